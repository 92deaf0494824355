/*
 * Receives the list of help entries on success, or a failure callback with no arguments.
 */
package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.HelpInfo;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IUsingHelpView extends IBaseView {
    void getUsingHelpSuc(List<HelpInfo> helpInfos);

    void getUsingHelpFail();
}
