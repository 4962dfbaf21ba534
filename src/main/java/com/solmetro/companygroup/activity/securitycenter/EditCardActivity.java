/*
 * Edits a single card field picked by the "type" intent extra. onCreate reads that extra before
 * initComp, which sets the header title and input hint for it and wires the header's save button.
 * The save handler reads the text into info and, if it is non-empty, posts it on the default
 * EventBus as a MessageEvent tagged with the field's numeric code, then finishes the screen.
 */
package com.solmetro.companygroup.activity.securitycenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.KnowledgeBean;
import com.solmetro.companygroup.databinding.EditCardBinding;
import com.solmetro.companygroup.entity.MessageEvent;
import com.solmetro.companygroup.utils.MessageTools;

import org.greenrobot.eventbus.EventBus;

public class EditCardActivity extends BaseActivity {
    EditCardBinding binding;

    /**
     * 保存时发送的 MessageEvent 编号: 1 姓名 2 职位 3 电话 4 邮箱 5 公司 6 网址 9 所在地
     */
    private String type, info;
    private KnowledgeBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.edit_card);
        // initComp calls equals on type in every branch, so callers must supply this extra; a
        // value outside the seven handled names leaves the title and hint as the layout sets them.
        type = getIntent().getStringExtra("type");
        initComp();
    }

    private void initComp() {
        if (type.equals("name")){
            binding.head.setTitleText("修改姓名");
            binding.edInfo.setHint("请输入名称");
        }else if (type.equals("job")){
            binding.head.setTitleText("修改职位");
            binding.edInfo.setHint("请输入职位");
        }else if (type.equals("phone")){
            binding.head.setTitleText("修改手机号码");
            binding.edInfo.setHint("请输入手机号码");
            // Only the phone field switches the keyboard to phone input; every other field keeps
            // the layout's input type.
            binding.edInfo.setInputType(InputType.TYPE_CLASS_PHONE);
        }else if (type.equals("email")){
            binding.head.setTitleText("修改电子邮件");
            binding.edInfo.setHint("请输入电子邮件");
        }else if (type.equals("company")){
            binding.head.setTitleText("修改公司名称");
            binding.edInfo.setHint("请输入公司名称");
        }else if (type.equals("website")){
            binding.head.setTitleText("修改公司网址");
            binding.edInfo.setHint("请输入公司网址");
        }else if (type.equals("city")){
            binding.head.setTitleText("修改所在地");
            binding.edInfo.setHint("请输所在地");
        }
        binding.head.setRightButtonText("保存");
        binding.head.setRightButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info =binding.edInfo.getText().toString();
                // Only an exactly empty string is rejected, so text made of spaces counts as input
                // and is posted. On empty input the screen stays open for every type, but only
                // name and phone show a toast.
                if ("".equals(info)){
                    if (type.equals("name")){
                        MessageTools.showToast(ctx,"姓名不能为空");
                    }else if (type.equals("phone")){
                        MessageTools.showToast(ctx,"手机号不能为空");
                    }
                } else {
                    if (type.equals("name")){
                        EventBus.getDefault().post(new MessageEvent(1,info));
                    }else if (type.equals("job")){
                        EventBus.getDefault().post(new MessageEvent(2,info));
                    }else if (type.equals("phone")){
                        EventBus.getDefault().post(new MessageEvent(3,info));
                    }else if (type.equals("email")){
                        EventBus.getDefault().post(new MessageEvent(4,info));
                    }else if (type.equals("company")){
                        EventBus.getDefault().post(new MessageEvent(5,info));
                    }else if (type.equals("website")){
                        EventBus.getDefault().post(new MessageEvent(6,info));
                    }else if (type.equals("city")){
                        EventBus.getDefault().post(new MessageEvent(9,info));
                    }
                    // Reached for any non-empty text, even when type matched no branch and nothing
                    // was posted. Example: type "phone" with text "123" posts
                    // MessageEvent(3,"123") and then closes.
                    finish();
                }
            }
        });
    }
}
