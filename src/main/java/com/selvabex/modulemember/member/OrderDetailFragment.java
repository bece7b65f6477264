/*
 * Shows one order's details as a list of rows. initView reads the order id from the launching
 * intent, puts it into params, builds itemList and its adapter, and calls requestDetail.
 * requestDetail sends findOrderDetail and passes the reply to OrderDetailObserver. The observer
 * calls bindOrderDetail, which appends the fixed basic-info block, an optional extension block and
 * ToggleItem rows, then refreshes the adapter. itemList and adapter exist only after initView, so
 * bindOrderDetail depends on that order.
 */
package com.selvabex.modulemember.member;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.selvabex.lib_common.model.InfoItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.responsemodel.order.OrderItemDetailResBean;
import com.selvabex.modulemember.ColorRes;
import com.selvabex.modulemember.DrawableRes;
import com.selvabex.modulemember.adapter.MemberItemAdapter;
import com.selvabex.modulemember.databinding.PageLoadEmptyBinding;
import com.selvabex.modulemember.di.ModuleMemberComponent;

import java.util.ArrayList;
import java.util.List;

import app.common.util.EmptyUtil;

public class OrderDetailFragment extends BaseViewModel<Object, PageLoadEmptyBinding> implements OnItemChildClickListener {
    UserApi dataManager;
    private MemberItemAdapter adapter;
    private List<Object> itemList;

    /**
     * Injection in the constructor sets dataManager before requestDetail can use it.
     */
    public OrderDetailFragment() {
        ModuleMemberComponent.Builder builder = ModuleMemberComponent.newBuilder();
        builder.module(AppComponentHolder.getInstance().getComponent());
        builder.build().injectOrderDetailFragment(this);
    }

    void bindOrderDetail(OrderItemDetailResBean resBean) {
        // Each block starts with a white_round_10_10_0_0 header row and ends with a
        // white_round_0_0_10_10 row, with plain rows between.
        this.itemList.add(new ToggleItem(true));
        this.itemList.add(new InfoItem(DrawableRes.white_round_10_10_0_0, "基本信息", "", false));
        this.itemList.add(new InfoItem("订单号", resBean.getId()));
        this.itemList.add(new InfoItem("订单名称", resBean.getOrderDesc()));
        this.itemList.add(new InfoItem("订单状态", resBean.getOrderStateName()));
        this.itemList.add(new InfoItem("申请时间", resBean.getOrderdate()));
        this.itemList.add(new InfoItem("支付时间", resBean.getPayDate()));
        this.itemList.add(new InfoItem("订单类型", resBean.getOrderTypeName()));
        this.itemList.add(new InfoItem("支付方式", resBean.getPayTypeName()));
        this.itemList.add(new InfoItem("证书类型", resBean.getOrgType()));
        this.itemList.add(new InfoItem(DrawableRes.white_round_0_0_10_10, "订单金额", resBean.getOrderPrice(), false));
        this.itemList.add(new ToggleItem(true));
        // A null or empty extension list, as EmptyUtil judges it, skips the extension header and
        // its rows.
        if (!EmptyUtil.isEmptyList(resBean.getAppTempetInfoRsp())) {
            List<OrderItemDetailResBean.AppTempetInfoRspBean> appTempetInfoRspList = resBean.getAppTempetInfoRsp();
            this.itemList.add(new InfoItem(DrawableRes.white_round_10_10_0_0, "扩展信息", "", false));
            // A single entry gets one row with the closing drawable, built with the three-argument
            // constructor.
            if (appTempetInfoRspList.size() == 1) {
                this.itemList.add(new InfoItem(DrawableRes.white_round_0_0_10_10, appTempetInfoRspList.get(0).getFieldName(), appTempetInfoRspList.get(0).getFiledValue()));
            } else {
                for (int i = 0; i < appTempetInfoRspList.size(); i++) {
                    // Only the last entry gets the closing drawable: with three entries, rows 0
                    // and 1 are plain and row 2 closes the block.
                    if (i == appTempetInfoRspList.size() - 1) {
                        this.itemList.add(new InfoItem(DrawableRes.white_round_0_0_10_10, appTempetInfoRspList.get(i).getFieldName(), appTempetInfoRspList.get(i).getFiledValue(), false));
                    } else {
                        this.itemList.add(new InfoItem(appTempetInfoRspList.get(i).getFieldName(), appTempetInfoRspList.get(i).getFiledValue()));
                    }
                }
            }
        }
        this.itemList.add(new ToggleItem(true));
        this.itemList.add(new ToggleItem(true));
        // Rows are appended to whatever itemList already holds; notifyDataSetChanged redraws the
        // full list.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int index) {
    }

    @Override
    protected PageLoadManager newLoader() {
        PageLoadManager manager = createLoader();
        manager.setShowLoadingDialog(true);
        return manager;
    }

    @Override
    protected void requestData() {
    }

    public void requestDetail() {
        // A new loader is made on each call and stored in the base class's loader field before the
        // request is built.
        this.loader = newLoader();
        io.reactivex.Observable detailObservable = this.dataManager.findOrderDetail(this.params).compose(SchedulerTransformer.bindToLifecycle(this.activity));
        PageLoadManager manager = this.loader;
        manager.setLoadingMessage("加载数据中。。。");
        detailObservable.subscribe(new OrderDetailObserver(this, manager));
    }

    public void initView() {
        String orderId = this.activity.getIntent().getStringExtra("orderId");
        // Without an order id there is nothing to fetch: the activity's errorOut runs and no list
        // or request is set up.
        if (EmptyUtil.isNullOrEmptyString(orderId)) {
            this.activity.errorOut();
            return;
        }
        this.params.put("id", orderId);
        // itemList must exist before the adapter wraps it and before a reply reaches
        // bindOrderDetail.
        this.itemList = new ArrayList<>();
        this.adapter = new MemberItemAdapter(this.itemList);
        ((PageLoadEmptyBinding) this.binding).pageLoadView.setRefreshBgColor(ColorRes.colorGry).setLayoutManager(new LinearLayoutManager(this.activity)).setAdapter(this.adapter).addOnItemChildClickListener(this);
        requestDetail();
    }
}
