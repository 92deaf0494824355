/*
 * Shows the result of one withdrawal, read from the "withdrawResult" intent extra. initView sets
 * up the white status bar and the title bar, and initData then fills in the amount, payment
 * channel and creation time. The title arrow and the back text both close the screen.
 */
package com.elbenia.cleanShoes.act.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.WithdrawResultBean;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.widget.TitleBar;

public class WithdrawDetailAct extends BaseAct {


    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.state)
    TextView state;

    @BindView(R.id.state_tip)
    TextView stateTip;

    @BindView(R.id.withdraw_money_tv)
    TextView withdrawMoneyTv;

    @BindView(R.id.withdraw_type_tv)
    TextView withdrawTypeTv;

    @BindView(R.id.create_time)
    TextView createTime;

    @BindView(R.id.back_tv)
    TextView backTv;

    @Override
    protected BasePresenter attachPresenter() {
        // All shown data comes from the intent, so this screen has no presenter.
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.act_withdraw_detail;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("提现");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Precondition: the starter must put a WithdrawResultBean under "withdrawResult", or the
        // cast fails or the next line hits a null.
        WithdrawResultBean result = (WithdrawResultBean) getIntent().getSerializableExtra("withdrawResult");
        // The amount is shown after a yuan sign, e.g. an amount of 50 shows as ￥50.
        withdrawMoneyTv.setText("￥" + result.getAmount());
        // Pay type 1 shows WeChat, 2 shows Alipay, and any other value leaves the text from the
        // layout.
        if (result.getPayType() == 1) {
            withdrawTypeTv.setText("微信");
        } else if (result.getPayType() == 2) {
            withdrawTypeTv.setText("支付宝");
        }
        createTime.setText(result.getCreateTime());
    }

    @OnClick(R.id.back_tv)
    public void onClick() {
        finish();
    }
}
