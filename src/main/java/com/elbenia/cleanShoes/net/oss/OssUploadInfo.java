package com.elbenia.cleanShoes.net.oss;

/**
 * Result type of ApiService.getOssConfigInfo. Nothing reads it: pictures are uploaded through
 * /api/common/upload (see BaseUploadPicAct), so no field is declared.
 */
public class OssUploadInfo {
}
