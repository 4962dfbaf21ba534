/*
 * Adapter for a ListView of ClassBean category names, where each row's look follows the bean's
 * selected flag. A selected row gets a white background and a visible marker view, and the other
 * rows get gray and a hidden marker. setSelection clears every flag, sets exactly one and
 * refreshes the list. setList swaps the list and refreshes, while getInvestementAdapter swaps it
 * without notifying, so a caller of that method must refresh the list itself.
 */
package com.solmetro.companygroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.ClassBean;

import java.util.List;

/**
 * 分类名字Adapter
 */

public class ClassNameAdapter extends BaseAdapter {
    LayoutInflater inflater;
    private Context c;
    private List<ClassBean> list;
    /**
     * Reassigned on every getView call, so it only describes the row being built in that call.
     */
    private ViewHolder holder;

    public ClassNameAdapter(Context c, List<ClassBean> list) {
        this.c = c;
        this.list = list;
        inflater = LayoutInflater.from(c);
    }

    public void setList(List<ClassBean> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    public void getInvestementAdapter(List<ClassBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup arg2) {
        // Rows are inflated once and their holder is kept in the view tag, so recycled rows skip
        // the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.class_qiye, null);
            holder.tvQiYe = (TextView) convertView.findViewById(R.id.tv_qiye);
            holder.tvBg = (TextView) convertView.findViewById(R.id.tv_bg);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvQiYe.setText(list.get(position).getName());
        // Both branches set the background and the marker, because a recycled row still carries
        // the previous row's state.
        if (list.get(position).isSelected()) {
            holder.tvQiYe.setBackgroundColor(c.getResources().getColor(R.color.white));
            holder.tvBg.setVisibility(View.VISIBLE);
        } else {
            holder.tvQiYe.setBackgroundColor(c.getResources().getColor(R.color.colorGray));
            holder.tvBg.setVisibility(View.GONE);

        }

        return convertView;
    }
    /**
     * For example, setSelection(2) on four beans leaves only index 2 selected. An index outside
     * the list throws.
     */
    public void setSelection(int postion) {
        for (ClassBean bean : list) {
            bean.setSelected(false);
        }
        list.get(postion).setSelected(true);
        notifyDataSetChanged();
    }
    private final class ViewHolder {
        TextView tvQiYe,tvBg;
    }

}
