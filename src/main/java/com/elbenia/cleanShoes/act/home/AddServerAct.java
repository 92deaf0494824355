/*
 * Shows a paged, pull-to-refresh list of extra services and lets the user add, rename and delete
 * entries through dialogs. Requests go to AddServerPresenter, and results come back through the
 * IAddServerView callbacks. The page counter inherited from the base activity decides whether a
 * result replaces the list or is appended to it. After an add or an edit, the list reloads from
 * page 1; a delete only removes the row locally.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.ServerAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.AddServerDia;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.info.AddServer;
import com.elbenia.cleanShoes.mvp.presenter.AddServerPresenter;
import com.elbenia.cleanShoes.mvp.view.IAddServerView;
import com.elbenia.cleanShoes.refresh.CustomLoadView;
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AddServerAct extends BaseAct<AddServerPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, IAddServerView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.add_server_tv)
    BorderTextView addServerTv;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Holds the rows on screen. The delete callback removes rows from it by adapter position.
     */
    private ServerAda serverAda;

    @Override
    protected AddServerPresenter attachPresenter() {
        return new AddServerPresenter(this);
    }

    @Override
    protected void initView() {
        // The empty-state image and text are set once here. Whether that layout is shown is left
        // to onRefreshSuccess.
        emptyImg.setImageResource(R.drawable.empty_server_img);
        emptyText.setText("暂无服务");
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("增值服务");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());
        refresh.setOnRefreshListener(refreshLayout -> refreshData());
        serverAda = new ServerAda(new ArrayList<>());
        // One listener serves both row buttons. The item is looked up from the tapped position at
        // click time, and the dialog listeners capture it, so their later actions use that item's
        // id and that position.
        serverAda.setOnItemChildClickListener((adapter, view, position) -> {
            AddServer addServer = (AddServer) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.edit_tv://编辑
                    AddServerDia addServerDia = AddServerDia.getInstance(addServer);
                    addServerDia.setGravity(Gravity.CENTER);
                    addServerDia.setListener(objects -> {
                        addServerDia.dismiss();
                        // The dialog returns the entered name as the first element of its result
                        // array. The cast fails if anything other than a String is there.
                        String serverName = (String) objects[0];
                        mPresenter.editAddServer(serverName, addServer.getGoodsExtraServiceId());
                    });
                    addServerDia.show(getSupportFragmentManager(), "editServer");
                    break;
                case R.id.delete_tv://删除
                    CommonTxtDia deleteDia = CommonTxtDia.getInstance("删除服务", "确认删除吗？");
                    deleteDia.setGravity(Gravity.CENTER);
                    deleteDia.setListener(objects -> {
                        // The position goes to the presenter and comes back in deleteAddServerSuc,
                        // so the same row can be removed without reloading.
                        mPresenter.deleteAddServer(addServer.getGoodsExtraServiceId(), position);

                        deleteDia.dismiss();
                    });
                    deleteDia.show(getSupportFragmentManager(), "deleteGoods");
                    break;
            }

        });
        recyclerView.setAdapter(serverAda);
        serverAda.setLoadMoreView(new CustomLoadView());
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // user scrolls to the end of the list.
        serverAda.setOnLoadMoreListener(this, recyclerView);

    }

    private void refreshData() {
        // Resetting page to 1 is what makes getAddServerSuc treat the next result as a fresh list
        // rather than an append.
        page = 1;
        getData();
    }

    @Override
    protected void initData() {
        // The first load uses whatever value page starts with in the base activity.
        getData();
    }

    private void getData() {
        mPresenter.getAddServer(page, row);
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request is sent. getAddServerFail takes it back if the
        // request fails.
        page++;
        getData();
    }

    @OnClick({R.id.add_server_tv})
    public void onClick() {
        AddServerDia addServerDia = AddServerDia.getInstance();
        addServerDia.setGravity(Gravity.CENTER);
        addServerDia.setListener(objects -> {
            addServerDia.dismiss();

            String data = (String) objects[0];

            mPresenter.addAddServer(data);
        });
        addServerDia.show(getSupportFragmentManager(), "addServer");
    }


    @Override
    public void getAddServerSuc(List<AddServer> list) {
        // For example, after two load-mores page is 3, so the result goes to onLoadMoreSuccess.
        // After a pull-to-refresh page is 1, so it goes to onRefreshSuccess, which is also given
        // the empty-state layout.
        if (page == 1) {
            onRefreshSuccess(refresh, recyclerView, list, layoutEmpty, serverAda, row);
        } else {
            onLoadMoreSuccess(refresh, list, serverAda, row);
        }
    }

    @Override
    public void getAddServerFail() {
        // Both the refresh indicator and the load-more indicator are stopped, because this
        // callback does not say which kind of request failed.
        refresh.finishRefresh();
        serverAda.loadMoreComplete();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void addAddServerSuc(String msg) {
        showToast("添加成功");
        // The list is reloaded from page 1 rather than having the new entry inserted locally.
        refreshData();
    }

    @Override
    public void addAddServerFail() {

    }

    @Override
    public void deleteAddServerSuc(String msg, int position) {
        showToast("删除成功");
        // Only this one row is removed. page is unchanged, so nothing is refetched.
        serverAda.remove(position);
    }

    @Override
    public void deleteAddServerFail() {

    }

    @Override
    public void editAddServerSuc(String msg) {
        showToast("编辑成功");
        refreshData();
    }

    @Override
    public void editAddServerFail() {

    }

    @Override
    protected int initLayout() {
        return R.layout.act_add_server;
    }
}
