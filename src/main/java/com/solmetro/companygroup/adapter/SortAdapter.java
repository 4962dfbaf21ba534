/*
 * Backs a ListView of contacts, each row showing an optional section letter with its divider, a
 * name, a mobile number and a circular avatar loaded with Glide. Tapping a row opens a card dialog
 * whose left button starts CardInfoActivity with that contact, and the delete icon hands the row
 * position to an OnItemDeletClick callback. Filtering by name goes through MyFilter, which keeps
 * the list that was current when getFilter was first called and swaps the displayed list for its
 * matches. notifyDataSetChanged(List) replaces the displayed list directly.
 */
package com.solmetro.companygroup.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmetro.companygroup.R;
import com.solmetro.companygroup.activity.securitycenter.CardInfoActivity;
import com.solmetro.companygroup.bean.FriendItemData;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.utils.GlideCircleTransform;
import com.solmetro.companygroup.views.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends BaseAdapter implements Filterable {

    private Context mContext;
    /**
     * The displayed list; filter results or notifyDataSetChanged(List) replace it, and while it is
     * null getCount reports zero.
     */
    private List<FriendItemData> list = null;
    private MyFilter filter = null;
    private FilterListener filterListener;
    private OnItemDeletClick onItemDeletClick;

    public SortAdapter(Context mContext, List<FriendItemData> list, FilterListener filterListener, OnItemDeletClick onItemDeletClick) {
        this.mContext = mContext;
        this.list = list;
        this.filterListener = filterListener;
        this.onItemDeletClick = onItemDeletClick;
    }

    public OnItemDeletClick getOnItemDeletClick() {
        return onItemDeletClick;
    }

    public void setOnItemDeletClick(OnItemDeletClick onItemDeletClick) {
        this.onItemDeletClick = onItemDeletClick;
    }

    public FilterListener getFilterListener() {
        return filterListener;
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        View mView;
        // Reuses a recycled row and its cached holder when one is passed in, so the findViewById
        // lookups run once per inflated row.
        if (view == null) {
            holder = new ViewHolder();
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_contact, null);
            holder.tvFirstd = (TextView) mView.findViewById(R.id.tv_first);
            holder.tvFriendName = (TextView) mView.findViewById(R.id.tv_friend_name);
            holder.imageHead = (ImageView) mView.findViewById(R.id.img_friend_header);
            holder.firstPplit = mView.findViewById(R.id.first_split);
            holder.tvPhone = (TextView) mView.findViewById(R.id.tv_phone);
            holder.llItem = (LinearLayout) mView.findViewById(R.id.ll_item);
            holder.ivDelete = (ImageView) mView.findViewById(R.id.iv_delete);
            mView.setTag(holder);
        } else {
            mView = view;
            holder = (ViewHolder) view.getTag();
        }

        final FriendItemData mContent = list.get(position);
        // Both the letter and the divider are set on every bind, because a recycled row may still
        // show them from a previous contact.
        if (TextUtils.isEmpty(mContent.spare) ) {
                holder.tvFirstd.setVisibility(View.GONE);
                holder.firstPplit.setVisibility(View.GONE);
        } else {
            holder.tvFirstd.setVisibility(View.VISIBLE);
            holder.firstPplit.setVisibility(View.VISIBLE);
            //设置改条目的首字母
            holder.tvFirstd.setText(mContent.spare);
        }

        //获取该Data对象的name字段值
        String name = mContent.name;
        holder.tvFriendName.setText(name);

        //获取该Data对象的phoneNum字段值
        String phone = mContent.mobile;
        holder.tvPhone.setText(phone);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDialog.showCardDialog(mContext, new CustomDialog.OnDialogClickListener() {
                    @Override
                    public void onLeft() {
                        // Only the left button acts; it passes the contact as the "bean" extra
                        // with "hascard" set to true.
                        mContext.startActivity(new Intent(mContext, CardInfoActivity.class).putExtra("bean", mContent).putExtra("hascard", true));
                    }

                    @Override
                    public void onRight() {

                    }
                },2,mContent);
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The position is the one from the latest bind, because each bind installs a new
               // listener; it indexes the displayed list, which after filtering may differ from
               // the full one.
               if (null != onItemDeletClick) onItemDeletClick.deleteCard(position);
            }
        });


        // The image URL is the CARDIMG prefix joined to carimg; the account icon shows while
        // loading and if loading fails, and the image is center-cropped and made circular.
        Glide.with(mContext).load(AppConstantUrl.CARDIMG+mContent.carimg).centerCrop().error(R.mipmap.account_icon)
                .placeholder(R.mipmap.account_icon).transform(new GlideCircleTransform(mContext)).into(holder.imageHead);


        return mView;
    }


    static final class ViewHolder {
        TextView tvFirstd;
        TextView tvFriendName;
        ImageView imageHead;
        View firstPplit;
        TextView tvPhone;
        LinearLayout llItem;
        ImageView ivDelete;
    }


    /**
     * A null list is ignored and the current rows stay; this call does not change the filter's
     * source list.
     */
    public void notifyDataSetChanged(List<FriendItemData> list) {
        if (list != null) {
            this.list = list;
            notifyDataSetChanged();
        }
    }


    @Override
    public Filter getFilter() {
        // Created once, so the list captured here remains the filter's source for the adapter's
        // lifetime.
        if (filter == null) {
            filter = new MyFilter(list);
        }
        return filter;
    }

    public interface OnItemDeletClick {
        void deleteCard(int position);
    }

    public interface FilterListener {
        void getFilterData(List<FriendItemData> list);
    }

    class MyFilter extends Filter {
        private List<FriendItemData> original = new ArrayList<>();

        public MyFilter(List<FriendItemData> list) {
            original = list;
        }


        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // Runs on a Filter worker thread. An empty or null prefix returns the whole source;
            // otherwise it does a case-sensitive substring match on name, so "an" keeps "Jane" but
            // not "Andy".
            if (TextUtils.isEmpty(prefix)) {

                results.values = original;
                results.count = original.size();
            } else {
                List<FriendItemData> mList = new ArrayList<>();
                for (FriendItemData dataC : original) {
                    if (dataC.name.contains(prefix.toString())) {
                        mList.add(dataC);
                    }
                }

                results.values = mList;
                results.count = mList.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence prefix, FilterResults results) {
            // Runs on the UI thread: installs the matches as the displayed list, reports them to
            // the listener, then redraws.
            list = (List<FriendItemData>) results.values;
            if (filterListener != null) {
                filterListener.getFilterData(list);
            }
            notifyDataSetChanged();

        }
    }
}
