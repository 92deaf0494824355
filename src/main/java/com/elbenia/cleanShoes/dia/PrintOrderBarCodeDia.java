/*
 * Shows an order's barcode in a dialog and lets the user confirm printing. getInstance stores the
 * barcode text and a device id in the fragment arguments. initData reads them back, shows the
 * text, draws the barcode image and asks DeviceConfigPresenter for that device's config. The
 * presenter answers through getDeviceConfigSuc, which shows the sure button only when printTag is
 * 1. Sure notifies listener and then closes the dialog; cancel just closes it.
 */
package com.elbenia.cleanShoes.dia;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.info.DeviceConfig;
import com.elbenia.cleanShoes.mvp.presenter.DeviceConfigPresenter;
import com.elbenia.cleanShoes.mvp.view.IDeviceConfigView;
import com.elbenia.cleanShoes.util.QRBarCodeUtil;
import com.elbenia.widget.BorderTextView;

public class PrintOrderBarCodeDia extends BaseDialogFragment<DeviceConfigPresenter> implements View.OnClickListener, IDeviceConfigView {

    @BindView(R.id.bar_code_iv)
    ImageView barCodeIv;

    @BindView(R.id.bar_code_tv)
    TextView barCodeTv;

    @BindView(R.id.sure_tv)
    BorderTextView sureTv;

    /**
     * Arguments outlive re-creation of the fragment, so the values travel here instead of in
     * fields. initData reads them back under the same two keys.
     */
    public static PrintOrderBarCodeDia getInstance(String barCodeStr, int deviceId) {
        PrintOrderBarCodeDia dia = new PrintOrderBarCodeDia();
        Bundle args = new Bundle();
        args.putString("barCode", barCodeStr);
        args.putInt("deviceId", deviceId);
        dia.setArguments(args);
        return dia;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected DeviceConfigPresenter attachPresenter() {
        return new DeviceConfigPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String barCode = arguments.getString("barCode");
        int deviceId = arguments.getInt("deviceId");
        barCodeTv.setText(barCode);
        // The image encodes the code with a "no=" prefix while the label shows the bare code, so
        // barcode 123 scans as no=123.
        Bitmap bitmap = QRBarCodeUtil.barcodeFormatCode(getMContext(), "no=" + barCode);
        barCodeIv.setImageBitmap(bitmap);

        // The result comes back through getDeviceConfigSuc or getDeviceConfigFail, which decide
        // whether sureTv is shown.
        mPresenter.getDeviceConfig(deviceId);
    }


    @Override
    @OnClick({R.id.cancel_tv, R.id.sure_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.sure_tv:
                // listener may be unset. The dialog closes either way.
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Static, so every createBarcode call encodes CODE_128.
     */
    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;

    /**
     * Opaque ARGB colors: the leading FF is full alpha, so no pixel of the bitmap is transparent.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    /**
     * Renders text as a CODE_128 barcode. Pixels are stored row by row, so row y starts at y *
     * width. With a width of 300, row 2 starts at index 600. Text that cannot be encoded gives
     * null.
     */
    public static Bitmap createBarcode(String text, int width, int height) {
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix bitMatrix = null;
        try {
            bitMatrix = writer.encode(text, barcodeFormat, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

        // The matrix size is read back rather than reusing width and height, because the encoder
        // may return a matrix of a different size.
        int matrixWidth = bitMatrix.getWidth();
        int matrixHeight = bitMatrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = bitMatrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_print_bar_code;
    }

    @Override
    public void getDeviceConfigSuc(DeviceConfig bean) {
        // Only a printTag of exactly 1 shows the button. Any other value, such as 0 or 2, sets
        // GONE, so the button takes no space.
        if (bean.getPrintTag() == 1) {
            sureTv.setVisibility(View.VISIBLE);
        } else {
            sureTv.setVisibility(View.GONE);
        }
    }

    /**
     * On failure sureTv keeps whatever visibility the layout gave it.
     */
    @Override
    public void getDeviceConfigFail() {

    }
}
