/*
 * Pickup screen shown after one or more box doors have opened. It lists the opened grid numbers
 * and lets the user reopen those doors, print a tag, report a fault or upload a photo, answering
 * presenter callbacks with toasts. initData reads the "openBoxResult" list and the "order" extras,
 * which every later action uses, and requests the device config. That config's printTag and
 * pickupPhotoFlag decide whether the print and photo buttons are shown. A photo is picked from the
 * gallery or the camera through a bottom dialog, and the result goes to dealSelectPic.
 * submitPicData then sends the first uploaded path with the order number.
 */
package com.elbenia.cleanShoes.act.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * @category 取件
 */

public class PickUpAct extends BaseUploadPicAct<OpenBoxPresenter> implements IOpenBoxView,IUploadView, IDeviceConfigView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.box_num_tv)
    TextView boxNumTv;             //箱号
    @BindView(R.id.again_open_tv)
    TextView againOpenTv;          //重新开箱
    @BindView(R.id.upload_error_tv)
    TextView uploadErrorTv;        //上报故障
    @BindView(R.id.print_tag_tv)
    TextView printTagTv;           //打印标签
    @BindView(R.id.upload_pic_tv)
    TextView upLoadPicTv;          //上传图片

    private UploadPresenter uploadPresenter;
    /**
     * Read from the "openBoxResult" extra; used both to display grid numbers and to reopen the
     * same grids.
     */
    private ArrayList<OpenBoxResult> openBoxResults;
    private OrderBean order;
    private Dialog mBottomDialog;
    /**
     * Request codes 255 and 254, passed to the picker calls and returned as requestCode in
     * onActivityResult.
     */
    private final int REQUEST_CODE_IMAGE = 0xff;
    private final int REQUEST_CODE_CAMERA = 0xfe;

    @Override
    protected OpenBoxPresenter attachPresenter() {
        // The upload presenter is created here as a side effect, so it exists whenever the
        // open-box presenter does.
        uploadPresenter =  new UploadPresenter(this);
        return new OpenBoxPresenter(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.act_pick_up;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white),titleBar);
        initTitle();
    }

    private void initTitle() {
        titleBar.setTitle("取件");
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        openBoxResults = (ArrayList<OpenBoxResult>)intent.getSerializableExtra("openBoxResult");
        order = (OrderBean)intent.getSerializableExtra("order");

        // One bracketed grid number per result followed by a space, e.g. grids 12 and 13 give
        // "【12】 【13】 ".
        StringBuilder boxNum=new StringBuilder();
        for (OpenBoxResult openBoxResult : openBoxResults) {
            boxNum.append("【"+openBoxResult.getGridNo()+"】 ");
        }

        SpannableString spannableString = new SpannableString(boxNum+"号箱门已打开，请取出物品后关闭箱门");
        // The fixed suffix is 17 characters long, so length minus 17 is where the grid numbers
        // end, e.g. "【5】 " plus the suffix is 21 characters and the span covers 0 to 4; with no
        // results the span is empty.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_bg_color)), 0, spannableString.length()-17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Enlarges the same grid-number prefix by 1.2 times, leaving the instruction text at
        // normal size.
        spannableString.setSpan(new RelativeSizeSpan(1.2f),0,spannableString.length()-17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //打开箱号
        boxNumTv.append(spannableString);

        //获取设备相关信息及权限
        mPresenter.getDeviceConfig(order.getDeviceId());
    }


    @OnClick({R.id.again_open_tv,R.id.print_tag_tv,R.id.upload_error_tv, R.id.upload_pic_tv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.again_open_tv:
                // Reopens exactly the doors that were opened, using each result's device grid id
                // rather than the displayed grid number.
                ArrayList<Integer> gridIdList = new ArrayList<>();
                for (OpenBoxResult openBoxResult : openBoxResults) {
                    gridIdList.add(openBoxResult.getDeviceGridId());
                }
                mPresenter.againOpenBox(gridIdList);
                break;
                
            case R.id.upload_error_tv://上报故障
				// The fault screen gets the same box results and order this screen received.
				Intent intent = new Intent(mContext, FaultReportAct.class).putExtra("openBoxResults", openBoxResults).putExtra("order", order);
                startActivity(intent);
                break;

            case R.id.print_tag_tv:
                mPresenter.printTag(order.getOrderNo());
                break;

            case R.id.upload_pic_tv:
                // The dialog is built on the first tap only and reused afterwards.
                if (null == mBottomDialog) {
                    initDialog();
                }
                mBottomDialog.show();
                break;
            default:
                break;
        }
    }

    private void initDialog() {
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.pop_select_picture, null);
        mBottomDialog = new Dialog(getMContext(), R.style.BottomDialog);
        mBottomDialog.setContentView(view);
        mBottomDialog.setCancelable(true);
        mBottomDialog.setCanceledOnTouchOutside(true);
        Window window = mBottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Tapping the dialog's root area dismisses it, like the cancel button.
        view.findViewById(R.id.dialog_root).setOnClickListener(v -> mBottomDialog.dismiss());
        view.findViewById(R.id.photo_select).setOnClickListener(v -> {
            // The dialog is dismissed after the picker is launched; the picked image comes back
            // through onActivityResult.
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
        // Every result, whatever its request code, is handed to dealSelectPic.
        dealSelectPic(resultCode, requestCode, data);
    } 

    @Override
    public void printTagSuc() {
        showToast("已打印");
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
    public void uploadSuc(UploadInfo uploadInfo) {
        // Sends the URL returned by the upload together with this order's number.
        mPresenter.uploadBoxPic (uploadInfo.getUrl(), order.getOrderNo());
    }

    @Override
    public void uploadFail() {

    }

    @Override
    public void getDeviceConfigSuc(DeviceConfig deviceConfig) {
        // Only the value 1 shows the print button; any other value hides it, and pickupPhotoFlag
        // below does the same for the photo button.
        int printTag = deviceConfig.getPrintTag();
        if (printTag == 1) {
            printTagTv.setVisibility(View.VISIBLE);
        } else {
            printTagTv.setVisibility(View.GONE);
        }
        int pickupPhotoFlag = deviceConfig.getPickupPhotoFlag();
        upLoadPicTv.setVisibility(pickupPhotoFlag == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getDeviceConfigFail() {

    }

    @Override
    protected void submitPicData() {
        // Uses only the first uploaded path; the list must hold at least one entry or get(0)
        // throws IndexOutOfBoundsException.
        ResourceInfo resourceInfo = picNetPath.get(0);
        // runOnUiThread runs the call at once on the main thread and otherwise posts it there, so
        // the presenter is always called from the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.uploadBoxPic(resourceInfo.getResourcePath(), order.getOrderNo());
            }
        });
    }
}
