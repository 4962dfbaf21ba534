/*
 * Shows the user's own card as a list header and all saved cards as a letter-grouped, searchable
 * list, and reloads both from the server on each resume. getMyCardInfo fills the header, or, when
 * the user has no card, opens CardInfoActivity and closes this screen. getCardList refills the
 * shared cardList, and notifylist sorts it, marks group letters in each card's spare field and
 * redraws the SortAdapter. The search box, side bar and delete callback all work on the adapter's
 * filtered view, so their positions are mapped back to cardList before any change. EventBus
 * messages delivered on the main thread look up a card (type 7), collect a card (type 8) or open
 * the share dialog (type 9).
 */
package com.solmetro.companygroup.activity.securitycenter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.bumptech.glide.Glide;
import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.adapter.SortAdapter;
import com.solmetro.companygroup.bean.FriendItemData;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.ActivityCardsBinding;
import com.solmetro.companygroup.entity.EventBusEvent;
import com.solmetro.companygroup.entity.MessageEvent;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.GlideCircleTransform;
import com.solmetro.companygroup.utils.MessageTools;
import com.solmetro.companygroup.utils.ShareUtils;
import com.solmetro.companygroup.views.CustomDialog;
import com.solmetro.companygroup.views.SideBar;
import com.google.gson.reflect.TypeToken;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as its own click, side-bar letter, list item and adapter delete listener; these are wired
 * in initHead and setAdapter.
 */
public class MyCardsActivity extends BaseActivity implements View.OnClickListener, SideBar.OnTouchingLetterChangedListener, AdapterView.OnItemClickListener, SortAdapter.OnItemDeletClick {


    /**
     * Set once in onCreate; every view below except the side bar is reached through it.
     */
    ActivityCardsBinding binding;
    /**
     * The activity itself, kept so anonymous callbacks can pass a Context to toasts, Glide and
     * intents.
     */
    Context ctx;


    /**
     * Found by id rather than through binding; it writes the touched letter into binding.dialog
     * and reports it to onTouchingLetterChanged.
     */
    private SideBar sidrbar;

    /**
     * 头部需要赋值的控价
     */
    private View footerView;
    /**
     * Filled by initHead from the inflated header row; of these, only tvName, tvCard and ivHead
     * later receive data, from getMyCardInfo with type 1.
     */
    private LinearLayout llMyCard;
    private ImageView ivHead, ivCard;
    private TextView tvName, tvCard;
    /**
     * Stays null until getMyCardInfo gets a non-empty answer, then holds the first returned card,
     * which the card dialogs and CardInfoActivity receive.
     */
    private FriendItemData myCard;
    /**
     * Lives in the footer; notifylist writes the card count here, so it is out of view whenever
     * the footer is removed during a search.
     */
    private TextView tvFriendNumber;
    /**
     * Full, unfiltered card list; this same instance is given to the adapter, cleared and refilled
     * by getCardList, and indexed by deleteCard, and each change in this class is followed by
     * notifylist.
     */
    private List<FriendItemData> cardList = new ArrayList<>();
    private SortAdapter adapter;
    /**
     * Passed to checkPermission and matched in both permission callbacks before the scanner
     * starts.
     */
    public static final int CAMERA_SET_HEADER_REQUEST_CODE = 2019;//设置头像权限

