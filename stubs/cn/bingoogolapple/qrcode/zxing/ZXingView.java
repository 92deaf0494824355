/*
 * Stand-in for BGAQRCode 1.3.x's ZXingView, written from this app's calls: the QRCodeView whose
 * frames are read with ZXing core (QR codes and the other formats MultiFormatReader knows, such as
 * the app's CODE_128 order labels).
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;

public class ZXingView extends QRCodeView {
    private final MultiFormatReader mReader = new MultiFormatReader();

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mReader.setHints(Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = mReader.decodeWithState(new BinaryBitmap(
                    new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }
}
