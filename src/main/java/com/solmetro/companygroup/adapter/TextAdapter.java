/*
 * Renders each string as a padded TextView row and tracks a single selected row whose background
 * differs from the rest. A tap records that row as selected, redraws the list so the old highlight
 * moves, and then reports the row to the optional listener.
 */
package com.solmetro.companygroup.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 分类选择列表Adapter，选中行显示选中背景
 */
public class TextAdapter extends ArrayAdapter<String> {
    private int selectedDrawable;
    private int normalDrawable;
    private float textSize;
    /**
     * -1 matches no row, so nothing is highlighted until a tap or setSelectedPositionNoNotify
     * picks one.
     */
    private int selectedPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Resource id 0 is never inflated because getView builds its own TextView; the two drawables
     * are resource ids for selected and unselected backgrounds.
     */
    public TextAdapter(Context context, List<String> list, int selectedDrawable, int normalDrawable) {
        super(context, 0, list);
        this.selectedDrawable = selectedDrawable;
        this.normalDrawable = normalDrawable;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Only stores the index; without a later notifyDataSetChanged, rows already on screen keep
     * their old backgrounds.
     */
    public void setSelectedPositionNoNotify(int position) {
        selectedPosition = position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, so every property below is set again on each call to avoid
        // carrying over another row's text or highlight.
        TextView view = convertView == null ? new TextView(getContext()) : (TextView) convertView;
        // setPadding takes raw pixels, so the visible spacing changes with screen density.
        view.setPadding(30, 30, 30, 30);
        // textSize starts at 0, so setTextSize should be called before the list is first drawn.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setText(getItem(position));
        view.setBackgroundResource(position == selectedPosition ? selectedDrawable : normalDrawable);
        // A new listener is attached each time so the captured position matches the row this
        // recycled view now shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
