/*
 * Shows one knowledge entry, a title and its body text, taken whole from the launching intent and
 * not fetched from the server.
 */
package com.solmetro.companygroup.activity.detailinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.KnowledgeBean;
import com.solmetro.companygroup.databinding.KnowledgeInfoBinding;

/**
 * 知识详情
 */
public class KnowledgeDetailActivity extends BaseActivity {

    KnowledgeInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.knowledge_info);
        // Expects a KnowledgeBean under the key "data"; the bean can travel as an extra because it
        // is Serializable, and its title and content go straight into the two text views.
        KnowledgeBean data = (KnowledgeBean) getIntent().getSerializableExtra("data");
        binding.title.setText(data.getTitle());
        binding.tvContent.setText(data.getContent());
    }
}
