/*
 * Screen for binding a device. It shows the device number from the "devNo" intent extra and asks
 * the presenter for the area list on start. Once that list has arrived, the user can pick
 * province, city and district from a wheel dialog, and the bind button sends the name, address and
 * region ids to the presenter. The picker's listener fills the region id and name fields, and the
 * bind branch reads them. Of the presenter's callbacks, only a successful bind and a loaded area
 * list change anything here.
 */
package com.elbenia.cleanShoes.act.home;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.CityWheelDia;
import com.elbenia.cleanShoes.info.AreaInfo;
import com.elbenia.cleanShoes.mvp.presenter.BindDevicePresenter;
import com.elbenia.cleanShoes.mvp.view.IBindDeviceView;
import com.elbenia.cleanShoes.util.LogUtil;
import com.elbenia.widget.BorderTextView;
import com.elbenia.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BindDeviceAct extends BaseAct<BindDevicePresenter> implements IBindDeviceView {


    @BindView(R.id.device_type_tv)
    TextView deviceTypeTv;
    @BindView(R.id.device_code_tv)
    TextView deviceCodeTv;
    @BindView(R.id.device_name_et)
    EditText deviceNameEt;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.detail_address_et)
    EditText detailAddressEt;
    @BindView(R.id.bind_device_tv)
    BorderTextView bindDeviceTv;
    @BindView(R.id.cancel_tv)
    BorderTextView cancelTv;

    /**
     * Only districtId starts as an empty string; provinceId and cityId stay null until a region is
     * picked.
     */
    private String provinceId, cityId, districtId = "";

    /**
     * Null until getAreaSuc runs, so taps on the address row do nothing before the area list has
     * arrived.
     */
    private ArrayList<AreaInfo> areaInfo;
    private String provinceName,cityName,districtName="";
    private String devNo;
    @BindView(R.id.device_address_tv)
    TextView deviceAddressTv;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    protected int initLayout() {
        return R.layout.act_bind_device;
    }

    @Override
    protected BindDevicePresenter attachPresenter() {
        return new BindDevicePresenter(this);
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white),titleBar);
        titleBar.setTitle("绑定设备");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        // The listener is set on the whole title bar, so a tap anywhere on it closes the screen.
        titleBar.setOnClickListener(v->finish());
    }

    @Override
    protected void initData() {
        // The device code shown here is read back from deviceCodeTv when binding.
        devNo = getIntent().getStringExtra("devNo");
        deviceCodeTv.setText(devNo);
        mPresenter.getArea();
    }

    @OnClick({R.id.address_ll, R.id.bind_device_tv, R.id.cancel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_ll:
                if (areaInfo != null){
                    CityWheelDia cityWheelDia = CityWheelDia.newInstance(areaInfo);
                    cityWheelDia.setConfirmTextColor(Color.parseColor("#FE3A2A"));
                    // objects[0] carries the chosen ids and objects[1] the names, each joined with
                    // "|". For "p1|c1|d1" the split gives provinceId "p1", cityId "c1" and
                    // districtId "d1".
                    cityWheelDia.setListener(objects -> {
                        String correctAll=(String)objects[0];
                        String correctAllByName=(String)objects[1];
                        LogUtil.e(correctAll);
                        // split takes a regular expression, so the bar is escaped; an unescaped
                        // "|" would split between every character.
                        String[] strings_id = correctAll.split("\\|");
                        String[] strings_name = correctAllByName.split("\\|");
                        LogUtil.e(""+strings_id.length);
                        provinceId = strings_id[0];
                        cityId = strings_id[1];
                        districtId = strings_id[2];
                        provinceName=strings_name[0];
                        cityName=strings_name[1];
                        districtName=strings_name[2];

                        LogUtil.e("id:" + provinceId +"  "+cityId + "  " + districtId);
                        LogUtil.e("address:"+correctAllByName);
                        // The three names are joined without separators for display.
                        deviceAddressTv.setText(String.format("%s%s%s",provinceName,cityName,districtName));
                    });
                    cityWheelDia.show(getSupportFragmentManager(), "address");
                }
                break;
            case R.id.bind_device_tv:
                //第一步，获取设备名称
                String deviceName = deviceNameEt.getText().toString();
                // Only the name is trimmed, so a name made only of spaces is rejected, while the
                // detail address only has to be non-empty.
                if (deviceName.trim().isEmpty()) {
                    showToast("请输入设备名称");
                    return;
                }
                // The region is checked through the text the picker wrote into deviceAddressTv,
                // not through the id fields passed below.
                String deviceAddress=deviceAddressTv.getText().toString();
                if (deviceAddress.isEmpty()){
                    showToast("请选择地区");
                    return;
                }
                String detailAddress = detailAddressEt.getText().toString();
                if (detailAddress.isEmpty()) {
                    showToast("请输入详细地址");
                    return;
                }
                String deviceCode=deviceCodeTv.getText().toString();
                // The checks return early in the order name, region, detail address, so only the
                // first missing value is toasted.
                mPresenter.bindDevice(detailAddress, districtId, cityId, deviceName, deviceCode, provinceId, 2);
                break;
            case R.id.cancel_tv:
                finish();
                break;
        }
    }

    @Override
    public void bindDeviceSuc(String msg) {
        showToast("绑定成功");
        // The returned message is not shown; the screen closes after the fixed toast.
        finish();
    }

    @Override
    public void bindDeviceFail() {
    }

    @Override
    public void getAreaSuc(List<AreaInfo> areaInfos) {
        // The list is copied into an ArrayList, the type the field holds and hands to
        // CityWheelDia.newInstance.
        areaInfo = new ArrayList<>(areaInfos);
    }

    @Override
    public void getAreaFail() {

    }
}
