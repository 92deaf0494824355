package com.elbenia.cleanShoes.act.home;

import android.content.Intent;
import android.graphics.Color;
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
import com.elbenia.cleanShoes.adapter.GoodsAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.ScreenGoodsDia;
import com.elbenia.cleanShoes.info.GoodsBean;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.mvp.presenter.GoodsPresenter;
import com.elbenia.cleanShoes.mvp.view.IGoodsView;
import com.elbenia.cleanShoes.refresh.CustomLoadView;
import com.elbenia.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品管理: goods list by shelf status (tabs), sort and categories (ScreenGoodsDia), with entries to
 * search and to add. Reloads from page 1 whenever goods are added, edited or deleted elsewhere.
 */
public class GoodsAct extends BaseAct<GoodsPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, IGoodsView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.screen_tv)
    TextView screenTv;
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

    private GoodsAda goodsAda;

    /**
     * Tab i sends goodsStatus statuses[i]: all (null), on the shelf (1), off the shelf (0).
     */
    private final String[] titles = new String[]{"全部", "已上架", "已下架"};
    private final Integer[] statuses = new Integer[]{null, 1, 0};
    private Integer goodsStatus;
    /**
     * Filter state shared with ScreenGoodsDia: sort 1–4 or null, category ids like "3,7" or null.
     */
    private Integer sort;
    private String goodsTypeIdList;

    @Override
    protected int initLayout() {
        return R.layout.act_goods;
    }

    @Override
    protected GoodsPresenter attachPresenter() {
        return new GoodsPresenter(this);
    }

    @Override
    protected void initView() {
        emptyImg.setImageResource(R.drawable.empty_search_img);
        emptyText.setText("暂无商品");
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("商品管理");
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());

        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // Added after the tabs, so selecting the first tab on creation loads nothing; initData
        // does the first load.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                goodsStatus = statuses[tab.getPosition()];
                refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        goodsAda = new GoodsAda(new ArrayList<>());
        goodsAda.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsBean goodsBean = (GoodsBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.edit_tv:
                    startActivity(new Intent(getMContext(), AddGoodsAct.class).putExtra("goods", goodsBean));
                    break;
                case R.id.lower_shelf_tv:
                    // Status "1" is on the shelf, so the button takes it down; any other status
                    // puts it up.
                    if (goodsBean.getGoodsStatus().equals("1")) {
                        mPresenter.downGoods(goodsBean.getGoodsId(), position);
                    } else {
                        mPresenter.upGoods(goodsBean.getGoodsId(), position);
                    }
                    break;
            }
        });
        recyclerView.setAdapter(goodsAda);
        goodsAda.setLoadMoreView(new CustomLoadView());
        goodsAda.setOnLoadMoreListener(this, recyclerView);
        refresh.setOnRefreshListener(refreshLayout -> refreshData());
    }

    @Override
    protected void initData() {
        getData();
    }

    private void refreshData() {
        page = 1;
        getData();
    }

    private void getData() {
        mPresenter.getGoods(page, row, "", goodsStatus, goodsTypeIdList, sort);
    }

    @OnClick({R.id.search_ll, R.id.screen_tv, R.id.add_goods_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_ll:
                startActivity(new Intent(mContext, SearchGoodsAct.class));
                break;
            case R.id.screen_tv:
                ScreenGoodsDia dialog = ScreenGoodsDia.getInstance(sort, goodsTypeIdList);
                dialog.setGravity(Gravity.BOTTOM);
                // The dialog returns the sort (-1 for none) and the joined category ids (null for
                // none).
                dialog.setListener(values -> {
                    int sortType = (Integer) values[0];
                    sort = sortType == -1 ? null : sortType;
                    goodsTypeIdList = (String) values[1];
                    boolean screened = sort != null || goodsTypeIdList != null;
                    screenTv.setSelected(screened);
                    screenTv.setTextColor(getResources().getColor(screened ? R.color.theme_color : R.color.default_color));
                    refreshData();
                });
                dialog.show(getSupportFragmentManager(), "screenGoods");
                break;
            case R.id.add_goods_tv:
                startActivity(new Intent(mContext, AddGoodsAct.class));
                break;
        }
    }

    /**
     * Posted by AddGoodsAct (add, edit, delete) and SearchGoodsAct (shelf changes).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventPost(MessageEventBus messageEventBus) {
        String tag = messageEventBus.getTag();
        if (tag.equals("addGoods") || tag.equals("editGoods") || tag.equals("deleteGoods")) {
            refreshData();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData();
    }

    @Override
    public void getGoodsSuc(List<GoodsBean> goodsBeans) {
        if (page == 1) {
            onRefreshSuccess(refresh, recyclerView, goodsBeans, layoutEmpty, goodsAda, row);
        } else {
            onLoadMoreSuccess(refresh, goodsBeans, goodsAda, row);
        }
    }

    @Override
    public void getGoodsFail() {
        refresh.finishRefresh();
        goodsAda.loadMoreComplete();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void upGoodsSuc(String content, int position) {
        showToast("上架成功");
        shelfChanged(position, "1");
    }

    @Override
    public void downGoodsSuc(String content, int position) {
        showToast("下架成功");
        shelfChanged(position, "0");
    }

    /**
     * Under a status tab the changed item no longer belongs to the list, so it is reloaded;
     * otherwise the row is changed in place.
     */
    private void shelfChanged(int position, String status) {
        if (goodsStatus != null) {
            refreshData();
            return;
        }
        goodsAda.getItem(position).setGoodsStatus(status);
        goodsAda.notifyItemChanged(position);
    }

    @Override
    public void upGoodsFail() {

    }

    @Override
    public void downGoodsFail() {

    }
}
