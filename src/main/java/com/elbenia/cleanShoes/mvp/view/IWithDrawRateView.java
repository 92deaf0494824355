/*
 * Receives the withdrawal rate as a raw string, or a failure with no details.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.net.IBaseView;

public interface IWithDrawRateView extends IBaseView {
    void getWithDrawRateSuc(String withDrawRate);

    void getWithDrawRateFail();
}
