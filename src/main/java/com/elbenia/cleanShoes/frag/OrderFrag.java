/*
 * Shows one tab of paged orders, filtered by an integer type passed through getInstance, and turns
 * row taps and row buttons into presenter calls. Pull-to-refresh resets page to 1 and load-more
 * increments it. Both then call getData, which reads the date, device and goods filters from the
 * hosting OrderAct and asks OrderPresenter for that page. getOrdersSuc and getOrdersFail replace
 * or append adapter rows and toggle the empty layout and load-more. Cancel, pick-up and store
 * actions remove the affected row locally and reload page 1 only when the list becomes empty.
 */
package com.elbenia.cleanShoes.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.home.OrderAct;
import com.elbenia.cleanShoes.act.home.OrderDetailAct;
import com.elbenia.cleanShoes.act.home.PickUpAct;
import com.elbenia.cleanShoes.act.home.StoreAct;
import com.elbenia.cleanShoes.adapter.OrderAda;
import com.elbenia.cleanShoes.base.BaseFrag;
import com.elbenia.cleanShoes.dia.CommonEditDia;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.dia.StoreBoxNumDia;
import com.elbenia.cleanShoes.info.OpenBoxResult;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.mvp.presenter.OrderPresenter;
import com.elbenia.cleanShoes.mvp.presenter.StoreNumPresenter;
import com.elbenia.cleanShoes.mvp.view.IOrderView;
import com.elbenia.cleanShoes.mvp.view.IStoreNumView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderFrag extends BaseFrag<OrderPresenter> implements IOrderView, IStoreNumView {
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

    /**
     * The filter values are copied from the host activity on every getData call, so these defaults
     * are overwritten before any request is sent.
     */
    private String startTime = "";
    private String endTime = "";
    private String deviceNo = "";
    /**
     * Null means no status filter; getData sets it from type.
     */
    private Integer orderStatus = null;
    private ArrayList<String> goodsIdList = new ArrayList<>();

    /**
     * Read from the arguments in initViews. It sets the adapter's display mode and, unless it
     * equals OrderAda.ALL_ITEM, also serves as the status filter.
     */
    private int type;

    private OrderAda orderAda;
    /**
     * The order last sent to PickUpAct or StoreAct, kept so that onActivityResult knows which row
     * to remove.
     */
    private OrderBean order;
    /**
     * Handles the multi-count store flow; it is created inside attachPresenter, so it exists only
     * after that method has run.
     */
    private StoreNumPresenter storeNumPresenter;

    /**
     * Puts type in the arguments Bundle so that initViews can read it back; getArguments in
     * initViews is non-null only for instances built here.
     */
    public static OrderFrag getInstance(int type) {
        OrderFrag orderFrag = new OrderFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        orderFrag.setArguments(bundle);
        return orderFrag;
    }

    @Override
    protected void initViews() {
        emptyImg.setImageResource(R.drawable.empty_order_img);
        emptyText.setText("暂无订单");

        type = getArguments().getInt("type");
        // Both callbacks change page before calling getData, which sends the current page;
        // getOrdersFail undoes a load-more increment that failed.
        refresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        // Starts empty; rows arrive only through getOrdersSuc.
        orderAda = new OrderAda(new ArrayList<>(), type, mContext);
        orderAda.setItemChildClickListener(new OrderAda.ItemClickListener() {
            @Override
            public void OnItemClick(OrderBean orderBean, View view) {
                startActivity(new Intent(mContext, OrderDetailAct.class)
                        .putExtra("orderNo", orderBean.getOrderNo()));
            }

            @Override
            public void OnItemChildClick(OrderBean orderBean, View view) {
                String orderNo = orderBean.getOrderNo();
                // Dispatches on the id of the clicked child view. Each cancel button ends in the
                // same cancelOrder call after a confirmation, and only the dialog text differs.
                switch (view.getId()) {
                    case R.id.appointment_cancel_order_tv:
                        CommonTxtDia commonTxtDia1 = CommonTxtDia.getInstance("取消订单", "确认要取消订单并退款吗？");
                        commonTxtDia1.setGravity(Gravity.CENTER);
                        commonTxtDia1.setListener((args) -> {
                            mPresenter.cancelOrder(orderNo);
                        });
                        commonTxtDia1.show(getChildFragmentManager(), "cancelOrder");
                        break;
                    case R.id.remand_take_tv:
                        CommonTxtDia commonTxtDia2 = CommonTxtDia.getInstance("提醒取件", "确认要再次发送取件短信吗？");
                        commonTxtDia2.setGravity(Gravity.CENTER);
                        commonTxtDia2.setListener((args) -> {
                            mPresenter.remindTakeOrder(orderNo);
                            commonTxtDia2.dismiss();
                        });
                        commonTxtDia2.show(getChildFragmentManager(), "remandTake");
                        break;
                    case R.id.cleaning_cancel_order_tv:
                    case R.id.wait_clean_cancel_order_tv:
                        CommonTxtDia commonTxtDia3 = CommonTxtDia.getInstance("取消订单", "确认要取消订单并生成取件码吗？\n用户取件后将进行退款");
                        commonTxtDia3.setGravity(Gravity.CENTER);
                        commonTxtDia3.setListener((args) -> {
                            mPresenter.cancelOrder(orderNo);
                        });
                        commonTxtDia3.show(getChildFragmentManager(), "cancelOrder");
                        break;

                    case R.id.take_tv:
                        mPresenter.takeOrder(orderBean);
                        break;
                    case R.id.store_tv:
                        // An order with a count of 1 is stored directly. Any other count first
                        // asks StoreNumPresenter for a number, and the flow continues in
                        // getStoreNumSuc.
                        if (orderBean.getCount() == 1) {
                            mPresenter.storeOrder(orderBean, orderBean.getCount());
                        } else {
                            storeNumPresenter.getStoreNum(orderBean);
                        }
                        break;
                    case R.id.remark_tv:
                        CommonEditDia commonEditDia = CommonEditDia.getInstance("备注", "请输入备注内容");
                        commonEditDia.setGravity(Gravity.CENTER);
                        commonEditDia.setListener((args) -> {
                            // The edit dialog passes the entered text as its first argument.
                            String remark = (String) args[0];
                            mPresenter.remarkOrder(orderNo, remark);
                        });
                        commonEditDia.show(getChildFragmentManager(), "editRemark");
                        break;
                    default:
                        break;
                }
            }
        });

        recyclerView.setAdapter(orderAda);
    }

    @Override
    protected OrderPresenter attachPresenter() {
        // Both presenters report back to this fragment, which implements IOrderView and
        // IStoreNumView.
        storeNumPresenter = new StoreNumPresenter(this);
        return new OrderPresenter(this);
    }

    @Override
    protected void refreshView() {
        refresh.autoRefresh();
    }


    /**
     * autoRefresh shows the refresh animation and fires onRefresh, which resets page to 1 and
     * calls getData.
     */
    public void refreshData() {
        refresh.autoRefresh();
    }

    public void getData() {
        // Assumes the host activity is an OrderAct; under any other host these casts throw
        // ClassCastException. goodsIdList is taken by reference from the activity.
        startTime = ((OrderAct) getActivity()).startTime;
        endTime = ((OrderAct) getActivity()).endTime;
        deviceNo = ((OrderAct) getActivity()).deviceNo;
        goodsIdList = ((OrderAct) getActivity()).goodsIdList;
        // For example, the ALL_ITEM tab sends a null status and so requests orders of every
        // status, while any other tab sends its own type as orderStatus.
        if (type == OrderAda.ALL_ITEM) {
            orderStatus = null;
        } else {
            orderStatus = type;
        }
        mPresenter.getOrders(page, row, startTime, endTime, deviceNo, orderStatus, "", goodsIdList);
    }

    @Override
    public void getOrdersSuc(List<OrderBean> data) {
        // On page 1 an empty result drops the old rows, ends load-more, shows the empty layout
        // and returns early.
        if (page == 1) {
            refresh.finishRefresh();
            if (data == null || data.size() == 0) {
                orderAda.getData().clear();
                orderAda.notifyDataSetChanged();
                refresh.setEnableLoadmore(false);
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView.setVisibility(View.GONE);
                }
                if (layoutEmpty.getVisibility() == View.GONE) {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
                return;
            } else {
                if (recyclerView.getVisibility() == View.GONE) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (layoutEmpty.getVisibility() == View.VISIBLE) {
                    layoutEmpty.setVisibility(View.GONE);
                }
            }
            // Clearing before setNewData replaces the rows instead of appending them, and the
            // scroll brings the new first page into view.
            orderAda.getData().clear();
            orderAda.setNewData(data);
            recyclerView.smoothScrollToPosition(0);
        } else {
            refresh.finishLoadmore();
            if (data == null) {
                refresh.setEnableLoadmore(false);
                return;
            }
            orderAda.addData(data);
        }
        // A short page means there is no more data. With row at 10, a page of 7 turns load-more
        // off and a page of 10 keeps it on. An empty, non-null load-more page appends nothing and
        // also turns it off.
        if (data.size() < row) {
            refresh.setEnableLoadmore(false);
        } else {
            refresh.setEnableLoadmore(true);
        }
    }

    @Override
    public void getOrdersFail() {
        // Ends both indicators because the failure may come from either a refresh or a load-more.
        refresh.finishRefresh();
        refresh.finishLoadmore();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void cancelOrderSuc(String msg, String orderNo) {
        // The cancelled row is removed locally instead of reloading the list; see
        // refreshData(String).
        showToast("订单取消成功");
        refreshData(orderNo);
    }

    @Override
    public void cancelOrderFail() {

    }

    @Override
    public void remarkOrderSuc(String msg, String orderNo, String remark) {
        List<OrderBean> data = orderAda.getData();
        // Updates the first row with this order number in place and redraws, without a new
        // request; nothing changes if that order is no longer listed.
        for (int i = 0; i < data.size(); i++) {
            OrderBean bean = data.get(i);
            if (bean.getOrderNo().equals(orderNo)) {
                bean.setShopRemark(remark);
                orderAda.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void remarkOrderFail() {

    }

    @Override
    public void takeOrderSuc(List<OpenBoxResult> openBoxResult, OrderBean order) {
        // Kept for onActivityResult. Request code 200 is shared with storeOrderSuc, so both
        // screens end in the same row removal.
        this.order = order;
        startActivityForResult(new Intent(mContext, PickUpAct.class)
                .putExtra("openBoxResult", new ArrayList<>(openBoxResult))
                .putExtra("order", order), 200);
    }

    @Override
    public void takeOrderFail() {

    }

    @Override
    public void storeOrderSuc(List<OpenBoxResult> openBoxResult, OrderBean order) {
        this.order = order;
        startActivityForResult(new Intent(mContext, StoreAct.class)
                .putExtra("openBoxResult", new ArrayList<>(openBoxResult))
                .putExtra("order", order), 200);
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
     * Removes the first row whose order number matches, and does nothing if no row matches. When
     * this empties the adapter, it resets to page 1 and reloads, so later pages that were never
     * loaded can fill the list.
     */
    private void refreshData(String orderNo) {
        List<OrderBean> data = orderAda.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getOrderNo().equals(orderNo)) {
                orderAda.remove(i);
                break;
            }
        }
        if (orderAda.getData().size() == 0) {
            page = 1;
            getData();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the row is removed whatever resultCode the pick-up
        // or store screen returns.
        if (requestCode == 200) {
            refreshData(order.getOrderNo());
        }
    }

    @Override
    protected int attachLayout() {
        return R.layout.frag_order;
    }

    @Override
    public void printBarSuc() {

    }

    @Override
    public void printBarFail() {

    }

    @Override
    public void getStoreNumSuc(Integer count, OrderBean order) {
        // With a count above 1, StoreBoxNumDia lets the user pick a number, which it passes back
        // as its first argument. With any other count the order is stored directly with 1.
        if (count > 1) {
            StoreBoxNumDia storeBoxNumDia = StoreBoxNumDia.getInstance(count);
            storeBoxNumDia.setGravity(Gravity.CENTER);
            storeBoxNumDia.setListener((args) -> {
                Integer number = (Integer) args[0];
                mPresenter.storeOrder(order, number);
            });
            storeBoxNumDia.show(getChildFragmentManager(), "storeBoxNum");
        } else {
            mPresenter.storeOrder(order, 1);
        }
    }

    @Override
    public void getStoreNumFail() {

    }
}
