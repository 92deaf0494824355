/*
 * Searches goods by name and pages the matches into a list with pull-to-refresh and load-more. A
 * search tap or a pull resets to the first page, and load-more moves on to the next one.
 * getGoodsSuc uses that shared page number to decide whether to replace the list or append to it.
 * Each row can open the goods editor or take the item on or off the shelf. A successful change
 * updates that row in place and posts an "editGoods" event.
 */
package com.elbenia.cleanShoes.act.home;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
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
import com.elbenia.cleanShoes.info.GoodsBean;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.mvp.presenter.GoodsPresenter;
import com.elbenia.cleanShoes.mvp.view.IGoodsView;
import com.elbenia.cleanShoes.refresh.CustomLoadView;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索商品
 */
public class SearchGoodsAct extends BaseAct<GoodsPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, IGoodsView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_tv)
    BorderTextView searchTv;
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

    @Override
    protected int initLayout() {
        return R.layout.act_search_goods;
    }


    @Override
    protected GoodsPresenter attachPresenter() {
        return new GoodsPresenter(this);
    }

    @Override
    protected void initView() {
        // The shared empty-state layout is reworded here, so a search with no matches shows a
        // search picture and text.
        emptyImg.setImageResource(R.drawable.empty_search_img);
        emptyText.setText("暂无搜索结果");
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("搜索");
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());

        goodsAda = new GoodsAda(new ArrayList<>());
        // Row buttons are told apart by view id; taps on other child views fall through the switch
        // and do nothing.
        goodsAda.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsBean goodsBean = (GoodsBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.edit_tv:
                    startActivity(new Intent(getMContext(), AddGoodsAct.class).putExtra("goods", goodsBean));
                    break;
                case R.id.lower_shelf_tv:
                    // Status "1" means the item is on the shelf, so this tap takes it down; any
                    // other status puts it up. The position is passed along so the success
                    // callback updates the same row.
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

    private void refreshData() {
        // Page 1 makes getGoodsSuc replace the list instead of appending to it.
        page = 1;
        getData();
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // The trimmed search text is read again for each page request, so load-more filters by
        // whatever is in the box at that moment.
        mPresenter.getGoods(page, row, searchEt.getText().toString().trim(), null, "", null);
    }

    @OnClick(R.id.search_tv)
    public void onClick() {
        // An empty or all-space query is rejected before any request, so the list keeps what it
        // shows.
        if (StringUtil.isEmpty(searchEt.getText().toString().trim())) {
            showToast("请输入商品名称");
            return;
        }
        refreshData();
    }


    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, so a list showing pages 1 and 2 asks for page 3.
        page++;
        getData();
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
    public void getGoodsSuc(List<GoodsBean> goodsBeans) {
        // Page 1 results go to the refresh handler, which also gets the empty layout. Later pages
        // are appended through the load-more handler. Both are given row, the page size the
        // request used.
        if (page == 1) {
            onRefreshSuccess(refresh, recyclerView, goodsBeans, layoutEmpty, goodsAda, row);
        } else {
            onLoadMoreSuccess(refresh, goodsBeans, goodsAda, row);
        }
    }

    @Override
    public void upGoodsSuc(String content, int position) {
        showToast("上架成功");
        // Only this item's status is changed and redrawn; the list is not fetched again.
        goodsAda.getItem(position).setGoodsStatus("1");
        goodsAda.notifyItemChanged(position);
        EventBus.getDefault().post(new MessageEventBus("editGoods"));
    }

    @Override
    public void downGoodsSuc(String content, int position) {
        showToast("下架成功");
        goodsAda.getItem(position).setGoodsStatus("0");
        goodsAda.notifyItemChanged(position);
        EventBus.getDefault().post(new MessageEventBus("editGoods"));
    }

    @Override
    public void downGoodsFail() {

    }

    @Override
    public void upGoodsFail() {

    }
}
