/*
 * Shows the user-agreement prompt. initData fills the text view with a fixed message in which two
 * character ranges are clickable, each opening AgreementAct with a type extra of "user" or
 * "privacy". Both buttons dismiss the dialog first. They then tell the inherited cancel or confirm
 * listener which view was clicked, so the caller decides what refusing or accepting means.
 */
package com.elbenia.cleanShoes.dia;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.login.AgreementAct;
import com.elbenia.widget.BorderTextView;

/**
 * 用户协议
 */
public class AgreementDia extends BaseDialogFragment implements View.OnClickListener {

    public static AgreementDia getInstance() {
        return new AgreementDia();
    }

    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.cancel_tv)
    BorderTextView cancelTv;
    @BindView(R.id.save_tv)
    BorderTextView saveTv;

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_agreement;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        contentTv.setText(getAgreementContent());
        contentTv.setLinksClickable(true);
        //必须调用这句,否则点击事件完全不能触发
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 获取用户协议内容
     */
    private SpannableString getAgreementContent() {
        // The span offsets below count characters in this literal. Any edit to the text before or
        // inside those ranges must move the numbers with it.
        SpannableString ss = new SpannableString("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款,包括但不限于:为了向你提供即时通讯、内容分享等服务,我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置\"中查看、变更、删除个人信息并管理你的授权。 \n你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意,请点击“同意”开始接受我们的服务。如您拒绝将无法享受我们的服务。");
        // Span ranges are half-open, so start 114 and end 120 cover six characters, indices 114
        // through 119.
        int startIndex = 114;
        int endIndex = 120;
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // The click opens AgreementAct with type "user", using the context supplied by the
                // base dialog's getMContext.
                startActivity(new Intent(getMContext(), AgreementAct.class).putExtra("type", "user"));
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int mBlue = Color.parseColor("#08ACEE");
        spanColor(ss, startIndex, endIndex, mBlue);

        // --------隐私政策------
        startIndex = 121;
        endIndex = 127;
        // The second range, 121 to 127, starts one character after the first ends. It has the same
        // shape as the first span but opens AgreementAct with type "privacy".
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                startActivity(new Intent(getMContext(), AgreementAct.class).putExtra("type", "privacy"));
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBlue = Color.parseColor("#08ACEE");
        spanColor(ss, startIndex, endIndex, mBlue);

        return ss;

    }

    /**
     * Colours a range by subclassing UnderlineSpan and overriding updateDrawState. It sets the
     * paint colour and switches the underline off, so the span only recolours the text.
     */
    private void spanColor(SpannableString ss, int startIndex, int endIndex, int mBlue) {
        ss.setSpan(new UnderlineSpan() {

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(mBlue);
                //去掉下划线
                textPaint.setUnderlineText(false);
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    @OnClick({R.id.cancel_tv, R.id.save_tv})
    @Override
    public void onClick(View v) {
        // dismiss runs before either listener is called, so a listener that opens another screen
        // or dialog runs while this one is already closing.
        dismiss();
        switch (v.getId()) {
            case R.id.cancel_tv:
                if (cancelListener != null) {
                    cancelListener.onCancel(v);
                }
                break;
            case R.id.save_tv:
                if (confirmListener != null) {
                    confirmListener.onConfirm(v);
                }
                break;
        }

    }
}
