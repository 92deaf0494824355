/*
 * Shows the user agreement or the privacy policy. The type extra picks the title and a numeric
 * agreement type, initData asks AgreementPresenter for that text, and getAgreementSuc puts the
 * returned content into contentTv.
 */
package com.elbenia.cleanShoes.act.login;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.AgreementBean;
import com.elbenia.cleanShoes.mvp.presenter.AgreementPresenter;
import com.elbenia.cleanShoes.mvp.view.IAgreementView;
import com.elbenia.widget.TitleBar;

/**
 * Description : 服务协议
 */
public class AgreementAct extends BaseAct<AgreementPresenter> implements IAgreementView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.content_tv)
    TextView contentTv;

    /**
     * 0 for the user agreement and 1 for privacy; it stays 0 when the extra matches neither.
     */
    private int agreementType;


    @Override
    protected int initLayout() {
        return R.layout.act_agreement;
    }

    @Override
    protected void initView() {
        String intentType = getIntent().getStringExtra("type");
        // The type extra must be present; any value other than these two leaves the title unset.
        if (intentType.equals("user")) {
            agreementType = 0;
            titleBar.setTitle("用户协议");
        } else if (intentType.equals("privacy")) {
            agreementType = 1;
            titleBar.setTitle("隐私政策");
        }
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        // Reads agreementType, which holds 0 unless initView has set it.
        mPresenter.getAgreement(agreementType);
    }

    @Override
    protected AgreementPresenter attachPresenter() {
        return new AgreementPresenter(this);
    }


    @Override
    public void getAgreementSuc(AgreementBean agreementBean) {

        // The content is shown as plain text.
        contentTv.setText(agreementBean.getAgreementContent());

    }

    @Override
    public void getAgreementFail() {

    }
}
