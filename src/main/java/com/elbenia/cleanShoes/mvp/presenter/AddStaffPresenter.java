/*
 * Sends the staff requests for one IAddStaffView: adding, editing and deleting a staff member,
 * loading one member's detail, and loading the device and role lists to choose from. Each method
 * follows the same path: an API call, then applySchedulers(), then a DataSubscriber whose two
 * overrides map the reply to a success or failure callback on the view. getRoleList and
 * getStaffInfo both expect a StaffDetailBean reply. One passes on only its role list, the other
 * the whole object. Nothing is shared between the calls except the view.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.DeviceBean;
import com.elbenia.cleanShoes.info.StaffDetailBean;
import com.elbenia.cleanShoes.mvp.request.StaffBody;
import com.elbenia.cleanShoes.mvp.view.IAddStaffView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

import java.util.List;

public class AddStaffPresenter extends BasePresenter<IAddStaffView> {

    public AddStaffPresenter(IAddStaffView iBaseView) {
        super(iBaseView);
    }

    /**
     * roleId is a nullable Integer here. editStaff takes a primitive int, so a null roleId can
     * reach the body only when adding.
     */
    public void addStaff(List<Integer> deviceIdList, String nickName, String password,
                         Integer roleId, String userName) {
        // This is the five-argument StaffBody, so the add request carries no user id. Only the
        // server's message reaches addStaffSuc.
        getApiService().addStaff(new StaffBody(deviceIdList, nickName, password,
                roleId, userName)).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.addStaffFail();
                    }

                    @Override
                    protected void onDataNext(CallModel callModel) {
                        iBaseView.addStaffSuc(callModel.getMsg());
                    }
                });
    }

    /**
     * The subscriber here gets a second argument of false. The other requests in this class use
     * the one-argument DataSubscriber constructor. If the device list is null, neither
     * getDevicesSuc nor getDevicesFail is called.
     */
    public void getAllDevices() {
        getApiService().getAllDevices().compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<DeviceBean>>(iBaseView,false) {
                    @Override
                    protected void onError() {
                        iBaseView.getDevicesFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<DeviceBean> callModel) {
                        if (callModel.getData() != null) {
                            iBaseView.getDevicesSuc(callModel.getData());
                        }
                    }
                });
    }


    /**
     * Only the role list inside the StaffDetailBean reply is handed to the view. When that list is
     * null, no callback runs.
     */
    public void getRoleList() {
        getApiService().getRoles().compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<StaffDetailBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getRolesFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<StaffDetailBean> callModel) {
                        if (callModel.getData().getRoleList() != null) {
                            iBaseView.getRolesSuc(callModel.getData().getRoleList());
                        }
                    }
                });
    }

    /**
     * staffId is forwarded unchanged. The whole StaffDetailBean goes to getStaffInfoSuc, and a
     * null data object calls neither callback.
     */
    public void getStaffInfo(int staffId) {
        getApiService().getStaffDetail(staffId).compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<StaffDetailBean>>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.getStaffInfoFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<StaffDetailBean> callModel) {
                        if (callModel.getData() != null) {
                            iBaseView.getStaffInfoSuc(callModel.getData());
                        }
                    }
                });
    }


    /**
     * userIds is a single String sent as given. The same string is echoed back in deleteStaffSuc
     * with the server message, so the view learns which ids the reply belongs to. The subscriber
     * is typed with a raw BaseCallModel, and only getMsg() is read from it.
     */
    public void deleteStaff(String userIds) {
        getApiService().deleteStaff(userIds).compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.deleteStaffFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel model) {
                        iBaseView.deleteStaffSuc(model.getMsg(), userIds);
                    }
                });
    }


    /**
     * userId sits between roleId and userName, so this uses the StaffBody constructor that
     * carries an id. Adding uses the one without.
     */
    public void editStaff(List<Integer> deviceIdList, String nickName, String password,
                          int roleId, Integer userId, String userName) {
        // The primitive roleId is boxed when it goes into the body, so an edit request always
        // carries a role. Only the server's message reaches editStaffSuc.
        getApiService().editStaff(new StaffBody(deviceIdList, nickName, password,
                roleId, userId, userName)).compose(applySchedulers())
                .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                    @Override
                    protected void onError() {
                        iBaseView.editStaffFail();
                    }

                    @Override
                    protected void onDataNext(CallModel callModel) {
                        iBaseView.editStaffSuc(callModel.getMsg());
                    }
                });
    }


}
