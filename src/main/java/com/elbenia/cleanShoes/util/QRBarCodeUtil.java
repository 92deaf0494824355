package com.elbenia.cleanShoes.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.elbenia.cleanShoes.dia.PrintOrderBarCodeDia;

/**
 * Barcode pictures sized to the screen.
 */
public class QRBarCodeUtil {

    /**
     * CODE_128 barcode of content, three quarters of the screen wide and a third as high.
     */
    public static Bitmap barcodeFormatCode(Context context, String content) {
        int width = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        return PrintOrderBarCodeDia.createBarcode(content, width, width / 3);
    }
}
