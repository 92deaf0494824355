/*
 * Lets a user report a cabinet fault by choosing a cabinet (device), optionally some of its boxes,
 * a fault type from a tag list, a text description and up to three pictures. Data arrives through
 * presenter callbacks: initData reads an optional order and open-box results from the intent and
 * asks for fault types, and the cabinet and box buttons ask for devices and boxes, whose success
 * callbacks fill deviceId and the box lists through selection dialogs. Picked pictures go to the
 * inherited upLoadImages, and submit sends the resource paths of the inherited picNetPath entries,
 * joined with commas. deviceId, the two box lists and the picture lists are shared by these
 * callbacks, and boxes can only be chosen once a cabinet is set.
 */
package com.elbenia.cleanShoes.act.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseUploadPicAct;
import com.elbenia.cleanShoes.dia.CommonMoreSelectDia;
import com.elbenia.cleanShoes.dia.CommonWheelDia;
import com.elbenia.cleanShoes.info.BoxBean;
import com.elbenia.cleanShoes.info.CommonType;
import com.elbenia.cleanShoes.info.CommonTypes;
import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.info.FaultType;
import com.elbenia.cleanShoes.info.OpenBoxResult;
import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.info.TextWatcherAfter;
import com.elbenia.cleanShoes.info.UploadInfo;
import com.elbenia.cleanShoes.mvp.presenter.UploadFaultPresenter;
import com.elbenia.cleanShoes.mvp.view.IUploadFaultView;
import com.elbenia.cleanShoes.net.IUploadView;
import com.elbenia.cleanShoes.net.UploadPresenter;
import com.elbenia.cleanShoes.net.oss.ImageItem;
import com.elbenia.cleanShoes.util.ImageUtil;
import com.elbenia.cleanShoes.util.ListUtils;
import com.elbenia.cleanShoes.util.LogUtil;
import com.elbenia.cleanShoes.util.PictureFileUtil;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.BorderView;
import com.elbenia.widget.TitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements both IUploadView and IUploadFaultView so the one instance can be handed to both
 * presenters built in attachPresenter.
 */
