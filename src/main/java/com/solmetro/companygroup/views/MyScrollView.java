/*
 * A NestedScrollView that adds no behaviour; its one constructor takes XML attributes, so it is
 * meant to be declared in layout files.
 */
package com.solmetro.companygroup.views;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * @description 描述 : 首页和企业详情的滚动容器，滚动监听用 NestedScrollView.OnScrollChangeListener
 */
public class MyScrollView extends NestedScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
