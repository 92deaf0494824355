/*
 * Runs a form that creates or edits a staff member: name, phone, login password, role, and the
 * devices the member may use. In edit mode (a non-zero userId extra), the phone is shown read-only
 * and the password row is hidden. In that mode the member's details load before the device list,
 * so the devices saved for that member can be pre-ticked. Role choices are fetched each time the
 * role row is tapped and picked in a wheel dialog. When an add, edit or delete succeeds, an
 * EventBus message is posted and the screen closes.
 */
package com.elbenia.cleanShoes.act.home;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.DevicePowerAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.dia.CommonTxtDia;
import com.elbenia.cleanShoes.dia.CommonWheelDia;
import com.elbenia.cleanShoes.info.CommonType;
import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.info.Role;
import com.elbenia.cleanShoes.info.StaffDetailBean;
import com.elbenia.cleanShoes.mvp.presenter.AddStaffPresenter;
import com.elbenia.cleanShoes.mvp.view.IAddStaffView;
import com.elbenia.cleanShoes.mvp.view.IDeviceView;
import com.elbenia.utils.StringUtil;
import com.elbenia.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddStaffAct extends BaseAct<AddStaffPresenter> implements IAddStaffView, IDeviceView {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;
    @BindView(R.id.pwd_ll)
    LinearLayout pwdLl;
    @BindView(R.id.role_tv)
    TextView roleTv;
    @BindView(R.id.role_ll)
    LinearLayout roleLl;
    @BindView(R.id.device_ll)
    LinearLayout deviceLl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.save_tv)
    TextView saveTv;

    /**
     * Read from the intent's "type" extra. It sets the title and the delete button's visibility,
     * and on save it chooses addStaff or editStaff. Any value other than "add" is treated as edit.
     */
    private String type; //add添加  edit编辑

    private ArrayList<CommonType> roles = new ArrayList<>();
    /**
     * Stays 0 until a role is picked in the dialog or loaded from the staff details.
     */
    private int roleId = 0;
    /**
     * Rebuilt from the ticked devices on every save.
     */
    private ArrayList<Integer> bindDevice = new ArrayList<>();
    private DevicePowerAda devicePowerAda;
    /**
     * 0 means a new staff member. In that case the phone and password fields are shown and
     * validated.
     */
    private int userId;
    /**
     * Stays null in add mode. getDevicesSuc uses that null to skip pre-ticking devices.
     */
    private StaffDetailBean staffDetailBean;

    @Override
    protected AddStaffPresenter attachPresenter() {
        return new AddStaffPresenter(this);
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        //设置状态栏
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        deleteTv.setVisibility(type.equals("add") ? View.GONE : View.VISIBLE);
        titleBar.setTitle(type.equals("add") ? "添加员工" : "编辑员工");
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());
        devicePowerAda = new DevicePowerAda(new ArrayList<>());
        recyclerView.setAdapter(devicePowerAda);
    }

    @Override
    protected void initData() {
        userId = getIntent().getIntExtra("userId", 0);
        if (userId != 0) {
            phoneEt.setVisibility(View.GONE);
            phoneTv.setVisibility(View.VISIBLE);
            pwdLl.setVisibility(View.GONE);
            // Devices are not requested here in edit mode. getStaffInfoSuc asks for them once
            // staffDetailBean is stored.
            mPresenter.getStaffInfo(userId); //只有userId不为0时才去获取员工信息
        } else {
            phoneEt.setVisibility(View.VISIBLE);
            phoneTv.setVisibility(View.GONE);
            pwdLl.setVisibility(View.VISIBLE);
            mPresenter.getAllDevices();
        }


    }

    @Override
    protected int initLayout() {
        return R.layout.act_add_staff;
    }

    @OnClick({R.id.delete_tv, R.id.save_tv, R.id.role_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.role_ll:
                // Roles are fetched fresh on each tap. The picker dialog opens from getRolesSuc.
                mPresenter.getRoleList();
                break;
            case R.id.save_tv://保存
                String name = nameEt.getText().toString();
                if (name.trim().isEmpty()) {
                    showToast("请输入姓名");
                    return;
                }
                String phone = phoneEt.getText().toString();
                String pwd = loginPwdEt.getText().toString();
                // Phone and password are checked only for a new member, because edit mode hides
                // both inputs.
                if (userId == 0) {
                    if (phone.trim().isEmpty()) {
                        showToast("请输入手机号");
                        return;
                    }
                    if (!StringUtil.isMobile(phone.trim())) {
                        showToast("请输入正确的手机号");
                        return;
                    }

                    if (pwd.trim().isEmpty()) {
                        showToast("请输入登录密码");
                        return;
                    }
                    if (!StringUtil.isPassword(pwd.trim())) {//验证密码6-18位
                        showToast("密码位数需要是6-18位！");
                        return;
                    }
                }
                // The role check looks at the text shown, not at roleId.
                if (roleTv.getText().toString().trim().isEmpty()) {
                    showToast("请选择角色");
                    return;
                }

                bindDevice.clear();
                for (DeviceBean deviceBean : devicePowerAda.getData()) {
                    if (deviceBean.getSelect()) {
                        bindDevice.add(deviceBean.getDeviceId());
                    }
                }
                // The request is chosen by type, not by userId. editStaff sends the phone from the
                // read-only text view, which holds the loaded user name.
                if (type.equals("add")) {
                    mPresenter.addStaff(bindDevice, name, pwd, roleId, phone);

                } else {
                    mPresenter.editStaff(bindDevice, name, pwd, roleId, userId, phoneTv.getText().toString());

                }
                break;

            case R.id.delete_tv://删除
                CommonTxtDia deleteDia = CommonTxtDia.getInstance("删除员工", "确认删除吗？");
                deleteDia.setGravity(Gravity.CENTER);
                deleteDia.setListener(objects -> {
                    // userId is passed to the presenter as a decimal string. deleteStaffSuc
                    // receives it back as userIds.
                    mPresenter.deleteStaff(userId + "");

                    deleteDia.dismiss();
                });
                deleteDia.show(getSupportFragmentManager(), "deleteStaff");
                break;
        }
    }

    @Override
    public void addStaffSuc(String msg) {
        showToast("添加成功");
        EventBus.getDefault().post(new MessageEventBus("addStaff"));
        finish();
    }

    @Override
    public void addStaffFail() {

    }

    @Override
    public void deleteStaffSuc(String msg, String userIds) {
        showToast("删除成功");
        // The id string is carried in the event so listeners know which member was removed.
        EventBus.getDefault().post(new MessageEventBus("deleteStaff", userIds));

        finish();
    }

    @Override
    public void deleteStaffFail() {

    }

    @Override
    public void getRolesSuc(List<Role> list) {
        // Clearing first stops repeated taps on the role row from piling up duplicate entries.
        roles.clear();
        for (Role role : list
                ) {
            roles.add(new CommonType(role.getRoleId(), role.getRoleName()));
        }
        CommonWheelDia commonWheelDia = CommonWheelDia.newInstance(roles, roleTv.getText().toString());
        // The dialog returns the role name at index 0 and the role id at index 1.
        commonWheelDia.setListener(objects -> {

            roleTv.setText((String) objects[0]);
            roleId = (int) objects[1];
        });
        commonWheelDia.show(getSupportFragmentManager(), "selectRole");
    }

    @Override
    public void getRolesFail() {

    }

    @Override
    public void getStaffInfoSuc(StaffDetailBean staffDetailBean) {
        this.staffDetailBean = staffDetailBean;
        nameEt.setText(staffDetailBean.getNickName());
        phoneTv.setText(staffDetailBean.getUserName());
        roleTv.setText(staffDetailBean.getRoleName());
        roleId = staffDetailBean.getRoleId();
        // Requesting devices only now ensures the pre-tick step in getDevicesSuc sees the loaded
        // device ids.
        mPresenter.getAllDevices();
    }

    @Override
    public void getStaffInfoFail() {

    }

    @Override
    public void editStaffSuc(String msg) {

        showToast("编辑成功");
        EventBus.getDefault().post(new MessageEventBus("editStaff"));

        finish();
    }

    @Override
    public void editStaffFail() {

    }

    @Override
    public void getDevicesSuc(List<DeviceBean> list) {
        if (list.size() > 0) {
            deviceLl.setVisibility(View.VISIBLE);
            // A header holding the select-all control is inflated for each non-empty result.
            View view = LayoutInflater.from(mContext).inflate(R.layout.head_device_power, null);
            LinearLayout allCheckBt = view.findViewById(R.id.all_check_ll);
            Button allCheck = view.findViewById(R.id.all_check_bt);
            // Each device is set to the opposite of the button's current state, and then the
            // button flips. For example, with the button unselected and 1 of 3 devices ticked, a
            // tap ticks all 3 and selects the button; a second tap clears all 3.
            allCheckBt.setOnClickListener(v -> {
                for (DeviceBean deviceBean : devicePowerAda.getData()) {
                    deviceBean.setSelect(!allCheck.isSelected());
                }
                allCheck.setSelected(!allCheck.isSelected());
                devicePowerAda.notifyDataSetChanged();
            });

            // After a single device is toggled, the button is selected only if no device is
            // unticked. The loop stops at the first unticked device.
            devicePowerAda.setCheckChangeListener(() -> {
                boolean isAllSelect = true;
                for (int i = 0; i < devicePowerAda.getData().size(); i++) {
                    if (!devicePowerAda.getData().get(i).getSelect()) {
                        isAllSelect = false;
                        break;
                    }
                }

                allCheck.setSelected(isAllSelect);
            });
            // Ticks each listed device whose id appears in the member's saved device ids. In add
            // mode nothing is pre-ticked and the button keeps its default state.
            if (staffDetailBean != null && staffDetailBean.getDeviceIdList() != null) {
                for (DeviceBean deviceBean : list) {
                    for (Integer deviceId : staffDetailBean.getDeviceIdList()) {
                        if (deviceId == deviceBean.getDeviceId()) {
                            deviceBean.setSelect(true);
                            break;
                        }
                    }
                }
            }
            if (staffDetailBean != null && staffDetailBean.getDeviceIdList() != null) {
                // All checked only when every listed device is bound to the staff member.
                boolean isAllSelect = true;
                for (DeviceBean deviceBean : list) {
                    if (!deviceBean.getSelect()) {
                        isAllSelect = false;
                        break;
                    }
                }
                allCheck.setSelected(isAllSelect);
            }
            devicePowerAda.addHeaderView(view);
            // The adapter gets its own list, so later changes to the adapter's list do not alter
            // the list passed in.
            devicePowerAda.setNewData(new ArrayList<>(list));
        } else {
            // INVISIBLE keeps the device section's space on screen. Removing the headers drops any
            // select-all row from an earlier result.
            deviceLl.setVisibility(View.INVISIBLE);
            devicePowerAda.removeAllHeaderView();
        }

    }

    @Override
    public void getDevicesFail() {

    }
}
