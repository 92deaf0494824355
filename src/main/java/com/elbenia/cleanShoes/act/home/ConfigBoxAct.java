/*
 * Edits the lock settings of one box grid. initData fills the form from the BoxBean passed in the
 * intent, and the save click checks both inputs and sends them to the presenter. The success
 * callback posts a "configBox" event and closes the screen, so the device detail list reloads.
 */
package com.elbenia.cleanShoes.act.home;

import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.info.BoxBean;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.mvp.presenter.ConfigBoxPresenter;
import com.elbenia.cleanShoes.mvp.view.IConfigBoxView;
import com.elbenia.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑箱格信息
 */
public class ConfigBoxAct extends BaseAct<ConfigBoxPresenter> implements IConfigBoxView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.box_num_tv)
    TextView boxNumTv;
    @BindView(R.id.lock_address_et)
    EditText lockAddressEt;
    @BindView(R.id.lock_num_et)
    EditText lockNumEt;
    @BindView(R.id.box_increase_cb)
    CheckBox boxIncreaseCb;
    @BindView(R.id.lock_increase_cb)
    CheckBox lockIncreaseCb;
    @BindView(R.id.save_tv)
    TextView saveTv;

    /**
     * Flag sent as the second editBox argument: 1 while the lock-increase checkbox is checked, 0
     * after it is unchecked. It starts at 1, and only the checkbox listener changes it.
     */
    private int incrementLockNumber = 1;
    private BoxBean box;


    @Override
    protected ConfigBoxPresenter attachPresenter() {
        return new ConfigBoxPresenter(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.act_config_box;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        titleBar.setTitle("编辑");
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());
        lockIncreaseCb.setOnCheckedChangeListener((buttonView, isChecked) -> incrementLockNumber=isChecked?1:0);
    }

    @Override
    protected void initData() {
        // Expects a serializable BoxBean under the key "box"; box is kept for its grid id when
        // saving.
        box = (BoxBean) getIntent().getSerializableExtra("box");
        boxNumTv.setText(""+box.getGridNo());
        lockAddressEt.setText(""+box.getLockPlateNumber());
        lockNumEt.setText(""+box.getLockNumber());

    }

    @OnClick(R.id.save_tv)
    public void onClick(){
        String lockAddress=lockAddressEt.getText().toString();
        String lockNum=lockNumEt.getText().toString();

        if(lockAddress.trim().isEmpty()){
            showToast("请输入锁板地址");
            return;
        }
        if(lockNum.trim().isEmpty()){
            showToast("请输入锁号");
            return;
        }
        // Both fields were checked non-empty after trimming and are parsed as ints; the lock
        // number goes before the lock address in this call.
        mPresenter.editBox(box.getDeviceGridId(),incrementLockNumber,Integer.parseInt(lockNum.trim()),Integer.parseInt(lockAddress.trim()));
    }

    @Override
    public void editDeviceBoxSuc(String msg) {
        showToast("编辑成功");
        // Tag "configBox" is what DeviceDetailAct listens for to refetch its grid list.
        EventBus.getDefault().post(new MessageEventBus("configBox"));
        finish();
    }

    @Override
    public void editDeviceBoxFail() {

    }

}
