/*
 * Edits the payout account. The name and account fields are prefilled from preferences, both must
 * be non-blank, and the values go to BindWithdrawPresenter.bindThirdPlatform. The presenter
 * answers through the IBindWithdrawView callbacks. On success the screen shows a toast and closes;
 * on failure it stays open with the entered text.
 */
package com.elbenia.cleanShoes.act.mine;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.mvp.presenter.BindWithdrawPresenter;
import com.elbenia.cleanShoes.mvp.view.IBindWithdrawView;
import com.elbenia.utils.AppPreferences;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.TitleBar;

public class BindAliWithdrawAct extends BaseAct<BindWithdrawPresenter> implements IBindWithdrawView {
    @BindView(R.id.title_bar)
    TitleBar             titleBar;
    @BindView(R.id.ali_name_et)
    EditText             aliNameEt;
    @BindView(R.id.ali_account_et)
    EditText             aliAccountEt;
    @BindView(R.id.save_tv)
    TextView             saveTv;

    @Override
    protected BindWithdrawPresenter attachPresenter() {
        return new BindWithdrawPresenter(this);
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white),titleBar);

        titleBar.setTitle("收款账户");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());
    }

    @Override
    protected void initData() {

        // The empty-string default means setText never receives null, even before anything has
        // been saved.
        String ali_name = (String) AppPreferences.get(getMContext(), "withdraw_ali_name","");
        String ali_account = (String) AppPreferences.get(getMContext(), "withdraw_ali_account", "");

        aliNameEt.setText(ali_name);
        aliAccountEt.setText(ali_account);
    }

    @OnClick(R.id.save_tv)
    public void onClick() {
        String alipayName= aliNameEt.getText().toString();
        String alipayAccount = aliAccountEt.getText().toString();


        // The check trims the text, so whitespace-only input is rejected. The untrimmed text is
        // what gets sent to the presenter.
        if (StringUtil.isEmpty(alipayName.trim())) {
            showToast("请输入支付宝名称");
            return;
        }
        if (StringUtil.isEmpty(alipayAccount.trim())) {
            showToast("请输入支付宝账号");
            return;
        }
        // This runs only after both checks pass.
        mPresenter.bindThirdPlatform(alipayAccount,"2", alipayAccount, alipayName);


    }

    @Override
    protected int initLayout() {
        return R.layout.act_bind_ali_withdraw;
    }

    @Override
    public void bindThirdPlatformSuc(String res) {
        // This activity does not write the new values back to preferences. The screen simply
        // closes after the success toast.
        showToast("设置收款账户成功");
        finish();
    }

    @Override
    public void bindThirdPlatformFail() {

    }
}
