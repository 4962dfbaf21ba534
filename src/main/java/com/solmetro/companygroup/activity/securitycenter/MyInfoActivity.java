/*
 * Lets the user view and edit their profile (name, location, industry and phone), prefilled from
 * AppSetting and posted to the server by the header's save button. initView fills the fields,
 * registers clicks, and sends MSG_LOAD_DATA to mHandler. That message starts a background thread
 * that builds three-level province, city and area lists from the asset province.json. initView
 * also requests the industry names from the server. The city picker opens only after
 * MSG_LOAD_SUCCESS sets isLoaded, and the industry picker only after at least one industry name
 * has arrived. A successful save closes the activity, and onDestroy clears pending handler
 * messages.
 */
package com.solmetro.companygroup.activity.securitycenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tellevan.common.AppSetting;
import com.solmetro.companygroup.BaseActivity;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.IndustryListBean;
import com.solmetro.companygroup.bean.JsonBean;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.ActivityInfoBinding;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.FunctionUtils;
import com.solmetro.companygroup.utils.GetJsonDataUtil;
import com.solmetro.companygroup.utils.MessageTools;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyInfoActivity extends BaseActivity implements View.OnClickListener {
    ActivityInfoBinding binding;
    String userName = null;
    /**
     * Set to this activity in onCreate and used as the context for hiding the keyboard.
     */
    Context ctx;
    /**
     * The what codes handled by mHandler. LOAD_DATA starts parsing, and LOAD_SUCCESS unlocks the
     * city picker.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Created at most once per activity instance, guarded by the null check in the handler.
     */
    private Thread thread;

    /**
     * The three lists line up by index. options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the areas of city c in that province.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private List<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Written only from handleMessage, which runs on the main thread, so the click handler reads
     * it on the same thread.
     */
    private boolean isLoaded = false;
    /**
     * Industry names in server order. The picker's first index selects directly from this list.
     */
    private List<String> industryBeanList = new ArrayList<>();

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
                // Nothing is done here, so isLoaded changes only if MSG_LOAD_SUCCESS also arrives.
                case MSG_LOAD_FAILED:
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        ctx = this;
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        binding.username.setText(AppSetting.getInstance().getString("customername"));
        binding.city.setText(AppSetting.getInstance().getString("location"));
        binding.work.setText(AppSetting.getInstance().getString("industry"));
        binding.userphone.setText(AppSetting.getInstance().getString("phone"));
        binding.head.setRightButtonText("保存");
        binding.head.setRightButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upDateInfo();
            }
        });
        binding.main.setOnClickListener(this);
        binding.llUsername.setOnClickListener(this);
        binding.city.setOnClickListener(this);
        binding.work.setOnClickListener(this);
        // Queued rather than run inline, so parsing starts after initView returns and the industry
        // request has been sent.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        getIndustryList();
    }

    /*
    行业列表
     */
    private void getIndustryList() {
        // Posts an empty JSON object. The server's industry names are appended to
        // industryBeanList.
        showLoadProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient mClient = new AsyncHttpClient();
        mClient.post(AppConstantUrl.IndustryListUrl, jsonObject.toString(), MyInfoActivity.this, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                dismissLoadProgress();
                try {
                    ResultObj result = JsonProvider.strToResultObj(content);
                    if (result.getCode().equals("200")) {
                        List<IndustryListBean.IndustryBean> Industrys = JsonProvider.GSON.fromJson(result.getData(), new TypeToken<List<IndustryListBean.IndustryBean>>() {
                        }.getType());
                        // A null or empty list leaves industryBeanList empty, so tapping the
                        // industry field keeps showing the wait toast.
                        if (Industrys != null && Industrys.size() > 0) {
                            for (IndustryListBean.IndustryBean bean : Industrys) {
                                industryBeanList.add(bean.getName());
                            }
                        }

                    } else {
                        MessageTools.showToast(MyInfoActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                    MessageTools.showToast(MyInfoActivity.this, "数据获取失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(MyInfoActivity.this, "数据获取失败");
            }

        });
    }

    //修改用户信息
    private void upDateInfo() {
        showLoadProgress();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customerid", AppSetting.getInstance().getString("customerid"));
            if (binding.edUsername.isShown()) {
                jsonObject.put("customername", binding.edUsername.getText().toString().trim());
            } else {
                jsonObject.put("customername", binding.username.getText().toString().trim());
            }
            jsonObject.put("phone", binding.userphone.getText().toString().trim());
            jsonObject.put("location", binding.city.getText().toString().trim());
            jsonObject.put("industry", binding.work.getText().toString().trim());
            jsonObject.put("headimg", "");
            jsonObject.put("nickname", "");
            Log.e("123456", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncHttpClient mClient = new AsyncHttpClient();
        mClient.post(AppConstantUrl.UpdateInfo, jsonObject.toString(), MyInfoActivity.this, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                dismissLoadProgress();
                try {
                    ResultObj result = JsonProvider.strToResultObj(content);
                    if (result.getCode().equals("200")) {
                        MessageTools.showToast(MyInfoActivity.this, result.getMsg());
                        // The activity closes only on code "200". Other codes keep the screen open
                        // with the server's message.
                        finish();
                    } else {
                        MessageTools.showToast(MyInfoActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    dismissLoadProgress();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                dismissLoadProgress();
                MessageTools.showToast(MyInfoActivity.this, "数据获取失败");
            }

        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main:
                FunctionUtils.hideKeyboard(ctx);
                break;
            case R.id.ll_username:
                // Replaces the name label with the edit field. Nothing shown here switches it
                // back.
                binding.username.setVisibility(View.GONE);
                binding.edUsername.setVisibility(View.VISIBLE);
                break;
            case R.id.city:
                // Waits for the background parse to report success, because the picker needs all
                // three lists filled.
                if (isLoaded) {
                    showPickerView();
                } else {
                    Toast.makeText(MyInfoActivity.this, "Please waiting until the data is parsed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.work:
                if (industryBeanList.size() > 0) {
                    showIndustryView();
                } else {
                    Toast.makeText(MyInfoActivity.this, "Please waiting until the data is parsed", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //显示行业信息
    private void showIndustryView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The industry picker has a single level, so only options1 is used, as an index
                // into industryBeanList.
                binding.work.setText(industryBeanList.get(options1));
            }
        })

                .setTitleText("行业选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(industryBeanList);
        pvOptions.show();
    }

    //显示省市区信息
    private void showPickerView() {// 弹出选择器
        // The label is the province, city and area names joined with nothing between them.
        // Choosing 0, 1, 2 gives options1Items[0] + options2Items[0][1] + options3Items[0][1][2].
        // A city with no areas contributes "", so the label is just province plus city.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2)
                        .get(options3);
                binding.city.setText(tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();

        // The builder receives all three levels together, which is why each city must have an area
        // list, even a one-element list.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void initJsonData() {//解析数据
        // Runs on the background thread, reading the raw JSON text from the assets folder through
        // GetJsonDataUtil.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Hands completion back to the main thread, where the handler sets isLoaded.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    /**
     * Parses the text as a JSON array and converts each element into a JsonBean with Gson. On any
     * exception it sends MSG_LOAD_FAILED and returns the entries converted so far. initJsonData
     * still sends MSG_LOAD_SUCCESS afterward, so the picker can open with a partial or empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null){
            // Passing null removes every pending message and callback, so no queued message is
            // handled after destroy. The parsing thread itself keeps running until it finishes.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
