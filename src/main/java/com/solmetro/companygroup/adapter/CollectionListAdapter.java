/*
 * Adapter for a RecyclerView of collection entries, where each row is a SlidingButtonView holding
 * a title and a delete button. The context must implement IonSlidingViewClickListener, and clicks
 * on the title and on delete are forwarded to it with the entry's ids and the row's current
 * position. The adapter also listens to its own rows so that only one swipe menu stays open: a row
 * reports itself when its menu opens, and a touch on any other row closes it. The allopen mode
 * opens every menu and locks touch, taking effect as rows are bound.
 */
package com.solmetro.companygroup.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.bean.CollectionBean;
import com.solmetro.companygroup.utils.FunctionUtils;
import com.solmetro.companygroup.views.SlidingButtonView;

import java.util.ArrayList;
import java.util.List;

public class CollectionListAdapter extends RecyclerView.Adapter<CollectionListAdapter.MyViewHolder> implements SlidingButtonView.IonSlidingButtonListener {
    private List<CollectionBean> list = new ArrayList<>();
    LayoutInflater inflater;
    private Context c;
    /**
     * The row whose menu is currently open, or null when none is open.
     */
    private SlidingButtonView mMenu = null;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;
    /**
     * Read only in onBindViewHolder. setAllopen does not notify, so the caller must refresh for
     * the change to show.
     */
    private boolean allopen = false;

    public CollectionListAdapter(Context c) {
        super();
        this.c = c;
        inflater = LayoutInflater.from(c);
        // The context is cast here, so a context that does not implement the listener throws
        // ClassCastException at construction.
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) c;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.collection_item, parent, false));
    }

    public void setAllopen(boolean allopen) {
        this.allopen = allopen;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final CollectionBean data = list.get(position);
        holder.slidingButtonView.setSlidingButtonListener(this);
        // The content is made one screen wide plus the delete button's width, so the title fills
        // the screen and the button sits off-screen until the row slides. For example, a 1080 px
        // screen and a 200 px button give 1280 px.
        holder.layout_content.getLayoutParams().width = FunctionUtils.getScreenWidth(c) + (holder.tv_delete.getLayoutParams().width);
        holder.title.setText(data.getEntname());
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind, so it stays
                // correct after earlier rows are removed.
                int n = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onDeleteBtnCilck(view, data.getId(), data.getTypeid(), n);
            }
        });
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int n = holder.getLayoutPosition();
                mIDeleteBtnClickListener.onItemClick(view, data.getEntid(), data.getTypeid(), n);
            }
        });

        // Both states are set explicitly because a recycled row keeps its previous menu and touch
        // state.
        if (allopen) {
            holder.slidingButtonView.openMenu();
            holder.slidingButtonView.setCanTouch(false);
        } else {
            holder.slidingButtonView.closeMenu();
            holder.slidingButtonView.setCanTouch(true);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size.
        return list.size() == 0 ? 0 : list.size();
    }


    /**
     * Appends the items after the current ones, then signals either a full refresh or a ranged
     * insert starting at the old size.
     */
    public void addAll(boolean refresh, List<CollectionBean> list) {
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
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        SlidingButtonView slidingButtonView;
        LinearLayout layout_content;
        TextView tv_delete;

        public MyViewHolder(View view) {
            super(view);
            slidingButtonView = view.findViewById(R.id.slidingButtonView);
            layout_content = view.findViewById(R.id.layout_content);
            tv_delete = view.findViewById(R.id.tv_delete);
            title = view.findViewById(R.id.tv_title);
        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // For example, if row A is open and the user touches row B, A is closed. Touching A itself
        // leaves A open.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    /**
     * Expects an open menu, since mMenu is dereferenced directly. onDownOrMove checks menuIsOpen
     * before calling it.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    public interface IonSlidingViewClickListener {
        void onDeleteBtnCilck(View view, String id, String tid, int postion);

        void onItemClick(View view, String id, String type, int postion);
    }

    /**
     * notifyItemRemoved shifts the positions of later rows, which is why the click handlers read
     * getLayoutPosition.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }
}
