/*
 * Registration screen: the user enters a name or company, a phone number, an SMS code and a
 * password, asks for a code, then submits. Clicks on all bound views arrive at one onClick that
 * dispatches by id and validates input before calling GainCodePresenter or RegisterPresenter. A
 * successful code request stores the returned sms id and posts 61 to mHandler. That message starts
 * a Timer whose ticks post the remaining seconds back to the handler, which drives the resend
 * button. A shared TextWatcher dims the register button while any field is empty, and onDestroy
 * stops the timer and drops pending messages.
 */
package com.elbenia.cleanShoes.act.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.MsgCode;
import com.elbenia.cleanShoes.mvp.presenter.GainCodePresenter;
import com.elbenia.cleanShoes.mvp.presenter.RegisterPresenter;
import com.elbenia.cleanShoes.mvp.view.IGainCodeView;
import com.elbenia.cleanShoes.mvp.view.IRegisterView;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.BorderTextView;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterAct extends BaseAct<RegisterPresenter> implements View.OnClickListener, IRegisterView, IGainCodeView {
    @BindView(R.id.shop_et)
    EditText shopEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.verify_tv)
    BorderTextView verifyTv;
    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.look_pwd_iv)
    ImageView lookPwdIv;
    @BindView(R.id.agree_cb)
    CheckBox agreeCb;
    @BindView(R.id.register_tv)
    BorderTextView registerTv;
    @BindView(R.id.back_login)
    BorderTextView backLogin;
    /**
     * Replaced on each countdown start; its task runs on the Timer's own thread and only posts to
     * mHandler.
     */
    private Timer timer;
    /**
     * Seconds left. The timer task post-decrements it, so it sends 60, 59 and so on down to 0.
     */
    private int count;
    /**
     * Id from the last successful code request, passed unchanged to register; null until
     * gainCodeSuc has run.
     */
    private String smsId;
    /**
     * Handles code requests, while mPresenter handles registration; it is created inside
     * attachPresenter.
     */
    private GainCodePresenter gainCodePresenter;

    // 61 starts the 60 s resend countdown, 0 ends it, other values are the seconds left
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Zero comes about 60 s after the start: the button is re-enabled with its resend
            // label and the timer stops.
            if (message.what == 0) {
                verifyTv.setEnabled(true);
                verifyTv.setText("重新发送");
                timer.cancel();
            } else if (message.what == 61) {
                showToast("验证码已发送至手机，请注意查收!");
                count = 60;
                verifyTv.setEnabled(false);
                // A countdown still running from an earlier code is stopped first.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // The first run is immediate and later runs come every 1000 ms, so the label shows
                // 60 at once and reaches 0 after about 60 s.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the timer thread, so the value is sent through the handler
                        // rather than written to the view here.
                        mHandler.sendEmptyMessage(count--);
                    }
                }, 0, 1000);
            } else {
                // Any other value is the seconds left; for example, 42 shows 重发42 s.
                verifyTv.setText(Html.fromHtml("重发" + message.what + " s"));
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks raw text, so a field holding only spaces counts as filled here, though
            // onClick trims it and rejects it.
            if (TextUtils.isEmpty(shopEt.getText().toString()) ||
                    TextUtils.isEmpty(phoneEt.getText().toString()) ||
                    TextUtils.isEmpty(codeEt.getText().toString()) ||
                    TextUtils.isEmpty(pwdEt.getText().toString())
            ) {
                // Only the look changes: the button still takes clicks, and onClick repeats the
                // checks.
                registerTv.setAlpha(0.5f);
            } else {
                registerTv.setAlpha(1);
            }
        }
    };


    @Override
    protected int initLayout() {
        return R.layout.act_register;
    }

    @Override
    protected RegisterPresenter attachPresenter() {
        gainCodePresenter = new GainCodePresenter(this);
        return new RegisterPresenter(this);
    }

    @Override
    public void initView() {
        // One watcher on all four fields, so an edit to any of them recomputes the state from all
        // four.
        shopEt.addTextChangedListener(textWatcher);
        phoneEt.addTextChangedListener(textWatcher);
        codeEt.addTextChangedListener(textWatcher);
        pwdEt.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.verify_tv, R.id.look_pwd_iv, R.id.register_tv, R.id.back_login, R.id.user_agreement_tv, R.id.privacy_agreement_tv})
    @Override
    public void onClick(View v) {
        // All four inputs are read on every click, including clicks that do not use them.
        String shopName = shopEt.getText().toString();
        String phone = phoneEt.getText().toString();
        String code = codeEt.getText().toString();
        String pwd = pwdEt.getText().toString();

        switch (v.getId()) {
            case R.id.back_login:
                this.finish();
                break;
            case R.id.verify_tv:
                // Checks run in order; the first failure shows its message and stops. The mobile
                // format is tested only after the phone is known to be non-empty.
                if (shopName.trim().isEmpty()) {
                    showToast("请输入姓名或公司名称");
                    return;
                }
                if (StringUtil.isEmpty(phone.trim())) {
                    showToast("请输入手机号");
                    return;
                }
                if (!StringUtil.isMobile(phone.trim())) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // The name is sent untrimmed, while the phone is trimmed.
                gainCodePresenter.gainCode(shopName, phone.trim(), 1);
                break;
            case R.id.look_pwd_iv:
                // The selected state doubles as the show-password flag: selected shows the text,
                // unselected masks it.
                lookPwdIv.setSelected(!lookPwdIv.isSelected());
                if (lookPwdIv.isSelected()) {
                    pwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    pwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                pwdEt.setSelection(pwdEt.getText().toString().length());
                break;
            case R.id.register_tv:

                // Same first-failure rule. Here the phone format is not checked, and the password
                // must also pass StringUtil.isPassword, whose message states 6 to 18 characters.
                if (shopName.trim().isEmpty()) {
                    showToast("请输入姓名或公司名称");
                    return;
                }
                if (phone.trim().isEmpty()) {
                    showToast("请输入手机号");
                    return;
                }
                if (code.trim().isEmpty()) {
                    showToast("请输入验证码");
                    return;
                }
                if (pwd.trim().isEmpty()) {
                    showToast("请输入登录密码");
                    return;
                }
                if (!StringUtil.isPassword(pwd.trim())) {
                    showToast("密码位数需要是6-18位！");
                    return;
                }
                if (!agreeCb.isChecked()) {
                    showToast("请勾选同意用户协议");
                    return;
                }
                mPresenter.register(shopName.trim(), pwd.trim(), code.trim(), smsId, phone.trim());
                break;
            case R.id.user_agreement_tv:
                // The "type" extra tells AgreementAct which agreement to open: user here, privacy
                // below.
                startActivity(new Intent(mContext, AgreementAct.class).putExtra("type", "user"));
                break;
            case R.id.privacy_agreement_tv:
                startActivity(new Intent(mContext, AgreementAct.class).putExtra("type", "privacy"));
                break;
        }
    }

    @Override
    public void registerSuc(String info) {
        showToast("注册成功");
        // The screen closes once the account is created.
        finish();
    }

    @Override
    public void registerFail() {

    }


    @Override
    public void gainCodeSuc(MsgCode msgCode) {
        // The sms id is turned into text by string concatenation before it is stored.
        smsId = msgCode.getSmsId() + "";
        // The countdown starts through the handler, the same path its ticks use.
        mHandler.sendEmptyMessage(61);
    }

    @Override
    public void gainCodeFail() {

    }

    @Override
    protected void onDestroy() {
        // The countdown stops with the screen.
        if (timer != null) {
            timer.cancel();
        }
        // Ticks already posted are dropped, so none reaches the views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
