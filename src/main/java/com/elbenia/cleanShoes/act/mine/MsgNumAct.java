/*
 * Shows the remaining SMS count and a paged list of SMS send records, filtered by month and send
 * status, and lets a failed record be resent. Every load goes through getData, which asks
 * MsgPresenter for the count and for one page of records using the shared page, row, sendStatus
 * and date fields. The presenter answers through the IMsgView callbacks at the bottom.
 * Pull-to-refresh, a new month, a new status and a successful resend all reset page to 1, while
 * the adapter's load-more hook increments it. getMsgSendRecordSuc then uses page to decide whether
 * the result replaces the list or is appended to it.
 */
package com.elbenia.cleanShoes.act.mine;

import android.content.Intent;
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
import com.elbenia.cleanShoes.adapter.MsgRecordAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.dia.CommonWheelDia;
import com.elbenia.cleanShoes.dia.DateSelectDia;
import com.elbenia.cleanShoes.info.CommonType;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.info.MsgInfo;
import com.elbenia.cleanShoes.info.MsgSendRecordBean;
import com.elbenia.cleanShoes.mvp.presenter.MsgPresenter;
import com.elbenia.cleanShoes.mvp.view.IMsgView;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//短信条数
public class MsgNumAct extends BaseAct<MsgPresenter> implements BaseQuickAdapter.RequestLoadMoreListener, IMsgView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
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
    @BindView(R.id.msg_num_tv)
    TextView msgNumTv;
    @BindView(R.id.recharge_msg_tv)
    BorderTextView rechargeMsgTv;
    @BindView(R.id.recharge_record_tv)
    BorderTextView rechargeRecordTv;

    /**
     * Starts empty and is filled only through the BaseAct refresh and load-more helpers; the item
     * click handler reads it by position.
     */
    private MsgRecordAda msgRecordAda;
    /**
     * Month filter sent with every record request as a year-month string with a two-digit month.
     * initData sets it from the current date, and the date dialog later rebuilds it from dateYear
     * and dateMonth.
     */
    private String date;
    /**
     * Year and one-based month last chosen, kept so the date dialog opens on the current
     * selection.
     */
    private int dateYear;
    private int dateMonth;
    /**
     * Label of the chosen status entry, passed to the wheel dialog as its preselected value.
     */
    private String type;
    /**
     * null asks for every status; the wheel maps its success entry to 1 and its failure entry to
     * 0.
     */
    private Integer sendStatus=null;//查询条件发送状态

    @Override
    protected MsgPresenter attachPresenter() {
        return new MsgPresenter(this);
    }

    @Override
    protected void initView() {
        emptyImg.setImageResource(R.drawable.empty_record_img);
        emptyText.setText("暂无记录");
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("短信条数");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());
        // Calendar.MONTH counts from zero, so one is added to get the month shown to the user and
        // passed to the date dialog.
        Calendar ca = Calendar.getInstance();
        dateYear = ca.get(Calendar.YEAR);
        dateMonth = ca.get(Calendar.MONTH) + 1;
        dateTv.setText(dateYear + "年" + dateMonth + "月");
        // Refreshing restarts from the first page so getMsgSendRecordSuc replaces the list instead
        // of appending to it.
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        msgRecordAda = new MsgRecordAda(new ArrayList<>());
        // A record with status 1 only shows its type name and content. Any other status shows the
        // content with a resend action that calls againSendMsg with the record's sms id, and the
        // list is reloaded in againSendMsgSuc.
        msgRecordAda.setOnItemClickListener((adapter, view, position) -> {
            MsgSendRecordBean msgSendRecordBean=msgRecordAda.getData().get(position);
            if(msgSendRecordBean.getSendStatus()==1){
                CommonTxtDia commonTxtDia=CommonTxtDia.getInstance(msgSendRecordBean.getSmsTypeName(),msgSendRecordBean.getContent(),"关闭","确定");
                commonTxtDia.setGravity(Gravity.CENTER);
                commonTxtDia.setListener(v -> {
                    commonTxtDia.dismiss();
                });
                commonTxtDia.show(getSupportFragmentManager(),"sendMsg");
            }else{
                CommonTxtDia commonTxtDia=CommonTxtDia.getInstance("取件短信",msgSendRecordBean.getContent(),"关闭","重发短信");
                commonTxtDia.setGravity(Gravity.CENTER);
                commonTxtDia.setListener(v -> {
                    mPresenter.againSendMsg(msgSendRecordBean.getSmsId());
                    commonTxtDia.dismiss();
                });
                commonTxtDia.show(getSupportFragmentManager(),"sendMsg");
            }

        });
        recyclerView.setAdapter(msgRecordAda);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(mContext));
        // Registering this activity as the load-more listener makes the adapter call
        // onLoadMoreRequested when the list is scrolled to its end.
        msgRecordAda.setLoadMoreView(new CustomLoadView());
        msgRecordAda.setOnLoadMoreListener(this, recyclerView);

    }

    @Override
    protected void initData() {
        // Same year-month shape that the date dialog later builds by hand, so the first request
        // and later ones use one filter format.
        date= DateUtil.DateToString(new Date(),"yyyy-MM");
        type="全部";
        getData();
    }

    /**
     * Both requests go out on every call, so paging also refreshes the SMS count.
     */
    private void getData(){
        mPresenter.getMsgInfo();
        mPresenter.getMsgSendRecord(page,row,sendStatus,date);
    }

    @OnClick({R.id.date_ll, R.id.type_ll,R.id.recharge_msg_tv,R.id.recharge_record_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date_ll:
                DateSelectDia dateSelectDia = DateSelectDia.newInstance(dateYear, dateMonth);
                dateSelectDia.setListener(obj -> {
                    dateYear = (int) obj[0];
                    dateMonth = (int) obj[1];
                    dateTv.setText(dateYear + "年" + dateMonth + "月");
                    // Zero-pads single-digit months: month 3 gives the suffix -03, and month 11
                    // gives -11.
                    date=dateYear+"-"+(dateMonth<10?"0"+dateMonth:dateMonth);
                    // A new month starts over at page 1 so the old month's rows are replaced.
                    page=1;
                    getData();
                });
                dateSelectDia.show(getSupportFragmentManager(), "selectDate");
                break;
            case R.id.type_ll:
                CommonType type1 = new CommonType(1,"全部类型");
                CommonType type2 = new CommonType(2,"发送成功");
                CommonType type3 = new CommonType(3,"发送失败");
                ArrayList<CommonType> types = new ArrayList<>();
                types.add(type1);
                types.add(type2);
                types.add(type3);
                CommonWheelDia dia = CommonWheelDia.newInstance(types, this.type);
                dia.setListener(data -> {
                    type = (String) data[0];
                    typeTv.setText(type);
                    page=1;
                    // Any label other than these three leaves sendStatus unchanged.
                    switch (type){
                        case "全部类型":
                            sendStatus=null;
                            break;
                        case "发送成功":
                            sendStatus=1;
                            break;
                        case "发送失败":
                            sendStatus=0;
                            break;
                    }
                    getData();
                });
                dia.show(getSupportFragmentManager(), "selectType");
                break;
            case R.id.recharge_msg_tv:
                startActivity(new Intent(mContext,RechargeMsgAct.class));
                break;
            case R.id.recharge_record_tv:
                startActivity(new Intent(mContext,RechargeRecordAct.class));
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before fetching; getMsgSendRecordFail steps it back if the page fails to load.
        page++;
        getData();
    }

    @Override
    protected int initLayout() {
        return R.layout.act_msg_num;
    }

    /**
     * Runs on the main thread so the count TextView can be updated directly. Only the rechargeMsg
     * tag is handled, and it reloads the count without touching the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventPost(MessageEventBus messageEventBus){
        switch (messageEventBus.getTag()){
            case "rechargeMsg":
                mPresenter.getMsgInfo();
                break;
        }
    }

    @Override
    public void getMsgSendRecordSuc(List<MsgSendRecordBean> data) {
        // page still holds the value the request was made with. A value of 1 means a fresh list,
        // which may show the empty layout, and anything higher means rows to append.
        if(page==1){
            onRefreshSuccess(refresh,recyclerView,data,layoutEmpty,msgRecordAda,row);
        }else{
            onLoadMoreSuccess(refresh,data,msgRecordAda,row);
        }
    }

    @Override
    public void getMsgSendRecordFail() {
        // Both loading indicators are stopped because the failed request may have come from either
        // a refresh or a load-more.
        refresh.finishRefresh();
        msgRecordAda.loadMoreComplete();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void againSendMsgSuc(String msg) {
        // Reloads from page 1 so the resent record's new status is shown.
        showToast("发送成功");
        page=1;
        getData();
    }

    @Override
    public void getMsgInfoSuc(MsgInfo msgInfo) {
        // Concatenating with an empty string turns the count into text before it is shown.
        msgNumTv.setText(""+msgInfo.getCount());
    }

    @Override
    public void againSendMsgFail() {

    }

    @Override
    public void getMsgInfoFail() {

    }
}
