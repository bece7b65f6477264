/*
 * A base ConstraintLayout for screens with an optional navigation bar and status bar styling. The
 * constructor reads the shared XML attributes and builds the bar when hasNavigation is true. It
 * builds a custom-layout bar when customNavigationLayoutId is set, and otherwise a titled bar
 * shaped by the flags. It may also set the status bar font colour on the hosting Activity.
 * Subclasses then call addErrorHintView to pin a view to the area under the bar, or
 * layoutContentBelowNavigation after inflation. Both read navigationBar, so they expect the bar to
 * exist whenever hasNavigation is true.
 */
package com.selvabex.libcustomview.view.pageloadview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.common.util.LogUtil;
import app.common.util.statusbar.StatusBarUtils;
import app.res.ColorIds;
import app.res.StyleableIds;
import app.res.ViewIds;
import app.ui.navbar.BaseNavBar;
import app.ui.navbar.TitleNavBar;
import app.res.navbar.custom.CustomNavBar;

import com.selvabex.libcustomview.view.errorhintview.ErrorHintView;

public abstract class YFYConstraintLayoutParent extends ConstraintLayout {

    /**
     * Filled in by subclasses, either created or found in an inflated layout; hideErrorHint and
     * getErrorHintView read it.
     */
    protected ErrorHintView errorHintView;

    private boolean isStatusBarFontBlack = true;    //状态栏的字体颜色/图标颜色黑色
    private boolean needSetStatusBarFontColor = false;  //是否需要设置状态颜色
    private boolean hasNavigation = false;          //是否有导航栏

    /**
     * -1 means no custom layout, and initNavigationBar then builds the titled bar instead.
     */
    private int customNavigationLayoutId = -1;               //自定义导航栏布局ID
    protected BaseNavBar navigationBar;
    /**
     * When true, the bar counts as lying over the content, so addErrorHintView pins its view to
     * the parent top instead of under the bar.
     */
    private boolean isNavigationTrans = false;      //导航栏透明
    protected boolean isFullScreen = false;
    protected int navigationBarHeight = -1;         //导航栏高度设置
    protected String navigationTitle = "";
    protected String navigationRightTitle = "";     //右侧标题
    protected String navigationLeftTitle = "";      //左侧标题
    protected boolean showNavigationBottomLine = false;
    protected boolean showNavigationBackIcon = true;    //是否显示返回按钮
    protected boolean showNavigationRightIcon = false;
    protected boolean isStatusBarAlpha = false;     //状态栏透明效果，默认关闭
    protected boolean showStatusBar = true;
    protected boolean onlyShowStatusBar = false;    //只显示statusBar


    /**
     * 构造方法
     *
     * @param context
     */
    public YFYConstraintLayoutParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //加载xml属性
        loadAttributes(context, attrs);

