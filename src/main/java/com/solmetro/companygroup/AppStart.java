/*
 * Splash screen. It fades its image from 30% to full opacity over 2 seconds and, at the same time,
 * posts a JSON query for a start image. If the reply carries code "200", the first image's path is
 * loaded into the same view. When the fade ends, the screen opens MainActivity or
 * GuideViewActivity, depending on the "isFirstIn" preference, and finishes itself. The image
 * request and the animation run independently.
 */
package com.solmetro.companygroup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.entity.ImgEntity;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.MessageTools;
import com.google.gson.reflect.TypeToken;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class AppStart extends BaseActivity{
	private ImageView iv_start;
	private boolean mIsFirstIn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View inflate=View.inflate(this, R.layout.start, null);
		setContentView(inflate);
		iv_start = (ImageView) inflate.findViewById(R.id.iv_start);
		// The request starts before the fade, so the image can arrive while the view is still
		// animating.
		getImgData();
		startAnimatior();
	}

	private void startAnimatior() {
		AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
		aa.setDuration(2000);
		iv_start.startAnimation(aa);
		aa.setAnimationListener(new AlphaAnimation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {

			}
			@Override
			public void onAnimationRepeat(Animation animation) {

			}
			@Override
			public void onAnimationEnd(Animation animation) {
				SharedPreferences pre = getSharedPreferences("first_pref", MODE_PRIVATE);
				// This defaults to true, so a missing or unwritten preference sends the user to
				// the guide screen. Nothing in this class writes it.
				mIsFirstIn = pre.getBoolean("isFirstIn", true);
				if (!mIsFirstIn) {
					Intent intent = new Intent(AppStart.this, MainActivity.class);
					startActivity(intent);
					AppStart.this.finish();
				} else {
					Intent intent = new Intent(AppStart.this, GuideViewActivity.class);
					startActivity(intent);
					AppStart.this.finish();
				}
			}
		});
	}
	@Override
	public void onStart() {
		super.onStart();
	}
	private void getImgData() {
		// The body is {"advType": ADVTYPE, "positionId": "2"}. If a put fails, the request still
		// goes out with whatever fields were set.
		JSONObject json=new JSONObject();
		try {
			json.put("advType", AppConstantUrl.ADVTYPE);
			json.put("positionId", "2");
			Log.e("123456", json.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		AsyncHttpClient client=new AsyncHttpClient();
		client.post(AppConstantUrl.QueryImg, json.toString(), ctx,new AsyncHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, String content) {
				dismissLoadProgress();
				try {
					ResultObj result=JsonProvider.strToResultObj(content);
					// The code is compared as a string. Only the first list entry is used, so an
					// empty list throws into the catch below, and the view keeps its layout image.
					if (result.getCode().equals("200")) {
						Type listType = new TypeToken<List<ImgEntity>>() {}.getType();
						List<ImgEntity> list=JsonProvider.GSON.fromJson(result.getData(), listType);
						Glide.with(ctx).load(AppConstantUrl.HOSTIMG+list.get(0).getPicPath()).centerCrop().placeholder(R.mipmap.start_bg).into(iv_start);
					}else {
						MessageTools.showToast(ctx, result.getMsg());
					}
				} catch (Exception e) {
					dismissLoadProgress();
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(int errorNo, String content, Throwable error) {
				// A network or HTTP failure only shows a toast. The splash flow still continues
				// when the animation ends.
				dismissLoadProgress();
				MessageTools.showToast(ctx, "数据获取失败");
			}
		});
	}
}
