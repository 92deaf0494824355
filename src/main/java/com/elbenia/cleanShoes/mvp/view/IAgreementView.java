/*
 * Callback pair for loading an agreement. Success delivers an AgreementBean, and failure carries
 * no data.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.AgreementBean;
import com.elbenia.cleanShoes.net.IBaseView;

public interface IAgreementView extends IBaseView {
    void getAgreementSuc(AgreementBean agreementInfo);

    void getAgreementFail();
}
