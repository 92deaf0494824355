/*
 * Lists the user's withdrawal records for one month, page by page, with an empty layout when there
 * are none. A new month picked in the dialog, pull-to-refresh and scrolling to the list end all go
 * through getData, which passes the current page, row count and month string to the presenter. The
 * presenter answers through getWithdrawRecordSuc or getWithdrawRecordFail. Page 1 replaces the
 * list and any later page appends to it. dateYear, dateMonth and date describe the same month and
 * are kept in step whenever a month is picked.
 */
package com.elbenia.cleanShoes.act.mine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.WithdrawRecordAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.DateSelectDia;
import com.elbenia.cleanShoes.info.WithdrawRecordBean;
import com.elbenia.cleanShoes.mvp.presenter.WithdrawRecordPresenter;
import com.elbenia.cleanShoes.mvp.view.IWithdrawRecordView;
import com.elbenia.cleanShoes.refresh.CustomLoadView;
import com.elbenia.cleanShoes.widget.SimpleDividerItemDecoration;
import com.elbenia.utils.DateUtil;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WithdrawRecordAct extends BaseAct<WithdrawRecordPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, IWithdrawRecordView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.date_tv)
    TextView dateTv;

    @BindView(R.id.date_ll)
    LinearLayout dateLl;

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


    private WithdrawRecordAda withdrawRecordAda;

    /**
     * Year and 1-based month of the selected period, used for the label and to open the dialog on
     * the current choice.
     */
    private int dateYear;
    private int dateMonth;

    /**
     * Month sent to the server in yyyy-MM form.
     */
    private String date;

    @Override
    protected WithdrawRecordPresenter attachPresenter() {
        return new WithdrawRecordPresenter(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.act_withdraw_record;
    }

    @Override
    protected void initView() {
        emptyImg.setImageResource(R.drawable.empty_record_img);
        emptyText.setText("暂无记录");
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("提现记录");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());


        Calendar c = Calendar.getInstance();
        dateYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 for the label and the dialog.
        dateMonth = c.get(Calendar.MONTH) + 1;
        dateTv.setText(dateYear + "年" + dateMonth + "月");
        refresh.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 so the response replaces the list instead of appending.
            page = 1;
            getData();
        });
        //创建adapter并绑定
        withdrawRecordAda = new WithdrawRecordAda(new ArrayList<>());
        withdrawRecordAda.setOnItemClickListener((adapter, view, position) -> {

        });
        recyclerView.setAdapter(withdrawRecordAda);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(mContext));

        withdrawRecordAda.setLoadMoreView(new CustomLoadView());
        // Scrolling to the end of the list calls onLoadMoreRequested, and CustomLoadView is drawn
        // as the footer while loading.
        withdrawRecordAda.setOnLoadMoreListener(this, recyclerView);

    }

    @Override
    protected void initData() {
        // The first request uses the current month, the same month shown in dateTv by initView.
        date = DateUtil.DateToString(new Date(), "yyyy-MM");
        getData();
    }

    private void getData() {
        // page and row are inherited from BaseAct.
        mPresenter.getWithdrawRecord(page, row, date);
    }

    @OnClick(R.id.date_ll)
    public void onClick() {
        DateSelectDia dateSelectDia = DateSelectDia.newInstance(dateYear, dateMonth);
        dateSelectDia.setListener(objects -> {
            // The dialog returns year then month as boxed ints, so each cast assumes an Integer at
            // that index.
            dateYear = (int) objects[0];
            dateMonth = (int) objects[1];
            dateTv.setText(dateYear + "年" + dateMonth + "月");
            // Single-digit months are zero-padded to match yyyy-MM, e.g. month 7 becomes "-07"
            // after the year.
            date = dateYear + "-" + (dateMonth < 10 ? ("0" + dateMonth) : dateMonth);
            // A new month starts over at page 1 so old records are replaced.
            page = 1;
            getData();
        });
        dateSelectDia.show(getSupportFragmentManager(), "selectDate");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; if it fails, getWithdrawRecordFail steps it
        // back.
        page++;
        getData();
    }

    @Override
    public void getWithdrawRecordSuc(List<WithdrawRecordBean> data) {
        // Page 1 comes from the first load, a refresh or a new month, so the list is replaced;
        // other pages are appended.
        if (page == 1) {
            onRefreshSuccess(refresh, recyclerView, data, layoutEmpty, withdrawRecordAda, row);
        } else {
            onLoadMoreSuccess(refresh, data, withdrawRecordAda, row);
        }
    }

    @Override
    public void getWithdrawRecordFail() {
        // Both indicators are stopped because the failure may come from either a refresh or a
        // load-more.
        refresh.finishRefresh();
        withdrawRecordAda.loadMoreComplete();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }
}
