/*
 * Feeds a RecyclerView with message rows: each row shows the title, shortened when longer than
 * eight characters, plus the message body and its creation date. Tapping a row opens a dialog with
 * the full title and body. Rows come only from addAll, which appends to the held list and then
 * either redraws everything or announces just the inserted range; clearDatas empties the list.
 */
package com.solmetro.companygroup.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.MessageBean;
import com.solmetro.companygroup.views.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MyViewHolder> {

    /**
     * Starts empty and changes only through addAll and clearDatas, so getItemCount is zero until
     * the first addAll.
     */
    private List<MessageBean> list = new ArrayList<>();
    LayoutInflater inflater;
    private Context context;

    public MessageListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.message_item, parent, false);

        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final MessageBean data = list.get(position);



        // 标题
        String messagetitle = data.getMessagetitle();
        String mesTitle;
        // Example: a ten-character title becomes its first seven characters plus "...", while an
        // eight-character title is shown whole; a null title reaches setText unchanged.
        if(messagetitle != null && messagetitle.length()>8){
            mesTitle = messagetitle.substring(0,7)+"...";
        }else {
            mesTitle = data.getMessagetitle();
        }

        holder.title.setText(mesTitle);

        //内容
        holder.tv_content.setText(data.getMessagecontext());

        holder.tv_time.setText(data.getCreatedate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog receives the untruncated title; its confirm callback adds no action
                // of its own.
                CustomDialog.showNomalDialog(context, data.getMessagetitle(), data.getMessagecontext(), "", new CustomDialog.OnConfirClick() {
                    @Override
                    public void okClick() {

                    }
                });
            }
        });




    }

    @Override
    public int getItemCount() {
        return list.size() == 0 ? 0 : list.size();
    }

    /**
     * Appends in both modes; isRefresh only picks the notification. Example: with 20 rows and 10
     * new ones, the false branch reports positions 20 to 29 as inserted.
     */
    public void addAll(boolean isRefresh,List<MessageBean> container) {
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

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows ahead of it are added or
        // removed.
        return position;
    }



    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content,title,tv_time;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            title =  itemView.findViewById(R.id.title);
            tv_time= itemView.findViewById(R.id.tv_time);
        }
    }
}
