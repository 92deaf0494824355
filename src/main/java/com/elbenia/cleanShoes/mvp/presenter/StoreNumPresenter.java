/*
 * Asks the server for a stored count for one order's device, and passes the integer back to
 * IStoreNumView along with the same OrderBean.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.OrderBean;
import com.elbenia.cleanShoes.mvp.view.IStoreNumView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class StoreNumPresenter extends BasePresenter<IStoreNumView> {
    public StoreNumPresenter(IStoreNumView view) {
        super(view);
    }

    /**
     * Only the bean's device id and count are sent. The bean itself comes back in getStoreNumSuc,
     * so the view can tell which order the number belongs to. A null data value fires neither
     * callback.
     */
    public void getStoreNum(OrderBean bean){
        getApiService().getStoreNum(bean.getDeviceId(),bean.getCount())
                    .compose(applySchedulers())
                    .subscribe(new DataSubscriber<BaseCallModel<Integer>>(iBaseView) {
                        @Override
                        protected void onError() {
                            iBaseView.getStoreNumFail();
                        }

                        @Override
                        protected void onDataNext(BaseCallModel<Integer> model) {
                            if (model.getData() != null) {
                                iBaseView.getStoreNumSuc(model.getData(),bean);
                            }
                        }
                    });
    }
}
