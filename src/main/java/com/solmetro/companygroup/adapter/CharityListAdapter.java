/*
 * Adapter for a RecyclerView list of charity items, each row showing a picture and a content text.
 * The picture is loaded with Glide from AppConstantUrl.HOSTIMG joined to the item's picture path.
 * Tapping a row opens MyWebViewActivity with the item's URL and a fixed title. Items only arrive
 * through addAll, which appends them, and clearDatas empties the list.
 */
package com.solmetro.companygroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.detailinfo.MyWebViewActivity;
import com.solmetro.companygroup.bean.CharityBean;
import com.solmetro.companygroup.common.AppConstantUrl;

import java.util.ArrayList;
import java.util.List;

public class CharityListAdapter extends RecyclerView.Adapter<CharityListAdapter.MyViewHolder> {
    /**
     * The adapter's own list. Callers' lists are copied into it by addAll rather than kept by
     * reference.
     */
    private List<CharityBean> list = new ArrayList<>();
    LayoutInflater inflater;
    private Context c;

    public CharityListAdapter(Context c) {
        super();
        this.c = c;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.charity_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the click listener built below captures the bean for this bind.
        final CharityBean data = list.get(position);
        Glide.with(c)
                .load(AppConstantUrl.HOSTIMG + data.getPicpath())
                .asBitmap()
                .into(holder.iv_title);
        holder.title.setText(data.getPublicwelfareContext());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(c, MyWebViewActivity.class);
                intent.putExtra("path", data.getPublicwelfareUrl());
                intent.putExtra("title", "公益慈善");
                c.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list gives 0 rows.
        return list.size() == 0 ? 0 : list.size();
    }


    /**
     * Appends the items, then signals either a full refresh or a ranged insert starting at the old
     * end. For example, with 10 rows held, adding 5 with refresh false calls
     * notifyItemRangeInserted(10, 5).
     */
    public void addAll(boolean refresh, List<CharityBean> list) {
        int start = this.list.size();
        this.list.addAll(this.list.size(), list);
        if (refresh) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void clearDatas() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(MyViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the row position.
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView iv_title;
        TextView statu;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            iv_title = view.findViewById(R.id.iv_title);
            statu = view.findViewById(R.id.statu);
        }
    }
}
