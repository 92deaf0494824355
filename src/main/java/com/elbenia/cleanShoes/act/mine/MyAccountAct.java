/*
 * Shows the account balance and a paged list of income and expense records, filtered by month and
 * by direction, with entry points to withdraw and to the withdrawal history. getData asks
 * DealRecordPresenter for the balance and for one page of records built from the shared page, row,
 * incomeType and date fields. Results come back through the IDealRecordView callbacks. A refresh,
 * a new month, a new direction or a return from the withdraw screen resets page to 1, and
 * load-more increments it. getDealRecordSuc then uses that page value to choose between replacing
 * and appending.
 */
package com.elbenia.cleanShoes.act.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.DealRecordAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.CommonWheelDia;
import com.elbenia.cleanShoes.dia.DateSelectDia;
import com.elbenia.cleanShoes.info.CommonType;
import com.elbenia.cleanShoes.info.DealRecordBean;
import com.elbenia.cleanShoes.mvp.presenter.DealRecordPresenter;
import com.elbenia.cleanShoes.mvp.view.IDealRecordView;
import com.elbenia.cleanShoes.refresh.CustomLoadView;
import com.elbenia.cleanShoes.widget.SimpleDividerItemDecoration;
import com.elbenia.utils.DateUtil;
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
* 我的账户
* */
public class MyAccountAct extends BaseAct<DealRecordPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, IDealRecordView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.account_money_tv)
    TextView accountMoneyTv;
    @BindView(R.id.withdraw_tv)
    BorderTextView withdrawTv;
    @BindView(R.id.withdraw_record_tv)
    BorderTextView withdrawRecordTv;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.date_ll)
    LinearLayout dateLl;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.type_ll)
    LinearLayout typeLl;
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


    /**
     * Starts empty and is filled only through the BaseAct refresh and load-more helpers.
     */
    private DealRecordAda dealRecordAda;
    /**
     * Year-month filter with a two-digit month, sent with each record request.
     */
    private String date;
    /**
     * Kept so the date dialog reopens on the last chosen year and one-based month.
     */
    private int dateYear;
    private int dateMonth;
    /**
     * Label of the chosen direction, given to the wheel dialog as the preselected entry.
     */
    private String type;
    /**
     * null requests all records; the wheel maps its income entry to 1 and its expense entry to 0.
     */
    private Integer incomeType=null;


    @Override
    protected DealRecordPresenter attachPresenter() {
        return new DealRecordPresenter(this);
    }

    @Override
    protected void initView() {
        emptyImg.setImageResource(R.drawable.empty_record_img);
        emptyText.setText("暂无记录");
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("我的账户");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());
        Calendar ca = Calendar.getInstance();
        dateYear = ca.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 before display and before handing the month
        // to the date dialog.
        dateMonth = ca.get(Calendar.MONTH) + 1;
        dateTv.setText(dateYear + "年" + dateMonth + "月");
        // Goes back to page 1 so the result replaces the list rather than being appended.
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        dealRecordAda = new DealRecordAda(new ArrayList<>());
        dealRecordAda.setOnItemClickListener((adapter, view, position) -> {

        });
        recyclerView.setAdapter(dealRecordAda);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(mContext));
        dealRecordAda.setLoadMoreView(new CustomLoadView());
        dealRecordAda.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected void initData() {
        date= DateUtil.DateToString(new Date(),"yyyy-MM");
        type="全部";
        getData();
    }

    /**
     * Each call re-requests the balance too, including on load-more.
     */
    private void getData(){
        mPresenter.getBalanceInfo();
        mPresenter.getDealRecord(page,row,incomeType,date);
    }

    @OnClick({R.id.withdraw_tv, R.id.withdraw_record_tv, R.id.date_ll, R.id.type_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date_ll:
                DateSelectDia dateSelectDia = DateSelectDia.newInstance(dateYear, dateMonth);
                dateSelectDia.setListener(obj -> {
                    dateYear = (int) obj[0];
                    dateMonth = (int) obj[1];
                    dateTv.setText(dateYear + "年" + dateMonth + "月");
                    // Pads the month to two digits: month 7 gives -07 and month 12 gives -12,
                    // matching the format set in initData.
                    date=dateYear+"-"+(dateMonth<10?"0"+dateMonth:dateMonth);
                    page=1;
                    getData();
                });
                dateSelectDia.show(getSupportFragmentManager(), "selectDate");
                break;
            case R.id.type_ll:
                CommonType type1 = new CommonType(1,"全部类型");
                CommonType type2 = new CommonType(2,"收入");
                CommonType type3 = new CommonType(3,"支出");
                ArrayList<CommonType> types = new ArrayList<>();
                types.add(type1);
                types.add(type2);
                types.add(type3);
                CommonWheelDia dia = CommonWheelDia.newInstance(types, this.type);
                dia.setListener(data -> {
                    type = (String) data[0];
                    typeTv.setText(type);
                    // A label outside these three keeps the previous incomeType.
                    switch (type){
                        case "全部类型":
                            incomeType=null;
                            break;
                        case "收入":
                            incomeType=1;
                            break;
                        case "支出":
                            incomeType=0;
                            break;
                    }
                    page=1;
                    getData();
                });
                dia.show(getSupportFragmentManager(), "selectType");
                break;
            case R.id.withdraw_tv:
                // Request code 200 is the value onActivityResult checks before reloading the
                // balance and records after the withdraw screen closes.
                startActivityForResult(new Intent(mContext,WithdrawAct.class),200);
                break;
            case R.id.withdraw_record_tv:
                startActivity(new Intent(mContext,WithdrawRecordAct.class));
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; getDealRecordFail undoes it when the page fails.
        page++;
        getData();
    }

    @Override
    protected int initLayout() {
        return R.layout.act_my_account;
    }

    @Override
    public void getDealRecordSuc(List<DealRecordBean> data) {
        // A value of 1 means a fresh query, which may switch to the empty layout; higher pages are
        // appended.
        if(page==1){
            onRefreshSuccess(refresh,recyclerView,data,layoutEmpty,dealRecordAda,row);
        }else{
            onLoadMoreSuccess(refresh,data,dealRecordAda,row);
        }
    }

    @Override
    public void getDealRecordFail() {
        // Both indicators are stopped since the failure may follow either a refresh or a
        // load-more.
        refresh.finishRefresh();
        dealRecordAda.loadMoreComplete();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void getBalanceInfoSuc(Double balance) {
        // String concatenation uses Double's own formatting, so a balance of 10 shows as 10.0 and
        // 12.5 shows as 12.5.
        accountMoneyTv.setText(""+balance);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code triggers the reload, so the list and balance are refreshed even if the
        // withdraw screen was simply backed out of.
        if(requestCode==200){
            page=1;
            getData();
        }
    }

    @Override
    public void getBalanceInfoFail() {

    }
}