public class FaultReportAct extends BaseUploadPicAct<UploadFaultPresenter> implements View.OnClickListener, IUploadView, IUploadFaultView {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.cabinet_name_tv)
    TextView cabinetNameTv;
    @BindView(R.id.cabinet_bt)
    BorderView cabinetBt;
    @BindView(R.id.box_num_tv)
    TextView boxNumTv;
    @BindView(R.id.report_et)
    EditText reportEt;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.box_bv)
    BorderView boxBv;
    /**
     * Built on faultTypeList itself, so filling that list and calling notifyDataChanged is enough
     * to show new tags.
     */
    private TagAdapter< String > tagAdapter;

    private List< String > imageUrls = new ArrayList<>(); /****上传到oss以后的图片地址****/
    /**
     * Counts the picture slots still free: it drops by the size of each accepted selection and
     * rises by one per delete, so picking 2 of 3 leaves 1.
     */
    private int maxImg = 3;//最大图片选择数量
    private static final int REQUEST_IMAGE_PHOTO = 1000;//请求码
    List< LocalMedia > selectListPic = new ArrayList<>();//选择的图片集合
    private UploadPresenter uploadPresenter;

    private ArrayList< String > faultTypeList = new ArrayList<>();//故障类型列表
    private String faultType = "";//选择的故障类型
    /**
     * -1 means no tag is selected, so getView highlights none until a tag is clicked.
     */
    private int faultTypeSelect = -1;//选中的故障类型位置

    /**
     * -1 marks "no cabinet chosen"; onClick treats null the same way.
     */
    private Integer deviceId = -1;//选择的设备ID

    /**
     * Parallel to deviceGridNameList: the same index holds the same box, ids are sent on submit
     * and names are shown and compared.
     */
    private ArrayList< Integer > deviceGridIdList = new ArrayList<>();//箱格ID列表
    private ArrayList< String > deviceGridNameList = new ArrayList<>();//箱格编号列表

    @Override
    protected UploadFaultPresenter attachPresenter() {
        // A second presenter for the IUploadView callbacks is made here; only the returned one
        // becomes mPresenter.
        uploadPresenter = new UploadPresenter(this);
        return new UploadFaultPresenter(this);
    }

    private void initTitle() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("故障上报");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(v -> finish());
    }

    @Override
    public void initView() {
        selectListPic.clear();
        initTitle();

        reportEt.addTextChangedListener(new TextWatcherAfter() {
            @Override
            public void afterTextChange(Editable s) {
                // Shows the typed length against the 200 limit, e.g. 15 characters gives "15/200";
                // Locale.CHINA fixes how the digits are formatted.
                numTv.setText(String.format(Locale.CHINA, "%d/200", s.length()));
            }
        });

        // The container starts with only the add tile; picked pictures are later inserted at index
        // 0, so this tile stays last.
        container.removeAllViews();
        container.addView(ImageUtil.addImages(getMContext(), null, 75, args -> {
            // Callbacks from ImageUtil pass the tapped view in args[0] and an action word in
            // args[1].
            if (args[ 1 ].equals("add")) {//这里是添加图片
                // The gallery is limited to the free slots in maxImg, and its result comes back to
                // onActivityResult under REQUEST_IMAGE_PHOTO.
                PictureFileUtil.openGalleryAndTake(getMActivity(), maxImg, REQUEST_IMAGE_PHOTO);
            }
        }));

        tagAdapter = new TagAdapter< String >(faultTypeList) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) LayoutInflater.from(mContext)
                        .inflate(R.layout.item_fault_type, flowLayout, false);
                // Only the tag at faultTypeSelect gets the white-text style; every other tag gets
                // the dark-text style.
                if (position == faultTypeSelect) {
                    tv.setBackground(getResources().getDrawable(R.drawable.classify_bg_normal));
                    tv.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tv.setBackground(getResources().getDrawable(R.drawable.classify_bg_select));
                    tv.setTextColor(Color.parseColor("#333333"));
                }
                tv.setText(tag);
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Stores both the index (for highlighting) and the label (sent on submit);
                // notifyDataChanged redraws all tags so the highlight moves, and returning true
                // consumes the click.
                faultTypeSelect = position;
                faultType = faultTypeList.get(position);
                tagAdapter.notifyDataChanged();
                return true;
            }
        });


    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Both extras are optional; without open-box results the box lists stay empty and the box
        // text is left unset.
        ArrayList< OpenBoxResult > openBoxResults = (ArrayList< OpenBoxResult >) intent.getSerializableExtra(
                "openBoxResults");
        OrderBean order = (OrderBean) intent.getSerializableExtra("order");
        if (openBoxResults != null && openBoxResults.size() > 0) {
            for (OpenBoxResult openBoxResult : openBoxResults) {
                deviceGridIdList.add(openBoxResult.getDeviceGridId());
                // Grid numbers are stored as strings so they match the names built the same way in
                // getDeviceBoxSuc.
                deviceGridNameList.add("" + openBoxResult.getGridNo());
            }
            boxNumTv.setText(ListUtils.listJoin(deviceGridNameList, ","));
        }
        // An order fixes the cabinet, so both picker buttons are disabled and the device and boxes
        // taken from the intent cannot be changed.
        if (order != null) {
            deviceId = order.getDeviceId();
            cabinetNameTv.setText(order.getDeviceName());
            cabinetBt.setEnabled(false);
            boxBv.setEnabled(false);
        }

        // Fault types load asynchronously; the tags appear only when getFaultTypeSuc runs.
        mPresenter.getFaultType();
    }

    @Override
    @OnClick({R.id.cabinet_bt, R.id.submit_tv, R.id.box_bv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cabinet_bt://选择柜机
                mPresenter.getAllDevices();
                break;
            case R.id.box_bv://选择箱格
                // Boxes belong to a cabinet, so the box request needs a chosen deviceId.
                if (deviceId == null || deviceId == -1) {
                    showToast("请选择柜机");
                    return;
                }
                mPresenter.getDeviceBox(deviceId);
                break;
            case R.id.submit_tv://提交
                if (deviceId == null || deviceId == -1) {
                    showToast("请选择柜机");
                    return;
                }
                // A fault type is required only when types have loaded; with an empty list, submit
                // goes on with faultType still "".
                if (faultTypeList.size() > 0) {
                    if (StringUtil.isEmpty(faultType)) {
                        showToast("请选择故障类型");
                        return;
                    }
                }
                // Trimmed, so a description of only spaces counts as empty.
                String content = reportEt.getText().toString().trim();
                if (StringUtil.isEmpty(content)) {
                    showToast("请描述柜机故障原因");
                    return;
                }
                // At least one entry in picNetPath is required before submit.
                if (picNetPath.size() == 0) {
                    showToast("请上传故障图");
                    return;
                }
                // Cleared first so pressing submit again does not send the same addresses twice.
                imageUrls.clear();
                for (int i = 0; i < picNetPath.size(); i++) {
                    imageUrls.add(picNetPath.get(i).getResourcePath());
                }
                // The box id list may be empty when no boxes were chosen.
                mPresenter.uploadFault(deviceGridIdList, deviceId, faultType, content,
                        ListUtils.listJoin(imageUrls, ","));
                break;
        }
    }

    /**
     * 选择图片的结果
     *
     * @param requestCode 来源
     * @param resultCode  返回码
     * @param data        图片集合
     **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE_PHOTO:
                if (requestCode == REQUEST_IMAGE_PHOTO) {
                    List< LocalMedia > selectList = PictureSelector.obtainMultipleResult(data);//选择图片集合
                    // A selection larger than the free slots is ignored as a whole, leaving maxImg
                    // and the container unchanged.
                    if (selectList.size() <= maxImg) {
                        for (LocalMedia media : selectList) {
                            LogUtil.d("获取图片路径成功:" + media.getPath());
                            selectListPic.add(media);
                            // Each picture is inserted at index 0, so the newest appears first and
                            // the add tile stays at the end.
                            container.addView(
                                    ImageUtil.addImagesDelete(getMContext(), media.getPath(), 70,
                                            args -> {
                                                if (args[ 1 ].equals("delete")) {//删除图片
                                                    LogUtil.e("删除");
                                                    container.removeView((View) args[ 0 ]);
                                                    // Its uploaded address goes too, so submit
                                                    // does not send the deleted picture.
                                                    int index = selectListPic.indexOf(media);
                                                    // The index is read before media leaves
                                                    // selectListPic, and the bound check skips
                                                    // picNetPath when it holds fewer entries than that
                                                    // position.
                                                    if (index < picNetPath.size()) {
                                                        picNetPath.remove(index);
                                                    }
                                                    selectListPic.remove(media);
                                                    // Deleting one picture frees one slot.
                                                    maxImg = maxImg + 1;
                                                    LogUtil.e("删除" + maxImg);
                                                    // maxImg reaches 1 here only if it was 0, i.e. three
                                                    // pictures filled the container and the add tile had
                                                    // been trimmed; e.g. deleting one of three gives 1
                                                    // and appends a fresh add tile, while a second
                                                    // delete gives 2 and adds none.
                                                    if (maxImg <= 1) {
                                                        container.addView(ImageUtil.addImagesDelete(
                                                                getMContext(), "", 70, args1 -> {
                                                                    if (args1[ 1 ].equals("add")) {
                                                                        PictureFileUtil.openGalleryAndTake(
                                                                                getMActivity(),
                                                                                maxImg,
                                                                                REQUEST_IMAGE_PHOTO);
                                                                    }
                                                                }));
                                                    }
                                                } else if (args[ 1 ].equals("image")) {//查看大图
                                                    // The screen shows selectListPic in reverse, so the
                                                    // preview uses the reversed list and position size -
                                                    // index - 1; with three pictures, the oldest (index
                                                    // 0) opens at position 2.
                                                    PictureSelector.create(this)
                                                            .themeStyle(
                                                                    R.style.picture_default_style)
                                                            .openExternalPreview(selectListPic.size()
                                                                    - selectListPic.indexOf(media)
                                                                    - 1,
                                                                    reverseSelectPic(
                                                                            selectListPic));
                                                }
                                            }), 0);
                        }

                        // Builds upload items from every picture in selectListPic, including ones
                        // picked earlier, using the file name and full path.
                        ArrayList< ImageItem > files = new ArrayList<>();
                        for (int i = 0; i < selectListPic.size(); i++) {
                            String path = selectListPic.get(i).getPath();
                            ImageItem imageItem = new ImageItem();
                            imageItem.name = new File(path).getName();
                            imageItem.path = path;
                            files.add(imageItem);
                        }

                        if (files.size() > 0) {
                            upLoadImages(files);
                        }

                        // Keeps at most three children: e.g. two pictures plus the add tile make
                        // 3, and one more picture makes 4, so the add tile at index 3 is removed.
                        if (container.getChildCount() > 3) {
                            for (int i = container.getChildCount() - 1; i >= 3; i--) {
                                container.removeViewAt(i);
                            }
                        }
                        // Taken off only after an accepted selection, so the next gallery call
                        // offers fewer slots.
                        maxImg = maxImg - selectList.size();
                    }
                }
                break;
        }
    }

    /**
     * 反序选择图片
     */
    private List< LocalMedia > reverseSelectPic(List< LocalMedia > localMedias) {
        // Returns a new list; the input list is left in its order.
        List< LocalMedia > selectPic = new ArrayList<>();
        for (int i = localMedias.size() - 1; i >= 0; i--) {
            selectPic.add(localMedias.get(i));
        }
        return selectPic;
    }


    @Override
    public void uploadFaultSuc(final String msg) {
        // The message argument is not shown; the page closes after the toast.
        showToast("提交成功");
        finish();
    }

    @Override
    public void uploadFaultFail() {

    }

    @Override
    protected void submitPicData() {

    }

    @Override
    public void uploadSuc(UploadInfo uploadInfo) {
    }

    @Override
    public void uploadFail() {

    }

    @Override
    public void getFaultTypeSuc(List< FaultType > faultTypeInfos) {
        // Labels are appended to the list the adapter was built on, keeping the server's order.
        for (FaultType info : faultTypeInfos) {
            faultTypeList.add(info.getDictLabel());
        }
        tagAdapter.notifyDataChanged();
    }

    @Override
    public void getFaultTypeFail() {

    }

    @Override
    public void getDevicesSuc(List< DeviceBean > devices) {
        // With no devices a toast is shown and deviceId keeps its value.
        if (devices.size() == 0) {
            showToast("暂无设备");
            return;
        }

        // A single device is taken without a dialog, and unlike the dialog path the box lists are
        // left as they are.
        if (devices.size() == 1) {
            DeviceBean deviceBean = devices.get(0);
            cabinetNameTv.setText(deviceBean.getDeviceName());
            deviceId = deviceBean.getDeviceId();
            return;
        }
        ArrayList< CommonType > commonTypes = new ArrayList<>();
        for (DeviceBean deviceBean : devices) {
            // Each entry pairs the device id with its name; the dialog listener gets the name in
            // args[0] and the id in args[1].
            CommonType commonType = new CommonType(deviceBean.getDeviceId(),
                    deviceBean.getDeviceName());
            commonTypes.add(commonType);
        }
        CommonWheelDia commonWheelDia =
                CommonWheelDia.newInstance(commonTypes, cabinetNameTv.getText().toString());
        commonWheelDia.setListener(args -> {
            String name = (String) args[ 0 ];
            int id = (int) args[ 1 ];
            // Box choices belong to the previous cabinet, so they are cleared only when a
            // different cabinet is picked; picking the same one keeps them.
            if (deviceId != id) {
                boxNumTv.setText("");
                cabinetNameTv.setText(name);
                deviceId = id;
                deviceGridIdList.clear();
                deviceGridNameList.clear();
            }
        });
        commonWheelDia.show(getSupportFragmentManager(), "selectDevice");
    }

    @Override
    public void getDevicesFail() {

    }


    @Override
    public void getDeviceBoxSuc(List< BoxBean > deviceGridInfos) {
        ArrayList< CommonTypes > commonTypes = new ArrayList<>();
        for (BoxBean devGridInfo : deviceGridInfos) {
            // Boxes already in deviceGridNameList are passed as checked, matched by their grid
            // number as a string.
            if (deviceGridNameList.size() > 0 && deviceGridNameList.contains(
                    "" + devGridInfo.getGridNo())) {
                CommonTypes commonTypes1 = new CommonTypes(devGridInfo.getDeviceGridId(),
                        "" + devGridInfo.getGridNo(), true);
                commonTypes.add(commonTypes1);
                continue;
            }
            CommonTypes commonTypes1 = new CommonTypes(devGridInfo.getDeviceGridId(),
                    "" + devGridInfo.getGridNo(), false);
            commonTypes.add(commonTypes1);
        }
        // An empty box list shows a toast and opens no dialog.
        if (commonTypes.size() == 0) {
            showToast("暂无箱格");
            return;
        }
        CommonMoreSelectDia commonMoreSelectDia =
                CommonMoreSelectDia.getInstance("选择箱格", commonTypes);
        commonMoreSelectDia.setGravity(Gravity.BOTTOM);
        // The listener receives the checked entries in args[0] and replaces both box lists with
        // them, so unchecking a box drops it.
        commonMoreSelectDia.setListener(args -> {
            ArrayList< CommonTypes > commonTypes1 =
                    (ArrayList< CommonTypes >) args[ 0 ];
            deviceGridIdList.clear();
            deviceGridNameList.clear();
            for (CommonTypes common : commonTypes1) {
                deviceGridIdList.add(common.getId());
                deviceGridNameList.add(common.getLabel() + "");
            }

            boxNumTv.setText(ListUtils.listJoin(deviceGridNameList, ","));
            commonMoreSelectDia.dismiss();
        });
        commonMoreSelectDia.show(getSupportFragmentManager(), "selectBox");
    }

    @Override
    public void getDeviceBoxFail() {

    }

    @Override
    protected int initLayout() {
        return R.layout.act_fault_report;
    }

}
