/*
 * Static helpers that fetch a company or a business card by id and route the result. Each one
 * posts a small JSON body with a new async client and reads a reply in which code "200" means
 * success. getDetail opens one of two detail screens, getMyCardInfo shows a card dialog, and
 * getSingleCard only reports the outcome with a toast. Any network failure shows a failure toast,
 * and ctx is final so the anonymous handlers can capture it.
 */
package com.solmetro.companygroup.common;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;
import com.solmetro.companygroup.activity.detailinfo.CompanyDetailActivity;
import com.solmetro.companygroup.activity.detailinfo.CompanyDetailWebActivity;
import com.solmetro.companygroup.activity.securitycenter.CardInfoActivity;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.bean.FriendItemData;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.MessageTools;
import com.solmetro.companygroup.views.CustomDialog;
import com.tellevan.common.AppSetting;

import java.util.List;

import org.json.JSONObject;

/**
 * 公用跳转：企业详情、名片
 */
public class AppConstant {

    /**
     * 根据id查询企业，打开企业详情（websiteflag为1时打开网页版）
     */
    public static void getDetail(final Context ctx, String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id is sent as a string field named "id".
            jsonObject.put("id", id);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient mClient = new AsyncHttpClient();
        mClient.post(AppConstantUrl.IdEntInfoList, jsonObject.toString(), ctx, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                try {
                    ResultObj result = JsonProvider.strToResultObj(content);
                    if (result.getCode().equals("200")) {
                        // Only the first company is used. An empty list makes get(0) throw, and
                        // the catch turns that into the failure toast.
                        CompanyInfoBean bean = ((List<CompanyInfoBean>) JsonProvider.GSON.fromJson(result.getData(), new TypeToken<List<CompanyInfoBean>>() {
                        }.getType())).get(0);
                        // A websiteflag of 1 opens the web-based detail screen; any other value, 0
                        // included, opens the native one.
                        Intent intent = new Intent(ctx, bean.getWebsiteflag() == 1 ? CompanyDetailWebActivity.class : CompanyDetailActivity.class);
                        // The opened screen reads the company under the "data" key.
                        intent.putExtra("data", bean);
                        ctx.startActivity(intent);
                    } else {
                        MessageTools.showToast(ctx, result.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MessageTools.showToast(ctx, "数据获取失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                MessageTools.showToast(ctx, "数据获取失败");
            }
        });
    }

    /**
     * 链接打开企业（type=1）：同getDetail
     */
    public static void getCompany(Context ctx, String id) {
        // Sends the same request and does the same routing as getDetail.
        getDetail(ctx, id);
    }

    /**
     * 根据名片id查询名片，弹出名片（扫码、链接打开的名片）
     */
    public static void getMyCardInfo(final Context ctx, int type, String cardId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The card id is sent under the key "cardid".
            jsonObject.put("cardid", cardId);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.GetMyCard, jsonObject.toString(), ctx, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                MessageTools.showToast(ctx, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                try {
                    ResultObj result = JsonProvider.strToResultObj(responseString);
                    if (result.getCode().equals("200")) {
                        List<FriendItemData> list = JsonProvider.GSON.fromJson(result.getData(), new TypeToken<List<FriendItemData>>() {
                        }.getType());
                        // An empty list ends silently, with no dialog and no toast.
                        if (list.size() != 0) {
                            // Declared final so the dialog listener can pass it to the next
                            // screen.
                            final FriendItemData card = list.get(0);
                            CustomDialog.showCardDialog(ctx, new CustomDialog.OnDialogClickListener() {
                                // The right button runs no code of its own here.
                                @Override
                                public void onRight() {

                                }

                                @Override
                                public void onLeft() {
                                    // Opens the card screen with the card under "bean" and
                                    // "hascard" set to true.
                                    ctx.startActivity(new Intent(ctx, CardInfoActivity.class).putExtra("bean", card).putExtra("hascard", true));
                                }
                            }, 3, card);
                        }
                    } else {
                        MessageTools.showToast(ctx, result.getMsg());
                    }
                } catch (Exception ex) {
                    // Parse errors are only printed here, so, unlike in getDetail, the user sees
                    // no message.
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * 收藏名片
     */
    public static void getSingleCard(final Context ctx, String cardId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // customerid is read from the app's stored settings and sent along with the card id.
            jsonObject.put("customerid", AppSetting.getInstance().getString("customerid"));
            jsonObject.put("cardid", cardId);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.CollectCard, jsonObject.toString(), ctx, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                MessageTools.showToast(ctx, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                try {
                    ResultObj result = JsonProvider.strToResultObj(responseString);
                    if (result.getCode().equals("200")) {
                        // Success only shows a toast; nothing is changed locally.
                        MessageTools.showToast(ctx, "收藏成功");
                    } else {
                        MessageTools.showToast(ctx, result.getMsg());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
}
