/*
 * Receives fetched update information as an UpdateBean, or a failure signal with no details.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.UpdateBean;
import com.elbenia.cleanShoes.net.IBaseView;

public interface IUpdateView extends IBaseView {
    void getUpdateInfoSuc(UpdateBean updateBean);

    void getUpdateInfoFail();
}
