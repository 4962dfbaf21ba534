package com.solmetro.companygroup.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * 数值验证类
 */
public class ValidUtil {


    /**
     * Check resiter info
     *
     * @param uName      the u name
     * @param pwd        the pwd
     * @param confirmPwd the confirm pwd
     * @param errorView  the error view
     * @return the boolean
     */
    public static boolean checkResiterInfo(String uName, String pwd, String confirmPwd,
                                           TextView errorView) {
        // 用户名不能为空
        if (uName == null || uName.equals("")) {
            errorView.setText("用户名不能为空");
            errorView.setVisibility(View.VISIBLE);
            return false;
        }

        // 密码不能为空

        if (pwd == null || pwd.equals("")) {
            errorView.setText("密码不能为空");
            errorView.setVisibility(View.VISIBLE);
            return false;
        }
        //密码不通过
        if (!checkPwd(pwd)) {
            //长度小于6
            if (pwd.length() < 6) {
                errorView.setText("密码长度不能少于6位");
                errorView.setVisibility(View.VISIBLE);
                return false;
            }
            errorView.setText("密码格式不正确");
            errorView.setVisibility(View.VISIBLE);
            return false;
        }
        // 密码一致性
        if (confirmPwd == null || confirmPwd.equals("") || pwd == null || pwd.equals("")) {
            errorView.setText("密码不能为空");
            errorView.setVisibility(View.VISIBLE);
            return false;
        }

        if (!checkConfirmPwd(pwd, confirmPwd)) {
            errorView.setText("两次密码不一致");
            errorView.setVisibility(View.VISIBLE);
            return false;
        }

        return true;
    }

    private static boolean checkVName(String uname) {
        String pname = "^[0-9a-zA-Z]{6,12}$";
        if (uname.matches(pname)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Check code pwd boolean.
     *
     * @param pwd the pwd
     * @return the boolean
     */
//密码为6到20位字母、数字或下划线
    private static boolean checkPwd(String pwd) {
        String pwdS = "^\\w{6,20}$";
        if (pwd.matches(pwdS)) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * Check confirm pwd boolean.
     *
     * @param pwd        the pwd
     * @param confirmPwd the confirm pwd
     * @return the boolean
     */
// 密码一致性
    private static boolean checkConfirmPwd(String pwd, String confirmPwd) {
        if (pwd.equals(confirmPwd)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Check code phone boolean.
     *
     * @param phone the phone
     * @return the boolean
     */
//手机号码规则
    public static boolean checkPhoneCode(String phone) {
        String code = "^1[3|5|7|8|][0-9]{9}$";
        if (phone.matches(code)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 验证码一致性.
     *
     * @param checkCode the check code
     * @param orginCode the orgin code
     * @return the boolean
     */
//验证码一致性
    private static boolean checkVerificationCode(String checkCode, String orginCode) {
        if (checkCode.equals(orginCode)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Check withdraw info boolean.
     *
     * @param wdAmount  the wd amount
     * @param orginMax  the orgin max
     * @param errorView the error view
     * @param context   the context
     * @return the boolean
     */
    public static boolean checkWithdrawInfo(String wdAmount, String orginMax, TextView errorView, Context context) {
        if (TextUtils.isEmpty(wdAmount)) {

            errorView.setText("输入的金额不能为空");
            errorView.setVisibility(View.VISIBLE);
            MessageTools.showToast(context, "输入的金额不能为空");
            return false;
        }
        //初始最大限额
        orginMax += "0000";
        if (Integer.parseInt(wdAmount) < Integer.parseInt(orginMax)) {
            return true;
        } else {
            MessageTools.showToast(context, "输入金额超过最大限额");
            errorView.setText("输入金额超过最大限额");
            errorView.setVisibility(View.VISIBLE);
            return false;
        }

    }


    /**
     * Check recharge info boolean.
     *
     * @param rgAmount   the rg amount
     * @param orginMax   the orgin max
     * @param errorView  the error view
     * @param accepedBox the acceped box
     * @param context    the context
     * @return the boolean
     */
    public static boolean checkRechargeInfo(String rgAmount, String orginMax, TextView errorView, CheckBox accepedBox, Context context) {
        if (TextUtils.isEmpty(rgAmount)) {

            errorView.setText("输入的金额不能为空");
            errorView.setVisibility(View.VISIBLE);
            MessageTools.showToast(context, "输入的金额不能为空");

            return false;
        }
        //初始最大限额
        orginMax += "0000";
        if (Integer.parseInt(rgAmount) >= Integer.parseInt(orginMax)) {
            MessageTools.showToast(context, "输入金额超过最大限额");
            errorView.setText("输入金额超过最大限额");
            errorView.setVisibility(View.VISIBLE);
            return false;

        }
        if (!accepedBox.isChecked()) {

            errorView.setText("请选择我同意");
            errorView.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }


}
