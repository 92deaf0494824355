/*
 * Collects order filter criteria (a start and end date, a set of goods ids and one device number)
 * and hands them back through the base dialog's listener on confirm. getInstance packs the current
 * filter into the arguments bundle. initView restores it into the date fields, the id list and the
 * device number. initData asks the presenter for goods and devices, and their success callbacks
 * mark the matching goods selected and show the matching device name. onClick handles reset, the
 * device popup, both date pickers and confirm, which checks the date order and rebuilds the id
 * list from the adapter's select flags.
 */
package com.elbenia.cleanShoes.dia;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.ScreenDeviceAda;
import com.elbenia.cleanShoes.adapter.SelectGoodsAda;
import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.info.GoodsBean;
import com.elbenia.cleanShoes.mvp.presenter.ScreenOrderPresenter;
import com.elbenia.cleanShoes.mvp.view.IScreenOrderView;
import com.elbenia.cleanShoes.widget.SimpleDividerItemDecoration;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.BorderTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 订单筛选弹窗：按时间段、商品和设备筛选
 */
public class ScreenOrderDia extends BaseDialogFragment<ScreenOrderPresenter> implements IScreenOrderView {


    @BindView(R.id.start_time_tv)
    BorderTextView startTimeTv;
    @BindView(R.id.end_time_tv)
    BorderTextView endTimeTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sure_tv)
    BorderTextView sureTv;
    @BindView(R.id.device_name_tv)
    TextView deviceNameTv;
    @BindView(R.id.select_device_ll)
    LinearLayout selectDeviceLl;

    /**
     * Holds GoodsBean rows whose select flag is what confirm reads, not goodsIdList.
     */
    private SelectGoodsAda selectGoodsAda;
    /**
     * Goods ids as text; GoodsBean ids are turned into text with + "" before being compared or
     * added.
     */
    private ArrayList<String> goodsIdList = new ArrayList<>();
    /**
     * Filled by getDevicesSuc; while it is empty, the device row shows a toast instead of the
     * popup.
     */
    private ArrayList<DeviceBean> deviceList = new ArrayList<>();
    /**
     * Selected device number; reset sets it to an empty string, and it is sent as-is on confirm.
     */
    public String deviceNo;
    /**
     * Built on the first device tap and then reused, with its width taken from selectDeviceLl at
     * that moment.
     */
    private PopupWindow screenDevicePop;

    /**
     * Start date as picker fields: the month is zero-based, as in Calendar and DatePicker, and the
     * day is the day of month.
     */
    private int mStartYear;
    private int mStartMonth;
    private int mStartDay;

    /**
     * End date, encoded the same way as the start fields.
     */
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;

    /**
     * Stores the current filter so that initView can restore it; times are expected in the y-M-d
     * text that this dialog writes into its time views.
     */
    public static ScreenOrderDia getInstance(String startTime, String endTime, ArrayList<String> goodsIdList, String deviceNo) {
        ScreenOrderDia dia = new ScreenOrderDia();
        Bundle bundle = new Bundle();
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        bundle.putStringArrayList("goodsIdList", goodsIdList);
        bundle.putString("deviceNo", deviceNo);
        dia.setArguments(bundle);
        return dia;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Arguments are read without a null check, so the dialog has to be created through
        // getInstance.
        Bundle arguments = getArguments();
        String startTime = arguments.getString("startTime");
        String endTime = arguments.getString("endTime");
        goodsIdList = arguments.getStringArrayList("goodsIdList");
        deviceNo = arguments.getString("deviceNo");

        selectGoodsAda = new SelectGoodsAda(new ArrayList<>());
        // A tap only flips the row's flag and redraws; ids are collected later, on confirm.
        selectGoodsAda.setOnItemClickListener((adapter, view, position) -> {
            GoodsBean bean = selectGoodsAda.getData().get(position);
            bean.setSelect(!bean.getSelect());
            selectGoodsAda.notifyDataSetChanged();
        });
        recyclerView.setAdapter(selectGoodsAda);
        // Picker fields start at the passed-in dates, which this dialog wrote as y-M-d, or else
        // at today.
        Calendar calendar = Calendar.getInstance();
        mStartYear = calendar.get(Calendar.YEAR);
        mStartMonth = calendar.get(Calendar.MONTH);
        mStartDay = calendar.get(Calendar.DATE);

        mEndYear = calendar.get(Calendar.YEAR);
        mEndMonth = calendar.get(Calendar.MONTH);
        mEndDay = calendar.get(Calendar.DATE);
        if (StringUtil.isNotEmpty(startTime)) {
            String[] start = startTime.split("-");
            mStartYear = Integer.parseInt(start[0]);
            // The month part is one-based text, so "4" becomes Calendar month 3.
            mStartMonth = Integer.parseInt(start[1]) - 1;
            mStartDay = Integer.parseInt(start[2]);
        }
        if (StringUtil.isNotEmpty(endTime)) {
            String[] end = endTime.split("-");
            mEndYear = Integer.parseInt(end[0]);
            mEndMonth = Integer.parseInt(end[1]) - 1;
            mEndDay = Integer.parseInt(end[2]);
        }
        // The views show the passed strings unchanged; an empty text means that bound is unset
        // even though the fields hold today.
        startTimeTv.setText(startTime);
        endTimeTv.setText(endTime);
    }

    @Override
    protected ScreenOrderPresenter attachPresenter() {
        return new ScreenOrderPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both results come back through the IScreenOrderView callbacks below.
        mPresenter.getAllGoods();
        mPresenter.getAllDevices();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_screen_order;
    }

    @OnClick({R.id.start_time_tv, R.id.end_time_tv, R.id.reset_tv, R.id.sure_tv, R.id.select_device_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_tv:
                // Clears the id list, the adapter's select flags and the device. Confirm rebuilds
                // the ids from those flags.
                goodsIdList.clear();
                for (GoodsBean bean : selectGoodsAda.getData()) {
                    bean.setSelect(false);
                }
                selectGoodsAda.notifyDataSetChanged();
                deviceNo= "";
                deviceNameTv.setText("全部");
                // The picker fields go back to today while the texts are emptied, so confirm sends
                // empty bounds and the next picker opens at today.
                Calendar calendar = Calendar.getInstance();
                mStartYear = calendar.get(Calendar.YEAR);
                mStartMonth = calendar.get(Calendar.MONTH);
                mStartDay = calendar.get(Calendar.DATE);

                mEndYear = calendar.get(Calendar.YEAR);
                mEndMonth = calendar.get(Calendar.MONTH);
                mEndDay = calendar.get(Calendar.DATE);
                startTimeTv.setText("");
                endTimeTv.setText("");
                break;

            case R.id.select_device_rl:
                if (deviceList.size() == 0) {
                    showToast("暂无设备");
                    return;
                }
                if (screenDevicePop == null) {
                    initDeviceList();
                }
                // Shown directly below the device row.
                screenDevicePop.showAsDropDown(selectDeviceLl);
                break;
            case R.id.start_time_tv:
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        mStartYear = year;
                        mStartMonth = month;
                        mStartDay = dayOfMonth;
                        // Shown one-based: picker month 3 is written as 4, which is the form
                        // initView parses back.
                        startTimeTv.setText(mStartYear + "-" + (mStartMonth + 1) + "-" + mStartDay);
                    }
                }, mStartYear, mStartMonth, mStartDay);
                datePickerDialog.show();


                break;
            case R.id.end_time_tv:
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(getContext(), AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        mEndYear = year;
                        mEndMonth = month;
                        mEndDay = dayOfMonth;
                        endTimeTv.setText(mEndYear + "-" + (mEndMonth + 1) + "-" + mEndDay);
                    }
                }, mEndYear, mEndMonth, mEndDay);

                datePickerDialog1.show();
                break;
            case R.id.sure_tv:
                // Both dates are built the same way from the fields, so only their order matters.
                long start = TimeUtils.date2Millis(new Date(mStartYear, mStartMonth, mStartDay));
                long end = TimeUtils.date2Millis(new Date(mEndYear, mEndMonth, mEndDay));
                String startTime = startTimeTv.getText().toString();
                String endTime = endTimeTv.getText().toString();

                // The check runs only when both texts are set, so a single bound is never
                // rejected.
                if (StringUtil.isNotEmpty(startTime) && StringUtil.isNotEmpty(endTime)) {
                    if (end < start) {
                        showToast("开始时间不能大于结束时间");
                        return;
                    }
                }

                // The list passed in is cleared and refilled from the adapter flags; if goods
                // never loaded, the result is empty.
                List<GoodsBean> data = selectGoodsAda.getData();
                goodsIdList.clear();
                for (GoodsBean bean : data) {
                    if (bean.getSelect()) {
                        goodsIdList.add(bean.getGoodsId() + "");
                    }
                }
                if (listener != null) {
                    // The listener receives this dialog's own goodsIdList instance.
                    listener.onClick(startTime, endTime, goodsIdList, deviceNo);
                }
                dismiss();
                break;
        }
    }

    private void initDeviceList() {
        View inflate = getLayoutInflater().inflate(R.layout.pop_device, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.device_recyclerView);
        ScreenDeviceAda screenDeviceAda = new ScreenDeviceAda(deviceList);
        recyclerView.setAdapter(screenDeviceAda);
        screenDeviceAda.setOnItemClickListener((adapter, view, position) -> {
            // Picking a device sets deviceNo and the label, then closes the popup; the value is
            // only sent on confirm.
            deviceNo = deviceList.get(position).getDeviceNo();
            deviceNameTv.setText(deviceList.get(position).getDeviceName());
            screenDevicePop.dismiss();
        });
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        // The final true makes the popup focusable; with the background set below, touches outside
        // close it.
        screenDevicePop = new PopupWindow(inflate, selectDeviceLl.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        screenDevicePop.setBackgroundDrawable(ResourceUtils.getDrawable(R.color.white));
    }
    @Override
    public void getGoodsListSuc(List<GoodsBean> goodsList) {
        // Marks each incoming bean whose id text is in goodsIdList before the list reaches the
        // adapter, so a reopened dialog shows the earlier choice.
        if (goodsIdList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                GoodsBean bean = goodsList.get(i);
                if (goodsIdList.contains(bean.getGoodsId() + "")) {
                    bean.setSelect(true);
                }
            }
        }
        selectGoodsAda.setNewData(goodsList);
    }

    @Override
    public void getGoodsListFail() {

    }
    @Override
    public void getDevicesSuc(List<DeviceBean> devices) {
        // Shows the name of the first device whose number equals deviceNo; with no match, the
        // label is left as it was.
        if(StringUtil.isNotEmpty(deviceNo)){
            for (int i = 0; i < devices.size(); i++) {
                DeviceBean bean = devices.get(i);
                if(bean.getDeviceNo().equals(deviceNo)){
                    deviceNameTv.setText(bean.getDeviceName());
                    break;
                }
            }
        }
        // A new list, so later changes to the presenter's list do not reach this field.
        deviceList = new ArrayList<>(devices);
    }
    @Override
    public void getDevicesFail() {

    }
}
