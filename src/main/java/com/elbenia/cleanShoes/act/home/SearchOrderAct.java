/*
 * Screen that searches orders by order number and lists the matches with pull-to-refresh and
 * load-more paging. Taps on a row open the order detail screen, and taps on a row's buttons run
 * remind, take, cancel, remark or store through OrderPresenter, some only after a dialog.
 * StoreNumPresenter is asked for the free box count before a multi-item order is stored. Each
 * presenter reply comes back through an IOrderView or IStoreNumView callback, which edits the list
 * in place, removes a finished order, or opens the pick-up or store screen. The page counter is
 * set by refresh, load-more, search and failures, and getOrdersSuc reads it to choose between
 * replacing and appending.
 */
package com.elbenia.cleanShoes.act.home;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.OrderAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.CommonEditDia;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.dia.StoreBoxNumDia;
import com.elbenia.cleanShoes.info.OpenBoxResult;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.mvp.presenter.OrderPresenter;
import com.elbenia.cleanShoes.mvp.presenter.StoreNumPresenter;
import com.elbenia.cleanShoes.mvp.view.IOrderView;
import com.elbenia.cleanShoes.mvp.view.IStoreNumView;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderAct extends BaseAct<OrderPresenter> implements IOrderView,IStoreNumView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_tv)
    BorderTextView searchTv;

    private OrderAda orderAda;
    private StoreNumPresenter storeNumPresenter;
    /**
     * Order last handed to the pick-up or store screen, kept so onActivityResult can remove it
     * from the list when that screen returns.
     */
    private OrderBean order;

    @Override
    protected int initLayout() {
        return R.layout.act_search_order;
    }

    @Override
    protected OrderPresenter attachPresenter() {
        // The second presenter is kept in its own field; only the OrderPresenter is returned.
        storeNumPresenter = new StoreNumPresenter(this);
        return new OrderPresenter(this);
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        emptyImg.setImageResource(R.drawable.empty_search_img);
        emptyText.setText("暂无搜索结果");
        titleBar.setTitle("搜索");
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());
        // Pull-down resets to page 1 and load-more advances the page; both re-run the query with
        // the current search box text.
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
        orderAda = new OrderAda(new ArrayList<OrderBean>(), OrderAda.ALL_ITEM, mContext);
        orderAda.setItemChildClickListener(new OrderAda.ItemClickListener() {
            @Override
            public void OnItemClick(OrderBean orderBean, View view) {
                startActivity(new Intent(mContext, OrderDetailAct.class).putExtra("orderNo", orderBean.getOrderNo()));
            }

            @Override
            public void OnItemChildClick(OrderBean orderBean, View view) {
                String orderNo = orderBean.getOrderNo();
                // Each button id maps to one presenter action; for cancel and remark the action
                // runs only from the dialog listener, after the user confirms or enters text.
                switch (view.getId()) {
                    case R.id.remand_take_tv://提醒取件
                        mPresenter.remindTakeOrder(orderNo);
                        break;

                    case R.id.take_tv://取件
                        mPresenter.takeOrder(orderBean);
                        break;
                    case R.id.cleaning_cancel_order_tv://取消订单
                        // The three cancel cases differ only in the dialog message; all of them
                        // end in the same cancelOrder call.
                        CommonTxtDia cleaningCancelDia = CommonTxtDia.getInstance("取消订单", "确认要打开柜门并生成取件码吗？\n用户取件后将进行退款");
                        cleaningCancelDia.setGravity(Gravity.CENTER);
                        cleaningCancelDia.setListener(objects -> mPresenter.cancelOrder(orderNo));
                        cleaningCancelDia.show(getSupportFragmentManager(), "cancelOrder");
                        break;
                    case R.id.appointment_cancel_order_tv:
                        CommonTxtDia appointmentCancelDia = CommonTxtDia.getInstance("取消订单", "确认要取消订单并退款吗？");
                        appointmentCancelDia.setGravity(Gravity.CENTER);
                        appointmentCancelDia.setListener(objects -> mPresenter.cancelOrder(orderNo));
                        appointmentCancelDia.show(getSupportFragmentManager(), "cancelOrder");
                        break;
                    case R.id.wait_clean_cancel_order_tv:
                        CommonTxtDia waitCleanCancelDia = CommonTxtDia.getInstance("取消订单", "确认要取消订单并生成取件码吗？\n用户取件后将进行退款");
                        waitCleanCancelDia.setGravity(Gravity.CENTER);
                        waitCleanCancelDia.setListener(objects -> mPresenter.cancelOrder(orderNo));
                        waitCleanCancelDia.show(getSupportFragmentManager(), "cancelOrder");
                        break;

                    case R.id.remark_tv://备注
                        CommonEditDia remarkDia = CommonEditDia.getInstance("备注", "请输入备注内容");
                        remarkDia.setGravity(Gravity.CENTER);
                        remarkDia.setListener(objects -> {
                            // The edit dialog passes the entered text as the first element of
                            // objects.
                            String content = (String) objects[0];
                            mPresenter.remarkOrder(orderNo, content);
                        });
                        remarkDia.show(getSupportFragmentManager(), "editRemark");
                        break;
                    case R.id.store_tv://寄存
                        // A single-item order is stored in one box straight away; otherwise the
                        // free box count is fetched first and getStoreNumSuc decides.
                        if (orderBean.getCount() == 1) {
                            mPresenter.storeOrder(orderBean, orderBean.getCount());
                        } else {
                            storeNumPresenter.getStoreNum(orderBean);
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(orderAda);
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Used by initData, refresh and load-more; it sends the box text as it is, even when empty,
     * with the other filters blank and an empty list.
     */
    private void getData() {
        String orderNo = searchEt.getText().toString();
        mPresenter.getOrders(page, row, "", "", "", null, orderNo, new ArrayList<>());
    }

    @OnClick(R.id.search_tv)
    public void onClick() {
        String orderNo = searchEt.getText().toString();
        // Blank or whitespace-only input shows a toast and sends no request.
        if (StringUtil.isEmpty(orderNo.trim())) {
            showToast("请输入搜索内容");
            return;
        }
        // A new search starts again from the first page.
        page = 1;
        mPresenter.getOrders(page, row, "", "", "", null, orderNo.trim(), new ArrayList<>());
    }

    @Override
    public void getOrdersSuc(List<OrderBean> orders) {
        // Page 1 replaces the list; a null or empty result hides the list, shows the empty layout
        // and returns before load-more is changed.
        if (page == 1) {
            refresh.finishRefresh();
            if (orders == null || orders.size() == 0) {
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView.setVisibility(View.GONE);
                }
                if (layoutEmpty.getVisibility() == View.GONE) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
                return;
            }
            if (recyclerView.getVisibility() == View.GONE) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (layoutEmpty.getVisibility() == View.VISIBLE) {
                layoutEmpty.setVisibility(View.GONE);
            }
            // The old rows are cleared before the new page is set.
            orderAda.getData().clear();
            orderAda.setNewData(orders);
        } else {
            // Later pages append; a null result only turns load-more off.
            refresh.finishLoadmore();
            if (orders == null) {
                refresh.setEnableLoadmore(false);
                return;
            }
            orderAda.addData(orders);
        }
        // A short page means there is nothing more; for example, with row 10 a reply of 7 orders
        // disables load-more, while a reply of 10 keeps it on.
        if (orders.size() < row) {
            refresh.setEnableLoadmore(false);
        } else {
            refresh.setEnableLoadmore(true);
        }
    }

    @Override
    public void getOrdersFail() {
        // Both spinners are stopped because the failure callback does not say whether a refresh or
        // a load-more failed.
        refresh.finishRefresh();
        refresh.finishLoadmore();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void printBarSuc() {

    }

    @Override
    public void printBarFail() {

    }

    @Override
    public void cancelOrderSuc(String msg, String orderNo) {
        showToast("订单取消成功");
        refreshData(orderNo);
    }

    @Override
    public void cancelOrderFail() {

    }

    @Override
    public void remarkOrderSuc(String msg, String orderNo, String content) {
        // Changes the shop remark of the first order with this number in place and redraws, with
        // no reload.
        List<OrderBean> data = orderAda.getData();
        for (int i = 0; i < data.size(); i++) {
            OrderBean orderBean = data.get(i);
            if (orderBean.getOrderNo().equals(orderNo)) {
                orderBean.setShopRemark(content);
                orderAda.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void remarkOrderFail() {

    }

    @Override
    public void takeOrderSuc(List<OpenBoxResult> openBoxResult, OrderBean orderBean) {
        // Remembered so the returned result can remove this order; 200 is passed as the request
        // code.
        order = orderBean;
        startActivityForResult(new Intent(mContext, PickUpAct.class)
                .putExtra("openBoxResult", new ArrayList<>(openBoxResult))
                .putExtra("order", orderBean), 200);
    }

    @Override
    public void takeOrderFail() {

    }

    @Override
    public void storeOrderSuc(List<OpenBoxResult> openBoxResult, OrderBean orderBean) {
        this.order = orderBean;
        startActivityForResult(new Intent(mContext, StoreAct.class)
                .putExtra("openBoxResult", new ArrayList<>(openBoxResult))
                .putExtra("order", orderBean), 200);
    }

    @Override
    public void storeOrderFail() {

    }

    @Override
    public void remindTakeOrderSuc(String msg) {
        showToast("提醒成功");
    }

    @Override
    public void remindTakeOrderFail() {

    }

    /**
     * Removes the first order with this number; if the list is then empty, it advances page and
     * fetches again.
     */
    private void refreshData(String orderNo) {
        List<OrderBean> orders = orderAda.getData();
        for (int i = 0; i < orders.size(); i++) {
            OrderBean orderBean = orders.get(i);
            if (orderBean.getOrderNo().equals(orderNo)) {
                orderAda.remove(i);
                break;
            }
        }
        if (orderAda.getData().size() == 0) {
            page++;
            getData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 triggers removal; the request code is not checked.
        if (resultCode == 200) {
            refreshData(order.getOrderNo());
        }
    }

    @Override
    public void getStoreNumSuc(Integer freeNum, OrderBean order) {
        // With more than one free box the user picks a count in a dialog whose first listener
        // argument is that count; with one or fewer it stores into a single box.
        if (freeNum > 1) {
            StoreBoxNumDia storeBoxNumDia = StoreBoxNumDia.getInstance(freeNum);
            storeBoxNumDia.setGravity(Gravity.CENTER);
            storeBoxNumDia.setListener(objects -> {
                Integer num = (Integer) objects[0];
                mPresenter.storeOrder(order, num);
            });
            storeBoxNumDia.show(getSupportFragmentManager(), "storeBoxNum");
        } else {
            mPresenter.storeOrder(order, 1);
        }
    }

    @Override
    public void getStoreNumFail() {

    }
}
