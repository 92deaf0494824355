/*
 * Shows one order's details and offers the actions its current status allows. getInstance stores
 * the order id in the fragment arguments, initData reads it back and asks the main presenter for
 * the order, and getOrderInfoSuc fills the views and keeps the bean in the order field. Clicks act
 * on that stored bean through an order presenter, a store-count presenter and confirmation
 * dialogs. Most successful actions reload the order, and screens opened with request code 200
 * reload it again when they return.
 */
package com.elbenia.cleanShoes.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.home.PickUpAct;
import com.elbenia.cleanShoes.act.home.StoreAct;
import com.elbenia.cleanShoes.adapter.OrderClassifyAda;
import com.elbenia.cleanShoes.base.BaseFrag;
import com.elbenia.cleanShoes.dia.CommonEditDia;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.dia.PrintOrderBarCodeDia;
import com.elbenia.cleanShoes.dia.StoreBoxNumDia;
import com.elbenia.cleanShoes.info.OpenBoxResult;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.mvp.presenter.OrderInfoPresenter;
import com.elbenia.cleanShoes.mvp.presenter.OrderPresenter;
import com.elbenia.cleanShoes.mvp.presenter.StoreNumPresenter;
import com.elbenia.cleanShoes.mvp.view.IOrderInfoView;
import com.elbenia.cleanShoes.mvp.view.IOrderView;
import com.elbenia.cleanShoes.mvp.view.IStoreNumView;
import com.elbenia.cleanShoes.widget.SimpleDividerItemDecoration;
import com.elbenia.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderInfoFrag extends BaseFrag<OrderInfoPresenter> implements IOrderInfoView, IOrderView, IStoreNumView {
    @BindView(R.id.user_head_iv)
    ImageView userHeadIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.order_state_tv)
    TextView orderStateTv;
    /**
     * Only one of these four action panels is visible at a time, picked by status 1 to 4 in
     * getOrderInfoSuc.
     */
    @BindView(R.id.appointment_ll)
    LinearLayout appointmentLl;
    @BindView(R.id.wait_clean_ll)
    LinearLayout waitCleanLl;
    @BindView(R.id.cleaning_ll)
    LinearLayout cleaningLl;
    @BindView(R.id.wait_take_ll)
    LinearLayout waitTakeLl;
    /**
     * Shown only for status 5; the cancel barcode button below is shown only for status 6.
     */
    @BindView(R.id.complete_look_barcode_tv)
    TextView completeLookBarcodeTv;
    @BindView(R.id.cancel_look_barcode_tv)
    TextView cancelLookBarcodeTv;
    @BindView(R.id.cabinet_name_tv)
    TextView cabinetNameTv;
    @BindView(R.id.box_name_tv)
    TextView boxNameTv;
    @BindView(R.id.box_num_tv)
    TextView boxNumTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.clothing_num_tv)
    TextView clothingNumTv;
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.difference_price_tv)
    TextView differencePriceTv;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.true_pay_tv)
    TextView truePayTv;
    @BindView(R.id.user_remark_tv)
    TextView userRemarkTv;
    @BindView(R.id.business_remark_tv)
    TextView businessRemarkTv;
    @BindView(R.id.store_time_tv)
    TextView storeTimeTv;
    @BindView(R.id.store_user_tv)
    TextView storeUserTv;
    @BindView(R.id.cancel_time_tv)
    TextView cancelTimeTv;
    @BindView(R.id.cancel_user_tv)
    TextView cancelUserTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Row with the pick code, shown only while the status is 4.
     */
    @BindView(R.id.take_no_rl)
    RelativeLayout takeNoRl;
    @BindView(R.id.take_num_tv)
    TextView takeNumTv;
    /**
     * Box row, shown for statuses 1, 2 and 4 and hidden for any other status.
     */
    @BindView(R.id.box_rl)
    RelativeLayout boxRl;
    @BindView(R.id.store_time_rl)
    RelativeLayout storeTimeRl;
    @BindView(R.id.store_user_rl)
    RelativeLayout storeUserRl;
    @BindView(R.id.cancel_time_rl)
    RelativeLayout cancelTimeRl;
    @BindView(R.id.cancel_user_rl)
    RelativeLayout cancelUserRl;
    @BindView(R.id.appointment_remark_tv)
    TextView appointmentRemarkTv;
    @BindView(R.id.appointment_look_barcode_tv)
    TextView appointmentLookBarcodeTv;
    @BindView(R.id.appointment_cancel_order_tv)
    TextView appointmentCancelOrderTv;
    @BindView(R.id.wait_clean_remark_tv)
    TextView waitCleanRemarkTv;
    @BindView(R.id.wait_clean_look_barcode_tv)
    TextView waitCleanLookBarcodeTv;
    @BindView(R.id.wait_clean_cancel_order_tv)
    TextView waitCleanCancelOrderTv;
    @BindView(R.id.wait_clean_take_tv)
    TextView waitCleanTakeTv;
    @BindView(R.id.cleaning_remark_tv)
    TextView cleaningRemarkTv;
    @BindView(R.id.cleaning_look_barcode_tv)
    TextView cleaningLookBarcodeTv;
    @BindView(R.id.cleaning_take_tv)
    TextView cleaningTakeTv;
    @BindView(R.id.cleaning_edit_cost_tv)
    TextView cleaningEditCostTv;
    @BindView(R.id.wait_take_look_barcode_tv)
    TextView waitTakeLookBarcodeTv;
    @BindView(R.id.wait_take_remand_take_tv)
    TextView waitTakeRemandTakeTv;
    @BindView(R.id.wait_take_edit_cost_tv)
    TextView waitTakeEditCostTv;
    @BindView(R.id.business_remark_ll)
    LinearLayout businessRemarkLl;
    @BindView(R.id.user_remark_ll)
    LinearLayout userRemarkLl;
    /**
     * Created with an empty list in initViews and refilled with the order's goods list on every
     * load.
     */
    private OrderClassifyAda orderClassifyAda;
    /**
     * Both extra presenters take this fragment as their view, which is why it also implements
     * IOrderView and IStoreNumView.
     */
    private StoreNumPresenter storeNumPresenter;
    private OrderPresenter orderPresenter;
    /**
     * Read from the arguments in initData; reloads, cancel, remark and remind all send this id
     * rather than one taken from the bean.
     */
    private String orderId;
    /**
     * Stays null until the first successful load, so onClick refuses every action before then.
     */
    private OrderBean order;

    /**
     * Puts the id in the arguments under the "orderId" key, the same key initData reads, so the id
     * is restored with the fragment.
     */
    public static OrderInfoFrag getInstance(String orderId) {

        OrderInfoFrag orderInfoFrag = new OrderInfoFrag();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        orderInfoFrag.setArguments(bundle);
        return orderInfoFrag;
    }

    @Override
    protected void initViews() {
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(mContext));
        // Starting from an empty list means the adapter is attached before any order data arrives.
        orderClassifyAda = new OrderClassifyAda(new ArrayList<>());
        recyclerView.setAdapter(orderClassifyAda);
    }

    @Override
    protected OrderInfoPresenter attachPresenter() {
        // Built together with the main presenter, which is returned to the base class and used
        // through mPresenter.
        storeNumPresenter = new StoreNumPresenter(this);
        orderPresenter = new OrderPresenter(this);
        return new OrderInfoPresenter(this);
    }

    @Override
    protected void initData() {
        // Requires creation through getInstance; without arguments, getArguments returns null and
        // this line throws NullPointerException.
        orderId = getArguments().getString("orderId");
        mPresenter.getOrderInfo(orderId);
    }

    @OnClick({R.id.cleaning_take_tv, R.id.wait_take_remand_take_tv, R.id.wait_clean_take_tv, R.id.complete_look_barcode_tv, R.id.cancel_look_barcode_tv, R.id.appointment_look_barcode_tv, R.id.cleaning_look_barcode_tv, R.id.wait_clean_look_barcode_tv, R.id.wait_take_look_barcode_tv, R.id.appointment_cancel_order_tv, R.id.wait_clean_cancel_order_tv, R.id.cleaning_cancel_order_tv, R.id.appointment_remark_tv, R.id.wait_clean_remark_tv, R.id.cleaning_remark_tv, R.id.cleaning_edit_cost_tv, R.id.wait_take_edit_cost_tv})
    public void onClick(View view) {
        if (order == null) {
            showToast("暂无订单信息");
            return;
        }
        // Lambdas can capture only effectively final locals, so this one-slot holder lets a
        // listener reach a dialog that is assigned after the listener is written.
        final CommonTxtDia[] commonTxtDia = new CommonTxtDia[1];
        switch (view.getId()) {
            case R.id.appointment_look_barcode_tv:
            case R.id.complete_look_barcode_tv:
            case R.id.cleaning_look_barcode_tv:
            case R.id.wait_clean_look_barcode_tv:
            case R.id.wait_take_look_barcode_tv:
            case R.id.cancel_look_barcode_tv:
                // All six barcode buttons share one path, whatever the status panel they sit in.
                lookBarCode(order.getOrderNo(), order.getDeviceId());
                break;
            case R.id.cleaning_take_tv:
                // A count of 1 stores at once; otherwise the store-count presenter is asked first
                // and replies in getStoreNumSuc, which may ask the user how many boxes to use.
                if (order.getCount() == 1) {
                    orderPresenter.storeOrder(order, order.getCount());
                } else {
                    storeNumPresenter.getStoreNum(order);
                }
                break;
            case R.id.wait_clean_take_tv:
                // On success takeOrderSuc reloads the order and opens the pick-up screen.
                orderPresenter.takeOrder(order);
                break;
            case R.id.wait_take_remand_take_tv:
                // Confirming sends the reminder and dismisses the dialog; success only shows a
                // toast, with no reload.
                commonTxtDia[0] = CommonTxtDia.getInstance("提醒取件", "确认要再次发送取件短信吗？");
                commonTxtDia[0].setGravity(Gravity.CENTER);
                commonTxtDia[0].setListener(args -> {
                    orderPresenter.remindTakeOrder(orderId);
                    commonTxtDia[0].dismiss();
                });
                commonTxtDia[0].show(getChildFragmentManager(), "remandTake");
                break;
            case R.id.appointment_cancel_order_tv:
                // The three cancel buttons differ only in the dialog text; each sends the stored
                // orderId, and cancelOrderSuc reloads the order so the status panels change.
                commonTxtDia[0] = CommonTxtDia.getInstance("取消订单", "确认要取消订单并退款吗？");
                commonTxtDia[0].setGravity(Gravity.CENTER);
                commonTxtDia[0].setListener(args -> {
                    orderPresenter.cancelOrder(orderId);

                });
                commonTxtDia[0].show(getChildFragmentManager(), "cancelOrder");
                break;
            case R.id.wait_clean_cancel_order_tv:
                commonTxtDia[0] = CommonTxtDia.getInstance("取消订单", "确认要取消订单并生成取件码吗？\n用户取件后将进行退款");
                commonTxtDia[0].setGravity(Gravity.CENTER);
                commonTxtDia[0].setListener(args -> {
                    orderPresenter.cancelOrder(orderId);

                });
                commonTxtDia[0].show(getChildFragmentManager(), "cancelOrder");
                break;
            case R.id.cleaning_cancel_order_tv:
                commonTxtDia[0] = CommonTxtDia.getInstance("取消订单", "确认要打开柜门并生成取件码吗？\n用户取件后将进行退款");
                commonTxtDia[0].setGravity(Gravity.CENTER);
                commonTxtDia[0].setListener(args -> {
                    orderPresenter.cancelOrder(orderId);

                });
                commonTxtDia[0].show(getChildFragmentManager(), "cancelOrder");
                break;
            case R.id.appointment_remark_tv:
            case R.id.wait_clean_remark_tv:
            case R.id.cleaning_remark_tv:

                // The listener expects the first argument to be the entered text as a String; any
                // other type would throw ClassCastException at the cast.
                final CommonEditDia[] commonEditDia = new CommonEditDia[1];
                commonEditDia[0] = CommonEditDia.getInstance("备注", "请输入备注内容");
                commonEditDia[0].setGravity(Gravity.CENTER);
                commonEditDia[0].setListener(args -> {
                    String remark = (String) args[0];
                    orderPresenter.remarkOrder(orderId, remark);

                });
                commonEditDia[0].show(getChildFragmentManager(), "editRemark");
                break;
        }
    }

    /**
     * Confirming the barcode dialog asks the presenter to print by order number; printBarSuc then
     * shows a toast.
     */
    private void lookBarCode(String orderNo, int deviceId) {
        //'设备id',
        PrintOrderBarCodeDia printOrderBarCodeDia = PrintOrderBarCodeDia.getInstance(orderNo, deviceId);
        printOrderBarCodeDia.setGravity(Gravity.CENTER);
        printOrderBarCodeDia.setListener(args -> {
            orderPresenter.printBarCode(orderNo);
        });
        printOrderBarCodeDia.show(getChildFragmentManager(), "lookBarCode");
    }

    /**
     * A failed load leaves the views and the order field as they were.
     */
    @Override
    public void getOrderInfoFail() {

    }

    @Override
    public void getOrderInfoSuc(OrderBean orderBean) {
        // Stored first so that later clicks act on the newest data.
        this.order = orderBean;
        int orderStatus = orderBean.getOrderStatus();
        // Loads the avatar cropped to a circle and falls back to the default header image if
        // loading fails.
        Glide.with(getMContext()).load(orderBean.getUserAvatar()).circleCrop().error(R.drawable.me_default_header).into(userHeadIv);
        userNameTv.setText(orderBean.getUserName());
        phoneTv.setText(orderBean.getUserPhone());
        cabinetNameTv.setText(orderBean.getDeviceName());
        orderNumTv.setText(orderBean.getOrderNo());
        // Each row compares the status to one value; for status 3 only cleaningLl is visible and
        // the other five are set to GONE.
        appointmentLl.setVisibility(orderStatus == 1 ? View.VISIBLE : View.GONE);
        waitCleanLl.setVisibility(orderStatus == 2 ? View.VISIBLE : View.GONE);
        cleaningLl.setVisibility(orderStatus == 3 ? View.VISIBLE : View.GONE);
        waitTakeLl.setVisibility(orderStatus == 4 ? View.VISIBLE : View.GONE);
        completeLookBarcodeTv.setVisibility(orderStatus == 5 ? View.VISIBLE : View.GONE);
        cancelLookBarcodeTv.setVisibility(orderStatus == 6 ? View.VISIBLE : View.GONE);
        // Status 1 labels the box as reserved; every other status labels it as the box the order
        // is in.
        if (orderStatus == 1) {
            boxNameTv.setText("预约箱格");
        } else {
            boxNameTv.setText("所在箱格");
        }
        // Values outside 1 to 6 match no case and leave the previous text unchanged; for status 4,
        // a refundStatus of 1 shows the pick-up-after-cancel text.
        switch (orderStatus) {
            case 1:
                orderStateTv.setText("已预约");
                break;
            case 2:
                orderStateTv.setText("待清洗");
                break;
            case 3:
                orderStateTv.setText("清洗中");
                break;
            case 4:
                orderStateTv.setText(order.getRefundStatus() == 1 ? "待取件-取消订单" : "待取件");
                break;
            case 5:
                orderStateTv.setText("已完成");
                break;
            case 6:
                orderStateTv.setText("已取消");
                break;
        }
        // Appending an empty string turns the count into text, so setText gets a CharSequence
        // rather than an int.
        clothingNumTv.setText(orderBean.getCount() + "");
        orderTimeTv.setText(orderBean.getCreateTime());
        totalPriceTv.setText("￥" + orderBean.getAmount());

        // Both remark blocks are hidden when their text is empty, so old text from a previous load
        // is not shown.
        if (StringUtil.isEmpty(orderBean.getUserRemark())) {
            userRemarkLl.setVisibility(View.GONE);
        } else {
            userRemarkLl.setVisibility(View.VISIBLE);
            userRemarkTv.setText(orderBean.getUserRemark());
        }
        if (StringUtil.isEmpty(orderBean.getShopRemark())) {
            businessRemarkLl.setVisibility(View.GONE);
        } else {
            businessRemarkLl.setVisibility(View.VISIBLE);
            businessRemarkTv.setText(orderBean.getShopRemark());
        }

        // For status 2 the box row shows getGridNos; for status 3, 5 or 6 the whole row is hidden.
        if (orderStatus == 1 || orderStatus == 2 || orderStatus == 4) {
            boxRl.setVisibility(View.VISIBLE);
            boxNumTv.setText(orderBean.getGridNos());
        } else {
            boxRl.setVisibility(View.GONE);
        }
        // The pick code is set only in status 4, so its row never shows a stale code in other
        // states.
        if (orderStatus == 4) {
            takeNoRl.setVisibility(View.VISIBLE);
            takeNumTv.setText(orderBean.getPickCode());

        } else {
            takeNoRl.setVisibility(View.GONE);
        }
        // Replaces the adapter's list with this order's goods on every load.
        orderClassifyAda.setNewData(orderBean.getOrderGoodsList());
    }

    @Override
    public void getOrdersSuc(List<OrderBean> orderBeans) {

    }

    @Override
    public void getOrdersFail() {

    }

    @Override
    public void getOrderRecordSuc() {

    }

    @Override
    public void getOrderRecordFail() {

    }

    @Override
    public void cancelOrderSuc(String msg, String orderNo) {
        showToast("订单取消成功");
        // Reloads so the status text and action panels match the cancelled order.
        mPresenter.getOrderInfo(this.orderId);
    }

    @Override
    public void cancelOrderFail() {

    }

    @Override
    public void remarkOrderSuc(String msg, String orderNo, String remark) {
        showToast("备注成功");
        // Reloads so the shop remark block shows the new remark.
        mPresenter.getOrderInfo(this.orderId);
    }

    @Override
    public void remarkOrderFail() {

    }

    @Override
    public void takeOrderSuc(List<OpenBoxResult> openBoxResults, OrderBean orderBean) {
        mPresenter.getOrderInfo(orderId);
        // Reloads first, then opens the pick-up screen. The results are copied into an ArrayList
        // because putExtra accepts that Serializable list, but not a plain List. Request code 200
        // is what onActivityResult checks.
        startActivityForResult(new Intent(mContext, PickUpAct.class).putExtra("openBoxResult", new ArrayList<>(openBoxResults)).putExtra("order", orderBean), 200);
    }

    @Override
    public void takeOrderFail() {

    }

    @Override
    public void storeOrderSuc(List<OpenBoxResult> openBoxResults, OrderBean orderBean) {
        mPresenter.getOrderInfo(orderId);
        // Same flow as takeOrderSuc, but the store screen is opened; returning from it with code
        // 200 reloads the order.
        startActivityForResult(new Intent(mContext, StoreAct.class).putExtra("openBoxResult", new ArrayList<>(openBoxResults)).putExtra("order", orderBean), 200);
    }

    @Override
    public void storeOrderFail() {

    }

    @Override
    public void remindTakeOrderSuc(String msg) {
        // Only a toast; the order is not reloaded.
        showToast("提醒成功");
    }

    @Override
    public void remindTakeOrderFail() {

    }

    @Override
    public void printBarSuc() {
        showToast("已打印");
    }

    @Override
    public void printBarFail() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for code 200 whatever the result code, so changes made in the pick-up or store
        // screen always show here.
        if (requestCode == 200) {
            mPresenter.getOrderInfo(orderId);
        }
    }

    @Override
    public void getStoreNumSuc(Integer count, OrderBean order) {
        // The order parameter hides the field and is the bean passed to getStoreNum. With count 3,
        // the dialog lets the user choose a number, and args[0] must be an Integer. With count 1
        // or lower, storing goes ahead with 1 box.
        if (count > 1) {

            StoreBoxNumDia storeBoxNumDia = StoreBoxNumDia.getInstance(count);
            storeBoxNumDia.setGravity(Gravity.CENTER);
            storeBoxNumDia.setListener(args -> {
                Integer number = (Integer) args[0];
                orderPresenter.storeOrder(order, number);
            });
            storeBoxNumDia.show(getChildFragmentManager(), "storeBoxNum");
        } else {
            orderPresenter.storeOrder(order, 1);
        }
    }

    @Override
    public void getStoreNumFail() {

    }

    @Override
    protected int attachLayout() {
        // Layout whose ids the BindView fields and the OnClick list refer to.
        return R.layout.frag_order_info;
    }
}
