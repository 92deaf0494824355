package com.elbenia.cleanShoes.act.home;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.MsgAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.MessageInfo;
import com.elbenia.cleanShoes.mvp.presenter.MessagePresenter;
import com.elbenia.cleanShoes.mvp.view.IMessageView;
import com.elbenia.cleanShoes.refresh.CustomLoadView;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知: all notifications, newest pages first as the server sends them. Tapping an unread one
 * marks it read; read_all_tv marks all read. HomeFrag reloads its unread dot when it resumes, so
 * no event is posted.
 */
public class MessageAct extends BaseAct<MessagePresenter> implements BaseQuickAdapter.RequestLoadMoreListener, IMessageView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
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

    private MsgAda msgAda;
    /**
     * From HomeFrag (pref order_permission): whether an order message may open its order.
     */
    private boolean orderPermission;

    @Override
    protected int initLayout() {
        return R.layout.act_message;
    }

    @Override
    protected MessagePresenter attachPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initView() {
        orderPermission = getIntent().getBooleanExtra("orderPermission", false);
        emptyImg.setImageResource(R.drawable.empty_record_img);
        emptyText.setText("暂无消息");
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("消息通知");
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());

        msgAda = new MsgAda(new ArrayList<>());
        msgAda.setOnItemClickListener((adapter, view, position) -> {
            MessageInfo messageInfo = (MessageInfo) adapter.getItem(position);
            // readFlag 0 is unread.
            if (messageInfo.getReadFlag() == 0) {
                mPresenter.readMessage(messageInfo.getId(), messageInfo);
            }
            // An order message (relatedType "order", relatedId the order number) opens that order,
            // gated like the home order shortcuts.
            if ("order".equals(messageInfo.getRelatedType()) && StringUtil.isNotEmpty(messageInfo.getRelatedId())) {
                if (orderPermission) {
                    startActivity(new Intent(mContext, OrderDetailAct.class).putExtra("orderNo", messageInfo.getRelatedId()));
                } else {
                    showToast("没有订单权限");
                }
            }
        });
        recyclerView.setAdapter(msgAda);
        msgAda.setLoadMoreView(new CustomLoadView());
        msgAda.setOnLoadMoreListener(this, recyclerView);
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * readFlag null: read and unread messages alike.
     */
    private void getData() {
        mPresenter.getMessage(page, row, null);
    }

    @OnClick(R.id.read_all_tv)
    public void onClick() {
        mPresenter.readAllMessages();
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        getData();
    }

    @Override
    public void getMessageSuc(List<MessageInfo> messageInfos) {
        if (page == 1) {
            onRefreshSuccess(refresh, recyclerView, messageInfos, layoutEmpty, msgAda, row);
        } else {
            onLoadMoreSuccess(refresh, messageInfos, msgAda, row);
        }
    }

    @Override
    public void getMessageFail() {
        refresh.finishRefresh();
        msgAda.loadMoreComplete();
        // A failed load-more gives its page back, so the next one asks for it again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void readMessageSuc(MessageInfo messageInfo) {
        messageInfo.setReadFlag(1);
        msgAda.notifyDataSetChanged();
    }

    @Override
    public void readMessageFail(MessageInfo messageInfo) {

    }

    @Override
    public void readAllMessagesSuc() {
        // The server marked every message read, so the loaded rows follow without a reload.
        for (MessageInfo messageInfo : msgAda.getData()) {
            messageInfo.setReadFlag(1);
        }
        msgAda.notifyDataSetChanged();
    }

    @Override
    public void readAllMessagesFail() {

    }
}
