/*
 * A LinearLayout that inflates the top bar layout into itself and keeps handles to a left slot, a
 * centre title and two right slots. It offers setters that show, hide, resize or attach click
 * handlers to those slots. The XML constructor reads title, right text and left-back flags from
 * styled attributes and passes them through the same public setters, so empty text hides a slot.
 * The back button clears a shared login flag and finishes the host activity. initViews must run
 * before any setter, because every setter uses the view fields it fills.
 */
package com.solmetro.companygroup.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetro.companygroup.R;
import com.solmetro.companygroup.common.AppConstantUrl;
import com.solmetro.companygroup.utils.FinishActivityManager;

/**
 * @description 描述 : 自定义标题栏
 */
public class TopBarView extends LinearLayout {
    private TextView mTitleTxt = null;
    private TextView mRightTxt = null;
    private TextView mRightTxt1 = null;
    private ImageView iv_topbar = null;
    private LinearLayout.LayoutParams lp = null;
    private View mLeft = null;
    private View mCenter = null;
    private View mRight = null;
    private View mRight1 = null;
   private boolean toptob;

    public TopBarView(Context context) {
        super(context);
        // With this constructor every slot keeps the visibility the inflated layout gives it,
        // because no attributes are applied.
        initViews();
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();

        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.top_bar_layout);

        String titletxt=array.getString(R.styleable.top_bar_layout_titleText);
        String righttxt1=array.getString(R.styleable.top_bar_layout_rightText);
        String righttxt=array.getString(R.styleable.top_bar_layout_rightText);
        toptob=array.getBoolean(R.styleable.top_bar_layout_toptob,false);
        boolean enableLeftback=array.getBoolean(R.styleable.top_bar_layout_leftBack,false);
        array.recycle();

        // A missing attribute yields null, which the setters treat as empty; with no titleText,
        // for example, the centre slot becomes INVISIBLE.
        setTitleText(titletxt);
        setRightButtonText(righttxt);
        setRightButton1Text(righttxt1);

