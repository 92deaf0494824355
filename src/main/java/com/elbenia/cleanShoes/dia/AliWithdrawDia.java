/*
 * Asks the user to confirm a withdrawal. initView writes the account name and account labels from
 * the arguments, parses the amount and creates the presenter. initData then asks
 * WithdrawRatePresenter for the fee rate, which comes back through getWithDrawRateSuc. That
 * callback computes the fee and the amount left after it, then fills the three money labels; until
 * it arrives, or on failure, they keep their layout text. Confirm calls the inherited no-argument
 * listener and then dismisses.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.mvp.presenter.WithdrawRatePresenter;
import com.elbenia.cleanShoes.mvp.view.IWithDrawRateView;
import com.elbenia.cleanShoes.util.MyBigDecimal;

/**
 * 支付宝提现二次确认窗口
 */
public class AliWithdrawDia extends BaseDialogFragment implements View.OnClickListener, IWithDrawRateView {

    @BindView(R.id.ali_name_tv)
    TextView aliNameTv;
    @BindView(R.id.ali_account_tv)
    TextView aliAccountTv;
    @BindView(R.id.withdraw_money_tv)
    TextView withdrawMoneyTv;
    @BindView(R.id.server_coast_tv)
    TextView serverCoastTv;
    @BindView(R.id.coast_rate_tv)
    TextView coastRateTv;
    private WithdrawRatePresenter withdrawRatePresenter;

    /**
     * withdrawRate is the fee rate as a fraction. withdrawMoney is the requested amount parsed
     * from the arguments.
     */
    private double withdrawRate;
    private double withdrawMoney;

    public static AliWithdrawDia getInstance(String name, String account, String money) {
        AliWithdrawDia dia = new AliWithdrawDia();
        Bundle bundle = new Bundle();
        bundle.putString("aliName", name);
        bundle.putString("aliAccount", account);
        bundle.putString("withdrawMoney", money);
        dia.setArguments(bundle);
        return dia;
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_ali_withdraw;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        withdrawRatePresenter = new WithdrawRatePresenter(this);
        Bundle bundle = getArguments();
        aliNameTv.setText("支付宝名称：" + bundle.getString("aliName"));
        aliAccountTv.setText("支付宝账户：" + bundle.getString("aliAccount"));
        // The money argument must be numeric text, since Double.valueOf throws
        // NumberFormatException otherwise.
        withdrawMoney = Double.valueOf(bundle.getString("withdrawMoney"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Uses the presenter created in initView, so initView must run first.
        withdrawRatePresenter.getWithdrawRate();
    }

    @Override
    @OnClick({R.id.cancel_tv, R.id.sure_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void getWithDrawRateSuc(String rate) {
        withdrawRate = Double.parseDouble(rate);

        // The fee is amount times rate, with a floor of 0.1. For example, a product of 0.06 from
        // amount 10 and rate 0.006 is raised to 0.1, so 9.9 is shown as the amount received.
        double coastMoney = MyBigDecimal.mul(withdrawMoney, withdrawRate);
        if (coastMoney < 0.1) {
            //最小花费：0.1
            coastMoney = 0.1;
        }
        withdrawMoneyTv.setText("¥" + MyBigDecimal.sub(withdrawMoney, coastMoney));
        serverCoastTv.setText("¥" + coastMoney);
        // The rate is shown as a percentage, so 0.006 appears as roughly 0.6%.
        coastRateTv.setText(withdrawRate * 100 + "% （最低￥0.10）");
    }

    @Override
    public void getWithDrawRateFail() {

    }
}
