/*
 * Runs the launch screen and decides where the app goes next. On a first launch it shows a modal
 * agreement dialog, and confirming it leads to GuideAct. On later launches it waits one second and
 * then chooses between LoginAct and MainActivity. That choice depends on whether the stored token
 * is blank or was last refreshed more than outLoginTime ago. Every path calls finish(), so this
 * screen is never left on the back stack.
 */
package com.elbenia.cleanShoes.act.login;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.MainActivity;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.base.BaseApp;
import com.elbenia.cleanShoes.dia.AgreementDia;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.utils.AppPreferences;

public  class WelcomeAct extends BaseAct {
    private static final String TAG = "WelcomeAct";


    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white));
        // The preference defaults to true when missing, so a fresh install takes the agreement
        // branch. This activity writes false to it only on the path that opens MainActivity.
        if ((boolean) AppPreferences.get(getMContext(), "first_guide", true)) {
            applyAgreement();
        } else {

            // A no-argument Handler posts to the calling thread's looper, which is the main thread
            // here. The lambda therefore runs on the UI thread about 1000 ms later.
            new Handler().postDelayed(() -> {
                BaseApp.getInstance().init();
                //目前已经在sp存入上次token更新的时间, 现在获取到当前时间减去上次时间,
                //只要大于了30天就 不要自动登录了
                Long lastTime = (Long)AppPreferences.get(BaseApp.getContext(), "last.token", System.currentTimeMillis()); //上次的时间
                long currentTime = System.currentTimeMillis();//现在的时间
                String token = (String)AppPreferences.get(BaseApp.getContext(),"utoken");//token
                boolean nullToken = "".equals(token);
                // Example: a refresh 31 days ago gives about 2,678,400,000 ms, which exceeds
                // 2,592,000,000, so the token is cleared and the login screen opens.
                if (currentTime - lastTime > outLoginTime || nullToken) {
                    AppPreferences.put(BaseApp.getContext(), "utoken", "");
                    startActivity(new Intent(getMContext(), LoginAct.class));
                } else {
                    // Refreshing the stored time on each successful auto-login makes the 30-day
                    // window count from the most recent launch.
                    AppPreferences.put(getApplicationContext(), "last.token", currentTime);
                    AppPreferences.put(getApplicationContext(), "first_guide", false);
                    startActivity(new Intent(getMContext(), MainActivity.class));
                }
                finish();
            },1000);
        }
    }

    private void applyAgreement() {
        AgreementDia dialog = AgreementDia.getInstance();
        dialog.setGravity(Gravity.CENTER);
        dialog.setCancelListener(view -> finish());
        dialog.setConfirmListener(view -> {
            BaseApp.getInstance().init();
            startActivity(new Intent(getMContext(), GuideAct.class));
            finish();
        });
        // Back presses and outside taps cannot dismiss the dialog, so the user must pick one of
        // its two buttons.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), "agreement");
    }

    @Override
    protected BasePresenter attachPresenter() {
        // No presenter is attached because this screen makes no network calls of its own.
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wel;
    }
    /**
     * Only the last factor is a long. The int product 2,592,000 fits, and the final multiply
     * happens in long, giving 2,592,000,000. That result exceeds the int maximum of 2,147,483,647.
     */
    private long outLoginTime = 30 * 24 * 60 * 60 * 1000L; //30天

    private String[] mPermissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_FINE_LOCATION
    };



}