        //初始化导航栏
        initNavigationBar();
        if (needSetStatusBarFontColor) {
            //设置状态栏字体颜色
            LogUtil.logError("加载父布局", "初始化状态栏背景文字颜色");
            setStatusBarFontColor();
        }

    }


    /**
     * 加载属性
     *
     * @param context
     * @param attrs
     */
    @SuppressLint("ResourceAsColor")
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.YFYConstraintLayoutParent);
        isStatusBarFontBlack = ta.getBoolean(StyleableIds.YFYConstraintLayoutParent_isStatusBarFontBlack, isStatusBarFontBlack);     //是否是黑色字体状态栏
        needSetStatusBarFontColor = ta.getBoolean(StyleableIds.YFYConstraintLayoutParent_needSetStatusBarFontColor, needSetStatusBarFontColor);
        // Every attribute in the block below is read only when this is true; otherwise those
        // fields keep their declared defaults.
        hasNavigation = ta.getBoolean(StyleableIds.YFYConstraintLayoutParent_hasNavigation, hasNavigation);

        if (hasNavigation) {
            //右侧是否显示tips按钮
            showNavigationRightIcon = ta.getBoolean(StyleableIds.YFYConstraintLayoutParent_showNavigationRightIcon, showNavigationRightIcon);   //右侧是否显示
            showNavigationBottomLine = ta.getBoolean((StyleableIds.YFYConstraintLayoutParent_showNavigationBottomLine), showNavigationBottomLine);   //是否显示底部导航线
            showNavigationBackIcon = ta.getBoolean(StyleableIds.YFYConstraintLayoutParent_showNavigationBackIcon, showNavigationBackIcon);     //返回按钮显示
            // getString returns null when the attribute is absent, so these three titles can be
            // null instead of the empty defaults.
            navigationTitle = ta.getString(StyleableIds.YFYConstraintLayoutParent_navigationTitle);  //标题
            navigationLeftTitle = ta.getString(StyleableIds.YFYConstraintLayoutParent_navigationLeftTitle);
            navigationRightTitle = ta.getString(StyleableIds.YFYConstraintLayoutParent_navigationRightTitle);
            isNavigationTrans = ta.getBoolean(StyleableIds.YFYConstraintLayoutParent_isNavigationTrans, isNavigationTrans);
            onlyShowStatusBar = ta.getBoolean(StyleableIds.YFYConstraintLayoutParent_onlyShowStatusBar, onlyShowStatusBar);
            isStatusBarAlpha = ta.getBoolean(StyleableIds.YFYConstraintLayoutParent_isStatusBarAlpha, isStatusBarAlpha);
            showStatusBar = ta.getBoolean(StyleableIds.YFYConstraintLayoutParent_showShowStatusBar, showStatusBar);
            // Any resource id here selects the custom bar in initNavigationBar, and the title,
            // text and visibility values above are then not used.
            customNavigationLayoutId = ta.getResourceId(StyleableIds.YFYConstraintLayoutParent_customNavigationLayoutId, customNavigationLayoutId);    //自定义布局ID,默认将使用自定义布局
        }


        ta.recycle();
    }

    /**
     * 初始化导航栏
     */
    private void initNavigationBar() {
        if (hasNavigation) {
            if (customNavigationLayoutId != -1) {
                // The options receive this layout as parent, and navigationBar.rootView later
                // serves as the anchor for the content's constraints.
                CustomNavBar.Options options = new CustomNavBar.Options(getContext(), this);
                options.setLayoutId(customNavigationLayoutId);
                navigationBar = options.build();
            } else {
                TitleNavBar.TitleNavBarBuilder builder = new TitleNavBar.TitleNavBarBuilder(getContext(), this);
                // The transparent background follows isStatusBarAlpha, not isNavigationTrans; the
                // latter only changes how content is constrained.
                builder.setBackground(isStatusBarAlpha ? ColorIds.transparent_bg : ColorIds.navigation_bg);
                builder.setTitle(navigationTitle);
                builder.setRightText(navigationRightTitle);
                builder.setLeftText(navigationLeftTitle);
                builder.setVisibility(ViewIds.viewStatusBar, showStatusBar);
                // With onlyShowStatusBar, the body row is hidden and only the status bar strip
                // remains.
                builder.setVisibility(ViewIds.viewStatusBody, !onlyShowStatusBar);
                builder.setVisibility(ViewIds.navBottomLine, showNavigationBottomLine);
                builder.setVisibility(ViewIds.ivRight, showNavigationRightIcon);
                builder.setVisibility(ViewIds.tvRight, true);
                // The left text and the right icon exclude each other: the left text shows only
                // when the right icon is hidden. The right text is always shown.
                builder.setVisibility(ViewIds.tvLeft, !showNavigationRightIcon);
                builder.setVisibility(ViewIds.ivLeft, showNavigationBackIcon);
                navigationBar = builder.build();
            }
        }
    }

    /**
     * 隐藏空数据提示
     */
    public void hideErrorHint() {
        // Expects errorHintView to be set. YFYConstraintLayout creates it only when
        // hasErrorHintView is true.
        errorHintView.setVisibility(View.GONE);
    }

    /**
     * 设置顶部状态栏字体颜色
     */
    protected void setStatusBarFontColor() {
        if (isStatusBarFontBlack) {
            // Casts the context to Activity, so this view must be inflated with an Activity
            // context. isStatusBarFontBlack picks dark or light status bar content.
            StatusBarUtils.setDarkFont((Activity) getContext());
        } else {
            StatusBarUtils.setLightFont((Activity) getContext());
        }

    }

    /**
     * 添加详细错误提示
     *
     * @param view
     */
    protected void addErrorHintView(View view) {
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the constraints of the children already present, so applying the set
        // later keeps them and only adds the new view's constraints.
        constraintSet.clone(YFYConstraintLayoutParent.this);
        // Example: with hasNavigation true and isNavigationTrans false, the view's top meets the
        // bar's bottom. In every other case the view starts at the parent's top.
        if (hasNavigation && !isNavigationTrans) {
            constraintSet.connect(view.getId(), ConstraintSet.TOP, navigationBar.rootView.getId(), ConstraintSet.BOTTOM);
        } else {
            constraintSet.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        }
        constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.connect(view.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(view.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        // MATCH_CONSTRAINT on both axes, with both pairs of opposite sides connected, makes the
        // view fill the space between its anchors.
        constraintSet.constrainHeight(view.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainWidth(view.getId(), ConstraintSet.MATCH_CONSTRAINT);
        // The view is added before applyTo, so it is among the children the set is applied to.
        addView(view);
        constraintSet.applyTo(YFYConstraintLayoutParent.this);
    }

    /**
     * 指定子view的位置在导航栏下方
     */
    protected void layoutContentBelowNavigation() {
        // Without a bar there is nothing to anchor to, and the content keeps its own XML
        // constraints.
        if (!hasNavigation) {    //没有导航栏
            return;
        }

        ConstraintSet constraintSet2 = new ConstraintSet();
        //1.获取子view
        View secondView = getChildAt(1);   //只针对声明的第一个子view
        // Index 1 is taken as the first child declared in XML, which assumes the navigation bar
        // sits at index 0, so the layout needs at least one XML child. Constraints work by id, so
        // a child without one (-1) is given a fixed id first.
        if (secondView.getId() == -1) {
            secondView.setId(ViewIds.second_child);
        }
        //2.设置自定义UI的位置
        constraintSet2.clone(YFYConstraintLayoutParent.this);
        // Only the top edge changes; the child's other constraints come from the clone and stay as
        // declared.
        constraintSet2.connect(secondView.getId(), ConstraintSet.TOP, navigationBar.rootView.getId(), ConstraintSet.BOTTOM);
        constraintSet2.applyTo(YFYConstraintLayoutParent.this);
    }

    /**
     * getter
     */
    public ErrorHintView getErrorHintView() {
        return errorHintView;
    }


    public <N extends BaseNavBar> N getNavigationBar() {
        // Unchecked cast: the caller chooses N, and a wrong type fails with ClassCastException
        // where the result is assigned, not here.
        return (N) navigationBar;
    }
}
