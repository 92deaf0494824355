/*
 * Shows help entries: initData and each pull-to-refresh ask UsingHelpPresenter for them, and
 * getUsingHelpSuc fills the RecyclerView through HelpAda or swaps in the empty layout when nothing
 * comes back. Both the success and failure callbacks end the refresh animation.
 */
package com.elbenia.cleanShoes.act.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.HelpAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.HelpInfo;
import com.elbenia.cleanShoes.mvp.presenter.UsingHelpPresenter;
import com.elbenia.cleanShoes.mvp.view.IUsingHelpView;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/** 使用帮助页面 **/
public class HelpAct extends BaseAct<UsingHelpPresenter> implements IUsingHelpView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HelpAda helpAda;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected UsingHelpPresenter attachPresenter() {
        return new UsingHelpPresenter(this);
    }

    @Override
    protected void initData() {
        mPresenter.getUsingHelp();
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("使用帮助");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());
        // The adapter starts with an empty list; entries are set only in getUsingHelpSuc.
        helpAda = new HelpAda(new ArrayList<>());
        recyclerView.setAdapter(helpAda);

        // Refresh repeats the same request as initData, so the same callbacks handle both.
        refresh.setOnRefreshListener(refreshLayout -> mPresenter.getUsingHelp());
    }

    @Override
    protected int initLayout() {
        return R.layout.act_help_center;
    }


    @Override
    public void getUsingHelpSuc(List< HelpInfo > helpInfos) {
        // Stopped first so the animation ends on the empty path as well as the filled one.
        refresh.finishRefresh();
        // A null or empty list switches to the empty layout.
        if (helpInfos == null || helpInfos.isEmpty()) {
            // Visibility is changed only when it differs from the target state.
            if (recyclerView.getVisibility() == View.VISIBLE) {
                recyclerView.setVisibility(View.GONE);
            }
            if (layoutEmpty.getVisibility() == View.GONE) {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (recyclerView.getVisibility() == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        if (layoutEmpty.getVisibility() == View.VISIBLE) {
            layoutEmpty.setVisibility(View.GONE);
        }
        // The old entries are cleared before the new list is handed to the adapter.
        helpAda.getData().clear();
        helpAda.setNewData(helpInfos);
    }

    @Override
    public void getUsingHelpFail() {
        // On failure only the animation stops; the shown entries and layouts stay as they were.
        refresh.finishRefresh();
    }
}
