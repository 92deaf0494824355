/*
 * Store screen shown after compartment doors open: it lists the opened grid numbers and lets the
 * user reopen the same compartments, report a fault, or attach a photo of the stored items.
 * OpenBoxPresenter loads the device config, reopens boxes and records photos, and answers through
 * the IOpenBoxView and IDeviceConfigView callbacks. UploadPresenter answers file uploads through
 * IUploadView. A picture chosen from the bottom dialog comes back in onActivityResult and ends in
 * uploadBoxPic with the order number, through either uploadSuc or submitPicData. Both intent
 * extras are needed, because later callbacks read order again.
 */
package com.elbenia.cleanShoes.act.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.mine.FaultReportAct;
import com.elbenia.cleanShoes.base.BaseUploadPicAct;
import com.elbenia.cleanShoes.info.DeviceConfig;
import com.elbenia.cleanShoes.info.OpenBoxResult;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.info.UploadInfo;
import com.elbenia.cleanShoes.mvp.presenter.OpenBoxPresenter;
import com.elbenia.cleanShoes.mvp.view.IDeviceConfigView;
import com.elbenia.cleanShoes.mvp.view.IOpenBoxView;
import com.elbenia.cleanShoes.net.IUploadView;
import com.elbenia.cleanShoes.net.UploadPresenter;
import com.elbenia.cleanShoes.net.oss.ResourceInfo;
import com.elbenia.cleanShoes.util.PictureFileUtil;
import com.elbenia.widget.TitleBar;

import java.util.ArrayList;

