/*
 * Shows the operation log of one order as a list and lets the user open an entry's attached image.
 * getInstance stores the order id in the fragment arguments. initData reads the id back and asks
 * the presenter for the order, and getOrderInfoSuc hands the order's log list to the adapter built
 * in initViews.
 */
package com.elbenia.cleanShoes.frag;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.draggable.library.extension.ImageViewerHelper;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.OrderRecordAda;
import com.elbenia.cleanShoes.base.BaseFrag;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.info.OrderOperLog;
import com.elbenia.cleanShoes.mvp.presenter.OrderInfoPresenter;
import com.elbenia.cleanShoes.mvp.view.IOrderInfoView;

import java.util.ArrayList;

public class OrderRecordFrag extends BaseFrag<OrderInfoPresenter> implements IOrderInfoView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OrderRecordAda orderRecordAda;

    private String orderId;

    /**
     * Creating the fragment through this factory is what puts orderId into the arguments that
     * initData reads.
     */
    public static OrderRecordFrag getInstance(String orderId) {
        OrderRecordFrag orderRecordFrag = new OrderRecordFrag();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        orderRecordFrag.setArguments(bundle);
        return orderRecordFrag;
    }

    @Override
    protected void initViews() {
        orderRecordAda = new OrderRecordAda(new ArrayList<>());
        orderRecordAda.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.look_pic_tv) {
                // getFiles is treated as a single image location, so the viewer opens at index 0
                // with one entry.
                OrderOperLog orderOperLog = orderRecordAda.getData().get(position);
                ArrayList<String> list = new ArrayList<>();
                list.add(orderOperLog.getFiles());
                // the list holds only this record's image
                ImageViewerHelper.INSTANCE.showImages(mContext,list,0,false);
            }
        });
        recyclerView.setAdapter(orderRecordAda);
    }

    @Override
    protected int attachLayout() {
        return R.layout.frag_order_record;
    }

    @Override
    protected OrderInfoPresenter attachPresenter() {
        return new OrderInfoPresenter(this);
    }

    @Override
    protected void initData() {
        // getArguments returns null unless arguments were set, as getInstance does.
        orderId = getArguments().getString("orderId");
        mPresenter.getOrderInfo(orderId);
    }

    @Override
    public void getOrderInfoSuc(OrderBean orderBean) {
        ArrayList<OrderOperLog> orderOperLogList = orderBean.getOrderOperLogList();
        // setNewData replaces the whole list rather than appending to it, so each refresh shows
        // only the latest log.
        orderRecordAda.setNewData(orderOperLogList);
    }

    /**
     * The failure callback does nothing, so the list keeps whatever it showed before.
     */
    @Override
    public void getOrderInfoFail() {

    }

    @Override
    public void getOrderRecordSuc() {

    }

    @Override
    public void getOrderRecordFail() {

    }


    /**
     * Sends the orderId kept by initData, so it uses the right id only after initData has run.
     */
    public void refreshData() {
        mPresenter.getOrderInfo(orderId);
    }
}
