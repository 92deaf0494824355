/*
 * Shows the outcome of a recharge by reading a RechargeResult from the launching Intent in
 * initData and filling its amount, count, payment type and creation time into the bound views. It
 * has no presenter and makes no network calls. Both the title bar arrow and the back text close
 * the screen.
 */
package com.elbenia.cleanShoes.act.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.RechargeResult;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.widget.TitleBar;

public class RechargeResultAct extends BaseAct {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.msg_num_tv)
    TextView msgNumTv;
    @BindView(R.id.recharge_money_tv)
    TextView rechargeMoneyTv;
    @BindView(R.id.recharge_type_tv)
    TextView rechargeTypeTv;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.back_tv)
    TextView backTv;


    @Override
    protected int initLayout() {
        return R.layout.act_recharge_result;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("充值成功");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // The caller must put a RechargeResult under the key "rechargeResult", because the lines
        // below read its fields directly.
        RechargeResult rechargeResult = (RechargeResult) getIntent().getSerializableExtra("rechargeResult");
        rechargeMoneyTv.setText("￥" + rechargeResult.getAmount());
        msgNumTv.setText(rechargeResult.getCount() + "条");
        // Only pay type 1 is shown as balance (余额); every other value is shown as WeChat (微信).
        if (rechargeResult.getPayType() == 1) {
            rechargeTypeTv.setText("余额");
        } else {
            rechargeTypeTv.setText("微信");
        }
        createTime.setText(rechargeResult.getCreateTime());
    }


    @OnClick({R.id.back_tv})
    public void onClick() {
        finish();

    }
}
