/*
 * A ConstraintLayout for hand-written screen content. After its XML children are inflated, it
 * places the first declared child below the navigation bar. When the hasErrorHintView attribute is
 * true, it also adds a hidden ErrorHintView that fills the content area. The parent constructor
 * has already built the navigation bar from the shared attributes before this class reads its own
 * flag.
 */
package com.selvabex.libcustomview.view.pageloadview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.res.StyleableIds;
import app.res.ViewIds;

import com.selvabex.libcustomview.view.errorhintview.ErrorHintView;

public class YFYConstraintLayout extends YFYConstraintLayoutParent {

    private boolean hasErrorHintView = false;

    public YFYConstraintLayout(Context context){
        this(context,null);
    }
    public YFYConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YFYConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //加载共有属性
        loadAttributes2(context, attrs);
    }


    private void setupErrorHintView(Context context) {
        // The default is false, so without the attribute errorHintView stays null.
        if (!hasErrorHintView) {       //隐藏，不进行添加操作
            return;
        }
        errorHintView = new ErrorHintView(context);
        // The id is set before addErrorHintView, because ConstraintSet finds the view by its id.
        errorHintView.setId(ViewIds.errorHintView);
        errorHintView.setVisibility(View.GONE);
        addErrorHintView(errorHintView);
    }

    /**
     * 加载参数
     *
     * @param context
     * @param attrs
     */
    @SuppressLint("ResourceAsColor")
    private void loadAttributes2(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.YFYConstraintLayout);
        hasErrorHintView = ta.getBoolean(StyleableIds.YFYConstraintLayout_hasErrorHintView, hasErrorHintView);  //是否有错误提示view
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        // This runs only once all XML children exist, which layoutContentBelowNavigation needs in
        // order to find the declared child.
        super.onFinishInflate();
        //确定导航栏在自定义UI的下方
        layoutContentBelowNavigation();
        //add error hint view
        setupErrorHintView(getContext());
    }
}
