/*
 * Stand-in for BGAQRCode 1.3.x's QRCodeView, written from this app's calls (the library is not
 * served). There is no camera here: the view draws a dark preview area with the scan frame, and
 * camera frames are handed in through decodeQRCode. While spotting, a frame whose code decodes stops
 * spotting and its text goes to the Delegate on the main thread; a frame without a code is
 * dropped and spotting goes on (the Delegate has no failure callback). The flashlight is only a
 * flag.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public abstract class QRCodeView extends View {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate mDelegate;
    private boolean mCameraOn;
    private boolean mSpotting;
    private boolean mShowRect;
    private boolean mFlashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#CC000000"));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Reads the code in a frame; null when it holds none. */
    protected abstract String processBitmapData(Bitmap bitmap);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraOn = true;
    }

    public void stopCamera() {
        mSpotting = false;
        mShowRect = false;
        mCameraOn = false;
        mFlashlightOn = false;
        invalidate();
    }

    public void startSpotAndShowRect() {
        mSpotting = true;
        mShowRect = true;
        invalidate();
    }

    public void openFlashlight() {
        mFlashlightOn = mCameraOn;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * A camera frame. While the camera is on and spotting, decodes it; true when a code was found
     * (spotting then stops until startSpotAndShowRect, and the Delegate gets the text).
     */
    public boolean decodeQRCode(Bitmap frame) {
        if (!mCameraOn || !mSpotting) {
            return false;
        }
        String result = processBitmapData(frame);
        if (result == null) {
            return false;
        }
        mSpotting = false;
        mMainHandler.post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowRect) {
            float side = Math.min(getWidth(), getHeight()) * 0.65f;
            float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, mFramePaint);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
