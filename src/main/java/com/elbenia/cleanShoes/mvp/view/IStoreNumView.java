/*
 * Receives an Integer count paired with an OrderBean on success, or a failure with no arguments.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.net.IBaseView;

public interface IStoreNumView extends IBaseView {
    void getStoreNumSuc(Integer storeNum, OrderBean storeData);

    void getStoreNumFail();
}
