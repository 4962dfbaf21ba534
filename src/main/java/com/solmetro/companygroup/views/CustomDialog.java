/*
 * Shows the app's dialogs and passes each button tap back through a small callback interface, or
 * through EventBus posts for card actions. The AlertDialog variants dismiss on their own when a
 * button is tapped; the custom-layout dialog dismisses in each handler before calling back. Card
 * sharing posts EventBusEvent kind 9 with the card object, and collecting posts MessageEvent kind
 * 8 with the card id, so subscribers to those kinds handle what follows.
 */
package com.solmetro.companygroup.views;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.FriendItemData;
import com.solmetro.companygroup.entity.EventBusEvent;
import com.solmetro.companygroup.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 各类弹窗
 */
public class CustomDialog {

    /**
     * Single-action callback for the confirm button of showNomalDialog.
     */
    public interface OnConfirClick {
        void okClick();
    }

    /**
     * Callbacks for showShareDialog, one per list entry.
     */
    public interface OnShareClickListener {
        void onWechat();

        void onFriendCir();

        void onWeibo();
    }

    /**
     * Left and right callbacks for showDialog; showCardDialog calls only onLeft, from its edit
     * button.
     */
    public interface OnDialogClickListener {
        void onLeft();

        void onRight();
    }

    /**
     * Callbacks for the two choice rows of showPersonDialog; the cancel row has no callback.
     */
    public interface DialogClick {
        void onPositiveClicked();

        void onNegativeClicked();
    }

    /**
     * 普通提示框
     */
    public static void showNomalDialog(Context ctx, String title, String msg, String btnText, final OnConfirClick click) {
        // A null or empty btnText falls back to the default label; click is called without a null
        // check, so it must be non-null.
        new AlertDialog.Builder(ctx).setTitle(title).setMessage(msg)
                .setPositiveButton(TextUtils.isEmpty(btnText) ? "确定" : btnText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        click.okClick();
                    }
                }).show();
    }

    /**
     * 分享弹窗
     */
    public static void showShareDialog(Context ctx, final OnShareClickListener listener) {
        new AlertDialog.Builder(ctx).setTitle("分享到")
                .setItems(new String[]{"微信好友", "微信朋友圈", "新浪微博"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped index in the item array: 0 and 1 are the two WeChat
                        // entries, and any other index goes to Weibo.
                        if (which == 0) {
                            listener.onWechat();
                        } else if (which == 1) {
                            listener.onFriendCir();
                        } else {
                            listener.onWeibo();
                        }
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * 确认框 左取消 右确定
     */
    public static void showDialog(Context ctx, final OnDialogClickListener listener, String title, String msg, String leftText, String rightText) {
        // leftText goes on the negative button and rightText on the positive; neither label has a
        // default.
        new AlertDialog.Builder(ctx).setTitle(title).setMessage(msg)
                .setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onLeft();
                    }
                })
                .setPositiveButton(rightText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRight();
                    }
                }).show();
    }

    /**
     * 名片弹窗 type 1我的名片 2名片夹 3扫码或链接得到的名片
     */
    public static void showCardDialog(Context ctx, final OnDialogClickListener listener, int type, final FriendItemData card) {
        // Null card fields appear as the text "null", as Java string joining gives.
        String msg = card.title + "\n" + card.companyname + "\n电话：" + card.mobile + "\n邮箱：" + card.email
                + "\n地址：" + card.address + "\n网址：" + card.website;
        // Every card dialog offers edit and share; only type 3 adds collect.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx).setTitle(card.name).setMessage(msg)
                .setNegativeButton("编辑", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onLeft();
                    }
                })
                .setNeutralButton("分享", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Share does not call the listener; it posts the whole card as
                        // EventBusEvent kind 9.
                        EventBus.getDefault().post(new EventBusEvent(9, card));
                    }
                });
        // Types 1, 2 and any other value get no collect button.
        if (type == 3) {
            builder.setPositiveButton("收藏", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Posts only the card id, as MessageEvent kind 8.
                    EventBus.getDefault().post(new MessageEvent(8, card.cardid));
                }
            });
        }
        builder.show();
    }

    /**
     * 选择弹窗（拍照/相册）
     */
    public static void showPersonDialog(Context ctx, int layoutRes, String pos, String neg, final DialogClick click) {
        // layoutRes must contain tv_positive, tv_negative and tv_cancel, or findViewById returns
        // null and the setup below throws.
        final Dialog dialog = new Dialog(ctx);
        dialog.setContentView(layoutRes);
        TextView positive = (TextView) dialog.findViewById(R.id.tv_positive);
        TextView negative = (TextView) dialog.findViewById(R.id.tv_negative);
        positive.setText(pos);
        negative.setText(neg);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback closes the dialog even if the callback throws.
                dialog.dismiss();
                click.onPositiveClicked();
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                click.onNegativeClicked();
            }
        });
        // Cancel only closes the dialog; neither callback runs.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
