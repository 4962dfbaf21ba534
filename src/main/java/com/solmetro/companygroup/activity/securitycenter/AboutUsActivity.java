/*
 * Shows the about_us screen. onCreate runs the base activity setup first, then inflates the layout
 * through data binding into the binding field. Only after that does it call initComp, so setup
 * code can reach the bound views.
 */
package com.solmetro.companygroup.activity.securitycenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.KnowledgeBean;
import com.solmetro.companygroup.databinding.AboutUsBinding;

public class AboutUsActivity extends BaseActivity {

	AboutUsBinding binding;
	private KnowledgeBean data;

	@Override
	protected void onCreate(Bundle uState) {
		super.onCreate(uState);
		// The generated binding both inflates the layout and sets it as the window content.
		binding = DataBindingUtil.setContentView(this, R.layout.about_us);
		initComp();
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
			// The clicked view's resource id identifies which button fired.
			int id = v.getId();
		}
	}
}
