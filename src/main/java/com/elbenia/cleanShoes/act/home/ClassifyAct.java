/*
 * Lists goods categories page by page, with pull-to-refresh and load-more, and lets the user add,
 * edit or delete one through dialogs. Paging uses the inherited page and row counters: refreshData
 * resets page to 1, onLoadMoreRequested advances it, and getClassifySuc replaces or appends
 * depending on whether page is 1. Add and edit reload from the first page on success, while delete
 * removes only the affected row. The failure callbacks for add, edit and delete leave the screen
 * unchanged.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.ClassifyAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.AddClassifyDia;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.info.GoodsClassify;
import com.elbenia.cleanShoes.mvp.presenter.GoodsClassifyPresenter;
import com.elbenia.cleanShoes.mvp.view.IGoodsClassifyView;
import com.elbenia.cleanShoes.refresh.CustomLoadView;
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassifyAct extends BaseAct<GoodsClassifyPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, IGoodsClassifyView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.add_classify_tv)
    BorderTextView addClassifyTv;

    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private ClassifyAda classifyAda;

    @Override
    protected int initLayout() {
        return R.layout.act_classify;
    }

    @Override
    protected GoodsClassifyPresenter attachPresenter() {
        return new GoodsClassifyPresenter(this);
    }

    @Override
    protected void initView() {
        // The empty-state image and text are set once here; layoutEmpty is handed to
        // onRefreshSuccess with each first-page result.
        emptyImg.setImageResource(R.drawable.empty_classify_img);
        emptyText.setText("暂无分类");
        setStatusBarColor(getResources().getColor(R.color.white),titleBar);
        titleBar.setTitle("分类");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());
        refresh.setOnRefreshListener(refreshLayout -> refreshData());
        //第二步，加载列表
        classifyAda = new ClassifyAda(new ArrayList<>());
        classifyAda.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is read at the tapped position, and both dialogs' listeners below capture
            // that item and that position.
            GoodsClassify goodsClassify = ((ClassifyAda) adapter).getItem(position);
            switch (view.getId()) {
                case R.id.edit_tv: //编辑
                    AddClassifyDia addClassifyDia = AddClassifyDia.getInstance(goodsClassify);
                    addClassifyDia.setGravity(Gravity.CENTER);
                    addClassifyDia.setListener(objects -> {
                        addClassifyDia.dismiss();
                        // The first value is the name and the second is the sort number as text.
                        // Integer.parseInt must be able to read it, or it throws
                        // NumberFormatException.
                        String name = (String) objects[0];
                        String sortNum = (String) objects[1];
                        //第二步，调用接口，编辑商品分类
                        mPresenter.editGoodsClassify(name, Integer.parseInt(sortNum), goodsClassify.getGoodsTypeId());
                    });
                    addClassifyDia.show(getSupportFragmentManager(), "editClassify");
                    break;
                case R.id.delete_tv: //删除
                    CommonTxtDia commonTxtDia = CommonTxtDia.getInstance("删除商品分类", "确认删除吗？");
                    commonTxtDia.setGravity(Gravity.CENTER);
                    commonTxtDia.setListener(objects -> {
                        //第二步，调接口，删除商品分类
                        mPresenter.deleteGoodsClassify(goodsClassify.getGoodsTypeId() + "", position);
                        commonTxtDia.dismiss();
                    });
                    commonTxtDia.show(getSupportFragmentManager(), "deleteClassify");
                    break;
            }
        });
        recyclerView.setAdapter(classifyAda);
        classifyAda.setLoadMoreView(new CustomLoadView());
        // Attaching load-more to recyclerView makes onLoadMoreRequested the trigger for every page
        // after the first.
        classifyAda.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected void initData() {
        getData();
    }

    //获取数据
    private void getData() {
        // Every request, whether first load, refresh or load-more, goes through here with the
        // current page and row.
        mPresenter.getGoodsClassify(page, row);
    }

    //下拉刷新
    private void refreshData() {
        // Resetting to 1 makes getClassifySuc replace the list; for example, after two load-mores
        // page is 3, and a pull-down sets it back to 1.
        page = 1;
        getData();
    }

    //上拉加载
    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request, so the success callback sees a value above 1 and
        // appends.
        page++;
        getData();
    }

    @OnClick(R.id.add_classify_tv)
    public void onClick() {
        AddClassifyDia addClassifyDia = AddClassifyDia.getInstance();
        addClassifyDia.setGravity(Gravity.CENTER);
        addClassifyDia.setListener(objects -> {
            addClassifyDia.dismiss();
            String classifyName = (String) objects[0];
            String sortNum = (String) objects[1];
            //拿到输入内容，调用接口添加商品分类
            mPresenter.addGoodsClassify(classifyName, Integer.parseInt(sortNum));
        });
        addClassifyDia.show(getSupportFragmentManager(), "addClassify");
    }

    @Override
    public void getClassifyFail() {
        // Both the refresh spinner and the load-more footer are stopped, since the failed request
        // may have come from either.
        refresh.finishRefresh();
        classifyAda.loadMoreComplete();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void getClassifySuc(List<GoodsClassify> goodsClassifyList) {
        // Page 1 means a first load or a refresh, so the rows replace the list and layoutEmpty is
        // passed for the empty case; any later page is appended.
        if (page == 1) {
            onRefreshSuccess(refresh, recyclerView, goodsClassifyList, layoutEmpty, classifyAda, row);
        } else {
            onLoadMoreSuccess(refresh, goodsClassifyList, classifyAda, row);
        }
    }

    @Override
    public void addClassifySuc(String msg) {
        showToast("添加成功");
        // Adding reloads from the first page rather than inserting locally, so the new row appears
        // where the returned list places it.
        refreshData();
    }

    @Override
    public void deleteClassifySuc(String msg, int position) {
        showToast("删除成功");
        // The position is the one captured when delete was tapped.
        classifyAda.remove(position);
    }

    @Override
    public void editClassifySuc(String msg) {
        showToast("编辑成功");
        refreshData();
    }

    @Override
    public void addClassifyFail() {

    }

    @Override
    public void deleteClassifyFail() {

    }

    @Override
    public void editClassifyFail() {

    }

}
