/*
 * Shows the signed-in user's profile on the "mine" tab and links to the account, business,
 * message, fault report, settings and help screens. refreshView and the "changeUserHead" and
 * "switchMainBody" events all ask the presenter for user info; on the two events, the push alias
 * is first reset from the stored user id. The success callback fills in the avatar, the names and
 * two counters. Tapping the avatar opens a bottom dialog that starts a gallery pick or a camera
 * capture tagged with the two request codes. The dialog is built once and reused.
 */
package com.elbenia.cleanShoes.frag;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.mine.BusinessManageAct;
import com.elbenia.cleanShoes.act.mine.FaultReportAct;
import com.elbenia.cleanShoes.act.mine.HelpAct;
import com.elbenia.cleanShoes.act.mine.MsgNumAct;
import com.elbenia.cleanShoes.act.mine.MyAccountAct;
import com.elbenia.cleanShoes.act.mine.SystemSetAct;
import com.elbenia.cleanShoes.base.BaseFrag;
import com.elbenia.cleanShoes.info.LoginInfo;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.jpush.TagAliasUtil;
import com.elbenia.cleanShoes.mvp.presenter.UserInfoPresenter;
import com.elbenia.cleanShoes.mvp.view.IUserInfoView;
import com.elbenia.cleanShoes.util.PictureFileUtil;
import com.elbenia.utils.AppPreferences;
import com.elbenia.utils.DeviceUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFrag extends BaseFrag<UserInfoPresenter> implements IUserInfoView {
    @BindView(R.id.message_num_tv)
    TextView messageNumTv;
    @BindView(R.id.account_num_tv)
    TextView accountNumTv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_role_tv)
    TextView userRoleTv;
    @BindView(R.id.business_name_tv)
    TextView businessNameTv;
    @BindView(R.id.user_head_iv)
    ImageView userHeadIv;
    @BindView(R.id.my_account_ll)
    LinearLayout myAccountLl;
    @BindView(R.id.business_manage_ll)
    LinearLayout businessManageLl;
    @BindView(R.id.message_num_ll)
    LinearLayout messageNumLl;
    @BindView(R.id.fault_upload_ll)
    LinearLayout faultUploadLl;
    @BindView(R.id.system_set_ll)
    LinearLayout systemSetLl;
    @BindView(R.id.use_help_ll)
    LinearLayout useHelpLl;
    @BindView(R.id.user_ll)
    LinearLayout userLl;
    private final int REQUEST_CODE_IMAGE = 0xff;//相册选图请求码
    private final int REQUEST_CODE_CAMERA = 0xfe;//拍照请求码
    /**
     * Built lazily on the first avatar tap and kept, so later taps show the same dialog instance.
     */
    private Dialog mBottomDialog;

    @Override
    protected void initViews() {
        isVisibleToUser = true;
    }

    @Override
    protected int attachLayout() {
        return R.layout.frag_mine;
    }

    @Override
    protected UserInfoPresenter attachPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected void refreshView() {
        mPresenter.getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventPost(MessageEventBus messageEventBus) {
        if (messageEventBus.getTag().equals("changeUserHead")) {
            // Both event tags run the same two steps: set the push alias from the stored user id,
            // which is cast to String, then reload the user info.
            TagAliasUtil.setAlias((String) AppPreferences.get(mContext, "user_id"));
            mPresenter.getUserInfo();
        } else if (messageEventBus.getTag().equals("switchMainBody")) {
            TagAliasUtil.setAlias((String) AppPreferences.get(mContext, "user_id"));
            mPresenter.getUserInfo();
        }
    }

    @Override
    public void getUserInfoSuc(LoginInfo loginInfo) {
        // The avatar is cropped to a circle, and the default header image is shown if loading
        // fails.
        Glide.with(getMContext()).load(loginInfo.getAvatar()).circleCrop().error(R.drawable.me_default_header).into(userHeadIv);
        userNameTv.setText(loginInfo.getNickName());
        userRoleTv.setText(loginInfo.getRoleName());
        businessNameTv.setText(loginInfo.getDeptName());
        // Appending "" turns each number into text, so setText does not treat it as a string
        // resource id.
        messageNumTv.setText(loginInfo.getSmsCount() + "");
        accountNumTv.setText(loginInfo.getBalance() + "");
    }

    @Override
    public void getUserInfoFail() {

    }

    @Override
    public void changeUserHeadImgSuc(String msg) {

    }

    @Override
    public void changeUserHeadImgFail() {

    }

    @OnClick({R.id.user_head_iv, R.id.user_ll, R.id.my_account_ll, R.id.business_manage_ll,
            R.id.message_num_ll, R.id.fault_upload_ll,
            R.id.system_set_ll, R.id.use_help_ll
    })
    public void onClick(View view) {
        // user_ll is bound to this method but matches no case, so a tap on it does nothing.
        switch (view.getId()) {
            case R.id.user_head_iv:
                // The dialog is built only on the first tap; after that the stored instance is
                // shown again.
                if (mBottomDialog == null) {
                    initDialog();
                }
                mBottomDialog.show();
                break;
            case R.id.my_account_ll:
                startActivity(new Intent(mContext, MyAccountAct.class));
                break;
            case R.id.business_manage_ll:
                startActivity(new Intent(mContext, BusinessManageAct.class));
                break;
            case R.id.message_num_ll:
                startActivity(new Intent(mContext, MsgNumAct.class));
                break;
            case R.id.fault_upload_ll:
                startActivity(new Intent(mContext, FaultReportAct.class));
                break;
            case R.id.system_set_ll:
                startActivity(new Intent(mContext, SystemSetAct.class));
                break;
            case R.id.use_help_ll:
                startActivity(new Intent(mContext, HelpAct.class));
                break;
        }
    }

    //选择图片对话框的初始化
    private void initDialog() {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.pop_select_picture, null);
        // The BottomDialog style, together with the bottom gravity and full-width layout set
        // below, pins the dialog to the bottom edge of the screen.
        mBottomDialog = new Dialog(getMContext(), R.style.BottomDialog);
        mBottomDialog.setContentView(view);
        mBottomDialog.setCancelable(true); //返回键可取消 dialog
        mBottomDialog.setCanceledOnTouchOutside(true); //点击空白处dismiss Dialog 默认为true点击
        Window window = mBottomDialog.getWindow(); //获得dialog的window窗口
        window.setGravity(Gravity.BOTTOM); //设置window的位置，底部出来
        WindowManager.LayoutParams lp = window.getAttributes(); //设置窗口的属性
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
        window.setAttributes(lp);
        View dialogRoot = view.findViewById(R.id.dialog_root);
        View photoSelect = view.findViewById(R.id.photo_select);
        View takePhoto = view.findViewById(R.id.take_photo);
        View cancel = view.findViewById(R.id.cancel);
        //dialog根布局
        dialogRoot.setOnClickListener(v -> mBottomDialog.dismiss());
        //相册
        photoSelect.setOnClickListener(v -> {
            // getMContext is cast to Activity because the picker is started from the host
            // activity. 56dp is converted to pixels before it is passed, and REQUEST_CODE_IMAGE
            // tags the result.
            PictureFileUtil.openGalleryPic((Activity) getMContext(), 1, true, DeviceUtil.dp2px(getMContext(), 56), REQUEST_CODE_IMAGE);
            // The dialog is dismissed right after the picker starts, but it stays stored for the
            // next avatar tap.
            mBottomDialog.dismiss();
        });
        //拍照
        takePhoto.setOnClickListener(v -> {
            // The camera path passes the same 56dp size and tags its result with
            // REQUEST_CODE_CAMERA, so the two sources can be told apart.
            PictureFileUtil.takePhoto((Activity) getMContext(), DeviceUtil.dp2px(getMContext(), 56), REQUEST_CODE_CAMERA);
            mBottomDialog.dismiss();
        });
        //取消
        cancel.setOnClickListener(v -> mBottomDialog.dismiss());
    }


}
