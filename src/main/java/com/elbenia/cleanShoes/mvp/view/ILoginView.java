/*
 * Callbacks for logging in and for loading the MainBodyBean list offered at login. Neither failure
 * carries any details.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.LoginInfo;
import com.elbenia.cleanShoes.info.MainBodyBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface ILoginView extends IBaseView {
    void loginSuc(LoginInfo loginInfo);
    void loginFail();
    void getLoginDevicesSuc(List<MainBodyBean> mainBodyInfos);
    void getLoginDevicesFail();
}
