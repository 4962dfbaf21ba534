/*
 * Shows a two-column industry picker. When the view is created it posts a request and builds a
 * top-level list on the left and a sub-industry list on the right from the first group in the
 * reply. Tapping a left entry refills the right list in place, and tapping a right entry reports
 * its name and opens a list screen for that industry. Names and ids are kept in index-aligned
 * parallel lists, and the adapters exist only after a successful response.
 */
package com.solmetro.companygroup.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solmetro.companygroup.BaseFragment;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.detailinfo.CommonListActivity;
import com.solmetro.companygroup.activity.detailinfo.CompanyResultListActivity;
import com.solmetro.companygroup.adapter.ClassNameAdapter;
import com.solmetro.companygroup.adapter.ClassWorkNameAdapter;
import com.solmetro.companygroup.adapter.TextAdapter;
import com.solmetro.companygroup.bean.ClassBean;
import com.solmetro.companygroup.bean.IndustryListBean;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.databinding.ClassFragmentBinding;
import com.solmetro.companygroup.provider.JsonProvider;
import com.solmetro.companygroup.provider.ResultObj;
import com.solmetro.companygroup.utils.MessageTools;
import com.google.gson.reflect.TypeToken;
import com.rallerel.http.AsyncHttpClient;
import com.rallerel.http.AsyncHttpResponseHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class ClassificationFragment extends BaseFragment{

    /**
     * Set in onCreateView. The callbacks and setDefaultSelect reach views through it, so they
     * depend on onCreateView having run first.
     */
    ClassFragmentBinding binding;

    private List<ClassBean> classBeans = new ArrayList<>();
    private List<ClassBean> workBeans = new ArrayList<>();


    private ClassNameAdapter nameAdapter;
    private ClassWorkNameAdapter workNameAdapter;
    private TextAdapter earaListViewAdapter, plateListViewAdapter;


    private long mQiyeSelectedPosition = 0;
    private long mWorkSelectedPosition = 0;

    private OnSelectListener mOnSelectListener;


    /**
     * Top-level names for the left list. mainListId holds the matching ids at the same index.
     */
    private List<String> mainList = new ArrayList<>();

    /**
     * Sub-industry names for the right list. The plate adapter is built over this same list
     * object, so it is refilled in place with clear and addAll and then notified, never
     * reassigned.
     */
    private List<String> childList = new ArrayList<>();
    private List<Integer> mainListId = new ArrayList<>();

    private List<Integer> childListId = new ArrayList<>();

    /**
     * Selected left and right positions. Both stay 0 here, so on load the first top-level entry's
     * children are shown and highlighted.
     */
    private int tEaraPosition = 0,tBlockPosition = 0;
    /**
     * Name of the last tapped sub-industry, returned by getShowText. It stays empty until a
     * right-list tap.
     */
    private String showString = "";
    private int id = 0;

    /**
     * Sub-industry names and ids keyed by top-level position 0..n-1. For example, if entry 2 has
     * two sub-industries, children.get(2) and childrenId.get(2) each hold two items in the same
     * order.
     */
    private SparseArray<LinkedList<String>> children = new SparseArray<>();
    private SparseArray<LinkedList<Integer>> childrenId = new SparseArray<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching. The root is returned so the fragment host can attach it.
        binding = DataBindingUtil.inflate(inflater, R.layout.class_fragment,container,false);
        initView();
        // Runs after initView. Both lists have no adapter until the response arrives.
        getDetailList();
        return binding.getRoot();
    }

    private void initView(){
        // The search button opens the result list with no extras.
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CompanyResultListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void getDetailList() {
        showLoadProgress();
        // An empty JSON object is sent as the request body.
        JSONObject detailParam = new JSONObject();
        AsyncHttpClient client = new AsyncHttpClient();
        client.post(AppConstantUrl.IndustryNewList, detailParam.toString(), getActivity(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String json) {
                dismissLoadProgress();
                try {
                    ResultObj resultObj = JsonProvider.strToResultObj(json);
                    String code = resultObj.getCode();
                    // Only the string "200" counts as success. Any other code shows the server's
                    // message instead.
                    if (code.equals("200")) {
                        // The anonymous TypeToken subclass keeps the generic type for Gson. The
                        // data parses as a list of groups, and only the first group is used.
                        Type type=new TypeToken<List<List<IndustryListBean>>>() {}.getType();

                        List<List<IndustryListBean>> resultBeans = JsonProvider.GSON.fromJson(resultObj.getData(), type);
                        List<IndustryListBean> detailListBeans = resultBeans.get(0);

                        // A null or empty first group returns early and leaves the lists and
                        // adapters unchanged. The progress indicator was already dismissed above.
                        if (detailListBeans == null || detailListBeans.size() == 0)
                            return;

                        // Clearing before the refill keeps the parallel lists from collecting
                        // duplicates if the request runs again.
                        mainList.clear();
                        mainListId.clear();
                        childList.clear();
                        childListId.clear();
                        for (int i = 0; i < detailListBeans.size(); i++) {
                            mainList.add(detailListBeans.get(i).getName());
                            mainListId.add(detailListBeans.get(i).getId());

                            LinkedList<String> tChild=new LinkedList<String>();
                            LinkedList<Integer> tChildId = new LinkedList<Integer>();
                            // Each sub-industry's name and id go to the same index of tChild and
                            // tChildId.
                            for(int j=0;j<detailListBeans.get(i).getIndustrys().size();j++) {
                                tChild.add(detailListBeans.get(i).getIndustrys().get(j).getName());
                                tChildId.add(detailListBeans.get(i).getIndustrys().get(j).getId());
                            }
                            children.put(i, tChild);
                            childrenId.put(i,tChildId);
                        }

                        earaListViewAdapter = new TextAdapter(getActivity(), mainList, R.drawable.choose, R.drawable.choose_eara_item_selector);
                        earaListViewAdapter.setTextSize(13.0f);
                        // Marks tEaraPosition as selected while the adapter is built, before it is
                        // attached to the list view.
                        earaListViewAdapter.setSelectedPositionNoNotify(tEaraPosition);
                        binding.listView.setAdapter(earaListViewAdapter);
                        earaListViewAdapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Only positions with stored children refill the right list. The
                                // plate adapter shares childList, so notifying it is enough to
                                // redraw.
                                if (position < children.size()) {
                                    childList.clear();
                                    childListId.clear();
                                    childList.addAll(children.get(position));
                                    childListId.addAll(childrenId.get(position));
                                    plateListViewAdapter.notifyDataSetChanged();
                                }
                            }
                        });

                        // Seeds the right list with the sub-industries of the initially selected
                        // top-level entry, index 0 by default, before its adapter is created over
                        // childList.
                        if(tEaraPosition<children.size())
                            childList.addAll(children.get(tEaraPosition));
                        childListId.addAll(childrenId.get(tEaraPosition));
                        plateListViewAdapter = new TextAdapter(getActivity(), childList,R.drawable.choose_item_right, R.drawable.choose_plate_item_selector);
                        plateListViewAdapter.setTextSize(13.0f);
                        plateListViewAdapter.setSelectedPositionNoNotify(tBlockPosition);
                        binding.listView2.setAdapter(plateListViewAdapter);
                        plateListViewAdapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Name and id come from the same position in the parallel lists.
                                // For example, tapping the second row sends childListId.get(1) as
                                // IndustryId, together with type "6" and the name.
                                showString = childList.get(position);
                                id = childListId.get(position);
                                if(mOnSelectListener!=null)
                                    mOnSelectListener.getValue(showString);
                                //跳转跳转
                                Intent intent = new Intent(getActivity(), CommonListActivity.class);
                                intent.putExtra("type", "6");
                                intent.putExtra("IndustryId", id);
                                intent.putExtra("IndustryName", showString);
                                startActivity(intent);

                            }
                        });

                    } else {
                        dismissLoadProgress();
                        MessageTools.showToast(getActivity(), resultObj.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while parsing or building the lists ends here with a generic
                    // failure toast. This includes get(0) on an empty group list.
                    dismissLoadProgress();
                    e.printStackTrace();
                    MessageTools.showToast(getActivity(), "数据获取失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String resultString, Throwable throwable) {
                // A transport or HTTP failure gets the same toast. There is no retry.
                dismissLoadProgress();
                MessageTools.showToast(getActivity(), "数据获取失败");
            }
        });
    }

    /**
     * Scrolls both lists to the stored positions. It uses binding, so it must be called after
     * onCreateView.
     */
    public void setDefaultSelect(){
        binding.listView.setSelection(tEaraPosition);
        binding.listView2.setSelection(tBlockPosition);
    }

    public String getShowText(){
        return showString;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener){
        mOnSelectListener = onSelectListener;
    }

    /**
     * Callback for the chosen sub-industry name. It is called just before the list screen opens,
     * and is skipped when no listener is set.
     */
    public interface OnSelectListener{
        void getValue(String showText);
    }

    /**
     * Only calls the base class. Loading happens in onCreateView, so nothing is refreshed on
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
}
