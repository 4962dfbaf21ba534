/*
 * Shows a scrollable list of companies, each with a remote picture, an optional badge picked by
 * status code, a name and a description. Callers add rows with addAll and empty the list with
 * clearDatas. Both change the one backing list that getItemCount and onBindViewHolder read, then
 * send RecyclerView the matching change notice. Tapping a row passes the company id, as a string,
 * to AppConstant.getDetail.
 */
package com.solmetro.companygroup.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.CompanyInfoBean;
import com.solmetro.companygroup.common.AppConstant;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.utils.CornerTransform;

import java.util.ArrayList;
import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.MyViewHolder> {

    /**
     * Backing data for every row, in display order; only addAll and clearDatas change it.
     */
    private List<CompanyInfoBean> list = new ArrayList<>();
    LayoutInflater inflater;
    private Context context;
    private int entId;

    public CompanyListAdapter(Context context,int entId) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.entId = entId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.companylist, parent, false);

        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final CompanyInfoBean data = list.get(position);
        // The address is HOSTIMG followed directly by getPicPath1, so a path "a.jpg" loads HOSTIMG
        // + "a.jpg"; the bitmap passes through CornerTransform before display.
        Glide.with(context).load(AppConstantUrl.HOSTIMG+data.getPicPath1()).asBitmap().transform(new CornerTransform(context)).into(holder.iv_title);

        // Status must be non-null since equals is called on it. "1" shows the recom_ico badge, "2"
        // shows special_ico, and anything else hides it; hiding matters because a recycled holder
        // may still show an earlier row's badge.
        String status = data.getStatus();
        if(status.equals("1")){
            holder.iv_icon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.recom_ico).asBitmap().into(holder.iv_icon);
        }else if(status.equals("2")){
            holder.iv_icon.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.special_ico).asBitmap().into(holder.iv_icon);
        }else {
            holder.iv_icon.setVisibility(View.GONE);
        }

        // 公司名称
        holder.title.setText(data.getEntName());

        //公司描述
        String entDesc = data.getEntDesc();
        holder.tv_content.setText(entDesc);


        // data is final so the listener keeps the entry bound to this position when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id becomes a string by concatenation, e.g. 42 becomes "42".
                AppConstant.getDetail(context,data.getId()+"");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches give list.size(), so an empty list means 0 rows.
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Appends container after the existing rows without clearing them. With 10 rows, 5 new ones
     * and isRefresh false, it reports 5 items inserted from position 10; with true it redraws
     * everything.
     */
    public void addAll(boolean isRefresh,List<CompanyInfoBean> container) {
        int start = list.size();
        list.addAll(list.size(),container);
        if (isRefresh) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start,container.size());
        }
    }

    public void clearDatas(){
        if(list != null) list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(MyViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The id is the row position, so it names a slot, not a company.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }



    /**
     * Keeps the four views looked up once per inflated companylist layout, so binding skips
     * repeated lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content,title;
        ImageView iv_title,iv_icon;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            title =  itemView.findViewById(R.id.title);
            iv_title =  itemView.findViewById(R.id.iv_title);
            iv_icon=itemView.findViewById(R.id.iv_icon);
        }
    }
}
