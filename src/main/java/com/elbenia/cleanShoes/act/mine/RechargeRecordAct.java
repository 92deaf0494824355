/*
 * Shows the SMS recharge history for one month, loaded page by page from a presenter through
 * pull-to-refresh and load-more. dateYear and dateMonth hold the shown month for the label and the
 * picker. The date field holds the same month as a "yyyy-MM" string, which is sent with each
 * request. Every request goes through getData with BaseAct's page and row fields. A refresh or a
 * new month resets page to 1, load-more increments it, and the success callback uses page to
 * choose between replacing the list and appending to it.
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
import com.elbenia.cleanShoes.adapter.RechargeRecordAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.DateSelectDia;
import com.elbenia.cleanShoes.info.MsgRechargeRecordBean;
import com.elbenia.cleanShoes.mvp.presenter.RechargeMsgRecordPresenter;
import com.elbenia.cleanShoes.mvp.view.IRechargeMsgRecordView;
import com.elbenia.cleanShoes.refresh.CustomLoadView;
import com.elbenia.cleanShoes.widget.SimpleDividerItemDecoration;
import com.elbenia.utils.DateUtil;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordAct extends BaseAct<RechargeMsgRecordPresenter> implements BaseQuickAdapter.RequestLoadMoreListener,
        IRechargeMsgRecordView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.date_ll)
    LinearLayout dateLl;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private RechargeRecordAda rechargeRecordAda;
    private int dateYear;
    private int dateMonth;
    private String date;

    @Override
    protected int initLayout() {
        return R.layout.act_recharge_record;
    }

    @Override
    protected RechargeMsgRecordPresenter attachPresenter() {
        return new RechargeMsgRecordPresenter(this);
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("充值记录");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());

        // Calendar.MONTH counts from 0, so 1 is added to get the month shown to the user.
        Calendar calendar = Calendar.getInstance();
        dateYear = calendar.get(Calendar.YEAR);
        dateMonth = calendar.get(Calendar.MONTH) + 1;
        dateTv.setText(dateYear + "年" + dateMonth + "月");

        // Pull-to-refresh starts again at page 1 for the same month.
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });

        rechargeRecordAda = new RechargeRecordAda(new ArrayList<>());
        rechargeRecordAda.setOnItemClickListener((adapter, view, i) -> {
        });
        recyclerView.setAdapter(rechargeRecordAda);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(mContext));
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        rechargeRecordAda.setLoadMoreView(new CustomLoadView());
        rechargeRecordAda.setOnLoadMoreListener(this, recyclerView);

    }

    @Override
    protected void initData() {
        // Uses the same "yyyy-MM" form that the picker callback builds, so both paths send the
        // month alike.
        date = DateUtil.DateToString(new Date(), "yyyy-MM");
        getData();
    }

    private void getData(){
        mPresenter.rechargeMsgRecord(page, row, date);
    }

    @OnClick({R.id.date_ll})
    public void onClick() {
        DateSelectDia dateSelectDia = DateSelectDia.newInstance(dateYear, dateMonth);
        dateSelectDia.setListener(objects -> {
            dateYear = (int) objects[0];
            dateMonth = (int) objects[1];
            dateTv.setText(dateYear + "年" + dateMonth + "月");
            // Pads one-digit months: month 3 gives "-03" and month 11 gives "-11", which matches
            // the initial format.
            date = dateYear + "-" + (dateMonth < 10 ? "0" + dateMonth : dateMonth);
            // A newly chosen month always starts again from page 1.
            page = 1;
            getData();
        });
        dateSelectDia.show(getSupportFragmentManager(), "selectDate");
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData();
    }

    @Override
    public void getRechargeMsgRecordSuc(List<MsgRechargeRecordBean> rechargeRecordBeans) {
        // page picks the path: page 1 replaces the list and passes the empty layout, while later
        // pages are appended. row is passed along with the data in both cases.
        if (page == 1) {
            onRefreshSuccess(refresh, recyclerView, rechargeRecordBeans, layoutEmpty, rechargeRecordAda, row);
        } else {
            onLoadMoreSuccess(refresh, rechargeRecordBeans, rechargeRecordAda, row);
        }
    }

    @Override
    public void getRechargeMsgRecordFail() {
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more.
        refresh.finishRefresh();
        rechargeRecordAda.loadMoreComplete();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }
}
