/*
 * Callbacks for fetching an OSS path name, with an extra success variant that also carries an
 * index.
 */
package com.elbenia.cleanShoes.net.oss;

import com.elbenia.cleanShoes.net.IBaseView;

public interface IOSSView extends IBaseView {

    void getOssPathNameSuccess(String pathName);
    void getOssPathNameFail();
    void getOssPathNameSuccess(String pathName , int idx);
}
