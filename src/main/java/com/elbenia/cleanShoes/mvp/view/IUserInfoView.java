package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.LoginInfo;
import com.elbenia.cleanShoes.net.IBaseView;

public interface IUserInfoView extends IBaseView {
    void getUserInfoSuc(LoginInfo loginInfo);

    void getUserInfoFail();

    /**
     * Receives the new head image value as a string.
     */
    void changeUserHeadImgSuc(String headImg);

    void changeUserHeadImgFail();
}
