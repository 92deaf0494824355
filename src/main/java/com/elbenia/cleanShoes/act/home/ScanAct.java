/*
 * Runs a camera QR scanner and sends each decoded code to one of two screens. A device code opens
 * device binding with its number. An order code, if the stored order permission is set, is looked
 * up through the order presenter before order details open. Rejected codes, denied permission and
 * failed lookups all restart spotting so another code can be read. The camera starts in onStart
 * and stops in onStop, and the flashlight flag is reset wherever the light is switched off so the
 * toggle stays in step.
 */
package com.elbenia.cleanShoes.act.home;

import android.content.Intent;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.mvp.presenter.OrderInfoPresenter;
import com.elbenia.cleanShoes.mvp.view.IOrderInfoView;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.util.LogUtil;
import com.elbenia.utils.AppPreferences;
import com.elbenia.utils.ToastUtils;

/**
 * 扫描设备或订单二维码
 */
public class ScanAct extends BaseAct implements QRCodeView.Delegate, IOrderInfoView {
    private ZXingView mZbarview;
    /**
     * Tracks whether the flashlight is on; the light button flips it, and onStop and onDestroy set
     * it back to false.
     */
    private boolean openLight = false;
    private OrderInfoPresenter orderInfoPresenter;

    @Override
    protected int initLayout() {
        return R.layout.act_scan;
    }

    @Override
    protected BasePresenter attachPresenter() {
        // The order presenter is kept in its own field and used by onScanQRCodeSuccess for order
        // lookups.
        orderInfoPresenter = new OrderInfoPresenter(this);
        return null;
    }

    @Override
    protected void initView() {
        mZbarview = findViewById(R.id.zbarview);
        mZbarview.setDelegate(this);
        findViewById(R.id.back_iv).setOnClickListener(v -> finish());
        findViewById(R.id.light_iv).setOnClickListener(v -> {
            if (openLight) {
                mZbarview.closeFlashlight();
                openLight = false;
            } else {
                mZbarview.openFlashlight();
                openLight = true;
            }
        });
        setStatusBarColor(getResources().getColor(R.color.scan_bg), findViewById(R.id.root_rl));
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtil.e("TAG,onScanQRCode success ==== " + result);
        if (result.contains("cabinet@chuangji?name=shoe&devNo=")) {
            // The device number is the text after "devNo=", e.g.
            // "cabinet@chuangji?name=shoe&devNo=A1" gives "A1". The scanner then closes, so going
            // back does not return to it.
            String[] r = result.split("devNo=");
            startActivity(new Intent(getMContext(), BindDeviceAct.class).putExtra("devNo", r[1]));
            finish();
        } else if (result.contains("no=")) {  //订单二维码，no= 后为订单号
            if ((boolean) AppPreferences.get(mContext, "order_permission", false)) {
                // The order number is what follows "no=", e.g. "...?no=123" gives "123". The
                // answer arrives later in getOrderInfoSuc or getOrderInfoFail.
                String[] r = result.split("no=");
                orderInfoPresenter.getOrderInfo(r[1]);
            } else {
                ToastUtils.toast(getMContext(), "没有订单权限");
                mZbarview.startSpotAndShowRect();
            }

        } else {
            showToast("请扫描青禾洗鞋柜二维码");
            mZbarview.startSpotAndShowRect();
        }
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        LogUtil.e("TAG,onCameraAmbientBrightnessChanged" + isDark);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtil.e("TAG,onScanQRCodeOpenCameraError");
    }


    @Override
    protected void onStart() {
        super.onStart();
        mZbarview.startCamera();
        mZbarview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZbarview.closeFlashlight();
        openLight = false;
        mZbarview.stopCamera();
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        mZbarview.closeFlashlight();
        openLight = false;
        mZbarview.onDestroy();
        super.onDestroy();

    }

    @Override
    public void getOrderInfoSuc(OrderBean orderInfo) {
        startActivity(new Intent(getMContext(), OrderDetailAct.class).putExtra("orderNo", orderInfo.getOrderNo()));
        finish();
    }

    @Override
    public void getOrderInfoFail() {
        // A failed lookup resumes spotting so the user can scan again.
        mZbarview.startSpotAndShowRect();
    }

    @Override
    public void getOrderRecordSuc() {

    }

    @Override
    public void getOrderRecordFail() {

    }
}
