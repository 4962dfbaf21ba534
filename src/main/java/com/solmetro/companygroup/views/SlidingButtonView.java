/*
 * Lets a row be dragged sideways to reveal a menu: its single child is laid out wider than the
 * row, and the surplus is the menu. On release the row snaps fully open or shut, isOpen records
 * which, and onLayout scrolls back to that state after each layout pass. The listener is called on
 * every down and move and on each opening, with no null check, so it must be set before the first
 * touch.
 */
package com.solmetro.companygroup.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * @description 描述 : 收藏列表的一行，左滑露出右侧的删除按钮
 */
public class SlidingButtonView extends HorizontalScrollView {
    private IonSlidingButtonListener mIonSlidingButtonListener;
    private boolean isOpen = false;
    private boolean canTouch = true;

    public SlidingButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSlidingButtonListener(IonSlidingButtonListener listener) {
        mIonSlidingButtonListener = listener;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    // 删除按钮的宽度：内容比本身宽出的部分
    private int menuWidth() {
        // A 1200 px child in a 1000 px row gives 200; a child no wider than the row gives 0.
        return getChildCount() == 0 ? 0 : Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(isOpen ? menuWidth() : 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canTouch) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mIonSlidingButtonListener.onDownOrMove(this);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a 200 px menu, letting go at scrollX 100 or more opens it; returning true
                // keeps the base class from handling the release.
                if (getScrollX() >= menuWidth() / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void openMenu() {
        smoothScrollTo(menuWidth(), 0);
        isOpen = true;
        mIonSlidingButtonListener.onMenuIsOpen(this);
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
        isOpen = false;
    }

    public interface IonSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(SlidingButtonView slidingButtonView);
    }
}
