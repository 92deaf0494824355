/*
 * Shows orders in a list, picking one of six row layouts from each order's status or from a fixed
 * type given at construction. Each row is filled with order fields and gets a nested list of the
 * order's goods. A tap on the row or on a goods entry goes to the listener's OnItemClick. A tap on
 * a status-specific button goes through clickItemChildView to OnItemChildClick. The listener is
 * optional and set after construction, and every forward checks it for null first.
 */
package com.elbenia.cleanShoes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.utils.StringUtil;

import java.util.List;

public class OrderAda extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    private Context context;
    /**
     * Values 1 to 6 double as view types, and 0 switches on mixed mode.
     */
    public static final int ALL_ITEM = 0;
    public static final int APPOINTMENT_ITEM = 1;
    public static final int WAIT_CLEAN_ITEM = 2;
    public static final int CLEANING_ITEM = 3;
    public static final int WAIT_TAKE_ITEM = 4;
    public static final int COMPLETE_ITEM = 5;
    public static final int CANCEL_ITEM = 6;

    //ALL_ITEM picks the view type from each order's status, any other value is used as the view type

    private int type;
    /**
     * Each click reads this field when it happens, so the listener can be set or replaced after
     * rows are bound.
     */
    public void setItemChildClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    private ItemClickListener itemClickListener;


    public OrderAda(List<OrderBean> data,int type,Context context) {
        super(data);
        this.type = type;
        this.context = context;
    }
    @Override
    public int getItemViewType(int position) {
        // Statuses 1 to 5 map to view types 1 to 5, and any other status, such as 0 or 7, falls to
        // CANCEL_ITEM. For example, status 3 gives CLEANING_ITEM.
        if (type == ALL_ITEM){
            OrderBean orderBean = mData.get(position);
            if (orderBean.getOrderStatus()==1){
                return APPOINTMENT_ITEM;
            }else if (orderBean.getOrderStatus()==2){
                return WAIT_CLEAN_ITEM;
            }else if (orderBean.getOrderStatus()==3){
                return CLEANING_ITEM;
            }else if (orderBean.getOrderStatus()==4){
                return WAIT_TAKE_ITEM;
            }else if (orderBean.getOrderStatus()==5){
                return COMPLETE_ITEM;
            }else {
                return CANCEL_ITEM;
            }
        }else {
            // With a fixed type, every row uses the same layout whatever its status; type 2 shows
            // all orders with the wait-clean layout.
            return type;
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        if (viewType == APPOINTMENT_ITEM) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_appointment, null);
            baseViewHolder = new AppointmentViewHolder(itemView);
        } else if (viewType == WAIT_CLEAN_ITEM) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_wait_clean, null);
            baseViewHolder = new WaitCleanViewHolder(itemView);
        } else if (viewType == CLEANING_ITEM) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_cleaning, null);
            baseViewHolder = new CleaningViewHolder(itemView);
        } else if (viewType == WAIT_TAKE_ITEM) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_wait_take, null);
            baseViewHolder = new WaitTakeViewHolder(itemView);
        } else if (viewType == COMPLETE_ITEM){
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_complete, null);
            baseViewHolder = new CompleteViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_cancel, null);
            baseViewHolder = new CancelViewHolder(itemView);
        }
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // Listeners are set again on each bind because holders are reused, and each one captures
        // the order currently shown.
        helper.itemView.setOnClickListener(v -> {
            if (itemClickListener!=null)
                itemClickListener.OnItemClick(item, helper.itemView);
        });
        // The null check lets a layout without a nested recyclerView still bind.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new goods adapter is built on every bind from the order's goods list. A tap on any
        // goods entry reports the parent order in the same way as a row tap.
        OrderGoodsAda ada = new OrderGoodsAda(item.getOrderGoodsList());
        ada.setOnItemClickListener((adapter, view, position) -> {
            if (itemClickListener!=null)
                itemClickListener.OnItemClick(item, helper.itemView);
        });
        if (recyclerView!=null)
        recyclerView.setAdapter(ada);
        // The price is the yuan sign followed by the amount as it is. Visibility of each remark
        // row follows StringUtil.isNotEmpty of that remark's text.
        helper.setText(R.id.cabinet_name_tv,item.getDeviceName())
                .setText(R.id.total_price_tv,"¥"+item.getAmount())
                .setText(R.id.order_num_tv,item.getOrderNo())
                .setText(R.id.order_time_tv,item.getCreateTime())
                .setGone(R.id.user_remark_ll, StringUtil.isNotEmpty(item.getUserRemark()))
                .setText(R.id.user_remark_tv,item.getUserRemark()) //备注
                .setGone(R.id.business_remark_ll,StringUtil.isNotEmpty(item.getShopRemark()))
                .setText(R.id.user_remark_tv,item.getUserRemark()) //用户备注
                .setText(R.id.business_remark_tv,item.getShopRemark());  //商家备注
        // Action buttons are wired by order status. Statuses 5 and above, and any other value,
        // have no case, so their rows get no child-click handlers.
        switch (item.getOrderStatus()){
            case 1:
                helper.getView(R.id.appointment_cancel_order_tv)
                        .setOnClickListener(view -> clickItemChildView(view ,item));
                helper.getView(R.id.remark_tv)
                        .setOnClickListener(view -> clickItemChildView(view ,item));
                break;
            case 2:
                helper.getView(R.id.wait_clean_cancel_order_tv)
                        .setOnClickListener(view -> clickItemChildView(view ,item));
                helper.getView(R.id.remark_tv)
                        .setOnClickListener(view -> clickItemChildView(view ,item));
                helper.getView(R.id.take_tv)
                        .setOnClickListener(view -> clickItemChildView(view ,item));
                break;
            case 3:
                helper.getView(R.id.cleaning_cancel_order_tv)
                        .setOnClickListener(view -> clickItemChildView(view ,item));
                helper.getView(R.id.remark_tv)
                        .setOnClickListener(view -> clickItemChildView(view ,item));
                helper.getView(R.id.store_tv)
                        .setOnClickListener(view -> clickItemChildView(view ,item));
                break;
            case 4:
                // When refundStatus is 1, status-4 rows show a longer state label; any other
                // refund status shows the plain label.
                helper.setText(R.id.order_state_tv,item.getRefundStatus()==1?"待取件-取消订单":"待取件");
                helper.getView(R.id.edit_cost_tv)
                        .setOnClickListener(view -> clickItemChildView(view ,item));
                helper.getView(R.id.remand_take_tv)
                        .setOnClickListener(view -> clickItemChildView(view ,item));
                break;
        }
    }

    /**
     * Forwards a click on a child view of the item to the listener.
     */
    public void clickItemChildView(View view,OrderBean item){
        // The tapped view itself is passed on, so the listener tells the actions apart by its id.
        if (itemClickListener!=null)
            itemClickListener.OnItemChildClick(item, view);
    }


    /**
     * The holder subclasses add nothing to BaseViewHolder; there is one for each layout chosen in
     * onCreateViewHolder.
     */
    public class AppointmentViewHolder extends BaseViewHolder {
        public AppointmentViewHolder(View view) {
            super(view);
        }
    }
    public class WaitCleanViewHolder extends BaseViewHolder {
        public WaitCleanViewHolder(View view) {
            super(view);
        }

    }

    public class CleaningViewHolder extends BaseViewHolder {

        public CleaningViewHolder(View view) {
            super(view);

        }

    }
    public class WaitTakeViewHolder extends BaseViewHolder {

        public WaitTakeViewHolder(View view) {
            super(view);

        }

    }
    public class CompleteViewHolder extends BaseViewHolder {

        public CompleteViewHolder(View view) {
            super(view);

        }

    }
    public class CancelViewHolder extends BaseViewHolder {

        public CancelViewHolder(View view) {
            super(view);

        }

    }

    /**
     * OnItemClick always receives the row's root view, even for goods-entry taps, while
     * OnItemChildClick receives the tapped button.
     */
    public interface ItemClickListener {
        void OnItemClick(OrderBean item, View itemView);
        void OnItemChildClick(OrderBean item, View itemView);
    }
}
