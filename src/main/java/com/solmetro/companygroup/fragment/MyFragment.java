/*
 * Builds the personal tab: it inflates my_fragment through MyFragmentBinding, shows the name and
 * phone saved in AppSetting under "customername" and "phone", and opens a screen for each of six
 * rows. The fragment itself is the one click listener for every row and tells the rows apart by
 * view id. So a new row needs both a setOnClickListener call here and a case in onClick.
 */
package com.solmetro.companygroup.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseFragment;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.securitycenter.ComplainActivity;
import com.solmetro.companygroup.activity.securitycenter.MyCardsActivity;
import com.solmetro.companygroup.activity.securitycenter.MyCollectionActivity;
import com.solmetro.companygroup.activity.securitycenter.MyInfoActivity;
import com.solmetro.companygroup.activity.securitycenter.SecurityCenterActivity;
import com.solmetro.companygroup.activity.securitycenter.SettingActivity;
import com.solmetro.companygroup.databinding.MyFragmentBinding;

/**
 * 类名 我的fragment
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Kept as a field so the bound views stay reachable after onCreateView returns.
     */
    MyFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to container.
        binding = DataBindingUtil.inflate(inflater, R.layout.my_fragment, container, false);
        // Read once per view creation, so an edited name or phone shows only when the view is
        // rebuilt.
        binding.tvName.setText(AppSetting.getInstance().getString("customername"));
        binding.tvPhone.setText(AppSetting.getInstance().getString("phone"));
        binding.llInfo.setOnClickListener(this);
        binding.llCards.setOnClickListener(this);
        binding.llCollection.setOnClickListener(this);
        binding.llComplain.setOnClickListener(this);
        binding.llSetting.setOnClickListener(this);
        binding.llSecurity.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Ids without a case do nothing; each case starts its activity from getActivity().
        switch (v.getId()) {
            case R.id.ll_info://个人信息
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            case R.id.ll_cards://名片夹
                startActivity(new Intent(getActivity(), MyCardsActivity.class));
                break;
            case R.id.ll_collection://我的收藏
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.ll_complain://意见反馈
                startActivity(new Intent(getActivity(), ComplainActivity.class));
                break;
            case R.id.ll_setting://设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_security://安全中心
                startActivity(new Intent(getActivity(), SecurityCenterActivity.class));
                break;
        }
    }
}
