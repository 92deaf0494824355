/*
 * Lets the user pick which login entity to sign in as. The entity list, phone, password and login
 * type arrive as intent extras. Tapping an item sends the chosen entity's dept id to
 * LoginPresenter, using either the password path or the SMS-code path. On success the screen opens
 * MainActivity, stores first_guide as false and calls AppManager's finishActivity.
 */
package com.elbenia.cleanShoes.act.login;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.MainActivity;
import com.elbenia.cleanShoes.adapter.MainBodyAda;
import com.elbenia.cleanShoes.base.AppManager;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.LoginInfo;
import com.elbenia.cleanShoes.info.MainBodyBean;
import com.elbenia.cleanShoes.mvp.presenter.LoginPresenter;
import com.elbenia.cleanShoes.mvp.view.ILoginView;
import com.elbenia.utils.AppPreferences;
import com.elbenia.widget.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectMainBodyAct extends BaseAct<LoginPresenter> implements ILoginView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int initLayout() {
        return R.layout.act_select_main_body;
    }

    @Override
    protected LoginPresenter attachPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        String pwd = intent.getStringExtra("pwd");
        String loginType = intent.getStringExtra("loginType");
        // The list is read as a serialized extra, and the same list object feeds both the adapter
        // and the click lookup.
        ArrayList<MainBodyBean> mainBody = (ArrayList) intent.getSerializableExtra("mainBody");

        titleBar.setTitle("选择登录主体");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());
        setStatusBarColor(Color.parseColor("#F3F3F3"), titleBar);

        // Pull-to-refresh is turned off because the list comes whole from the intent.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableRefresh(false);

        MainBodyAda ada = new MainBodyAda(mainBody);
        ada.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the same list given to the adapter, so item and entity match.
            MainBodyBean mainBodyBean = mainBody.get(position);
            // Only the exact value password_login takes the password path; any other value logs in
            // by code.
            if (loginType.equals("password_login")) {
                mPresenter.loginWithPwd(phone.trim(), pwd, mainBodyBean.getDeptId());
            } else {
                mPresenter.loginWithCode(mainBodyBean.getDeptId(), phone.trim());
            }

        });
        recyclerView.setAdapter(ada);
    }

    @Override
    public void loginSuc(LoginInfo info) {
        startActivity(new Intent(mContext, MainActivity.class));
        // Stored before AppManager's finishActivity is called.
        AppPreferences.put(getApplicationContext(), "first_guide", false);
        AppManager.getInstance().finishActivity();
    }

    @Override
    public void loginFail() {

    }

    @Override
    public void getLoginDevicesSuc(List<MainBodyBean> info) {

    }

    @Override
    public void getLoginDevicesFail() {

    }
}
