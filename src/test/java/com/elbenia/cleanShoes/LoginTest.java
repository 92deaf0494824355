/*
 * Drives the login, register, password-reset and agreement screens under Robolectric against the
 * test backend, and checks the toasts they show and the values they leave in AppPreferences. Most
 * tests start from loginScreen, which fills the phone and secret fields and ticks the agreement
 * box before any click. SMS codes are read back from backend.auth.lastCode, so no test depends on
 * a fixed code. Later steps in a test rely on what earlier steps left behind, such as a stored
 * token or a changed password.
 */
package com.elbenia.cleanShoes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbenia.cleanShoes.act.MainActivity;
import com.elbenia.cleanShoes.act.login.AgreementAct;
import com.elbenia.cleanShoes.act.login.ForgetAct;
import com.elbenia.cleanShoes.act.login.LoginAct;
import com.elbenia.cleanShoes.act.login.RegisterAct;
import com.elbenia.cleanShoes.act.login.SelectMainBodyAct;
import com.elbenia.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Logging in by password or SMS code, registering, resetting a password, the agreements. */
public class LoginTest extends AppTest {

    /**
     * Launches a fresh LoginAct on each call. Once the screen is switched to code login,
     * password_et takes the SMS code, so secret can be either a password or a code.
     */
    private LoginAct loginScreen(String phone, String secret) {
        LoginAct login = launch(LoginAct.class);
        type(login, R.id.phone_et, phone);
        type(login, R.id.password_et, secret);
        ((CheckBox) login.findViewById(R.id.agree_cb)).setChecked(true);
        return login;
    }

    @Test
    public void passwordLoginWithOneBusinessLandsInMainWithTheProfileStored() {
        // After signIn, the stored profile must be account 13800000001 with its single business,
        // id 1. The token is only checked for being non-empty because the backend chooses its
        // value.
        signIn();
        assertNotEquals("", AppPreferences.get(app, "utoken", ""));
        assertEquals("13800000001", AppPreferences.get(app, "user_mobile", ""));
        assertEquals("洁鞋旗舰店", AppPreferences.get(app, "user_main_body", ""));
        assertEquals("1", AppPreferences.get(app, "user_main_body_id", ""));
    }

    @Test
    public void severalBusinessesAreChosenFrom() {
        // Account 13800000002 has two businesses, so logging in leads to SelectMainBodyAct instead
        // of straight to MainActivity.
        LoginAct login = loginScreen("13800000002", "123456");
        click(login, R.id.login_tv);
        SelectMainBodyAct select = next(SelectMainBodyAct.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // Rows are bound asynchronously, so the test waits for both before clicking. Position 1 is
        // the second business, which the assertions tie to id 2.
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        next(MainActivity.class);
        assertEquals("2", AppPreferences.get(app, "user_main_body_id", ""));
        assertEquals("洁鞋二店", AppPreferences.get(app, "user_main_body", ""));
    }

    @Test
    public void loginRefusals() {
        // The refusals follow the screen's order of checks: an empty phone, then a 5-digit
        // password below the 6 to 18 range, then a well-formed but wrong password.
        LoginAct login = loginScreen("", "123456");
        click(login, R.id.login_tv);
        assertEquals("请输入手机号", toast());
        type(login, R.id.phone_et, "13800000001");
        type(login, R.id.password_et, "12345");
        click(login, R.id.login_tv);
        assertEquals("密码位数需要是6-18位！", toast());
        type(login, R.id.password_et, "654321");
        click(login, R.id.login_tv);
        // The wrong-password toast only comes after the backend answers, so waitFor is used
        // instead of a direct assertion. No token may be stored afterwards.
        waitFor(() -> "请检查密码和用户名是否正确！".equals(toast()));
        assertTrue(AppPreferences.get(app, "utoken", "").equals(""));
    }

    @Test
    public void smsCodeLogin() {
        // A 7-digit phone makes the request for a code fail on the number before the full number
        // is typed.
        LoginAct login = loginScreen("1380000", "");
        click(login, R.id.login_type_tv);
        click(login, R.id.gain_tv);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.phone_et, "13800000001");
        click(login, R.id.gain_tv);
        waitFor(() -> text(login, R.id.gain_tv).startsWith("重发"));
        assertFalse(login.findViewById(R.id.gain_tv).isEnabled());
        // Picks a code that is certainly wrong: 111111 if the real code happens to be 000000,
        // otherwise 000000.
        type(login, R.id.password_et, "000000".equals(backend.auth.lastCode("13800000001")) ? "111111" : "000000");
        click(login, R.id.login_tv);
        waitFor(() -> "验证码错误".equals(toast()));
        // The right code, read after the send, must reach MainActivity and store a token.
        type(login, R.id.password_et, backend.auth.lastCode("13800000001"));
        click(login, R.id.login_tv);
        next(MainActivity.class);
        assertNotEquals("", AppPreferences.get(app, "utoken", ""));
    }

