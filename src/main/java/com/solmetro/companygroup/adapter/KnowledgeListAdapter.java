/*
 * Shows knowledge entries as rows of title and content text, using the same append and clear
 * pattern over one backing list as the company list. A tap opens KnowledgeDetailActivity with the
 * tapped entry packed into the intent extras.
 */
package com.solmetro.companygroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.detailinfo.KnowledgeDetailActivity;
import com.solmetro.companygroup.bean.KnowledgeBean;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeListAdapter extends RecyclerView.Adapter<KnowledgeListAdapter.MyViewHolder> {

    private List<KnowledgeBean> list = new ArrayList<>();
    LayoutInflater inflater;
    private Context context;

    public KnowledgeListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.knowledgeitem, parent, false);

        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Final so the click listener sends the entry bound to this position.
        final KnowledgeBean data = list.get(position);

        // 标题
        holder.title.setText(data.getTitle());

        //内容
        holder.tv_content.setText(data.getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole bean goes into a Bundle under the key "data", which needs
                // KnowledgeBean to be Serializable; the extras can be read back under that key.
                Intent intent = new Intent(context, KnowledgeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Same as size(); an empty list gives 0 rows.
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Keeps existing rows and adds the new ones at the end. With 3 rows, 4 new ones and isRefresh
     * false, it reports 4 insertions starting at position 3; with true it redraws in full.
     */
    public void addAll(boolean isRefresh,List<KnowledgeBean> container) {
        int start = list.size();
        list.addAll(list.size(),container);
        if (isRefresh) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start,container.size());
        }
    }

    /**
     * Empties the list and redraws; following it with addAll(true, ...) replaces all rows.
     */
    public void clearDatas(){
        if(list != null) list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(MyViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The position doubles as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }



    /**
     * Caches the title and content views of one inflated knowledgeitem layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content,title;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            title =  itemView.findViewById(R.id.title);
        }
    }
}
