/*
 * Three-level province, city and district picker shown as a bottom dialog. The area tree passed to
 * newInstance is read back in initData and fills the province wheel. Each level takes its selected
 * entry's id and name and fills the next wheel with that entry's children. Each wheel's selection
 * listener repeats this, so the lower wheels follow the one above. Confirm reports the three ids
 * and the three names, each joined by "|", to the listener and then dismisses.
 */
package com.elbenia.cleanShoes.dia;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.info.AreaInfo;
import com.elbenia.cleanShoes.info.Children;
import com.elbenia.cleanShoes.info.ChildrenX;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择弹框
 */

public class CityWheelDia extends BaseDialogFragment {

    private Long provinceId,cityId,districtId;
    /**
     * Of these three, only areaStr starts as "". Confirm checks it, so nothing is reported until a
     * district has been filled in.
     */
    private String provinceStr,cityStr,areaStr = "";
    private LoopView provinceWheel,cityWheel,areaWheel;
    private Dialog mLoadingDialog;
    private int confirmTextColor = Color.parseColor("#ff0c8ee9");
    /**
     * initView reads this value, so it must be set before the view is created.
     */
    public void setConfirmTextColor(int confirmTextColor){
        this.confirmTextColor = confirmTextColor;
    }

    /**
     * The list is stored as a Serializable argument and is read back with getSerializable("area")
     * in initData.
     */
    public static CityWheelDia newInstance(ArrayList<AreaInfo> areaList) {
        Bundle args = new Bundle();
        CityWheelDia fragment = new CityWheelDia();
        args.putSerializable("area",areaList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_city_wheel;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        provinceWheel=rootView.findViewById(R.id.province);
        cityWheel=rootView.findViewById(R.id.city);
        areaWheel=rootView.findViewById(R.id.area);
        rootView.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        TextView confirm = rootView.findViewById(R.id.confirm);
        confirm.setTextColor(confirmTextColor);
        confirm.setOnClickListener(v1 -> {
            // Example: ids 1, 12 and 123 with names A, B and C are sent as "1|12|123" and "A|B|C".
            // If no district was ever filled, confirm only dismisses.
            if (listener != null && !areaStr.isEmpty()){
                listener.onClick(provinceId+"|"+cityId+"|"+districtId,provinceStr+"|"+cityStr+"|"+areaStr);
            }
            dismiss();
        });
        setCancelable(true);
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        List<AreaInfo> provinceList = (ArrayList<AreaInfo>) getArguments().getSerializable("area");
        setProvinceWheel(provinceList);
    }

    private void setProvinceWheel(List<AreaInfo> provinceList) {
        List<String> names=new ArrayList<>();
        for (AreaInfo airInfo : provinceList) {
            names.add(airInfo.getName());
        }
        provinceWheel.setNotLoop();//设置不循环
        provinceWheel.setInitPosition(0); //设置滚轮显示的位置
        provinceWheel.setItems(names);
        // With an empty province list, the city and district wheels stay unfilled and all ids stay
        // null.
        if (provinceList.size() > 0) {
            provinceId = provinceList.get(provinceWheel.getSelectedItem()).getId();
            provinceStr = provinceList.get(provinceWheel.getSelectedItem()).getName();
            List<Children> cityArray = provinceList.get(provinceWheel.getSelectedItem()).getChildren();
            setCityWheel(cityArray);
        }
        // The listener captures provinceList, so the index from the wheel maps straight back to
        // the list entry.
        provinceWheel.setListener(index -> {
            provinceStr = provinceList.get(index).getName();
            provinceId = provinceList.get(index).getId();
            List<Children> cityArray = provinceList.get(index).getChildren();
            setCityWheel(cityArray);
        });
    }

    //设置城市滚轮
    private void setCityWheel(List<Children> cityList) {
        // cityList must be non-empty, because the current selection is read straight from it and
        // passed down to the districts. Each province change calls this again, replacing both the
        // items and the listener so that the listener indexes the new list.
        List<String> names=new ArrayList<>();
        for (Children cityInfo : cityList) {
            names.add(cityInfo.getName());
        }
        cityWheel.setNotLoop();
        cityWheel.setItems(names);
        cityWheel.setInitPosition(0);
        cityId = cityList.get(cityWheel.getSelectedItem()).getId();
        cityStr = ""+cityList.get(cityWheel.getSelectedItem()).getName();
        List<ChildrenX> areaArray = cityList.get(cityWheel.getSelectedItem()).getChildren();
        setAreaWheel(areaArray);
        cityWheel.setListener(index -> {
            cityId = cityList.get(index).getId();
            cityStr = cityList.get(index).getName();
            List<ChildrenX> areaArray1 = cityList.get(index).getChildren();
            setAreaWheel(areaArray1);
        });
    }

    private void setAreaWheel(List<ChildrenX> areaList) {
        List<String> names=new ArrayList<>();
        for (ChildrenX cityInfo : areaList) {
            names.add(cityInfo.getName());
        }
        areaWheel.setNotLoop();
        areaWheel.setItems(names);
        areaWheel.setInitPosition(0);
        // The same rule holds for districts: areaList must be non-empty. The latest call decides
        // the districtId and areaStr sent on confirm.
        districtId = areaList.get(areaWheel.getSelectedItem()).getId();
        areaStr = areaList.get(areaWheel.getSelectedItem()).getName();
        areaWheel.setListener(index -> {
            districtId = areaList.get(index).getId();
            areaStr = areaList.get(index).getName();
        });
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }
}