    @Test
    public void registerAShopAccountThenLogIn() {
        RegisterAct register = launch(RegisterAct.class);
        type(register, R.id.shop_et, "新店");
        type(register, R.id.phone_et, "13700000009");
        click(register, R.id.verify_tv);
        click(register, R.id.verify_tv); // tapped again before the code is sent: one countdown runs
        waitFor(() -> "验证码已发送至手机，请注意查收!".equals(toast()));
        // Lets 4500 ms pass before the countdown is read. A value of 54 or more shows that only
        // one countdown is ticking.
        settle(4500);
        // Reads the button through the decor view and strips every non-digit, so the wording
        // around the number is ignored; for example, a label containing 55 yields 55.
        int left = Integer.parseInt(text(register.getWindow().getDecorView(), R.id.verify_tv).replaceAll("\\D", ""));
        assertTrue(left + " s left", left >= 54);
        type(register, R.id.pwd_et, "abc123");
        click(register, R.id.register_tv);
        // Register refuses a missing code first, then an unticked agreement, each with its own
        // toast.
        assertEquals("请输入验证码", toast());
        type(register, R.id.code_et, backend.auth.lastCode("13700000009"));
        click(register, R.id.register_tv);
        assertEquals("请勾选同意用户协议", toast());
        ((CheckBox) register.findViewById(R.id.agree_cb)).setChecked(true);
        click(register, R.id.register_tv);
        // A successful registration finishes RegisterAct. The new account must then log in and
        // carry the shop name as its business.
        waitFor(register::isFinishing);
        assertEquals("注册成功", toast());

        click(loginScreen("13700000009", "abc123"), R.id.login_tv);
        next(MainActivity.class);
        assertEquals("新店", AppPreferences.get(app, "user_main_body", ""));
    }

    @Test
    public void resetAForgottenPassword() {
        ForgetAct forget = launch(ForgetAct.class);
        type(forget, R.id.phone_et, "13800000001");
        click(forget, R.id.gain_code_tv);
        waitFor(() -> "验证码已发送至手机，请注意查收!".equals(toast()));
        type(forget, R.id.code_et, backend.auth.lastCode("13800000001"));
        type(forget, R.id.new_pwd_et, "newpass1");
        // Confirm and new password differ here, so saving is refused.
        type(forget, R.id.sure_pwd_et, "newpass2");
        click(forget, R.id.save);
        assertEquals("新密码不一致", toast());
        type(forget, R.id.sure_pwd_et, "newpass1");
        click(forget, R.id.save);
        waitFor(forget::isFinishing);
        assertEquals("修改成功", toast());

        // The old password 123456 must now fail and newpass1 must succeed, which shows the backend
        // stored the change.
        click(loginScreen("13800000001", "123456"), R.id.login_tv);
        waitFor(() -> "请检查密码和用户名是否正确！".equals(toast()));
        click(loginScreen("13800000001", "newpass1"), R.id.login_tv);
        next(MainActivity.class);
    }

    @Test
    public void theAgreementsShowTheBackendsText() {
        // The privacy page opens from the login screen's link. The user page is started directly
        // with type "user", and each must show the text the backend serves.
        click(launch(LoginAct.class), R.id.privacy_agreement_tv);
        AgreementAct privacy = next(AgreementAct.class);
        waitFor(() -> text(privacy, R.id.content_tv).startsWith("隐私政策"));
        AgreementAct user = Robolectric.buildActivity(AgreementAct.class,
                new Intent(app, AgreementAct.class).putExtra("type", "user")).setup().get();
        waitFor(() -> text(user, R.id.content_tv).startsWith("用户协议"));
    }
}
