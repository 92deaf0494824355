package com.elbenia.cleanShoes.mvp.view;

import com.elbenia.cleanShoes.info.StaffBean;
import com.elbenia.cleanShoes.net.IBaseView;

import java.util.List;

public interface IStaffView extends IBaseView {
    void getStaffSuc(List<StaffBean> staffBeans);

    void getStaffFail();

    /**
     * Passes back the new status and the list position of the changed staff member.
     */
    void changeStaffStateSuc(int status, int position);

    void changeStaffStateFail();

}