    /**
     * EventBus registration happens here and is undone in onDestroy; loading is left to onResume
     * so that it repeats whenever the screen comes back to the front.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cards);
        EventBus.getDefault().register(this);
        ctx = this;
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        getMyCardInfo(1, "");
        getCardList();
    }

    private void initView() {
        binding.head.setRightButtonBackground(R.mipmap.sao_code_w);
        binding.head.setRightButtonText("扫一扫");
        binding.head.setRightButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};//权限
                // Whether the permissions were already held or are granted now, one of the two
                // callbacks below opens the scanner for this request code.
                checkPermission(permissions, CAMERA_SET_HEADER_REQUEST_CODE,
                        "设置头像需要开启 “相机”跟“存储空间”，请到 “应用信息 -> 权限” 或者去“手机安全软件”中授予！", "开启相机");


            }
        });
        sidrbar = (SideBar) findViewById(R.id.sidrbar);
        sidrbar.setTextView(binding.dialog);
        // Records the touch-down point in dX and dy; returning false leaves the event to the list,
        // so scrolling and item clicks still work.
        binding.lvContact.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if ((motionEvent.getAction() == MotionEvent.ACTION_DOWN)) {
                    dX = (int) motionEvent.getX();
                    dy = (int) motionEvent.getY();
                }
                return false;
            }
        });

        //根据输入框输入值的改变来过滤搜索
        binding.edSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering starts only after setAdapter has run; the footer with the card count
                // is taken off while a query is present and put back when the box is cleared.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                    if (s.length() > 0) {
                        binding.lvContact.removeFooterView(footerView);
                    } else {
                        binding.lvContact.addFooterView(footerView);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Header and footer are added before setAdapter because ListView on older platform
        // versions refuses addHeaderView or addFooterView once an adapter is set.
        initHead();
        initFooter();
        setAdapter();

    }

    /**
     * This method and applyPermissionSuccess are BaseActivity hooks that receive the request code;
     * each starts MyScanActivity with type card when the code matches.
     */
    @Override
    protected void havePermission(int type) {
        super.havePermission(type);
        if (type == CAMERA_SET_HEADER_REQUEST_CODE) {
            //开启相机
            startActivity(new Intent(MyCardsActivity.this, MyScanActivity.class).putExtra("type", "card"));
        }

    }

    @Override
    protected void applyPermissionSuccess(int type) {
        super.applyPermissionSuccess(type);
        if (type == CAMERA_SET_HEADER_REQUEST_CODE) {
            startActivity(new Intent(MyCardsActivity.this, MyScanActivity.class).putExtra("type", "card"));
        }

    }


    /**
     * 初始化HeadView
     */
    private void initHead() {
        // Inflated without a parent and added with isSelectable false, so it takes list row 0 and
        // never reaches onItemClick; taps on its card area go to onClick instead.
        View headView = LayoutInflater.from(MyCardsActivity.this).inflate(R.layout.item_contact_head, null);

        llMyCard = (LinearLayout) headView.findViewById(R.id.ll_my_card);
        ivHead = (ImageView) headView.findViewById(R.id.iv_head);
        ivCard = (ImageView) headView.findViewById(R.id.iv_card);
        tvName = (TextView) headView.findViewById(R.id.tv_name);
        tvCard = (TextView) headView.findViewById(R.id.tv_card);
        llMyCard.setOnClickListener(this);
        binding.lvContact.addHeaderView(headView, null, false);
    }

    /**
     * 初始化FooterView
     */
    private void initFooter() {
        // Added as a non-selectable last row; the search watcher removes and re-adds this same
        // view.
        footerView = LayoutInflater.from(MyCardsActivity.this).inflate(R.layout.item_contact_footer, null);
        tvFriendNumber = (TextView) footerView.findViewById(R.id.tv_friend_number);
        binding.lvContact.addFooterView(footerView, null, false);
    }

    private void setAdapter() {
        // The filter listener hands the filtered list to the adapter's own
        // notifyDataSetChanged(list) overload, so the adapter shows that subset.
        adapter = new SortAdapter(this, cardList, new SortAdapter.FilterListener() {
            @Override
            public void getFilterData(List<FriendItemData> list) {
                adapter.notifyDataSetChanged(list);
            }
        }, this);
        binding.lvContact.setAdapter(adapter);
        sidrbar.setOnTouchingLetterChangedListener(this);
        binding.lvContact.setOnItemClickListener(this);
    }


