package com.elbenia.cleanShoes.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Opens PictureSelector's album or the camera for images; the picks come back to the activity's
 * onActivityResult with the given request code (read them with PictureSelector.obtainMultipleResult).
 */
public class PictureFileUtil {

    /**
     * Album of up to maxSelectNum images with a camera tile.
     */
    public static void openGalleryAndTake(Activity activity, int maxSelectNum, int requestCode) {
        start(gallery(activity, maxSelectNum).isCamera(true), requestCode);
    }

    /**
     * Album of up to maxNum images; with crop each image is cropped square.
     */
    public static void openGalleryPic(Activity activity, int maxNum, boolean crop, int requestCode) {
        start(gallery(activity, maxNum).isCamera(false).isEnableCrop(crop).withAspectRatio(1, 1), requestCode);
    }

    /**
     * As above, the crop result being size x size pixels.
     */
    public static void openGalleryPic(Activity activity, int maxNum, boolean crop, int size, int requestCode) {
        start(gallery(activity, maxNum).isCamera(false).isEnableCrop(crop).withAspectRatio(1, 1)
                .cropImageWideHigh(size, size), requestCode);
    }

    public static void takePhoto(Activity activity, int requestCode) {
        start(camera(activity), requestCode);
    }

    /**
     * Photo cropped square to size x size pixels.
     */
    public static void takePhoto(Activity activity, int size, int requestCode) {
        start(camera(activity).isEnableCrop(true).withAspectRatio(1, 1).cropImageWideHigh(size, size), requestCode);
    }

    private static PictureSelectionModel camera(Activity activity) {
        return PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE);
    }

    /**
     * forResult(int) cannot be used: its overload taking an androidx ActivityResultLauncher is not
     * on this class path. The three-argument form starts the same screen with the same animations.
     */
    private static void start(PictureSelectionModel model, int requestCode) {
        model.forResult(requestCode, R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
    }

    private static PictureSelectionModel gallery(Activity activity, int maxNum) {
        return PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxNum);
    }

    /**
     * PictureSelector draws its thumbnails and previews through Glide.
     */
    private static class GlideEngine implements ImageEngine {

        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
