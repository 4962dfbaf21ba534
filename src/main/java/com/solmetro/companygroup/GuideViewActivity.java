/*
 * Shows a four-page swipeable guide whose pictures come from the server, and leads into
 * MainActivity from the last page or the enter button. onCreate first starts the image request,
 * then builds the layout and fills the pager with placeholder pages. When the request succeeds,
 * the pages are built again from the returned list. The pager listener stores the current page in
 * currentitem, and the page click handler reads it to decide whether to leave.
 */
package com.solmetro.companygroup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GuideViewActivity extends BaseActivity {

	private ViewPager viewPager;
	private LayoutInflater inflater;
	private ArrayList<View> pageViews;
	private ImageView imageView;
	private ImageView[] imageViews;
	private int currentitem;
	private ViewGroup circle_main;
	private Button btn_in;

	private List<ImgEntity> list = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Writes false under isFirstIn in the private first_pref preferences. commit writes
		// synchronously, so the value is stored before the guide is built.
		getSharedPreferences("first_pref", MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
		// The request starts before the views exist. Its success handler calls initPagerView,
		// which needs inflater and viewPager, and both are set just below.
		getImgData();
		inflater = getLayoutInflater();
		circle_main = (ViewGroup) inflater.inflate(R.layout.item_circle_main, null);
		btn_in = (Button) circle_main.findViewById(R.id.btn_in);
		btn_in.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GuideViewActivity.this, MainActivity.class);
				startActivity(intent);
				GuideViewActivity.this.finish();
			}
		});
		viewPager = (ViewPager) circle_main.findViewById(R.id.guidePages);
		setContentView(circle_main);
		// The field list is still empty here, so this first build shows placeholder pages.
		initPagerView(list);
	}

	private void initPagerView(List<ImgEntity> list) {
		// With an empty list, four blank ImgEntity objects are added so that indexes 0 to 3 below
		// exist. On the first call they go into the same list object the field holds.
		if (list == null || list.size() == 0) {
			if (list == null) {
				list = new ArrayList<>();
			}
			// fill with empty placeholder pages
			for (int i = 0; i < 4; i++) {
				list.add(new ImgEntity());
			}
		}
		View view = inflater.inflate(R.layout.item_01, null);
		ImageView iv_01 = (ImageView) view.findViewById(R.id.iv_01);
		Glide.with(this).load(AppConstantUrl.HOSTIMG + list.get(0).getPicPath()).centerCrop().into(iv_01);
		View view2 = inflater.inflate(R.layout.item_02, null);
		ImageView iv_02 = (ImageView) view2.findViewById(R.id.iv_02);
		Glide.with(this).load(AppConstantUrl.HOSTIMG + list.get(1).getPicPath()).centerCrop().into(iv_02);
		View view3 = inflater.inflate(R.layout.item_03, null);
		ImageView iv_03 = (ImageView) view3.findViewById(R.id.iv_04);
		Glide.with(this).load(AppConstantUrl.HOSTIMG + list.get(2).getPicPath()).centerCrop().into(iv_03);
		View view4 = inflater.inflate(R.layout.item_04, null);
		ImageView iv_04 = (ImageView) view4.findViewById(R.id.iv_03);
		Glide.with(this).load(AppConstantUrl.HOSTIMG + list.get(3).getPicPath()).centerCrop().into(iv_04);
		// Page order here is the order the pager shows, and the last index (3) is the one
		// ViewPagerClick treats as the exit page.
		pageViews = new ArrayList<View>();
		pageViews.add(view);
		pageViews.add(view2);
		pageViews.add(view3);
		pageViews.add(view4);
		// Only the length of this array is read, as the page count in ViewPagerClick.
		imageViews = new ImageView[pageViews.size()];

		viewPager.setFocusable(true);
		viewPager.setFocusableInTouchMode(true);
		viewPager.requestFocus();
		// A new adapter is set on every build, so the pages fetched from the server replace the
		// placeholder pages.
		viewPager.setAdapter(new GuidePageAdapter());
		viewPager.setOnPageChangeListener(new GuidePageChangeListener());
	}

	// 得到图片数据
	private void getImgData() {
		JSONObject parameter = new JSONObject();
		try {
			// The request body is a JSON object with advType and a fixed positionId of "3".
			parameter.put("advType", AppConstantUrl.ADVTYPE);
			parameter.put("positionId", "3");
			Log.e("123456", parameter.toString());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		AsyncHttpClient client = new AsyncHttpClient();
		client.post(AppConstantUrl.QueryImg, parameter.toString(), ctx, new AsyncHttpResponseHandler() {
			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				dismissLoadProgress();
				MessageTools.showToast(ctx, "数据获取失败");
			}

			@Override
			public void onSuccess(int statusCode, String content) {
				dismissLoadProgress();
				try {
					ResultObj result = JsonProvider.strToResultObj(content);
					// Only code "200" replaces list and rebuilds the pages. Any other code shows
					// the server's msg, and the placeholder pages stay.
					if (result.getCode().equals("200")) {
						list = JsonProvider.GSON.fromJson(result.getData(), new TypeToken<List<ImgEntity>>() {
						}.getType());
						initPagerView(list);
					} else {
						MessageTools.showToast(ctx, result.getMsg());
					}
				} catch (Exception ex) {
					dismissLoadProgress();
					ex.printStackTrace();
					MessageTools.showToast(ctx, "数据获取失败");
				}
			}
		});
	}

	/**
	 * Serves the prebuilt views in pageViews instead of inflating them. The object for each
	 * position is the view itself, which is why isViewFromObject compares by identity.
	 */
	class GuidePageAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(pageViews.get(position));
		}

		@Override
		public Object instantiateItem(View container, int position) {
			View view = pageViews.get(position);
			((ViewPager) container).addView(view);
			// Each time a page is attached it gets a fresh click listener, so a tap on any page
			// runs ViewPagerClick.
			view.setOnClickListener(new ViewPagerClick());
			return pageViews.get(position);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// currentitem starts at 0 and follows the selected page, for example 3 after swiping
			// to the fourth page.
			currentitem = position;
		}
	}

	private class ViewPagerClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// With four pages the length is 4, so only a tap while currentitem is 3 opens
			// MainActivity and closes the guide.
			if (currentitem == imageViews.length - 1) {
				Intent intent = new Intent(GuideViewActivity.this, MainActivity.class);
				startActivity(intent);
				GuideViewActivity.this.finish();
			}
		}
	}
}
