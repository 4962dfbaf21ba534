/*
 * Sends user feedback to the server. The send button checks that content, phone and email are
 * filled in, in that order, then posts them with the stored customerid to ComplainUrl. The form is
 * cleared only when the server answers with code "200"; failures just show a toast.
 */
package com.solmetro.companygroup.activity.securitycenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.ComplainBinding;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.MessageTools;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;

import org.json.JSONObject;

public class ComplainActivity extends BaseActivity {

	ComplainBinding binding;

	@Override
	protected void onCreate(Bundle uState) {
		super.onCreate(uState);
		binding = DataBindingUtil.setContentView(this, R.layout.complain);
		initComp();
		binding.btnSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onSendMsg();
			}
		});
	}

	private void onSendMsg() {
		// Only emptiness is checked, so a value made only of spaces passes; the first empty field
		// stops the send with its own toast.
		if(binding.edContent.getText().toString().length()==0){
			MessageTools.showToast(ctx, "请输入您宝贵的意见或建议！");
			return;
		}
		if(binding.edPhone.getText().toString().length()==0){
			MessageTools.showToast(ctx, "请输入电话号码");
			return;
		}
		if(binding.edEmail.getText().toString().length()==0){
			MessageTools.showToast(ctx, "请输入邮箱");
			return;
		}
		showLoadProgress();

		JSONObject jsonObject = new JSONObject();

		try {
			// The keys "customerid", "context", "phone" and "email" are the names the request body
			// uses.
			jsonObject.put("customerid", AppSetting.getInstance().getString("customerid"));
			jsonObject.put("context", binding.edContent.getText().toString());
			jsonObject.put("phone", binding.edPhone.getText().toString());
			jsonObject.put("email", binding.edEmail.getText().toString());
			Log.e("123456", jsonObject.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		new AsyncHttpClient().post(AppConstantUrl.ComplainUrl, jsonObject.toString(), this, new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int i, String s, Throwable throwable) {
				dismissLoadProgress();
				MessageTools.showToast(ComplainActivity.this, "数据获取失败");
			}

			@Override
			public void onSuccess(int i, String s) {
				dismissLoadProgress();
				try {
					ResultObj obj = JsonProvider.strToResultObj(s);
					// Fields are cleared only on success, so after an error or a failed request
					// the text stays for another try.
					if (obj.getCode().equals("200")) {
						binding.edContent.setText("");
						binding.edPhone.setText("");
						binding.edEmail.setText("");
						MessageTools.showToast(ComplainActivity.this, obj.getMsg());
					} else {
						MessageTools.showToast(ComplainActivity.this, obj.getMsg());
					}
				} catch (Exception e) {
					// Reached when the response cannot be parsed or has no code; a generic failure
					// toast is shown instead of a server message.
					dismissLoadProgress();
					e.printStackTrace();
					MessageTools.showToast(ComplainActivity.this, "数据获取失败");
				}
			}
		});
	}

	private void initComp() {
		
	}

	/**按钮事件 ;
	 * */
	@SuppressWarnings("unused")
	public class MyOnClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			int id = v.getId();
		}
	}
}
