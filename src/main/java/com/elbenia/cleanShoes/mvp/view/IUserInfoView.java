package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.LoginInfo;
import com.elbenia.cleanShoes.net.IBaseView;

public interface IUserInfoView extends IBaseView {
    void getUserInfoSuc(LoginInfo loginInfo);

    void getUserInfoFail();

    /**
     * Receives the server's message, not the new head image value.
     */
    void changeUserHeadImgSuc(String msg);

    void changeUserHeadImgFail();
}
