/*
 * Adds upload success and failure callbacks to the base view.
 */
package com.elbenia.cleanShoes.net;

import com.elbenia.cleanShoes.info.UploadInfo;

public interface IUploadView extends IBaseView{

    void uploadSuc(UploadInfo uploadInfo);
    void uploadFail();

}
