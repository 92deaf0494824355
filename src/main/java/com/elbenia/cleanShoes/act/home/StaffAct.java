/*
 * Staff list screen that loads staff pages from StaffPresenter and shows them with pull-to-refresh
 * and adapter-driven load-more. Each row can open the edit screen or, after a confirm dialog,
 * switch the staff member between enabled and disabled. The add button opens the same edit screen
 * in add mode. Event-bus messages tagged deleteStaff remove rows locally, while editStaff and
 * addStaff reload from page 1. getStaffSuc hands page 1 to onRefreshSuccess and later pages to
 * onLoadMoreSuccess.
 */
package com.elbenia.cleanShoes.act.home;

import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.StaffAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.info.StaffBean;
import com.elbenia.cleanShoes.mvp.presenter.StaffPresenter;
import com.elbenia.cleanShoes.mvp.view.IStaffView;
import com.elbenia.cleanShoes.refresh.CustomLoadView;
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffAct extends BaseAct<StaffPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, IStaffView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_staff_tv)
    BorderTextView addStaffTv;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private StaffAda staffAda;


    @Override
    protected int initLayout() {
        return R.layout.act_staff;
    }

    @Override
    protected StaffPresenter attachPresenter() {
        return new StaffPresenter(this);
    }

    @Override
    protected void initView() {

        emptyImg.setImageResource(R.drawable.empty_staff_img);
        emptyText.setText("暂无员工");
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("员工");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());
        // Pull-down always restarts from page 1; load-more comes from the adapter through
        // onLoadMoreRequested, not from the refresh layout.
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        staffAda = new StaffAda(new ArrayList<>());
        staffAda.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked position is captured here and later passed to the presenter, so
            // changeStaffStateSuc can update the same row.
            StaffBean staffBean = (StaffBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.edit_tv://编辑
                    startActivity(new Intent(mContext, AddStaffAct.class)
                            .putExtra("type", "edit").putExtra("userId", staffBean.getUserId()));
                    break;
                case R.id.forbid_tv://禁用/启用
                    // Status "1" offers disabling and sends state 0; any other status offers
                    // enabling and sends state 1.
                    if (staffBean.getStatus().equals("1")) {
                        CommonTxtDia forbidDia = CommonTxtDia.getInstance("温馨提示", "确认禁用员工吗？");
                        forbidDia.setGravity(Gravity.CENTER);
                        forbidDia.setListener(objects -> {
                            // The dialog is dismissed right after the request is sent, without
                            // waiting for the reply.
                            mPresenter.changeStaffState(0, staffBean.getUserId(), position);
                            forbidDia.dismiss();
                        });
                        forbidDia.show(getSupportFragmentManager(), "forbidStaff");

                    } else {
                        CommonTxtDia openDia = CommonTxtDia.getInstance("温馨提示", "确认启用员工吗？");
                        openDia.setGravity(Gravity.CENTER);
                        openDia.setListener(objects -> {
                            mPresenter.changeStaffState(1, staffBean.getUserId(), position);
                            openDia.dismiss();
                        });
                        openDia.show(getSupportFragmentManager(), "openStaff");
                    }
                    break;
            }

        });
        recyclerView.setAdapter(staffAda);
        // The load-more listener is attached after the adapter is set on the RecyclerView it
        // watches.
        staffAda.setLoadMoreView(new CustomLoadView());
        staffAda.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        mPresenter.getStaff(page, row);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances page before fetching; getStaffFail steps it back if the request fails.
        page++;
        getData();
    }

    @OnClick(R.id.add_staff_tv)
    public void onClick() {
        startActivity(new Intent(mContext, AddStaffAct.class)
                .putExtra("type", "add"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventPost(MessageEventBus messageEventBus) {
        // Removes every row whose user id, as a string, equals the event id.
        if (messageEventBus.getTag().equals("deleteStaff")) {
            for (int i = 0; i < staffAda.getData().size(); i++) {
                StaffBean staffBean = staffAda.getData().get(i);
                if((staffBean.getUserId()+"").equals(messageEventBus.getId())){
                    staffAda.remove(i);
                }
            }
        } else if (messageEventBus.getTag().equals("editStaff") || messageEventBus.getTag().equals("addStaff")) {
            // Editing or adding staff reloads from the first page instead of changing a row in
            // place.
            page = 1;
            getData();
        }
    }

    @Override
    public void getStaffSuc(List<StaffBean> staffBeans) {
        if (page == 1) {
            // Both helpers get row so they can compare the page size with the number of staff
            // returned.
            onRefreshSuccess(refresh, recyclerView, staffBeans, layoutEmpty, staffAda, row);
        } else {
            onLoadMoreSuccess(refresh, staffBeans, staffAda, row);
        }
    }

    @Override
    public void getStaffFail() {
        // Both spinners are stopped because the failure callback does not say which kind of load
        // failed.
        refresh.finishRefresh();
        staffAda.loadMoreComplete();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void changeStaffStateSuc(int state, int position) {
        StaffBean staffBean = staffAda.getItem(position);
        // Stores the new state as text so the next tap offers the opposite action; for example,
        // status "1" sends state 0, becomes "0", and the next tap offers enabling.
        staffBean.setStatus(state+"");
        staffAda.notifyItemChanged(position);
    }

    @Override
    public void changeStaffStateFail() {

    }
}