    /**
     * 获取名片列表
     */
    private void getCardList() {
        showLoadProgress();
        JSONObject jsonObject = new JSONObject();
        // customerid comes from AppSetting; a JSON error is only logged, and the request still
        // goes out with whatever was put.
        try {
            jsonObject.put("customerid", AppSetting.getInstance().getString("customerid"));
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.CardListUrl, jsonObject.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                dismissLoadProgress();
                MessageTools.showToast(MyCardsActivity.this, "数据获取失败");

            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                dismissLoadProgress();
                try {
                    ResultObj result = JsonProvider.strToResultObj(responseString);
                    // On code 200, cardList is cleared and rebuilt from the data array, and a null
                    // or empty array leaves it empty so notifylist shows the no-cards text; any
                    // other code keeps the old list and toasts the server message.
                    if (result.getCode().equals("200")) {
                        cardList.clear();
                        List<FriendItemData> list = JsonProvider.GSON.fromJson(result.getData(), new TypeToken<List<FriendItemData>>() {
                        }.getType());
                        if (list != null && list.size() > 0) {
                            for (FriendItemData item : list) {
                                cardList.add(item);
                            }
                        }
                        notifylist(cardList);

                    } else {
                        MessageTools.showToast(MyCardsActivity.this, result.getMsg());
                    }
                } catch (Exception ex) {
                    // A null result code or unparsable data lands here; the progress is dismissed
                    // again and a failure toast is shown.
                    dismissLoadProgress();
                    ex.printStackTrace();
                    MessageTools.showToast(MyCardsActivity.this, "数据获取失败");
                }
            }
        });
    }

    /**
     * Rebuilds the group headers in place: it copies firstletter into spare, sorts by spare, then
     * blanks spare on each card whose letter matches the card before it, so only the first card of
     * each group keeps a letter for the adapter to show.
     */
    private void notifylist(List<FriendItemData> cardList) {
        for (FriendItemData item : cardList) item.spare = item.firstletter;//删除后重排：spare已被清空
        //对list进行排序 分组使用
        Collections.sort(cardList, new Comparator<FriendItemData>() {
            @Override
            public int compare(FriendItemData usergroup, FriendItemData usergroup1) {
                // A single letter or a space counts as alphabetic; alphabetic keys sort first in
                // String order and all other keys follow, also in String order. Example: A, #, B
                // sorts to A, B, #.
                if (!usergroup1.spare.matches("[A-Z a-z]"))
                    return usergroup.spare.matches("[A-Z a-z]") ? -1 : usergroup.spare.compareTo(usergroup1.spare);
                else if (!usergroup.spare.matches("[A-Z a-z]"))
                    return 1;
                else
                    return usergroup.spare.compareTo(usergroup1.spare);
            }
        });
        // Example: sorted spare values A, A, B, # become A, blank, B, #, because the second A
        // equals first.
        for (int i = 0; i < cardList.size(); i++) {
            if (cardList.get(i).spare.equals(first)) {
                cardList.get(i).spare = "";
            } else {
                first = cardList.get(i).spare;
                cardList.get(i).spare = first;
            }
        }
        // Resetting first stops the next call from blanking the head of a group that shares the
        // last letter seen in this call.
        first = "";
        // Example: three cards give 3张名片, and no cards give 没有名片.
        String number = cardList.size() > 0 ? (cardList.size() + "张名片") : "没有名片";
        tvFriendNumber.setText(number);
        adapter.notifyDataSetChanged();
    }


    /**
     * Type 7 looks up the card whose id is in the message and shows it in a dialog; type 8
     * collects that card id and then reloads the list; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 7) {
            getMyCardInfo(event.getType(), event.getMessage());
        } else if (event.getType() == 8) {
            //收藏名片
            getSingleCard(event.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBeanEvent(EventBusEvent event) {
        // Type 9 carries the FriendItemData itself as the message, so it is cast here; any other
        // payload for type 9 would throw ClassCastException.
        if (event.getType() == 9) {
            FriendItemData bean = (FriendItemData) event.getMessage();
            openShareDialog(bean);
        }
    }

    /**
     * Each of the three targets builds the same detail link from the stored customerid and the
     * card's cardid and entid, then shares it together with the company name and the holder's
     * name; onWeibo adds a prompt to the name and passes no icon link. Every outcome only shows a
     * toast through ctx.
     */
    private void openShareDialog(final FriendItemData bean) {
        CustomDialog.showShareDialog(MyCardsActivity.this, new CustomDialog.OnShareClickListener() {
            @Override
            public void onWechat() {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("http://www.cardhost.example/MM2/h5/carddetail.html").append("?customerid=")
                        .append(AppSetting.getInstance().getString("customerid")).append("&cardid=").append("" + bean.cardid)
                        .append("&id=").append("" + bean.entid);
                ShareUtils.shareWechat(bean.companyname, stringBuffer.toString(), bean.name, "http://www.cardhost.example/MM2/andios/icon.jpg", new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        MessageTools.showToast(ctx, "分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        MessageTools.showToast(ctx, "分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        MessageTools.showToast(ctx, "分享取消");
                    }
                });
            }

            @Override
            public void onFriendCir() {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("http://www.cardhost.example/MM2/h5/carddetail.html").append("?customerid=")
                        .append(AppSetting.getInstance().getString("customerid")).append("&cardid=").append("" + bean.cardid)
                        .append("&id=").append("" + bean.entid);
                ShareUtils.sharepyq(bean.companyname, stringBuffer.toString(), bean.name, "http://www.cardhost.example/MM2/andios/icon.jpg", new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        MessageTools.showToast(ctx, "分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        MessageTools.showToast(ctx, "分享失败");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        MessageTools.showToast(ctx, "分享取消");
                    }
                });
            }

            @Override
            public void onWeibo() {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("http://www.cardhost.example/MM2/h5/carddetail.html").append("?customerid=")
                        .append(AppSetting.getInstance().getString("customerid")).append("&cardid=").append("" + bean.cardid)
                        .append("&id=").append("" + bean.entid);
                ShareUtils.shareWeibo(bean.companyname, stringBuffer.toString(),
                        bean.name + "   查看名片请点击  ", new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                MessageTools.showToast(ctx, "分享成功");
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                MessageTools.showToast(ctx, "分享失败");
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                MessageTools.showToast(ctx, "分享取消");
                            }
                        });
            }
        });
    }


    /**
     * 收藏名片 网络请求
     */
    private void getSingleCard(String cardId) {
        showLoadProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerid", AppSetting.getInstance().getString("customerid"));
            jsonObject.put("cardid", cardId);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.CollectCard, jsonObject.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                dismissLoadProgress();
                MessageTools.showToast(MyCardsActivity.this, "数据获取失败");

            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                dismissLoadProgress();
                try {
                    ResultObj result = JsonProvider.strToResultObj(responseString);
                    if (result.getCode().equals("200")) {
                        getCardList();

                    } else {
                        MessageTools.showToast(MyCardsActivity.this, result.getMsg());
                    }
                } catch (Exception ex) {
                    dismissLoadProgress();
                    ex.printStackTrace();
                }
            }
        });

    }


    /**
     * 获取我的名片
     */
    private void getMyCardInfo(final int type, String cardId) {
        showLoadProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            if (type == 1) {
                jsonObject.put("customerid", AppSetting.getInstance().getString("customerid"));
            } else {
                jsonObject.put("cardid", cardId);
            }
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.GetMyCard, jsonObject.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                dismissLoadProgress();
                MessageTools.showToast(MyCardsActivity.this, "数据获取失败");

            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                dismissLoadProgress();
                try {
                    ResultObj result = JsonProvider.strToResultObj(responseString);
                    if (result.getCode().equals("200")) {
                        List<FriendItemData> list = JsonProvider.GSON.fromJson(result.getData(), new TypeToken<List<FriendItemData>>() {
                        }.getType());
                        // With type 1, an empty list means the user has no card yet, so
                        // CardInfoActivity opens with hascard false and this screen closes; for
                        // other types an empty answer does nothing.
                        if (list.size() == 0) {
                            if (type == 1) {
                                startActivity(new Intent(ctx, CardInfoActivity.class).putExtra("hascard", false));
                                finish();
                            }
                        } else {
                            myCard = list.get(0);
                            if (type == 1) {
                                tvName.setText(myCard.name);
                                tvCard.setText(myCard.mobile);

                                // The image address is CARDIMG followed by carimg; the account
                                // icon shows while loading and on failure, and the picture is
                                // cropped to a circle.
                                Glide.with(MyCardsActivity.this).load(AppConstantUrl.CARDIMG + myCard.carimg)
                                        .centerCrop()
                                        .error(R.mipmap.account_icon)// 错误的占位符
                                        .placeholder(R.mipmap.account_icon)// 加载中的占位符
                                        .transform(new GlideCircleTransform(ctx))
                                        .into(ivHead);
                            } else {
                                // Dialog mode 3 for a looked-up card; its left action opens
                                // CardInfoActivity with this card and hascard true, and the right
                                // action does nothing.
                                CustomDialog.showCardDialog(MyCardsActivity.this, new CustomDialog.OnDialogClickListener() {
                                    @Override
                                    public void onRight() {

                                    }

                                    @Override
                                    public void onLeft() {
                                        startActivity(new Intent(ctx, CardInfoActivity.class).putExtra("bean", myCard).putExtra("hascard", true));
                                    }
                                }, 3, myCard);
                            }
                        }
                    } else {
                        MessageTools.showToast(MyCardsActivity.this, result.getMsg());
                    }
                } catch (Exception ex) {
                    dismissLoadProgress();
                    ex.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_card:
                CustomDialog.showCardDialog(MyCardsActivity.this, new CustomDialog.OnDialogClickListener() {
                    @Override
                    public void onRight() {

                    }

                    @Override
                    public void onLeft() {
                        startActivity(new Intent(ctx, CardInfoActivity.class).putExtra("bean", myCard).putExtra("hascard", true));
                    }
                }, 1, myCard);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus stops holding this activity after
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        int position = getPosition(s);
        if (position != -1) {
            // Adds one because the header view takes list row 0; for example, a first C at adapter
            // index 4 selects row 5.
            binding.lvContact.setSelection(position + 1);
        }
    }

    /**
     * Scans the adapter's current items, which are the filtered ones during a search, and returns
     * the first whose firstletter equals s exactly, or -1; it reads firstletter rather than spare,
     * so the blanked group marks do not affect it.
     */
    public int getPosition(String s) {
        for (int index = 0; index < adapter.getCount(); index++) {//列表显示的（搜索后的）名片
            if (s.equals(((FriendItemData) adapter.getItem(index)).firstletter)) {
                return index;
            }
        }
        return -1;

    }

    /**
     * ListView positions include the header row, so the first card arrives here as 1.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
//        position为点击的列表项的位置，从0开始数起
        Toast.makeText(MyCardsActivity.this, "我被點擊了" + position, Toast.LENGTH_SHORT).show();
    }

    /**
     * SortAdapter calls this with a position in the filtered list; after confirmation, onRight
     * maps the card object to its cardList index with indexOf, which compares with equals, so the
     * adapter item has to be present in cardList for the removal to hit the right entry.
     */
    @Override
    public void deleteCard(final int position) {
        CustomDialog.showDialog(this, new CustomDialog.OnDialogClickListener() {
            @Override
            public void onRight() {
                FriendItemData card = (FriendItemData) adapter.getItem(position);//position为搜索后列表中的位置
                deleteCard(card.cardid, cardList.indexOf(card));
            }

            @Override
            public void onLeft() {

            }
        }, "温馨提示", "确定删除这张名片？", "取消", "确定");
    }


    /**
     * Takes the card id and its cardList index; on code 200 it removes that index, regroups with
     * notifylist, then reruns the filter with the current search text so a filtered view also
     * drops the card.
     */
    private void deleteCard(String carid, final int position) {
        showLoadProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerid", AppSetting.getInstance().getString("customerid"));
            jsonObject.put("cardid", carid);
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.DeletCard, jsonObject.toString(), this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                dismissLoadProgress();
                MessageTools.showToast(MyCardsActivity.this, "数据获取失败");

            }

            @Override
            public void onSuccess(int statusCode, String responseString) {
                dismissLoadProgress();
                try {
                    ResultObj result = JsonProvider.strToResultObj(responseString);
                    if (result.getCode().equals("200")) {
                        cardList.remove(position);
                        notifylist(cardList);
                        adapter.getFilter().filter(binding.edSearch.getText());
                    } else {
                        MessageTools.showToast(MyCardsActivity.this, result.getMsg());
                    }
                } catch (Exception ex) {
                    dismissLoadProgress();
                    ex.printStackTrace();
                }
            }
        });

    }

    /**
     * Touch-down coordinates written by the list's touch listener in initView.
     */
    private int dX, dy;
    /**
     * Running group letter for notifylist; it has to be empty when notifylist starts, and the
     * reset at the end of that method keeps it so.
     */
    public String first = "";

}
