/*
 * Runs the login screen in two modes held in loginType: phone plus password, or phone plus an SMS
 * code typed into the same field. Pressing login validates the inputs and asks LoginPresenter for
 * the accounts tied to the phone. getLoginDevicesSuc then logs in directly when exactly one
 * account comes back, or hands the choice to SelectMainBodyAct when several do. Code requests go
 * through a second presenter, and a successful request starts a 60-second countdown driven by a
 * Timer posting to mHandler. loginSuc opens the main screen.
 */
package com.elbenia.cleanShoes.act.login;

import android.content.Intent;
import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.MainActivity;
import com.elbenia.cleanShoes.base.AppManager;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.LoginInfo;
import com.elbenia.cleanShoes.info.MainBodyBean;
import com.elbenia.cleanShoes.info.MsgCode;
import com.elbenia.cleanShoes.mvp.presenter.GainCodePresenter;
import com.elbenia.cleanShoes.mvp.presenter.LoginPresenter;
import com.elbenia.cleanShoes.mvp.view.IGainCodeView;
import com.elbenia.cleanShoes.mvp.view.ILoginView;
import com.elbenia.utils.AppPreferences;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.BorderTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LoginAct extends BaseAct<LoginPresenter> implements View.OnClickListener, ILoginView, IGainCodeView {

    /**
     * 手机号
     */
    @BindView(R.id.phone_et)
    EditText phoneEt;
    /**
     * 密码
     */
    @BindView(R.id.password_et)
    EditText passwordEt;
    /**
     * 密码显示
     */
    @BindView(R.id.look_pwd_iv)
    ImageView lookPwdIv;
    @BindView(R.id.gain_tv)
    BorderTextView gainTv;
    /**
     * agree
     */
    @BindView(R.id.agree_cb)
    CheckBox agreeCb;
    /**
     * 用户协议
     */
    @BindView(R.id.user_agreement_tv)
    TextView userAgreementTv;
    /**
     * 登录
     */
    @BindView(R.id.login_tv)
    BorderTextView loginTv;
    /**
     * 注册
     */
    @BindView(R.id.register_tv)
    TextView registerTv;
    /**
     * 忘记密码
     */
    @BindView(R.id.forget_tv)
    TextView forgetTv;
    /**
     * 登录方式切换
     */
    @BindView(R.id.login_type_tv)
    TextView loginTypeTv;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    /**
     * Either "password_login" or "code_login". It decides the field's hint, input type, validation
     * and which presenter call is made, and it is passed on when the user must choose among
     * several accounts.
     */
    String loginType = "password_login";

    private Timer timer;
    /**
     * Seconds left in the countdown; it is decremented on the timer's thread each time a message
     * is posted.
     */
    private int count;
    /**
     * Id of the last sent code, set by gainCodeSuc. It stays empty if no code was requested and is
     * sent with code logins.
     */
    private String smsId = "";
    private GainCodePresenter gainCodePresenter;


    /**
     * 获取验证码倒计时
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The what value carries the seconds left: 0 ends the countdown, and any value from 1
            // to 60 is shown on the button.
            if (msg.what == 0) {
                gainTv.setEnabled(true);
                gainTv.setText("重新发送");
                timer.cancel();
            } else if (msg.what == 61) {
                showToast("验证码已发送至手机，请注意查收!");
                count = 60;
                gainTv.setEnabled(false);
                // A countdown still running from an earlier code is stopped first.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Posts the current count and then lowers it. The first tick runs at once
                        // and shows 60, then one tick follows per second until 0 arrives about 60
                        // seconds later.
                        mHandler.sendEmptyMessage(count--);
                    }
                }, 0, 1000);
            } else {
                gainTv.setText(Html.fromHtml("重发" + msg.what + " s"));
            }
            return false;
        }
    });

    /**
     * 根据输入状态调整登录按钮透明度
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The button looks active only when both fields have text and the agreement box is
            // checked; otherwise it is dimmed to half opacity.
            if (!TextUtils.isEmpty(phoneEt.getText().toString()) &&
                    !TextUtils.isEmpty(passwordEt.getText().toString()) && agreeCb.isChecked()) {
                loginTv.setAlpha(1.0f);
            } else {
                loginTv.setAlpha(0.5f);
            }
        }
    };

    @Override
    protected int initLayout() {
        return R.layout.act_login;
    }

    @Override
    protected LoginPresenter attachPresenter() {
        // The code presenter is created here as a side step, and the gain_tv click relies on it
        // being set.
        gainCodePresenter = new GainCodePresenter(this);
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        BarUtils.subtractMarginTopEqualStatusBarHeight(findViewById(R.id.root_ll));
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        String mobile = (String) AppPreferences.get(getMContext(), "user_mobile", "");
        if (StringUtil.isNotEmpty(mobile)) {
            phoneEt.setText(mobile);
        }
        Boolean agreement = (Boolean) AppPreferences.get(getMContext(), "user_agreement", false);
        agreeCb.setChecked(agreement);
        // The watchers are added after the saved phone is filled in, so that prefill does not
        // trigger them.
        phoneEt.addTextChangedListener(textWatcher);
        passwordEt.addTextChangedListener(textWatcher);
    }

    @OnClick({R.id.login_tv, R.id.register_tv, R.id.forget_tv, R.id.user_agreement_tv,
            R.id.privacy_agreement_tv, R.id.login_type_tv, R.id.look_pwd_iv, R.id.gain_tv})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        String phone = phoneEt.getText().toString();
        if (id == R.id.login_tv) {
            String password = passwordEt.getText().toString();
            boolean isagree = agreeCb.isChecked();
            // Checks run in order and stop at the first failure: phone, then password or code,
            // then password length (password mode only), then the agreement box.
            if (phone.trim().isEmpty()) {
                showToast("请输入手机号");
            } else if (password.trim().isEmpty()) {
                if (loginType.equals("password_login")) {
                    showToast("请输入密码");
                } else {
                    showToast("请输入验证码");
                }
            } else if (loginType.equals("password_login") && !StringUtil.isPassword(password.trim())) {
                showToast("密码位数需要是6-18位！");
            } else if (!isagree) {
                showToast("请勾选同意用户协议");
            } else {
                if (loginType.equals("password_login")) {
                    // The password comes first in this call, while the code call puts the phone
                    // first.
                    mPresenter.getPwdLoginDevices(password, phone);
                } else {
                    // Uses smsId from the last code request, which is empty if none was made.
                    mPresenter.getCodeLoginDevices(phone, smsId, password);
                }
            }
        } else if (id == R.id.register_tv) {
            startActivity(new Intent(getMContext(), RegisterAct.class));
        } else if (id == R.id.forget_tv) {
            startActivity(new Intent(getMContext(), ForgetAct.class));
        } else if (id == R.id.login_type_tv) {
            if (loginType.equals("password_login")) {
                passwordEt.setHint("请输入验证码");
                loginType = "code_login";
                passwordEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                loginTypeTv.setText("密码登录");
                lookPwdIv.setVisibility(View.GONE);
                gainTv.setVisibility(View.VISIBLE);//获取验证码
                forgetTv.setVisibility(View.GONE);//忘记密码
            } else {
                passwordEt.setHint("请输入密码");
                loginType = "password_login";
                loginTypeTv.setText("验证码登录");
                gainTv.setVisibility(View.GONE);
                forgetTv.setVisibility(View.VISIBLE);
                lookPwdIv.setVisibility(View.VISIBLE);
                // The eye icon's selected state survives the mode switch, so the password is shown
                // or hidden as it was before.
                if (lookPwdIv.isSelected()) {
                    passwordEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            | InputType.TYPE_CLASS_TEXT);
                } else {
                    passwordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                            | InputType.TYPE_CLASS_TEXT);
                }
            }
            // Clearing the field on every switch keeps a code from being sent as a password, and
            // the reverse.
            passwordEt.setText("");
        } else if (id == R.id.look_pwd_iv) {
            lookPwdIv.setSelected(!lookPwdIv.isSelected());
            if (lookPwdIv.isSelected()) {
                passwordEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        | InputType.TYPE_CLASS_TEXT);
            } else {
                passwordEt.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                        | InputType.TYPE_CLASS_TEXT);
            }
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            passwordEt.setSelection(passwordEt.getText().toString().length());
        } else if (id == R.id.gain_tv) {
            if (StringUtil.isEmpty(phone.trim())) {
                showToast("请输入手机号");
            } else if (!StringUtil.isMobile(phone.trim())) {
                showToast("请输入正确的手机号");
            } else {
                gainCodePresenter.gainCode("", phone.trim(), 0);
            }
        } else if (id == R.id.user_agreement_tv) {
            startActivity(new Intent(mContext, AgreementAct.class).putExtra("type", "user"));
        } else if (id == R.id.privacy_agreement_tv) {
            startActivity(new Intent(mContext, AgreementAct.class).putExtra("type", "privacy"));
        }
    }


    @Override
    public void getLoginDevicesSuc(List<MainBodyBean> beans) {
        String phone = phoneEt.getText().toString().trim();
        String password = passwordEt.getText().toString().trim();
        // An empty list leads to no action; a single entry logs in at once with its deptId.
        if (beans.size() == 1) {
            if (loginType.equals("password_login")) {
                mPresenter.loginWithPwd(phone.trim(), password, beans.get(0).getDeptId());
            } else {
                mPresenter.loginWithCode(beans.get(0).getDeptId(), phone.trim());
            }
        } else if (beans.size() > 1) {
            Intent intent = new Intent(mContext, SelectMainBodyAct.class);
            intent.putExtra("phone", phone);
            // In code mode this field holds the code, so the code travels under the "pwd" key.
            intent.putExtra("pwd", password);
            intent.putExtra("smsId", smsId);
            intent.putExtra("loginType", loginType);
            // The list is copied into an ArrayList because the intent extra needs a Serializable
            // value, which the List type alone does not promise.
            intent.putExtra("mainBody", new ArrayList(beans));
            startActivity(intent);
        }
    }

    @Override
    public void getLoginDevicesFail() {

    }

    @Override
    public void loginSuc(LoginInfo loginInfo) {
        startActivity(new Intent(mContext, MainActivity.class));
        AppPreferences.put(getApplicationContext(),"first_guide",false);
        AppManager.getInstance().finishActivity();
    }

    @Override
    public void loginFail() {

    }

    @Override
    public void gainCodeSuc(MsgCode msgCode) {
        // The id is stored as text whatever type getSmsId returns.
        smsId = msgCode.getSmsId() + "";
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
        // Dropping queued messages keeps a late tick from touching the views after the screen is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
