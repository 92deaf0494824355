/*
 * Fetches the logged-in user's profile and changes the avatar URL. A fetched profile goes to
 * IUserInfoView first and is then written field by field into AppPreferences. Other presenters
 * read those values back, as UploadFaultPresenter does with the mobile and user id.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.LoginInfo;
import com.elbenia.cleanShoes.mvp.view.IUserInfoView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;
import com.elbenia.utils.AppPreferences;

public class UserInfoPresenter extends BasePresenter<IUserInfoView> {
    public UserInfoPresenter(IUserInfoView view) {
        super(view);
    }

    /**
     * Passes false as DataSubscriber's second argument, as getAllDevices does. A null LoginInfo
     * triggers neither the view callback nor the save.
     */
    public void getUserInfo(){
        getApiService().getUserInfo()
                    .compose(applySchedulers())
                    .subscribe(new DataSubscriber<BaseCallModel<LoginInfo>>(iBaseView,false) {
                        @Override
                        protected void onError() {
                            iBaseView.getUserInfoFail();
                        }

                        @Override
                        protected void onDataNext(BaseCallModel<LoginInfo> model) {
                            LoginInfo info = model.getData();
                            if (info != null) {
                                // The view is told before saveUserInfo runs. Code inside
                                // getUserInfoSuc that reads these preferences therefore still sees
                                // the values from the previous save.
                                iBaseView.getUserInfoSuc(info);
                                saveUserInfo(info);
                            }
                        }
                    });
    }

    /**
     * avatarUrl is sent as given, and on success the view receives the server's message. The
     * stored user_image key keeps its old value until the next getUserInfo saves a new one.
     */
    public void changeUserHeadImg(String avatarUrl){
        getApiService().changeUserHeadImg(avatarUrl)
                    .compose(applySchedulers())
                    .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                        @Override
                        protected void onError() {
                            iBaseView.changeUserHeadImgFail();
                        }

                        @Override
                        protected void onDataNext(CallModel model) {
                            iBaseView.changeUserHeadImgSuc(model.getMsg());
                        }
                    });
    }

    /**
     * Numeric fields get + "" so they are stored as Strings, which lets readers cast them back to
     * String; for example, user id 42 is stored as "42". user_mobile is filled from getUserName().
     */
    private void saveUserInfo(LoginInfo info){
        AppPreferences.put(mContext, "user_mobile", info.getUserName());
        AppPreferences.put(mContext, "user_id", info.getUserId() + "");
        AppPreferences.put(mContext, "user_real_name", info.getNickName());//用户实名
        AppPreferences.put(mContext, "user_main_body", info.getDeptName());//主体名
        AppPreferences.put(mContext, "user_main_body_id", info.getDeptId() + "");//主体ID
        AppPreferences.put(mContext, "user_image", info.getAvatar());
        AppPreferences.put(mContext, "user_money", info.getBalance() + "");
        AppPreferences.put(mContext, "use_msg_num", info.getSmsCount());
        AppPreferences.put(mContext, "user_type", info.getUserType() + "");
        AppPreferences.put(mContext,"withdraw_bind",info.getBindWxFlag()+"");
        AppPreferences.put(mContext,"withdraw_ali_account",info.getAliPayAccount());
        AppPreferences.put(mContext,"withdraw_ali_name",info.getAliPayRealName());
    }
}
