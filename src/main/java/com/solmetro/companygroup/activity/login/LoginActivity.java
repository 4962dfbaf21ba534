/*
 * Signs a user in either with a phone number and SMS code or through WeChat authorization, and
 * lets a guest go straight to MainActivity. Taps all arrive in onClick: the code button validates
 * the number and calls getMsgCode, the login button validates both fields and calls onLogin, and
 * the WeChat icon starts a ShareSDK authorization whose results are relayed through mHandler to
 * uploadInfo. Both login paths post JSON with AsyncHttpClient and treat a result code of "200" as
 * success. On success they store the first returned record's fields and the isLogin flag in
 * AppSetting, then open MainActivity.
 */
package com.solmetro.companygroup.activity.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.MainActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.ActivityLoginBinding;
import com.solmetro.companygroup.entity.LoginEntity;
import com.solmetro.companygroup.entity.WXLoginEntity;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.MessageTools;
import com.solmetro.companygroup.utils.MyMD5Util;
import com.solmetro.companygroup.utils.SmsTimeUtils;
import com.solmetro.companygroup.utils.ValidUtil;
import com.solmetro.companygroup.views.TopBarView;
import com.google.gson.reflect.TypeToken;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as its own click listener and ShareSDK listener, so every view tap and every authorization
 * result comes back to this one instance.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {
    private LoginEntity loginEntity;
    private String username = null;// 手机号
    private String userCode = null;// 验证码
    private String verifyCodeEd = null;// 验证码输入框
    ActivityLoginBinding binding;
    private TopBarView topBar;
    private Button getCode;
    private String phone;
    private TextView tv_guest;

    TelephonyManager tm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // SmsTimeUtils.check is asked with the same first argument, 1, that getMsgCode passes;
        // when it returns true the countdown is started on the code button before any listener is
        // wired.
        if (SmsTimeUtils.check(1, true)) {
            SmsTimeUtils.startCountdown(binding.getCode);
        }

        initComp();
    }

    /***
     * @method 初始化控件
     * @return void
     */
    private void initComp() {
        // Starts with an empty tip so no message shows until validation or a failed check writes
        // one.
        binding.tvLoginTipmessage.setText("");
        setEveryHintSize();
        getCode = (Button) findViewById(R.id.getCode);
        tv_guest = (TextView) findViewById(R.id.tv_guest);
        tv_guest.setOnClickListener(this);
        getCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.ivWeixin.setOnClickListener(this);
    }

    /**
     * OnClick of Button
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:// 登录按钮
                // Validation writes its own message into the tip view and returns false, so no
                // request is sent while either field is blank.
                if (isCheckLoginInfo()) {// 判断是否为空
                    showLoadProgress();
                    onLogin();// 登录
                    // The tip is cleared right after the request is queued; the server's answer
                    // arrives later in onLogin's handler, which reports problems by toast rather
                    // than in the tip.
                    binding.tvLoginTipmessage.setText("");
                }
                break;


            case R.id.getCode: {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard first so the tip line below the fields is not covered.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                phone = binding.edTextLoginUsername.getText().toString();

                if (phone == null || phone.equals("")) {
                    binding.tvLoginTipmessage.setText(R.string.phone_number_hint_txt);
                    binding.tvLoginTipmessage.setVisibility(View.VISIBLE);
                    break;
                }
                // The format check runs only after the emptiness check, so an empty field shows
                // the phone hint and a malformed number shows the separate format message.
                if (ValidUtil.checkPhoneCode(phone)) {
                    binding.tvLoginTipmessage.setVisibility(View.GONE);
                    getMsgCode();
                } else {
                    binding.tvLoginTipmessage.setText(R.string.phone_number_con_txt);
                    binding.tvLoginTipmessage.setVisibility(View.VISIBLE);
                }
            }
            break;
            case R.id.iv_weixin: {

                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);

                weixin.setPlatformActionListener(this);
                weixin.SSOSetting(false);

                // A missing client only produces a toast; authorize is still called afterwards.
                if (!weixin.isClientValid()) {
                    Toast.makeText(this, "微信未安装,请先安装微信", Toast.LENGTH_SHORT).show();
                }

                authorize(weixin);
            }
            break;
            case R.id.tv_guest:
                // The guest path writes nothing to AppSetting and keeps this activity on the back
                // stack.
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void sendMsgCode() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getMsgCode();
            }
        }, 3000);
    }


    private void getMsgCode() {
        // check is called with false here, as against true in onCreate. The countdown starts
        // before the request is sent, and neither callback stops it, so the button stays locked
        // even when sending fails.
        SmsTimeUtils.check(1, false);
        SmsTimeUtils.startCountdown(binding.getCode);


        JSONObject object = new JSONObject();
        try {

            object.put("phone", binding.edTextLoginUsername.getText().toString().trim());
            // The same smstype value, "login", is sent again by onLogin.
            object.put("smstype", "login");
            Log.e("123456", object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.SendMsg, object.toString(), LoginActivity.this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error, Throwable reason) {
                MessageTools.showToast(LoginActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String data) {
                try {
                    final ResultObj resultObj = JsonProvider.strToResultObj(data);

                    // Only a non-200 code is reported; a successful send gives no message because
                    // the countdown already shows it.
                    if (!resultObj.getCode().equals("200")) {
                        MessageTools.showToast(LoginActivity.this, resultObj.getMsg());
                    }

                } catch (Exception e) {
                    // A body that cannot be parsed is only printed, with no message to the user.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 设置所有控件hint属性大小
     */

    private void setEveryHintSize() {

        setHintSize(binding.loginVerificationCode, getResources().getString(R.string.login_code_hint_txt));
        setHintSize(binding.edTextLoginUsername, getResources().getString(R.string.phone_number_hint_txt));
    };


    /**
     * 提示语字体大小
     *
     * @param et       editextview
     * @param hinttext 提示语
     */
    public void setHintSize(EditText et, String hinttext) {
        SpannableString ss = new SpannableString(hinttext);
        // Sizing a span inside the hint, at 14 dip because the second argument is true, changes
        // only the hint's size, so typed text keeps the EditText's own size.
        ss.setSpan(new AbsoluteSizeSpan(14, true), 0, ss.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString spannedString = new SpannedString(ss);
        et.setHint(spannedString);
    }


    /****
     * @method 判断验证码登陆信息是否为空
     * @return boolean false:为空 true 不为空
     */
    private boolean isCheckLoginInfo() {
        // Both values are trimmed, so input of only spaces counts as empty.
        username = binding.edTextLoginUsername.getText().toString().trim();// 手机号输入框
        userCode = binding.loginVerificationCode.getText().toString().trim();// 验证码输入框
        // The tip is made visible before the checks so either failure message shows. On success it
        // stays visible and onClick clears its text.
        binding.tvLoginTipmessage.setVisibility(View.VISIBLE);
        // The phone is checked first, so when both fields are blank only the phone message
        // appears.
        if (TextUtils.isEmpty(username)) {
            binding.tvLoginTipmessage.setText("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(userCode)) {
            binding.tvLoginTipmessage.setText("验证码不能为空");
            return false;
        }

        return true;
    }

    /**
     * @method 验证码登录用户验证提交
     * @return void
     */

    public void onLogin() {

        JSONObject object = new JSONObject();
        try {

            // The fields are read again here rather than taken from username and userCode, so this
            // builds the same values isCheckLoginInfo just checked.
            object.put("phone", binding.edTextLoginUsername.getText().toString().trim());
            object.put("smstype", "login");
            // The code is not sent as typed but only after MyMD5Util.toMd5 transforms it.
            object.put("randomtomd5", MyMD5Util.toMd5(binding.loginVerificationCode.getText().toString().trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.LoginPhoneUrl, object.toString(), LoginActivity.this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error, Throwable reason) {
                dismissLoadProgress();
                MessageTools.showToast(LoginActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String data) {
                dismissLoadProgress();
                try {
                    final ResultObj resultObj = JsonProvider.strToResultObj(data);

                    // The code is compared as the string "200"; a null code would throw, and the
                    // catch below would handle it.
                    if (resultObj.getCode().equals("200")) {
                        AppSetting.getInstance().putBoolean("isLogin", true);
                        // The data is parsed as a JSON array of LoginEntity and only the first
                        // element is used. An empty list throws at get(0), which the catch handles
                        // silently after dismissing the progress again.
                        List<LoginEntity> list = JsonProvider.GSON.fromJson(resultObj.getData(), new TypeToken<List<LoginEntity>>() {
                        }.getType());
                        LoginEntity entity = list.get(0);
                        AppSetting.getInstance().putString("customerid", entity.getCustomerid());
                        AppSetting.getInstance().putString("customername", entity.getCustomername());
                        AppSetting.getInstance().putString("phone", entity.getPhone());
                        AppSetting.getInstance().putString("industry", entity.getIndustry());
                        AppSetting.getInstance().putString("location", entity.getLocation());


                        // Sets the JPush alias to the customer id, with sequence 0, so pushes can
                        // be addressed to this customer.
                        JPushInterface.setAlias(LoginActivity.this, 0, entity.getCustomerid());
                        // Unlike uploadInfo, this path does not call finish, so Back returns to
                        // the login screen.
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                    } else {
                        MessageTools.showToast(LoginActivity.this, resultObj.getMsg());
                    }

                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }
        });
    }

    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }

        // An existing authorization is removed first, so showUser always goes through a new
        // authorization and returns current user data.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        // showUser(null) starts authorization and user lookup; the outcome arrives in onComplete,
        // onError or onCancel.
        plat.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        // The three callbacks differ only in what: 1 for success, 2 for error, 3 for cancel,
        // matching the cases in mHandler. The platform travels in obj so the handler can read its
        // stored user data.
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = platform;
        mHandler.sendMessage(msg);

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

        Message msg = Message.obtain();
        msg.what = 2;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int i) {

        Message msg = Message.obtain();
        msg.what = 3;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    /**
     * The Handler is created while the activity is being constructed, so it is tied to that
     * thread's Looper, and handleMessage runs there. That is where the toasts and uploadInfo's
     * progress dialog are shown.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {// 成功

                    Toast.makeText(LoginActivity.this, "授权登陆成功", Toast.LENGTH_SHORT).show();
                    Platform plf = (Platform) msg.obj;
                    // openid, nickname, icon and gender come from the platform's local store,
                    // which the completed authorization filled in.
                    String openid = plf.getDb().getUserId();
                    String nickname = plf.getDb().getUserName();
                    String headimgurl = plf.getDb().getUserIcon();
                    String sex = plf.getDb().getUserGender();

                    uploadInfo(openid, nickname, headimgurl, sex);
                }
                break;
                case 2: {// 失败
                    Toast.makeText(LoginActivity.this, "授权登陆失败", Toast.LENGTH_SHORT).show();
                }
                break;
                case 3: {// 取消
                    Toast.makeText(LoginActivity.this, "授权登陆取消", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    };

    private void uploadInfo(String openid, String nickname, String headimgurl, String sex) {

        // Progress is shown here rather than in onClick, because the upload only starts once
        // authorization has succeeded.
        showLoadProgress();

        JSONObject object = new JSONObject();
        try {

            object.put("openid", openid);
            object.put("nickname", nickname);
            object.put("sex", sex);
            // city, province, country and unionid are sent empty; what is stored on success comes
            // from the server's reply, not from these values.
            object.put("city", "");
            object.put("province", "");
            object.put("country", "");
            object.put("headimgurl", headimgurl);
            object.put("unionid", "");
            Log.e("123456", object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.UpWXInfo, object.toString(), LoginActivity.this, new AsyncHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error, Throwable reason) {
                dismissLoadProgress();
                MessageTools.showToast(LoginActivity.this, "数据获取失败");
            }

            @Override
            public void onSuccess(int statusCode, String data) {
                dismissLoadProgress();
                try {
                    final ResultObj resultObj = JsonProvider.strToResultObj(data);

                    if (resultObj.getCode().equals("200")) {

                        List<WXLoginEntity> list = JsonProvider.GSON.fromJson(resultObj.getData(), new TypeToken<List<WXLoginEntity>>() {
                        }.getType());

                        // As in onLogin, an empty list throws at get(0) and ends in the catch with
                        // no message.
                        WXLoginEntity entity = list.get(0);
                        AppSetting.getInstance().putBoolean("isLogin", true);
                        AppSetting.getInstance().putString("customerid", entity.getCustomerid());
                        // The nickname is stored under customername, the key the phone path also
                        // uses. The keys phone, industry and location are not written here, so any
                        // values from an earlier phone login remain.
                        AppSetting.getInstance().putString("customername", entity.getNickname());
                        AppSetting.getInstance().putString("headimgurl", entity.getHeadimgurl());
                        AppSetting.getInstance().putString("country", entity.getCountry());
                        AppSetting.getInstance().putString("province", entity.getProvince());
                        AppSetting.getInstance().putString("city", entity.getCity());
                        AppSetting.getInstance().putString("sex", entity.getSex());

                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        // finish removes the login screen, so Back from MainActivity does not
                        // return here.
                        finish();

                    } else {
                        MessageTools.showToast(LoginActivity.this, resultObj.getMsg());
                    }

                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }
        });
    }


}
