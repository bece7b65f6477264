/*
 * A title bar widget. It inflates a fixed layout holding a back icon, an optional more icon, a
 * title text, a right-hand text and a bottom divider, then styles them from XML attributes.
 * Construction reads the attributes into fields first and only then inflates and applies them, so
 * the fields hold the final style before any child view exists. Taps on the two icons come back
 * through this view's onClick and go to a single ButtonClickListener, which may be set at any time
 * and is skipped while null.
 */
package com.selvabex.libcustomview.view.navigationtitle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.MipmapIds;
import app.res.LayoutIds;
import app.res.StyleableIds;
import app.res.ViewIds;

/**
 * desc : 自定义普通导航栏
 */
public class NavigationTitleView extends FrameLayout implements View.OnClickListener{

    private int bgColor = Color.WHITE;                          //背景
    private int backButtonIcon = MipmapIds.nav_return_normal;
    /**
     * Holds a plain sp number only until loadAttributes runs. After that it holds pixels, which
     * applyStyle passes with COMPLEX_UNIT_PX; the same holds for rightTextSize.
     */
    private int titleTextSize = 16;                             //16sp
    private int titleTextColor = Color.BLACK;
    private int rightTextSize = 14;                             //14sp
    private int rightTextColor = Color.BLACK;
    private boolean showMoreButton = false;
    private int moreButtonIcon = MipmapIds.nav_more_blank_icon;
    private boolean showBottomLine = true;

    //这里的Button都为ImageButton
    private ImageView backButton;
    private ImageView moreButton;

    //Text
    private TextView titleText;
    private TextView rightText;
    //地步分割线
    private View bottomLine;
    //tile标题布局
    private ConstraintLayout titleLayout;

    //点击事件回调
    private ButtonClickListener buttonClickListener;

    /**
     * 构造方法
     */
    public NavigationTitleView(@NonNull Context context) {
        this(context, null);
    }

    public NavigationTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be loaded before initViews, because initViews ends in applyStyle, which
        // reads these fields.
        loadAttributes(context, attrs);
        initViews(context);
    }

    //按像素单位换算尺寸
    private int toPx(int px) {
        // The plain number is read as sp and converted to pixels, so it matches what getDimension
        // returns; it only supplies the fallback for getDimension.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, px, getResources().getDisplayMetrics());
    }

    /**
     * 初始化样式
     */
    private void applyStyle() {
        // The colour goes on the inner inflated layout, not on this FrameLayout, so only the bar
        // itself is painted.
        titleLayout.setBackgroundColor(bgColor);
        backButton.setImageResource(backButtonIcon);

        if (showMoreButton) {
            //显示tips按钮
            moreButton.setVisibility(VISIBLE);
            // The icon is set only when the button is shown; a hidden button keeps whatever icon
            // the layout gives it.
            moreButton.setImageResource(moreButtonIcon);
        } else {
            moreButton.setVisibility(GONE);
        }
        titleText.setTextColor(titleTextColor);
        // Pixel unit because the size was already converted in loadAttributes. With a text scale
        // of 2, the default 16 becomes 32 and is drawn as 32 px, not as 32 sp.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        rightText.setTextColor(rightTextColor);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);

        if (showBottomLine) {
            bottomLine.setVisibility(VISIBLE);
        } else {
            bottomLine.setVisibility(GONE);
        }

    }

    /**
     * 初始化组件
     */
    private void initViews(@NonNull Context context) {
        // Inflated with no parent and then added, so the layout's root becomes a child of this
        // FrameLayout and its own root layout attributes are not applied.
        @SuppressLint("InflateParams") View view = FrameLayout.inflate(context, LayoutIds.navigation_title, null);
        addView(view);
        backButton = view.findViewById(ViewIds.ivLeft);
        moreButton = view.findViewById(ViewIds.ivRight);
        titleText = view.findViewById(ViewIds.tvTitle);
        rightText = view.findViewById(ViewIds.tvRight);
        bottomLine = view.findViewById(ViewIds.navBottomLine);
        titleLayout = view.findViewById(ViewIds.llTitleLayout);

        // This view handles clicks for both icons, so onClick tells them apart by view id.
        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);

        applyStyle();
    }

    /**
     * 加载属性
     */
    private void loadAttributes(@NonNull Context context, @Nullable AttributeSet attrs) {
        // With null attrs no values are found, and every read below falls back to the field's
        // current value.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.NavigationTitleView);
        bgColor = ta.getColor(StyleableIds.NavigationTitleView_navigationTitleBg, bgColor);
        titleTextColor = ta.getColor(StyleableIds.NavigationTitleView_navigationTitleTextColor, titleTextColor);
        rightTextColor = ta.getColor(StyleableIds.NavigationTitleView_navigationRightTextColor, rightTextColor);

        // The fallback is the field's sp number converted to pixels, so either way the field ends
        // up holding pixels.
        titleTextSize = (int) ta.getDimension(StyleableIds.NavigationTitleView_navigationTitleTextSize, toPx(titleTextSize));
        rightTextSize = (int) ta.getDimension(StyleableIds.NavigationTitleView_navigationRightTextSize, toPx(rightTextSize));

        backButtonIcon = ta.getResourceId(StyleableIds.NavigationTitleView_navigationBackButtonIco, backButtonIcon);
        moreButtonIcon = ta.getResourceId(StyleableIds.NavigationTitleView_moreButtonIcon, moreButtonIcon);
        showMoreButton = ta.getBoolean(StyleableIds.NavigationTitleView_showMoreButton, showMoreButton);
        showBottomLine = ta.getBoolean(StyleableIds.NavigationTitleView_showBottomLine, showBottomLine);

        // The fields already hold copies of every value, so the TypedArray can be recycled here.
        ta.recycle();
    }

    /**
     * API
     */
    public ImageView getBackButton() {
        // Returns the inflated view itself, so callers can change it directly; applyStyle is not
        // run again afterwards.
        return backButton;
    }

    public ImageView getMoreButton() {
        return moreButton;
    }

    /**
     * 点击事件接口，监听左右Button点击事件
     */
    @Override
    public void onClick(View view) {
        // With no listener set, taps on either icon do nothing.
        if(buttonClickListener == null)
            return ;   //设置空判断
        // These are the same ids initViews used to find the two icons in the inflated layout.
        if (view.getId() == ViewIds.ivLeft){
            buttonClickListener.onBackClick();
        }else if (view.getId() == ViewIds.ivRight){
            buttonClickListener.onMoreClick();
        }
    }

    /**
     * 左右Button点击事件监听
     */
    public interface ButtonClickListener{
        void onBackClick();
        void onMoreClick();
    }

    /**
     * 方法:设置按钮监听
     */
    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        // Replaces any earlier listener; passing null turns forwarding off again.
        this.buttonClickListener = buttonClickListener;
    }
}
