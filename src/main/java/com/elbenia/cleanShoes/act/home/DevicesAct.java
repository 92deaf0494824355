/*
 * Lists devices page by page and opens a device's detail screen when it may be used.
 * Pull-to-refresh resets to page 1 and load-more advances the page; both go through getData with
 * the page and row fields from the base class. The success callback uses page 1 to choose between
 * replacing the list, with the empty view, and appending to it. Coming back from the detail screen
 * triggers a full refresh.
 */
package com.elbenia.cleanShoes.act.home;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.DeviceAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.mvp.presenter.DevicePresenter;
import com.elbenia.cleanShoes.mvp.view.IDeviceView;
import com.elbenia.cleanShoes.refresh.CustomLoadView;
import com.elbenia.utils.ToastUtils;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备
 */
public class DevicesAct extends BaseAct<DevicePresenter> implements BaseQuickAdapter. RequestLoadMoreListener,IDeviceView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private DeviceAda deviceAda;

    @Override
    protected DevicePresenter attachPresenter() {
        return new DevicePresenter(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.act_devices;
    }

    @Override
    protected void initView() {
        emptyImg.setImageResource(R.drawable.empty_device_img);
        emptyText.setText("暂无设备");
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("设备");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> {
            finish();
        });
        // Resets to the first page so the success callback replaces the list rather than
        // appending.
        refresh.setOnRefreshListener(refreshLayout -> {
            page=1;
            getData();
        });
        deviceAda=new DeviceAda(new ArrayList<>());
        deviceAda.setOnItemClickListener((adapter, view, position) -> {
            DeviceBean deviceBean= deviceAda.getData().get(position);
            // Only a device with status 1 that is also online (online status 1) opens. A device
            // that is both not enabled and offline reports only that it is disabled.
            if(deviceBean.getStatus()==1){
                if(deviceBean.getDeviceOnlineStatus()==1) {
                    // Request code 200 is what onActivityResult matches to refresh the list on
                    // return.
                    startActivityForResult(new Intent(mContext, DeviceDetailAct.class)
                            .putExtra("deviceId", deviceBean.getDeviceId()),200);
                }else{
                    ToastUtils.toast(getMContext(),"设备已离线");
                }
            }else{
                ToastUtils.toast(getMContext(),"设备已禁用");
            }
        });
        recyclerView.setAdapter(deviceAda);
        deviceAda.setLoadMoreView(new CustomLoadView());
        deviceAda.setOnLoadMoreListener(this,recyclerView);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData(){
        mPresenter.getDevices(page,row);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before fetching; getDevicesFail steps it back when the request fails.
        page++;
        getData();
    }


    @Override
    public void getDevicesSuc(List<DeviceBean> data) {
        // Example: after two load-mores page is 3, so results are appended; a refresh resets page
        // to 1 and the list is replaced.
        if(page==1){
            onRefreshSuccess(refresh,recyclerView,data,layoutEmpty,deviceAda,row);
        }else{
            onLoadMoreSuccess(refresh,data,deviceAda,row);
        }
    }

    @Override
    public void getDevicesFail() {
        refresh.finishRefresh();
        deviceAda.loadMoreComplete();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==200){
            // Runs for any result code; autoRefresh fires the refresh listener, which resets page
            // to 1 and refetches.
            refresh.autoRefresh();
        }
    }
}
