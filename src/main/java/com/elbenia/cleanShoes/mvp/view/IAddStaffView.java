package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.info.Role;
import com.elbenia.cleanShoes.info.StaffDetailBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

/**
 * Devices, roles, staff details, add, edit and delete each have their own success and failure
 * callback.
 */
public interface IAddStaffView extends IBaseView {
    void getDevicesSuc(List<DeviceBean> staffDeviceInfos);
    void getDevicesFail();
    void getRolesSuc(List<Role> roles);
    void getRolesFail();
    void getStaffInfoSuc(StaffDetailBean staffInfo);
    void getStaffInfoFail();
    void addStaffSuc(String msg);
    void addStaffFail();
    void editStaffSuc(String msg);
    void editStaffFail();
    /**
     * Deletion success identifies the staff by the user id string that was sent, not by a
     * numeric id.
     */
    void deleteStaffSuc(String msg, String userIds);
    void deleteStaffFail();
}
