/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, types the new
 * password twice and submits. GainCodePresenter sends the code and reports back in gainCodeSuc,
 * which stores the sms id and starts a 60-second resend countdown. PwdPresenter submits the reset,
 * and the screen finishes on success. The countdown runs on a Timer thread, but every view change
 * goes through mHandler on the main thread, and onDestroy stops both.
 */
package com.elbenia.cleanShoes.act.login;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.MsgCode;
import com.elbenia.cleanShoes.mvp.presenter.GainCodePresenter;
import com.elbenia.cleanShoes.mvp.presenter.PwdPresenter;
import com.elbenia.cleanShoes.mvp.view.IGainCodeView;
import com.elbenia.cleanShoes.mvp.view.IPwdView;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetAct extends BaseAct<PwdPresenter> implements View.OnClickListener, IPwdView, IGainCodeView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.gain_code_tv)
    BorderTextView gainCodeTv;
    @BindView(R.id.new_pwd_et)
    EditText newPwdEt;
    @BindView(R.id.look_new_pwd_iv)
    ImageView lookNewPwdIv;
    @BindView(R.id.sure_pwd_et)
    EditText surePwdEt;
    @BindView(R.id.look_sure_pwd_iv)
    ImageView lookSurePwdIv;
    @BindView(R.id.save)
    TextView save;

    /**
     * Id from the last successful code request; it stays empty until gainCodeSuc runs and is sent
     * with the reset.
     */
    private String smsId = "";
    private GainCodePresenter gainCodePresenter;

    /**
     * Message codes: 61 starts a countdown, 0 ends it, and any other value is the number of
     * seconds left to display. 61 is above the highest count, 60, so the two never collide.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                gainCodeTv.setEnabled(true);
                gainCodeTv.setText("重新发送");
                // Stopping the timer here ends the ticks once the resend label is shown.
                timer.cancel();
            } else if (msg.what == 61) {
                showToast("验证码已发送至手机，请注意查收!");
                // The first tick is sent at once, so the button reads 60 s, then one second less
                // each second down to 1 s, and 0 restores it.
                count = 60;
                gainCodeTv.setEnabled(false);
                // A countdown still running from an earlier code is stopped first.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Timer ticks run off the main thread, so they only post the count and the
                        // handler changes the views.
                        mHandler.sendEmptyMessage(count--);
                    }
                }, 0, 1000);
            } else {
                gainCodeTv.setText(Html.fromHtml("重发" + msg.what + " s"));
            }
            // Returning false lets the handler's own handleMessage run as well, which does nothing
            // by default.
            return false;
        }
    });
    private Timer timer;
    private int count;

    @Override
    protected PwdPresenter attachPresenter() {
        // Held beside the PwdPresenter returned here, which becomes mPresenter and handles the
        // reset itself.
        gainCodePresenter = new GainCodePresenter(this);
        return new PwdPresenter(this);
    }

    private void initTitle() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("忘记密码");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
    }

    @Override
    public void initView() {
        initTitle();
        // Only the phone, code and new-password edits are watched to update how the save button
        // looks.
        phoneEt.addTextChangedListener(textWatcher);
        codeEt.addTextChangedListener(textWatcher);
        newPwdEt.addTextChangedListener(textWatcher);
    }

    @Override
    protected int initLayout() {
        return R.layout.act_update_password;
    }

    @Override
    @OnClick({R.id.gain_code_tv, R.id.save, R.id.look_new_pwd_iv, R.id.look_sure_pwd_iv})
    public void onClick(View v) {
        String phone = phoneEt.getText().toString().trim();
        String newPwd = newPwdEt.getText().toString().trim();
        String surePwd = surePwdEt.getText().toString().trim();
        switch (v.getId()) {
            case R.id.gain_code_tv: //获取验证码
                if (StringUtil.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                } else if (!StringUtil.isMobile(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                // A code is requested only after the phone passes both checks.
                gainCodePresenter.gainCode("", phone.trim(), 0);
                break;

            case R.id.look_new_pwd_iv:
                // The eye icon's selected state records visibility; each tap flips it and switches
                // the input type.
                lookNewPwdIv.setSelected(!lookNewPwdIv.isSelected());
                if (lookNewPwdIv.isSelected()) {
                    //设置EditText文本为可见的
                    newPwdEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //设置EditText文本为隐藏的
                    newPwdEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the cursor back at the end of the text after the input type change.
                newPwdEt.setSelection(newPwdEt.getText().toString().length());
                break;
            case R.id.look_sure_pwd_iv:
                lookSurePwdIv.setSelected(!lookSurePwdIv.isSelected());
                if (lookSurePwdIv.isSelected()) {
                    //设置EditText文本为可见的
                    surePwdEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //设置EditText文本为隐藏的
                    surePwdEt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);

                }
                surePwdEt.setSelection(surePwdEt.getText().toString().length());

                break;
            case R.id.save://保存
                // Checks run in order and stop at the first failure: phone, its format, code, new
                // password, confirmation, match, then the password rule.
                if (StringUtil.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                } else if (!StringUtil.isMobile(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                String code = codeEt.getText().toString().trim();
                if (StringUtil.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }

                if (StringUtil.isEmpty(newPwd)) {
                    showToast("请输入新密码");
                    return;
                }
                if (StringUtil.isEmpty(surePwd)) {
                    showToast("请输入确认密码");
                    return;
                }
                if (!newPwd.equals(surePwd)) {
                    showToast("新密码不一致");
                    return;
                }
                if (!StringUtil.isPassword(surePwd)) {
                    showToast("密码位数需要是6-18位！");
                    return;
                }

                // surePwd equals newPwd by this point; smsId may still be empty if no code was
                // requested on this screen.
                mPresenter.forgetPwd(surePwd, code, smsId, phone);
                break;
        }
    }

    @Override
    public void changePwdSuc(String str) {
        showToast("修改成功");
        finish();

    }

    @Override
    public void gainCodeSuc(MsgCode msgCode) {
        // Appending an empty string turns the id into text, whatever its type.
        smsId = msgCode.getSmsId() + "";
        // The handler starts the countdown on the main thread.
        mHandler.sendEmptyMessage(61);
    }

    @Override
    public void changePwdFail() {

    }

    @Override
    public void gainCodeFail() {

    }



    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = phoneEt.getText().toString().trim();
            String code = codeEt.getText().toString().trim();
            String newPwd = newPwdEt.getText().toString().trim();
            // The button is dimmed to half opacity while any watched field is empty. This only
            // changes its look, because save still checks every field on click.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(newPwd) ) {
                save.setAlpha(0.5F);
            } else {
                save.setAlpha(1F);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The countdown stops with the screen.
        if (timer != null) {
            timer.cancel();
        }
        // null removes every pending message, so a queued tick cannot touch views after the screen
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
