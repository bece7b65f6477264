/*
 * Copies the styleable arrays and their attribute indexes from the lib_common module's R class
 * under the same names. Each int[] lists the attribute resource ids a custom view passes to
 * obtainStyledAttributes. Each int is a position in the matching array, used to read a value from
 * the TypedArray that call returns. An index only has meaning with the array named by its prefix;
 * for example, PasswordEditText_bgColor is read from a TypedArray obtained with PasswordEditText.
 */
package app.res;

/**
 * The attribute sets of the shared custom views and their attribute indexes.
 */
public final class StyleableIds {

    private StyleableIds() {
    }

    /**
     * Pass the array whole as the attrs argument of obtainStyledAttributes. It is the same array
     * object as the one in lib_common's R, so writing into it would change it for every view that
     * reads it.
     */
    public static final int[] CustomerKeyboard = com.selvabex.lib_common.R.styleable.CustomerKeyboard;
    public static final int[] LetterSearchView = com.selvabex.lib_common.R.styleable.LetterSearchView;
    /**
     * Read together with the NavigationTitleView_ indexes further down, which locate each
     * attribute's value in the TypedArray built from this array.
     */
    public static final int[] NavigationTitleView = com.selvabex.lib_common.R.styleable.NavigationTitleView;
    public static final int[] PasswordEditText = com.selvabex.lib_common.R.styleable.PasswordEditText;
    public static final int[] SlidingMenu = com.selvabex.lib_common.R.styleable.SlidingMenu;
    public static final int[] YFYButtonStyle = com.selvabex.lib_common.R.styleable.YFYButtonStyle;
    /**
     * YFYConstraintLayout and YFYConstraintLayoutParent are separate sets. A
     * YFYConstraintLayoutParent_ index read against the YFYConstraintLayout array, or the other
     * way round, points at the wrong slot.
     */
    public static final int[] YFYConstraintLayout = com.selvabex.lib_common.R.styleable.YFYConstraintLayout;
    public static final int[] YFYConstraintLayoutParent = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent;
    public static final int[] YFYPageLoadView = com.selvabex.lib_common.R.styleable.YFYPageLoadView;
    /**
     * Indexes into CustomerKeyboard; a TypedArray getter at one of them returns the caller's
     * default when the layout XML leaves that attribute out.
     */
    public static final int CustomerKeyboard_horizontalLineSize = com.selvabex.lib_common.R.styleable.CustomerKeyboard_horizontalLineSize;
    public static final int CustomerKeyboard_isPasswordKey = com.selvabex.lib_common.R.styleable.CustomerKeyboard_isPasswordKey;
    public static final int CustomerKeyboard_keyItemPadding = com.selvabex.lib_common.R.styleable.CustomerKeyboard_keyItemPadding;
    public static final int CustomerKeyboard_keyItemTextSize = com.selvabex.lib_common.R.styleable.CustomerKeyboard_keyItemTextSize;
    public static final int CustomerKeyboard_verticalLineSize = com.selvabex.lib_common.R.styleable.CustomerKeyboard_verticalLineSize;
    /**
     * Indexes into LetterSearchView; the getter used for each one has to suit the format its
     * attribute is declared with in lib_common.
     */
    public static final int LetterSearchView_letterLightColor = com.selvabex.lib_common.R.styleable.LetterSearchView_letterLightColor;
    public static final int LetterSearchView_letterTextColor = com.selvabex.lib_common.R.styleable.LetterSearchView_letterTextColor;
    public static final int LetterSearchView_letterTextSize = com.selvabex.lib_common.R.styleable.LetterSearchView_letterTextSize;
    /**
     * Indexes into NavigationTitleView; they are valid only for a TypedArray obtained with the
     * NavigationTitleView array, not with another view's set.
     */
    public static final int NavigationTitleView_moreButtonIcon = com.selvabex.lib_common.R.styleable.NavigationTitleView_moreButtonIcon;
    public static final int NavigationTitleView_navigationBackButtonIco = com.selvabex.lib_common.R.styleable.NavigationTitleView_navigationBackButtonIco;
    public static final int NavigationTitleView_navigationRightTextColor = com.selvabex.lib_common.R.styleable.NavigationTitleView_navigationRightTextColor;
    public static final int NavigationTitleView_navigationRightTextSize = com.selvabex.lib_common.R.styleable.NavigationTitleView_navigationRightTextSize;
    public static final int NavigationTitleView_navigationTitleBg = com.selvabex.lib_common.R.styleable.NavigationTitleView_navigationTitleBg;
    public static final int NavigationTitleView_navigationTitleTextColor = com.selvabex.lib_common.R.styleable.NavigationTitleView_navigationTitleTextColor;
    public static final int NavigationTitleView_navigationTitleTextSize = com.selvabex.lib_common.R.styleable.NavigationTitleView_navigationTitleTextSize;
    public static final int NavigationTitleView_showBottomLine = com.selvabex.lib_common.R.styleable.NavigationTitleView_showBottomLine;
    public static final int NavigationTitleView_showMoreButton = com.selvabex.lib_common.R.styleable.NavigationTitleView_showMoreButton;
    /**
     * Indexes into PasswordEditText; hasValue at an index tells whether the XML set that attribute
     * when a getter's default could not tell it apart.
     */
    public static final int PasswordEditText_bgColor = com.selvabex.lib_common.R.styleable.PasswordEditText_bgColor;
    public static final int PasswordEditText_bgCorner = com.selvabex.lib_common.R.styleable.PasswordEditText_bgCorner;
    public static final int PasswordEditText_bgSize = com.selvabex.lib_common.R.styleable.PasswordEditText_bgSize;
    public static final int PasswordEditText_divisionLineColor = com.selvabex.lib_common.R.styleable.PasswordEditText_divisionLineColor;
    public static final int PasswordEditText_divisionLineSize = com.selvabex.lib_common.R.styleable.PasswordEditText_divisionLineSize;
    public static final int PasswordEditText_isPasswordText = com.selvabex.lib_common.R.styleable.PasswordEditText_isPasswordText;
    public static final int PasswordEditText_passwordColor = com.selvabex.lib_common.R.styleable.PasswordEditText_passwordColor;
    public static final int PasswordEditText_passwordNumber = com.selvabex.lib_common.R.styleable.PasswordEditText_passwordNumber;
    public static final int PasswordEditText_passwordRadius = com.selvabex.lib_common.R.styleable.PasswordEditText_passwordRadius;
    /**
     * Only one SlidingMenu index is copied here; it is read from a TypedArray obtained with the
     * SlidingMenu array.
     */
    public static final int SlidingMenu_rightPadding = com.selvabex.lib_common.R.styleable.SlidingMenu_rightPadding;
    /**
     * Indexes into YFYButtonStyle, read from the TypedArray obtained with the YFYButtonStyle
     * array.
     */
    public static final int YFYButtonStyle_corner = com.selvabex.lib_common.R.styleable.YFYButtonStyle_corner;
    public static final int YFYButtonStyle_is_closed_soft_keyboard = com.selvabex.lib_common.R.styleable.YFYButtonStyle_is_closed_soft_keyboard;
    public static final int YFYButtonStyle_normal_color = com.selvabex.lib_common.R.styleable.YFYButtonStyle_normal_color;
    public static final int YFYButtonStyle_press_color = com.selvabex.lib_common.R.styleable.YFYButtonStyle_press_color;
    public static final int YFYButtonStyle_stroke_color = com.selvabex.lib_common.R.styleable.YFYButtonStyle_stroke_color;
    public static final int YFYButtonStyle_stroke_width = com.selvabex.lib_common.R.styleable.YFYButtonStyle_stroke_width;
    /**
     * Indexes into YFYConstraintLayoutParent, the larger of the two constraint-layout sets here;
     * none of them fits a TypedArray obtained from the YFYConstraintLayout array.
     */
    public static final int YFYConstraintLayoutParent_customNavigationLayoutId = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_customNavigationLayoutId;
    public static final int YFYConstraintLayoutParent_hasNavigation = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_hasNavigation;
    public static final int YFYConstraintLayoutParent_isNavigationTrans = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_isNavigationTrans;
    public static final int YFYConstraintLayoutParent_isStatusBarAlpha = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_isStatusBarAlpha;
    public static final int YFYConstraintLayoutParent_isStatusBarFontBlack = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_isStatusBarFontBlack;
    public static final int YFYConstraintLayoutParent_navigationLeftTitle = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_navigationLeftTitle;
    public static final int YFYConstraintLayoutParent_navigationRightTitle = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_navigationRightTitle;
    public static final int YFYConstraintLayoutParent_navigationTitle = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_navigationTitle;
    public static final int YFYConstraintLayoutParent_needSetStatusBarFontColor = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_needSetStatusBarFontColor;
    public static final int YFYConstraintLayoutParent_onlyShowStatusBar = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_onlyShowStatusBar;
    public static final int YFYConstraintLayoutParent_showNavigationBackIcon = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_showNavigationBackIcon;
    public static final int YFYConstraintLayoutParent_showNavigationBottomLine = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_showNavigationBottomLine;
    public static final int YFYConstraintLayoutParent_showNavigationRightIcon = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_showNavigationRightIcon;
    public static final int YFYConstraintLayoutParent_showShowStatusBar = com.selvabex.lib_common.R.styleable.YFYConstraintLayoutParent_showShowStatusBar;
    /**
     * This is the one index copied for YFYConstraintLayout; it must be read against that array,
     * not against YFYConstraintLayoutParent.
     */
    public static final int YFYConstraintLayout_hasErrorHintView = com.selvabex.lib_common.R.styleable.YFYConstraintLayout_hasErrorHintView;
    /**
     * Indexes into YFYPageLoadView, down to the end of the class; as with every index here, read
     * them only from a TypedArray obtained with their own array.
     */
    public static final int YFYPageLoadView_pLHasPullRefreshView = com.selvabex.lib_common.R.styleable.YFYPageLoadView_pLHasPullRefreshView;
    public static final int YFYPageLoadView_pLIsOpenPullRefresh = com.selvabex.lib_common.R.styleable.YFYPageLoadView_pLIsOpenPullRefresh;
    public static final int YFYPageLoadView_pLPullRefreshHeadColor = com.selvabex.lib_common.R.styleable.YFYPageLoadView_pLPullRefreshHeadColor;
    public static final int YFYPageLoadView_ryBgColorId = com.selvabex.lib_common.R.styleable.YFYPageLoadView_ryBgColorId;
    public static final int YFYPageLoadView_ryBgResourceId = com.selvabex.lib_common.R.styleable.YFYPageLoadView_ryBgResourceId;
    public static final int YFYPageLoadView_ryPaddingBottom = com.selvabex.lib_common.R.styleable.YFYPageLoadView_ryPaddingBottom;
    public static final int YFYPageLoadView_ryPaddingEnd = com.selvabex.lib_common.R.styleable.YFYPageLoadView_ryPaddingEnd;
    public static final int YFYPageLoadView_ryPaddingStart = com.selvabex.lib_common.R.styleable.YFYPageLoadView_ryPaddingStart;
    public static final int YFYPageLoadView_ryPaddingTop = com.selvabex.lib_common.R.styleable.YFYPageLoadView_ryPaddingTop;
}
