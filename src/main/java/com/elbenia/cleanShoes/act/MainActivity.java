/*
 * Runs the main screen, where a content container shows a home fragment or a personal fragment,
 * chosen by the first and third bottom tabs, and the middle tab opens the scanner once camera
 * permission is granted. Setup binds the stored user id as the push alias, which onDestroy clears,
 * and initData asks for update info, whose result goes to UpdateUtil. A new avatar address reaches
 * changeUserHeadImg from either uploadSuc or submitPicData, and success posts a "changeUserHead"
 * event. A back press first closes a loading dialog, then goes to the fragments, and exits only on
 * a second press within two seconds.
 */
package com.elbenia.cleanShoes.act;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.home.ScanAct;
import com.elbenia.cleanShoes.base.AppManager;
import com.elbenia.cleanShoes.base.BaseUploadPicAct;
import com.elbenia.cleanShoes.frag.HomeFrag;
import com.elbenia.cleanShoes.frag.MineFrag;
import com.elbenia.cleanShoes.info.LoginInfo;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.info.UpdateBean;
import com.elbenia.cleanShoes.info.UploadInfo;
import com.elbenia.cleanShoes.jpush.TagAliasUtil;
import com.elbenia.cleanShoes.mvp.presenter.UpdatePresenter;
import com.elbenia.cleanShoes.mvp.presenter.UserInfoPresenter;
import com.elbenia.cleanShoes.mvp.view.IUpdateView;
import com.elbenia.cleanShoes.mvp.view.IUserInfoView;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.IUploadView;
import com.elbenia.cleanShoes.net.oss.ResourceInfo;
import com.elbenia.cleanShoes.util.BackHandlerHelper;
import com.elbenia.cleanShoes.util.UpdateUtil;
import com.elbenia.icondottextview.IconDotTextView;
import com.elbenia.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseUploadPicAct implements View.OnClickListener, IUserInfoView, IUploadView,
        IUpdateView {


    /**
     * Time of the last back press that did not exit; it starts at 0, so the first press only shows
     * the toast.
     */
    private long oldTime;

    private FragmentTransaction transaction;
    private Fragment oneFrag;
    private Fragment twoFrag;
    private UserInfoPresenter userInfoPresenter;

    private Fragment mFragment;

    private UpdatePresenter updatePresenter;

    /**
     * Returns null, so the base class holds no main presenter; both presenters live in fields and
     * must be built here before initData uses updatePresenter.
     */
    @Override
    protected BasePresenter attachPresenter() {
        updatePresenter = new UpdatePresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        return null;
    }

    @Override
    public void initView() {
        BarUtils.subtractMarginTopEqualStatusBarHeight(findViewById(R.id.content));
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        String userId = (String) AppPreferences.get(mContext, "user_id");
        TagAliasUtil.setAlias(userId);
        AppManager.getInstance().finishOtherActivity(this);
        
        // The list order is the tab index replaceFrag uses (0 is foot1, 1 is foot2, 2 is foot3),
        // so the list must be filled before initFragment runs.
        tabs = new ArrayList<>();
        tabs.add(findViewById(R.id.foot1));
        tabs.add(findViewById(R.id.foot2));
        tabs.add(findViewById(R.id.foot3));
        initFragment();
        BarUtils.subtractMarginTopEqualStatusBarHeight(findViewById(R.id.root_rl));
        findViewById(R.id.foot1).setOnClickListener(this);
        findViewById(R.id.foot2).setOnClickListener(this);
        findViewById(R.id.foot3).setOnClickListener(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        updatePresenter.getUpdateInfo();
    }

    /**
     * Only the home fragment is added now; the other is added the first time switchFragment
     * targets it. mFragment starts as the home fragment so that this first switch hides it.
     */
    private void initFragment() {
        oneFrag = new HomeFrag();
        twoFrag = new MineFrag();

        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content, oneFrag).commit();
        replaceFrag(0);
        mFragment = oneFrag;
    }

    /**
     * Hides the current fragment and adds or shows the target instead of replacing it, so both
     * keep their views and state; asking for the fragment already shown does nothing.
     */
    private void switchFragment(Fragment to) {
        if (mFragment != to) {
            if (!to.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .hide(mFragment)
                        .add(R.id.content, to)
                        .commitAllowingStateLoss();
            } else {
                getSupportFragmentManager().beginTransaction()
                        .hide(mFragment)
                        .show(to)
                        .commitAllowingStateLoss();
            }
            mFragment = to;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.foot1:
                switchFragment(oneFrag);
                replaceFrag(0);
                break;
            case R.id.foot2:
                // The middle tab changes neither the fragment nor the tab highlight; it only
                // starts ScanAct after the camera grant, and a denial does nothing.
                PermissionUtils.permission(Manifest.permission.CAMERA)
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                startActivity(new Intent(getMContext(), ScanAct.class));
                            }

                            @Override
                            public void onDenied() {

                            }
                        }).request();
                break;
            case R.id.foot3:
                switchFragment(twoFrag);
                replaceFrag(2);
                break;
            default:
                break;
        }
    }

    List<IconDotTextView> tabs;

    /**
     * Index 1 is never set selected or unselected, only given the default colour. Example with pos
     * 2: tab 0 gets the default colour and is unselected, tab 1 gets the default colour, and tab 2
     * is selected with the theme colour.
     */
    private void replaceFrag(int pos) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == pos) {
                if (i != 1) {
                    tabs.get(i).setSelected(true);
                    tabs.get(i).setTextColor(R.color.theme_color);
                }
            } else {
                tabs.get(i).setTextColor(R.color.default_color);
                if (i != 1) {
                    tabs.get(i).setSelected(false);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A loading dialog that is showing takes the back press on its own and is dropped.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
            return;
        }
        // A fragment that handles back itself consumes the press here.
        if (BackHandlerHelper.handleBackPress(this)) {
            return;
        }
        long newTime = System.currentTimeMillis();

        // Example: a press at 10000 ms stores oldTime and shows the toast; a press at 11500 ms is
        // 1500 apart and exits, while one at 13000 ms would restart the window instead.
        if (newTime - oldTime < 2000) {
            AppUtils.exitApp();
        } else {
            oldTime = newTime;
            showToast("再按一次退出程序");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // dealSelectPic takes the result code before the request code.
        dealSelectPic(resultCode, requestCode, data);
    }

    @Override
    public void getUserInfoSuc(LoginInfo loginInfo) {
        AppPreferences.put(mContext, "user_image", loginInfo.getAvatar());
    }

    @Override
    public void getUserInfoFail() {

    }

    @Override
    public void changeUserHeadImgSuc(String msg) {
        // Screens subscribed on EventBus receive this event after the avatar change succeeds.
        EventBus.getDefault().post(new MessageEventBus("changeUserHead"));
    }

    @Override
    public void changeUserHeadImgFail() {

    }

    @Override
    public void uploadSuc(UploadInfo uploadInfo) {
        // The uploaded file's URL becomes the new avatar.
        userInfoPresenter.changeUserHeadImg(uploadInfo.getUrl());
    }

    @Override
    public void uploadFail() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventPost(MessageEventBus eventBus) {
    }

    @Override
    public void getUpdateInfoSuc(UpdateBean updateBean) {
        // The update decision is left to UpdateUtil, which is given this activity's fragment
        // manager and a true flag.
        new UpdateUtil(getMContext(), getSupportFragmentManager()).checkUpdate(updateBean, true);
    }

    @Override
    public void getUpdateInfoFail() {

    }

    @Override
    protected void submitPicData() {
        // Only the first uploaded resource becomes the avatar, and the presenter call is posted to
        // the UI thread.
        ResourceInfo resourceInfo = picNetPath.get(0);
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                userInfoPresenter.changeUserHeadImg(resourceInfo.getResourcePath());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the push alias that initView set from the user id.
        TagAliasUtil.setAlias("");
    }
}
