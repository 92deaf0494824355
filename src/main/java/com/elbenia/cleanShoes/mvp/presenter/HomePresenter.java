/*
 * Loads the home screen's order summary, banner ads and a page of messages, and reports each to an
 * IHomeView. All three subscribers are built with false as their second argument. getAdBannerData
 * also calls getApiService(false), while the other two use getApiService(). The requests are
 * independent, so their callbacks can arrive in any order.
 */
package com.elbenia.cleanShoes.mvp.presenter;

import com.elbenia.cleanShoes.info.BannerAdBean;
import com.elbenia.cleanShoes.info.MessageInfo;
import com.elbenia.cleanShoes.info.OrderData;
import com.elbenia.cleanShoes.mvp.view.IHomeView;
import com.elbenia.cleanShoes.net.BaseCallModel;
import com.elbenia.cleanShoes.net.BaseListCallModel;
import com.elbenia.cleanShoes.net.BasePageCallModel;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.net.DataSubscriber;

public class HomePresenter extends BasePresenter<IHomeView> {

    public HomePresenter(IHomeView view) {
        super(view);
    }

    /**
     * 获取订单数据
     */
    public void getHomeOrderData() {
        getApiService().getHomeOrderData().compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseCallModel<OrderData>>(iBaseView,false) {

                    @Override
                    protected void onError() {
                        iBaseView.getHomeDataFail();
                    }

                    @Override
                    protected void onDataNext(BaseCallModel<OrderData> data) {
                        // A freshly built OrderData is the fallback, so getHomeDataSuc always
                        // receives a non-null object, even when the payload is null.
                        OrderData model=new OrderData();
                        if(data.getData()!=null){
                            model=data.getData();
                        }
                        iBaseView.getHomeDataSuc(model);
                    }
                });
    }

    /**
     * 获取广告栏图片
     */
    public void getAdBannerData() {
        // The constant 3 is passed to getAdBannerData unchanged. The list goes to getBannerAdSuc
        // without a null check.
        getApiService(false).getAdBannerData(3).compose(applySchedulers())
                .subscribe(new DataSubscriber<BaseListCallModel<BannerAdBean>>(iBaseView,false) {

                    @Override
                    protected void onError() {
                        iBaseView.getBannerAdFail();
                    }

                    @Override
                    protected void onDataNext(BaseListCallModel<BannerAdBean> data) {
                        iBaseView.getBannerAdSuc(data.getData());
                    }
                });
    }

    /**
     * 获取消息
     */
    public void getMessage(int pageNum,int pageSize,int readFlag) {
        getApiService().getMessages(pageNum,pageSize,readFlag).compose(applySchedulers())
                .subscribe(new DataSubscriber<BasePageCallModel<MessageInfo>>(iBaseView,false) {

                    @Override
                    protected void onError() {
                        iBaseView.getMessageFail();
                    }

                    @Override
                    protected void onDataNext(BasePageCallModel<MessageInfo> data) {
                        // Assumes getResult() is non-null. A null inner list produces no callback.
                        // readFlag is a primitive int here, so a value is always sent.
                        if(data.getResult().getData()!=null){
                            iBaseView.getMessageSuc(data.getResult().getData());
                        }
                    }
                });
    }
}