        // The left slot is always set explicitly here, and the default of false hides it.
        if (enableLeftback) {
            enableLeftBackButton();
        } else {
            hideLeftButton();
        }
    }

    private void initViews() {
        // Passing this as the root attaches the inflated children directly to this view, so the
        // findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.top_bar_layout, this);
        mTitleTxt = (TextView) findViewById(R.id.center_txt);
        mTitleTxt.setSelected(true);
        mRightTxt = (TextView) findViewById(R.id.right_txt);
        mRightTxt1 = (TextView) findViewById(R.id.right_txt_1);
        iv_topbar = (ImageView) findViewById(R.id.iv_topbar);
        mCenter = findViewById(R.id.center);
        mLeft = findViewById(R.id.left);
        mRight = findViewById(R.id.right);
        mRight1 = findViewById(R.id.right1);

    }

    // set the middle title text
    public void setTitleText(String text) {

        // INVISIBLE rather than GONE keeps the slot's space, so neighbouring slots do not shift
        // when a title is cleared.
        if(TextUtils.isEmpty(text)){
            mCenter.setVisibility(View.INVISIBLE);
        }else{
            mCenter.setVisibility(View.VISIBLE);
            mTitleTxt.setText(text);
        }
    }

    /**
     * Unlike the String overload, this always shows the centre slot, whatever text the resource
     * holds.
     */
    public void setTitleText(int resId) {
        mCenter.setVisibility(View.VISIBLE);
        mTitleTxt.setText(resId);
    }
    /**
     * 顶部条图片
     */
    public void setTitleLeftDrawable(Drawable drawable){
        // setCompoundDrawables uses the drawable's current bounds, so a drawable without bounds
        // set draws nothing.
        mTitleTxt.setCompoundDrawables(drawable,null,null, null);
    }

    public void setTitleBackground(int icon){
        mTitleTxt.setBackgroundResource(icon);
    }
    public void setTitleBackgroundSize(int size,int height){
       // The cast requires the title's parent in the layout to be a LinearLayout. lp is only a
       // scratch field that each resize method overwrites.
       lp=(LayoutParams) mTitleTxt.getLayoutParams();
        lp.width=size;
        lp.height=height;
        mTitleTxt.setLayoutParams(lp);
    }
    public void setTextSize(int size){
        // The size is taken in sp, so it scales with the user's font setting.
        mTitleTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }

    // set the right button text
    public void setRightButtonText(String text) {
        if(TextUtils.isEmpty(text)){
            mRight.setVisibility(View.INVISIBLE);
        }else{
            mRight.setVisibility(View.VISIBLE);
            mRightTxt.setText(text);
        }
    }
    public void setRightButton1Text(String text) {
        if(TextUtils.isEmpty(text)){
            mRight1.setVisibility(View.INVISIBLE);
        }else{
            mRight1.setVisibility(View.VISIBLE);
            mRightTxt1.setText(text);
        }
    }
    // set the right button background
    public void setRightButtonBackground(int icon) {
        // A resource id of 0 means no background and hides the slot instead of applying it.
        if(icon==0){
            mRight.setVisibility(View.INVISIBLE);
        }else{
            mRight.setVisibility(View.VISIBLE);
            mRightTxt.setBackgroundResource(icon);
        }
    }
    public void setRightButton1Background(int icon) {

        if(icon==0){
            mRight1.setVisibility(View.INVISIBLE);
        }else{
            mRight1.setVisibility(View.VISIBLE);
            mRightTxt1.setBackgroundResource(icon);
        }

    }
    /**
     * Calling this replaces any listener set earlier through setLeftButtonListener.
     */
    public void enableLeftBackButton() {
        showLeftButton();
        setLeftButtonListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login flag is reset first, then the host is finished. The cast requires this
                // view's context to be an Activity.
                AppConstantUrl.loginIn="0";
                ((Activity)getContext()).finish();
                FinishActivityManager.getManager().finishActivity();
            }
        });
    }

    public void showLeftButton() {
        mLeft.setVisibility(View.VISIBLE);
    }

    public void setLeftResorces(int recid) {
        iv_topbar.setImageResource(recid);
    }
    public void setLeftResourcesSize(int size,int height){
        lp=(LayoutParams) iv_topbar.getLayoutParams();
        lp.width=size;
        lp.height=height;
        iv_topbar.setLayoutParams(lp);
    }

    public void hideLeftButton() {
        mLeft.setVisibility(View.INVISIBLE);
    }

    public boolean isLeftButtonVisible() {
        // Returns false for both INVISIBLE and GONE.
        return mLeft.getVisibility() == View.VISIBLE;
    }

    public void setLeftButtonListener(OnClickListener listener) {
        mLeft.setOnClickListener(listener);
    }

    public void setRightButtonTextSize(int size){
        mRightTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }
    public void setRightButtonSize(int size,int height){
        // Resizing the right button also makes its slot visible, even if empty text had hidden it.
        mRight.setVisibility(VISIBLE);
       lp =(LayoutParams) mRightTxt.getLayoutParams();
       lp.width=size;
       lp.height=height;
       mRightTxt.setLayoutParams(lp);
    }
    public void setRightButtonText1Size(int size){
        mRightTxt1.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }
    public void setRightButton1Size(int size,int height){
        mRight1.setVisibility(VISIBLE);
         // The cast has the same parent-layout requirement as the other resize methods, and it
         // shares the lp scratch field.
         lp=(LayoutParams) mRightTxt1.getLayoutParams();
        lp.width=size;
        lp.height=height;
        mRightTxt1.setLayoutParams(lp);

    }

    public void setRightButtonListener(OnClickListener listener) {
        mRight.setOnClickListener(listener);
    }
    public void setRightButton1Listener(OnClickListener listener) {
        mRight1.setOnClickListener(listener);
    }

    public void performRightButtonClick() {
        // Runs whatever listener setRightButtonListener attached, as if the user tapped the slot.
        mRight.performClick();
    }
    public void performLefttButtonClick() {
        mLeft.performClick();
    }

}
