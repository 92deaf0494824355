/*
 * Shows the grids of one device and runs grid commands on it. The device id comes from the intent;
 * getData asks the presenter for the grid list, and getDeviceBoxSuc puts it in the adapter.
 * Tapping a grid opens a bottom dialog whose choice becomes an open, enable/disable or clear
 * request. The two header buttons ask for confirmation before opening or clearing every grid. Each
 * successful command shows a toast and refetches the list, and a "configBox" event does the same.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.BoxAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.CommonDialogDismissListener;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.dia.SetBoxDia;
import com.elbenia.cleanShoes.info.BoxBean;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.mvp.presenter.DeviceBoxPresenter;
import com.elbenia.cleanShoes.mvp.view.IDeviceBoxView;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 柜机详情
 */
public class DeviceDetailAct extends BaseAct<DeviceBoxPresenter> implements IDeviceBoxView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    /**
     * Read once from the intent and 0 when missing; every presenter call here is keyed by it,
     * passed as a string for the clear calls.
     */
    private int deviceId;

    BoxAda boxAda;
    /**
     * Last action and grid chosen in the grid dialog, overwritten on each choice.
     */
    private String configType;
    private BoxBean configBox;

    @Override
    protected DeviceBoxPresenter attachPresenter() {
        return new DeviceBoxPresenter(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.act_device_detail;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("柜机详情");

        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());
        // Pull-to-refresh refetches the whole list; this screen has no paging.
        refresh.setOnRefreshListener(refreshlayout -> {
            getData();
        });
        boxAda=new BoxAda(new ArrayList<>());
        boxAda.setOnItemClickListener((adapter, view, position) -> {
            // Highlights the tapped grid while its dialog is open; the dismiss listener resets the
            // selection to -1, which clears the highlight.
            boxAda.setSelectPosition(position);
            SetBoxDia setBoxDia=SetBoxDia.getInstance((BoxBean)adapter.getItem(position));
            setBoxDia.setGravity(Gravity.BOTTOM);
            setBoxDia.setDismissListener(new CommonDialogDismissListener() {
                @Override
                public void onDismiss() {
                    boxAda.setSelectPosition(-1);
                }
            });
            // The dialog reports an action string in objects[0] and the grid in objects[1]. An
            // unrecognised action sends nothing, but the dialog is still dismissed.
            setBoxDia.setListener(objects -> {
                configType= (String) objects[0];
                configBox= (BoxBean) objects[1];
                switch (configType){
                    case "open":
                        mPresenter.openBox(configBox.getDeviceGridId());
                        break;
                    case "forbid":
                        // Sends the opposite status: a grid with status 0 sends 1, and any other
                        // status, such as 1, sends 0.
                        mPresenter.forbidBox(configBox.getDeviceGridId(),configBox.getGridStatus()==0?1:0);
                        break;
                    case "clean":
                        mPresenter.cleanBox(deviceId+"",configBox.getGridNo());
                        break;
                }
                setBoxDia.dismiss();
            });
            setBoxDia.show(getSupportFragmentManager(),"editClassify");
        });
        recyclerView.setAdapter(boxAda);
    }

    @Override
    protected void initData() {
        deviceId = getIntent().getIntExtra("deviceId",0);
        getData();
    }

    private void getData() {
        mPresenter.getDeviceBox(deviceId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventPost(MessageEventBus msg){
        // Only the tag posted by ConfigBoxAct after a save triggers a reload; other tags are
        // ignored.
        if(msg.getTag().equals("configBox")){
            getData();
        }
    }

    @OnClick({R.id.clean_cabinet_tv,R.id.open_boxes_tv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.clean_cabinet_tv:
                CommonTxtDia cleanDia=CommonTxtDia.getInstance("一键清箱","服务中的订单清箱后将会自动取消，\n您确定要清箱吗？");
                cleanDia.setGravity(Gravity.CENTER);
                cleanDia.setListener(objects -> {
                    // Passes null as the second argument, where the single-grid cleanBox passes a
                    // grid number.
                    mPresenter.cleanAllBoxes(deviceId+"",null);
                    cleanDia.dismiss();
                });
                cleanDia.show(getSupportFragmentManager(),"cleanBoxes");
                break;
            case R.id.open_boxes_tv:
                CommonTxtDia setBoxDia=CommonTxtDia.getInstance("格口全开","确定要打开箱格吗？");
                setBoxDia.setGravity(Gravity.CENTER);
                setBoxDia.setListener(objects -> {
                    mPresenter.openAllBoxes(deviceId);
                    setBoxDia.dismiss();
                });
                setBoxDia.show(getSupportFragmentManager(),"openAll");
                break;
        }

    }

    @Override
    public void openAllBoxesSuc(String msg) {
        showToast("开箱成功");
        mPresenter.getDeviceBox(deviceId);
    }

    @Override
    public void openAllBoxesFail() {

    }

    @Override
    public void getDeviceBoxSuc(List<BoxBean> data) {
        // Replaces the whole list instead of appending, then stops the spinner that
        // pull-to-refresh may have started.
        boxAda.setNewData(data);
        refresh.finishRefresh();
    }

    @Override
    public void getDeviceBoxFail() {
        // Stops the spinner on failure too, so the pull gesture does not stay stuck; the old list
        // stays shown.
        refresh.finishRefresh();
    }

    @Override
    public void cleanAllBoxesSuc(String msg) {
        showToast("清箱成功");
        mPresenter.getDeviceBox(deviceId);
    }

    @Override
    public void cleanAllBoxesFail() {

    }

    @Override
    public void openBoxSuc(String msg) {
        showToast("开箱成功");
        mPresenter.getDeviceBox(deviceId);
    }

    @Override
    public void openBoxFail() {

    }

    @Override
    public void forbidBoxSuc(String msg) {
        showToast("操作成功");
        mPresenter.getDeviceBox(deviceId);
    }

    @Override
    public void forbidBoxFail() {

    }

    @Override
    public void cleanBoxSuc(String msg) {
        showToast("清箱成功");
        mPresenter.getDeviceBox(deviceId);
    }

    @Override
    public void cleanBoxFail() {

    }
}
