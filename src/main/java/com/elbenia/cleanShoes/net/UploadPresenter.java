/*
 * Uploads one image file as a multipart request and reports the outcome to an IUploadView.
 */
package com.elbenia.cleanShoes.net;

import android.content.Context;

import com.elbenia.cleanShoes.info.UploadInfo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPresenter extends BasePresenter<IUploadView>{

    public UploadPresenter(IUploadView iBaseView) {
        super(iBaseView);
    }


    public void loadImage(Context context, final String path)
    {
        final File file = new File(path);

        // A fixed text part sent alongside the file, passed as the first argument of upload.
        RequestBody bodyType = RequestBody.create(MediaType.parse("application/octet-stream"), "fault");
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);

        // The form field is named file and keeps the file's own name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        getApiService()
                .upload(bodyType ,filePart)
                .compose(this.<BaseCallModel<UploadInfo>>applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<UploadInfo>>(this.iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.uploadFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<UploadInfo> mData) {
                        UploadInfo data = mData.getData();
                        // Stores the source path on the returned info before handing it to the
                        // view.
                        data.setLocalPath(path);
                        iBaseView.uploadSuc(data);
                    }
                });


    }

}
