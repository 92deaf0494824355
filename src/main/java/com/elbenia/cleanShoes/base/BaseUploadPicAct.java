package com.elbenia.cleanShoes.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elbenia.cleanShoes.info.UploadInfo;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.IUploadView;
import com.elbenia.cleanShoes.net.UploadPresenter;
import com.elbenia.cleanShoes.net.oss.ImageItem;
import com.elbenia.cleanShoes.net.oss.ResourceInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen that uploads pictures. A batch handed to upLoadImages (or picked with PictureFileUtil
 * under request code 0xff album / 0xfe camera and passed to dealSelectPic) is uploaded picture by
 * picture through /api/common/upload; once all have arrived picNetPath holds their addresses in
 * the batch's order and submitPicData() runs on the main thread.
 */
public abstract class BaseUploadPicAct<T extends BasePresenter> extends BaseAct<T> {

    private static final int REQUEST_CODE_IMAGE = 0xff;
    private static final int REQUEST_CODE_CAMERA = 0xfe;

    /**
     * Uploaded pictures of the last finished batch; emptied when a new batch starts.
     */
    protected final ResourceList picNetPath = new ResourceList();
    private int batch;

    protected abstract void submitPicData();

    /**
     * Uploads the pictures of a successful album (0xff) or camera (0xfe) result; other results
     * are ignored.
     */
    public void dealSelectPic(int resultCode, int requestCode, Intent data) {
        if (resultCode != RESULT_OK || data == null
                || (requestCode != REQUEST_CODE_IMAGE && requestCode != REQUEST_CODE_CAMERA)) {
            return;
        }
        List<ImageItem> files = new ArrayList<>();
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            ImageItem item = new ImageItem();
            item.path = localPath(media);
            item.name = new File(item.path).getName();
            item.addTime = System.currentTimeMillis();
            files.add(item);
        }
        if (!files.isEmpty()) {
            upLoadImages(files);
        }
    }

    /**
     * Starts a new batch; results of an older batch still under way are dropped.
     */
    public void upLoadImages(List<ImageItem> files) {
        int current = ++batch;
        picNetPath.clear();
        ResourceInfo[] uploaded = new ResourceInfo[files.size()];
        for (int i = 0; i < files.size(); i++) {
            new UploadPresenter(new BatchUploadView(current, uploaded, i)).loadImage(mContext, files.get(i).path);
        }
    }

    /**
     * The file PictureSelector produced: the cropped or compressed copy if there is one, else the
     * readable copy or the original file.
     */
    private static String localPath(LocalMedia media) {
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    /**
     * A list type of its own, so that picNetPath.get() is a ResourceInfo also in subclasses of
     * the raw BaseUploadPicAct (MainActivity).
     */
    protected static class ResourceList extends ArrayList<ResourceInfo> {
    }

    /**
     * Receives one picture's upload and shows loading, errors and logout through this screen.
     */
    private class BatchUploadView implements IUploadView {
        private final int batchId;
        private final ResourceInfo[] uploaded;
        private final int index;

        BatchUploadView(int batchId, ResourceInfo[] uploaded, int index) {
            this.batchId = batchId;
            this.uploaded = uploaded;
            this.index = index;
        }

        @Override
        public void uploadSuc(UploadInfo uploadInfo) {
            if (batchId != batch) {
                return;
            }
            uploaded[index] = new ResourceInfo(uploadInfo.getUrl());
            for (ResourceInfo info : uploaded) {
                if (info == null) {
                    return;
                }
            }
            picNetPath.clear();
            picNetPath.addAll(Arrays.asList(uploaded));
            submitPicData();
        }

        @Override
        public void uploadFail() {
            hideLoading();
        }

        @Override
        public void showToast(String msg) {
            BaseUploadPicAct.this.showToast(msg);
        }

        @Override
        public Context getMContext() {
            return BaseUploadPicAct.this.getMContext();
        }

        @Override
        public void showLoading() {
            BaseUploadPicAct.this.showLoading();
        }

        @Override
        public void hideLoading() {
            BaseUploadPicAct.this.hideLoading();
        }

        @Override
        public <R> LifecycleTransformer<R> bindToLife() {
            return BaseUploadPicAct.this.bindToLife();
        }

        @Override
        public void showNetError() {
            BaseUploadPicAct.this.showNetError();
        }

        @Override
        public void loginOut() {
            BaseUploadPicAct.this.loginOut();
        }
    }
}
