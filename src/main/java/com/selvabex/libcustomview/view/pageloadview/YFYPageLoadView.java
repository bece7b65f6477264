/*
 * A paged list screen built on YFYConstraintLayoutParent. Its constructor inflates either a
 * pull-to-refresh layout wrapping a YFYRecyclerView or a plain one, styles the list, and adds the
 * whole content under the navigation bar through addErrorHintView. Paging state lives in fields
 * the caller drives: setLoading and setRefreshFlag mark a first-page request, and setIsNextPage
 * records whether more pages exist and advances currentPageNum. setData then merges the returned
 * page into the caller's list and updates the refresh layout, while user pulls reach the caller
 * through PageLoadListener. refreshLayout is assigned only when the pull-to-refresh layout is
 * inflated, which is why the refresh helpers check hasPullRefreshView.
 */
package com.selvabex.libcustomview.view.pageloadview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.ScreenUtils;
import app.res.ColorIds;
import app.res.LayoutIds;
import app.res.StyleableIds;
import app.res.ViewIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemClickListener;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.selvabex.libcustomview.view.errorhintview.ErrorHintView;
import com.selvabex.libcustomview.view.recyclerview.YFYRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class YFYPageLoadView extends YFYConstraintLayoutParent {

    /**
     * -1 means no background resource, and inflateLayout then falls back to a colour.
     */
    private int bgResourceId = -1;
    private int bgColor = -1;
    /**
     * A colour resource id, resolved through ContextCompat.getColor in updateRefreshBackground,
     * not an ARGB value.
     */
    private int refreshBgColorId = ColorIds.pickerview_timebtn_nor;
    /**
     * Also a colour resource id; inflateLayout overwrites it whenever no background resource is
     * given.
     */
    private int recyclerBgColor = ColorIds.white;
    /**
     * An ARGB colour read from the attributes; the header gets it only when it differs from -1.
     */
    private int pullRefreshHeadColor = -1;//可以是属性

    private YFYRecyclerView recyclerView;

    //paddings
    private float paddingStart;
    /**
     * All four paddings are pixel values from getDimension, 0 by default, and are truncated to int
     * when applied.
     */
    private float paddingEnd;
    private float paddingTop;
    private float paddingBottom;

    /**
     * Null until setPageLoadListener is called; refresh and load-more pulls are dropped while it
     * is null.
     */
    private PageLoadListener pageLoadListener;

    //是否含有回复view
    private boolean hasPullRefreshView = false;

    /**
     * Set only by the caller, through setLoading and setRefreshFlag. setData treats either flag as
     * a first-page request and replaces the list instead of appending.
     */
    private boolean loading;                //数据加载中
    private boolean refreshing;                //数据刷新中

    private boolean isOpenPullRefresh = false;  //是否打开刷新
    private SmartRefreshLayout refreshLayout;
    private boolean isTransparentBg = false;    //是否透明背景

    private boolean emptyEnabled;               //数据为空提示
    /**
     * Mirrors the last value given to setEnableLoadMore, and is updated only while the
     * pull-to-refresh layout exists.
     */
    private boolean loadMoreEnabled = false;    //true:开启上拉加载

    //页数
    private boolean isNextPage = false; //是否下一页
    /**
     * Starts at 1, rises by one on each setIsNextPage(true), and is reset to 1 by
     * setRefreshing(true).
     */
    private int currentPageNum = 1;     //当前页数



    /**
     * 构造方法
     *
     * @param context
     */
    public YFYPageLoadView(Context context){
        this(context,null);
    }
    public YFYPageLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YFYPageLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Runs after the parent constructor has built the navigation bar, and before initView,
        // which needs hasPullRefreshView plus the background and padding values.
        loadAttributes3(context, attrs);
        initView(context);
    }


    /**
     * 设置刷新layout的初始化高度
     */
    private void applyRefreshHeader(float refreshRatio, Context context) {
        //1.计算高度(xml下拉刷新高度)
        refreshLayout.setHeaderHeight(ScreenUtils.px2dp(context, ScreenUtils.getScreenHeight((Activity) context) * refreshRatio));  //设置最大下拉值
        // The height set above is a share of the screen height converted to dp. For example, a
        // 2000 px screen with ratio 0.2 gives 400 px, which is 200 dp at density 2. The context
        // must be an Activity to measure the screen.
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        //header color
        if (pullRefreshHeadColor != -1) {
            classicsHeader.setPrimaryColor(pullRefreshHeadColor);
        }
        refreshLayout.setRefreshHeader(classicsHeader);

        // Runs now so the refresh layout is painted as soon as the header is added.
        updateRefreshBackground();
    }

    private void initView(Context context) {
        inflateLayout(context);
    }

    /**
     * inflate custom page load view.
     */
    private void inflateLayout(Context context) {
        View view = null;
        // Only this branch assigns refreshLayout; with the plain layout it stays null.
        if (hasPullRefreshView) {
            view = ViewGroup.inflate(context, LayoutIds.layout_custom_pull_refresh, null);
            // refreshLayout must be found before setPullRefreshDefaultParams, which configures it.
            refreshLayout = view.findViewById(ViewIds.smartRefreshLayout);

            //set default params
            setPullRefreshDefaultParams(context);

        } else {
            view = ViewGroup.inflate(context, LayoutIds.layout_custom_page_load_view, null);
        }

        //recycler view
        recyclerView = view.findViewById(ViewIds.yfyRecyclerView);
        //error hint view
        errorHintView = view.findViewById(ViewIds.errorHintView);

        // A background resource takes precedence; without one the list gets a colour instead.
        if (bgResourceId != -1) {
            //recycler backgroud resource
            updateRecyclerBackgroundResource();
        } else {
            recyclerBgColor =  isTransparentBg? ColorIds.transparent_bg : ColorIds.white;//最后无数据或者刷新bgColor
            //recycler backgroud color
            updateRecyclerBackgroundColor();
        }

        //recyler padding
        updateRecyclerPadding();

        //add to this
        addErrorHintView(view);

    }

    /**
     * 加载参数
     *
     * @param context
     * @param attrs
     */
    @SuppressLint("ResourceAsColor")
    private void loadAttributes3(Context context, AttributeSet attrs) {
        // With null attrs, every read keeps the field's current value.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.YFYPageLoadView);
        hasPullRefreshView = ta.getBoolean(StyleableIds.YFYPageLoadView_pLHasPullRefreshView, hasPullRefreshView);
        isOpenPullRefresh = ta.getBoolean(StyleableIds.YFYPageLoadView_pLIsOpenPullRefresh, isOpenPullRefresh);
        //recyler 背景颜色
        bgResourceId = ta.getResourceId(StyleableIds.YFYPageLoadView_ryBgResourceId, bgResourceId);
        bgColor = ta.getColor(StyleableIds.YFYPageLoadView_ryBgColorId, bgColor);
        //刷新view色值
        pullRefreshHeadColor = ta.getColor(StyleableIds.YFYPageLoadView_pLPullRefreshHeadColor, pullRefreshHeadColor);
        //paddings
        paddingStart = ta.getDimension(StyleableIds.YFYPageLoadView_ryPaddingStart, paddingStart);
        paddingEnd = ta.getDimension(StyleableIds.YFYPageLoadView_ryPaddingEnd, paddingEnd);
        paddingTop = ta.getDimension(StyleableIds.YFYPageLoadView_ryPaddingTop, paddingTop);
        paddingBottom = ta.getDimension(StyleableIds.YFYPageLoadView_ryPaddingBottom, paddingBottom);

        ta.recycle();
    }



    /**
     * 更新刷新样式
     */
    private void updateRefreshBackground() {
        if (hasPullRefreshView) {
            // Resolves refreshBgColorId as a colour resource on each call, so setRefreshBgColor
            // must be given a resource id.
            refreshLayout.setBackgroundColor(ContextCompat.getColor(getContext(), refreshBgColorId));
        }
    }
    private void updateRecyclerBackgroundColor() {
        // Resolves recyclerBgColor as a colour resource, just as the refresh background does.
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), recyclerBgColor));
    }
    private void updateRecyclerBackgroundResource() {
        recyclerView.setBackgroundResource(bgResourceId);
    }

    /**
     * 更新recycler padding
     */
    private void updateRecyclerPadding() {
        //padding
        recyclerView.setPadding((int) paddingStart, (int) paddingTop, (int) paddingEnd, (int) paddingBottom);
    }

    /**
     * 设置默认刷新参数
     */
    private void setPullRefreshDefaultParams(Context context) {
        //回复view高度
        applyRefreshHeader(0.2f, context);
        setRefreshLayoutFooterHeight(context);

        setEnableRefresh(isOpenPullRefresh);
        // Load more starts off. setData turns it on after a first page with data, and keeps it off
        // when that page is empty.
        setEnableLoadMore(false);   //load more is false

        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> {
            if (pageLoadListener != null) {
                pageLoadListener.onRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> {
            // A pull-up reaches the listener only while isNextPage is true.
            if (pageLoadListener != null && isNextPage) {
                pageLoadListener.onLoadMore();
            }
        });
    }

    private void setRefreshLayoutFooterHeight(Context context) {
        refreshLayout.setRefreshFooter(new ClassicsFooter(context));
        updateRefreshBackground();
    }

    /**
     * ---------------------API----------------
     *
     * @param layoutManager
     */
    public YFYPageLoadView setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Delegates to YFYRecyclerView and returns this so calls can be chained, as the setters
        // below do.
        recyclerView.withLayoutManager(layoutManager);
        return this;
    }

    public YFYPageLoadView setAdapter(BaseQuickAdapter adapter) {
        recyclerView.withAdapter(adapter);
        return this;
    }

    /**
     * 监听单击事件
     *
     * @param onItemClick
     * @return
     */
    public YFYPageLoadView addOnItemClickListener(OnItemClickListener onItemClick) {
        recyclerView.withOnItemClick(onItemClick);
        return this;
    }

    /**
     * 监听子view点击事件
     *
     * @param onItemChildClick
     * @return
     */
    public YFYPageLoadView addOnItemChildClickListener(OnItemChildClickListener onItemChildClick) {
        recyclerView.withOnItemChildClick(onItemChildClick);
        return this;
    }

    /**
     * 翻页监听
     *
     * @return
     */
    public YFYPageLoadView setPageLoadListener(PageLoadListener pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
        return this;
    }

    /**
     * 给view设置data
     *
     * @param mData
     * @param data
     * @param <D>  data类型
     */
    public <D> void setData(ArrayList<D> mData, ArrayList<D> data) {
        // During a load or refresh the list is replaced. An empty first page clears the old items
        // and disables load more.
        if (loading || refreshing) {
            //更新数据 只处理当前页 有效数据事件
            //数据处理：数据为空
            if (currentPageNum == 1 && data.isEmpty()) {
                //告知无数据，不需要再次加载数据
                setEnableLoadMore(false);
                // The caller's list is cleared and handed to the adapter, so that same list object
                // stays the adapter's data.
                mData.clear();
                setNewData(mData);
                notifyDataChanged();
            } else {
                //下拉刷新，重置数据
                mData.clear();
                // Example: a refresh that returns 20 items leaves mData holding exactly those 20.
                mData.addAll(data);
                //设置数据
                setNewData(mData);
                //show data EndView
                if (!loadMoreEnabled) {
                    // Turns load more on after a first page with data, since
                    // setPullRefreshDefaultParams started it off.
                    setEnableLoadMore(true);
                }
                //刷新数据
                notifyDataChanged();
            }
        } else {
            //追加数据
            mData.addAll(data);
            // Appending does not call setNewData, so the new items appear only if mData is already
            // the adapter's list, as it is after a replacing call. With more pages the footer
            // animation is simply closed; without them showEmptyView completes load more on the
            // list. notifyDataChanged then also scrolls back to the top.
            if (isNextPage) {
                //关闭动画
                if (hasPullRefreshView) {
                    refreshLayout.finishLoadMore();
                }
            } else {
                showEmptyView();
            }
            //刷新数据
            notifyDataChanged();
        }

        // In either branch, when no further page exists the footer is closed in its no-more-data
        // state.
        if (!isNextPage) {
            finishLoadMore();
        }

    }

    /**
     * 设置刷新状态，为true时页码重置为1
     *
     * @param flag
     */
    public void setRefreshing(boolean flag) {
        if (hasPullRefreshView) {
            if (flag) {
                currentPageNum = 1;
            }
            // The flag is passed as the refresh result, so false ends the refresh as failed; only
            // true resets the page number.
            refreshLayout.finishRefresh(flag);
        }
    }

    public YFYPageLoadView setRefreshBgColor(int refreshBgColor) {
       this.refreshBgColorId = refreshBgColor;   //设置刷新颜色

        updateRefreshBackground();
        return this;
    }

    /**
     * 监听长按事件
     *
     * @param onItemChildClick
     * @return
     */
    public YFYPageLoadView addOnItemLongClickListener(OnItemChildClickListener onItemChildClick) {
        // A long press on a row calls the listener with that row's view and position, and is
        // consumed.
        ((BaseQuickAdapter) recyclerView.getAdapter()).setOnItemLongClickListener((adapter, view, position) -> {
            onItemChildClick.onItemChildClick(adapter, view, position);
            return true;
        });
        return this;
    }

    public YFYPageLoadView setLoading(boolean loading) {
        // setData reads this flag, and only the caller changes it.
        this.loading = loading;
        return this;                          //请求框
    }

    public YFYPageLoadView setRefreshHeaderColor(int refreshHeaderColor) {
        // Builds and installs a new header in the given ARGB colour instead of recolouring the
        // current one.
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        classicsHeader.setPrimaryColor(refreshHeaderColor);
        refreshLayout.setRefreshHeader(classicsHeader);
        return this;
    }


    public YFYPageLoadView setEmptyEnabled(boolean emptyEnabled) {
        this.emptyEnabled = emptyEnabled;
        return this;
    }

    public YFYPageLoadView setRecyclerBgColor(int recyclerBgColor) {
        // Expects a colour resource id, which updateRecyclerBackgroundColor resolves.
        this.recyclerBgColor = recyclerBgColor;
        updateRecyclerBackgroundColor();
        return this;
    }

    /**
     * mIsRefreshing
     */
    public YFYPageLoadView setRefreshFlag(boolean refreshFlag) {
        this.refreshing = refreshFlag;
        return this;
    }

    /**
     * 复原
     */
    public void stopLoadAnimation() {
        if (hasPullRefreshView) {
            // Ends the refresh animation after a 20 ms delay.
            refreshLayout.finishRefresh(20);
        }
    }

    /**
     * 完成加载动画回弹关闭
     */
    public void finishLoadMore() {
        if (hasPullRefreshView) {
            // After 10 ms, reports load more as successful and puts the footer into its
            // no-more-data state.
            refreshLayout.finishLoadMore(10, true, true);
        }
    }

    /**
     * 是否还在等待
     *
     * @return
     */
    public boolean isLoading() {
        return loading;
    }

    public boolean isEmptyEnabled() {
        return emptyEnabled;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    /**
     * 页面添加数据（自定义UI需要获取当前numList,进行数据加载）
     *
     * @param <T> 集合的泛型类型
     * @return ArrayList<T>
     */
    public <T> ArrayList<T> getDataList() {
        // Returns the recycler's list as is; the element type T is not checked.
        return recyclerView.getDataList();
    }

    /**
     * 是否处于刷新状态
     *
     * @return true 刷新状态，false
     */
    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Only ends the list's load-more state through YFYRecyclerView.
     */
    public void showEmptyView() {
        //1.关闭加载更多
        recyclerView.completeLoadMore();
    }



    /**
     * 隐藏LoadMore
     */
    public void hideLoadMore() {
        if (hasPullRefreshView) {
            // Turns off automatic loading at the end of the list; a manual pull-up still follows
            // setEnableLoadMore.
            refreshLayout.setEnableAutoLoadMore(false);
        }
    }

    /**
     * 刷新数据集
     */
    public void notifyDataChanged() {
        //1.调用adapter子类封装方法
        recyclerView.refreshData();
        //2.recycler view到顶部
        recyclerView.scrollToPosition(0);
    }



    /**
     * config
     */
    @Override
    protected void onFinishInflate() {
        // No repositioning happens here, because addErrorHintView already constrained the content
        // under the bar in the constructor.
        super.onFinishInflate();
    }


    //没有数据的情况的结果
    public void setEnableLoadMore(Boolean flag) {
        if (hasPullRefreshView) {
            // loadMoreEnabled changes only with a pull-to-refresh layout, so without one it stays
            // false.
            loadMoreEnabled = flag;
            refreshLayout.setEnableLoadMore(flag);
        }
    }

    public void setEnableRefresh(Boolean flag) {
        if (hasPullRefreshView) {
            refreshLayout.setEnableRefresh(flag);
        }
    }

    /**
     * 设置翻页
     *
     * @param isNextPage
     */
    public void setIsNextPage(boolean isNextPage) {
        this.isNextPage = isNextPage;
        if (this.isNextPage) {
            // Each call with true advances one page: after the first page, setIsNextPage(true)
            // makes currentPageNum 2, and calling it twice for one page counts two.
            currentPageNum++;  //下一页处理
        }
    }

    /**
     * 设置新数据
     *
     * @param data
     */
    public void setNewData(List data) {
        // Passes the list to the recycler; setData's append branch depends on the list given here
        // staying the adapter's data.
        recyclerView.setNewData(data);
    }

}