public class StoreAct extends BaseUploadPicAct<OpenBoxPresenter> implements IOpenBoxView, IUploadView, IDeviceConfigView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.box_num_tv)
    TextView boxNumTv;
    @BindView(R.id.again_open_tv)
    TextView againOpenTv;
    @BindView(R.id.upload_error_tv)
    TextView uploadErrorTv;
    @BindView(R.id.upload_pic_tv)
    TextView upLoadPicTv;
    private Dialog mBottomDialog;
    private OrderBean order;
    /**
     * Opened compartments passed in by the caller; the banner shows each getGridNo, while
     * reopening sends each getDeviceGridId.
     */
    private ArrayList<OpenBoxResult> openBoxResults;
    private UploadPresenter uploadPresenter;
    /**
     * Request codes for the gallery and camera pickers; both results come back through
     * onActivityResult and are passed on with the result.
     */
    private final int REQUEST_CODE_IMAGE = 255;
    private final int REQUEST_CODE_CAMERA = 254;


    @Override
    protected OpenBoxPresenter attachPresenter() {
        // Given this screen, which implements IUploadView's uploadSuc and uploadFail.
        uploadPresenter = new UploadPresenter(this);
        return new OpenBoxPresenter(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.act_store;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("存件");
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // order is read again later for its device id and order number.
        openBoxResults = (ArrayList<OpenBoxResult>) intent.getSerializableExtra("openBoxResult");
        order = (OrderBean) intent.getSerializableExtra("order");

        StringBuilder stringBuilder = new StringBuilder();
        for (OpenBoxResult s : openBoxResults) {
            stringBuilder.append("【" + s.getGridNo() + "】 ");
        }
        String string = "号箱门已打开，请将物品放入指定箱格并关闭箱门";
        SpannableString ss = new SpannableString(stringBuilder + string);
        // The colour and size spans cover only the grid prefix: the total length minus the fixed
        // sentence. For grids 3 and 5 the prefix "【3】 【5】 " is 8 characters, so both spans cover 0
        // to 8.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_bg_color)), 0, ss.length() - string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
        ss.setSpan(sizeSpan, 0, ss.length() - string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
        // append adds to any text the layout already gave the view instead of replacing it.
        boxNumTv.append(ss);

        // The reply reaches getDeviceConfigSuc, which decides whether the photo button is shown.
        mPresenter.getDeviceConfig(order.getDeviceId());


    }

    @OnClick({R.id.again_open_tv, R.id.upload_error_tv, R.id.upload_pic_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.again_open_tv:
                ArrayList<Integer> gridIdList = new ArrayList<>();
                // Reopening targets the same compartments by their device grid ids, not by the
                // grid numbers shown.
                for (OpenBoxResult s : openBoxResults) {
                    gridIdList.add(s.getDeviceGridId());
                }
                mPresenter.againOpenBox(gridIdList);
                break;
            case R.id.upload_error_tv:
                // The fault screen receives the list under the key openBoxResults, together with
                // the order.
                startActivity(new Intent(mContext, FaultReportAct.class).putExtra("openBoxResults", openBoxResults)
                        .putExtra("order", order));
                break;
            case R.id.upload_pic_tv:
                // The dialog is built on first use and reused for later taps.
                if (mBottomDialog == null) {
                    initDialog();
                }
                mBottomDialog.show();

                break;
        }

    }

    private void initDialog() {
        // 获取布局
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.pop_select_picture, null);

        // 初始化Dialog
        mBottomDialog = new Dialog(getMContext(), R.style.BottomDialog);

        // 将布局设置给Dialog
        mBottomDialog.setContentView(view);
        mBottomDialog.setCancelable(true);
        // 点击外围解散
        mBottomDialog.setCanceledOnTouchOutside(true);
        // 获取Dialog所在的窗体
        Window dialogWindow = mBottomDialog.getWindow();
        // 窗口显示在底部
        dialogWindow.setGravity(Gravity.BOTTOM);

        // 获取窗口对象的参数
        WindowManager.LayoutParams dialogWindowAttr = dialogWindow.getAttributes();

        // 设置窗口宽度为充满全屏
        dialogWindowAttr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        dialogWindowAttr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗体
        dialogWindow.setAttributes(dialogWindowAttr);
        // Tapping the dialog root dismisses it, as do cancel and both picker choices once they
        // have started.
        view.findViewById(R.id.dialog_root).setOnClickListener(v -> mBottomDialog.dismiss());
        view.findViewById(R.id.photo_select).setOnClickListener(v -> {
            // Gallery and camera use different request codes so their results can be told apart.
            PictureFileUtil.openGalleryPic((Activity) getMContext(), 1, false, REQUEST_CODE_IMAGE);
            mBottomDialog.dismiss();
        });

        view.findViewById(R.id.take_photo).setOnClickListener(v -> {
            PictureFileUtil.takePhoto((Activity) getMContext(), REQUEST_CODE_CAMERA);
            mBottomDialog.dismiss();
        });

        view.findViewById(R.id.cancel).setOnClickListener(v -> mBottomDialog.dismiss());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to the inherited dealSelectPic, which
        // takes resultCode before requestCode.
        dealSelectPic(resultCode, requestCode, data);
    }

    @Override
    public void printTagSuc() {

    }

    @Override
    public void printTagFail() {

    }

    @Override
    public void againOpenboxSuc(String msg) {
        showToast("开箱成功");
    }

    @Override
    public void againOpenboxFail() {

    }

    @Override
    public void uploadBoxPicSuc(String msg) {
        showToast("上传成功");

    }

    @Override
    public void uploadBoxPicFail() {

    }

    @Override
    public void getDeviceConfigSuc(DeviceConfig deviceConfig) {
        // Only a flag of exactly 1 shows the button; any other value hides it.
        upLoadPicTv.setVisibility(deviceConfig.getStockpilePhotoFlag() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getDeviceConfigFail() {

    }

    @Override
    public void uploadSuc(UploadInfo uploadInfo) {
        // A finished upload is recorded against this order through the open-box presenter, using
        // the returned URL.
        mPresenter.uploadBoxPic(uploadInfo.getUrl(), order.getOrderNo());


    }

    @Override
    public void uploadFail() {

    }

    @Override
    protected void submitPicData() {
        // Only the first entry of the inherited picNetPath is sent with the order number.
        ResourceInfo resourceInfo = picNetPath.get(0);
        // runOnUiThread makes the presenter call on the main thread, whichever thread
        // submitPicData is called from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.uploadBoxPic(resourceInfo.getResourcePath(), order.getOrderNo());
            }
        });
    }


}
