/*
 * Loads a paged staff list and changes one staff member's state through the API service inherited
 * from BasePresenter. Each outcome goes to the IStaffView given at construction, through a success
 * or failure callback. Both calls follow the same steps: build the request, compose it with the
 * base class's applySchedulers(), and subscribe with a DataSubscriber bound to that view.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.StaffBean;
import com.elbenia.cleanShoes.mvp.request.StaffStateBody;
import com.elbenia.cleanShoes.mvp.view.IStaffView;
import com.elbenia.cleanShoes.net.BasePageCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.CallModel;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class StaffPresenter extends BasePresenter<IStaffView> {
    public StaffPresenter(IStaffView view) {
        super(view);
    }

    /**
     * pageNum and pageSize go to the server unchanged. The list sits one level deeper than in
     * BaseCallModel, under getResult(). If that list is null, neither getStaffSuc nor getStaffFail
     * fires.
     */
    public void getStaff(int pageNum,int pageSize){
        getApiService().getStaff(pageNum,pageSize)
                    .compose(applySchedulers())
                    .subscribe(new DataSubscriber<BasePageCallModel<StaffBean>>(iBaseView) {
                        @Override
                        protected void onError() {
                            iBaseView.getStaffFail();
                        }

                        @Override
                        protected void onDataNext(BasePageCallModel<StaffBean> model) {
                            if (model.getResult().getData()!=null){
                                iBaseView.getStaffSuc(model.getResult().getData());
                            }
                        }
                    });

    }

    /**
     * Only status and deptUserId are sent in the StaffStateBody. position never leaves the client:
     * it is captured with status and echoed back on success, so the view knows which row to
     * update.
     */
    public void changeStaffState(int status,int deptUserId,int position){
        getApiService().changeStaffState(new StaffStateBody(status,deptUserId))
                    .compose(applySchedulers())
                    .subscribe(new DataSubscriber<CallModel>(iBaseView) {
                        @Override
                        protected void onError() {
                            iBaseView.changeStaffStateFail();
                        }

                        @Override
                        protected void onDataNext(CallModel model) {
                            iBaseView.changeStaffStateSuc(status,position);

                        }
                    });
    }
}
