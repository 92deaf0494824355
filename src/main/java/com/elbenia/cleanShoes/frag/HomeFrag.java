/*
 * Drives the home tab. It requests messages, order counts, banner ads and user info through two
 * presenters, then fills the header counters, the banner and a function grid from their callbacks.
 * getData fires all four requests, and it runs on refreshView, on pull-to-refresh and when a
 * "switchMainBody" event arrives. The user-info answer rebuilds the grid from the permission list
 * and stores whether "order" is among those permissions. The order shortcuts read that stored flag
 * on every click. If the ad list is empty, a default image takes the banner's place.
 */
package com.elbenia.cleanShoes.frag;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.home.AdDetailAct;
import com.elbenia.cleanShoes.act.home.AddServerAct;
import com.elbenia.cleanShoes.act.home.ClassifyAct;
import com.elbenia.cleanShoes.act.home.DevicesAct;
import com.elbenia.cleanShoes.act.home.GoodsAct;
import com.elbenia.cleanShoes.act.home.MessageAct;
import com.elbenia.cleanShoes.act.home.OrderAct;
import com.elbenia.cleanShoes.act.home.StaffAct;
import com.elbenia.cleanShoes.adapter.FunctionAda;
import com.elbenia.cleanShoes.base.BaseFrag;
import com.elbenia.cleanShoes.info.BannerAdBean;
import com.elbenia.cleanShoes.info.CommonType;
import com.elbenia.cleanShoes.info.LoginInfo;
import com.elbenia.cleanShoes.info.MessageEventBus;
import com.elbenia.cleanShoes.info.MessageInfo;
import com.elbenia.cleanShoes.info.OrderData;
import com.elbenia.cleanShoes.mvp.presenter.HomePresenter;
import com.elbenia.cleanShoes.mvp.presenter.UserInfoPresenter;
import com.elbenia.cleanShoes.mvp.view.IHomeView;
import com.elbenia.cleanShoes.mvp.view.IUserInfoView;
import com.elbenia.utils.AppPreferences;
import com.elbenia.utils.StringUtil;
import com.elbenia.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFrag extends BaseFrag<HomePresenter> implements IHomeView, IUserInfoView {
    @BindView(R.id.msg_red_iv)
    ImageView msgRedIv;
    @BindView(R.id.banner_view)
    Banner bannerView;
    @BindView(R.id.ad_default_iv)
    ImageView adDefaultIv;
    @BindView(R.id.wait_take_num_tv)
    TextView waitTakeNumTv;
    @BindView(R.id.wait_store_num_tv)
    TextView waitStoreNumTv;
    @BindView(R.id.function_view)
    CardView functionView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private UserInfoPresenter userInfoPresenter;
    private FunctionAda functionAda;
    /**
     * Shared with functionAda, which is built on this same list. getUserInfoSuc refills it in
     * place, so the position in the item click handler indexes straight into this list.
     */
    private ArrayList<CommonType> commonTypes = new ArrayList<>();

    @Override
    protected void initViews() {
        isVisibleToUser = true;
        BarUtils.setStatusBarColor(getActivity(), Color.TRANSPARENT);

        // Pull-to-refresh repeats all four requests. The spinner is stopped when the user info
        // answers or fails.
        refreshLayout.setOnRefreshListener(refreshLayout -> getData());
        refreshLayout.setEnableLoadmore(false);
        bannerView.setIndicator(new RectangleIndicator(mContext));

        functionAda = new FunctionAda(commonTypes);
        functionAda.setOnItemClickListener((adapter, view, position) -> {
            // Labels come from the user's permission list. A label that matches no case below does
            // nothing when tapped.
            String label = commonTypes.get(position).getLabel();
            switch (label) {
                case "goods_type":
                    startActivity(new Intent(mContext, ClassifyAct.class));
                    break;
                case "goods":
                    startActivity(new Intent(mContext, GoodsAct.class));
                    break;
                case "goods_extra_service":
                    startActivity(new Intent(mContext, AddServerAct.class));
                    break;
                case "order":
                    startActivity(new Intent(mContext, OrderAct.class));
                    break;
                case "device":
                    startActivity(new Intent(mContext, DevicesAct.class));
                    break;
                case "user":
                    startActivity(new Intent(mContext, StaffAct.class));
                    break;
            }
        });
        recyclerView.setAdapter(functionAda);

    }

    @Override
    protected int attachLayout() {
        return R.layout.frag_home;
    }

    @Override
    protected HomePresenter attachPresenter() {
        // userInfoPresenter is created here next to the main presenter, and getData depends on it
        // being non-null. Both presenters report back to this fragment.
        userInfoPresenter = new UserInfoPresenter(this);
        return new HomePresenter(this);
    }

    protected void getData() {
        // Only the size of the returned message list is used: getMessageSuc shows the red dot when
        // the list is not empty.
        mPresenter.getMessage(page, row, 0);
        mPresenter.getHomeOrderData();
        mPresenter.getAdBannerData();
        userInfoPresenter.getUserInfo();
    }

    @Override
    protected void refreshView() {
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventPost(MessageEventBus messageEventBus) {
        if (messageEventBus.getTag().equals("switchMainBody")) {
            getData();
        }
    }

    @Override
    public void getHomeDataSuc(OrderData orderData) {
        // Appending "" turns the count into text. A bare int passed to setText would be read as a
        // string resource id. For example, a count of 3 shows "3".
        waitStoreNumTv.setText(orderData.getWaitSave() + "");
        waitTakeNumTv.setText(orderData.getWaitTake() + "");
    }

    @Override
    public void getHomeDataFail() {

    }

    @Override
    public void getBannerAdSuc(List<BannerAdBean> bannerAdBeans) {
        // A null or empty list shows the bundled default image and hides the banner, rather than
        // showing an empty carousel.
        if (bannerAdBeans == null || bannerAdBeans.size() == 0) {
            adDefaultIv.setVisibility(View.VISIBLE);
            adDefaultIv.setImageResource(R.drawable.defult_ad);
            bannerView.setVisibility(View.GONE);
        } else {
            adDefaultIv.setVisibility(View.GONE);
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setAdapter(new BannerImageAdapter<BannerAdBean>(bannerAdBeans) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerAdBean bannerAdBean, int position, int size) {
                    // Each banner page loads its ad image into the holder's image view through
                    // Glide.
                    Glide.with(getMContext()).load(bannerAdBean.getAdImage()).into(holder.imageView);
                    holder.itemView.setOnClickListener(v -> {
                        // Pages without a link address still get a click listener, but a tap on
                        // them opens nothing.
                        if (StringUtil.isNotEmpty(bannerAdBean.getLinkAddress())) {
                            startActivity(new Intent(mContext, AdDetailAct.class)
                                    .putExtra("url", bannerAdBean.getLinkAddress())
                            );
                        }
                    });
                }
            });
            // Called after setAdapter, so the banner starts with the new pages.
            bannerView.start();
        }
    }

    @Override
    public void getBannerAdFail() {

    }

    @Override
    public void getMessageSuc(List<MessageInfo> messageInfos) {
        // Any message in the returned list shows the red dot, and an empty list hides it.
        if (messageInfos.size() > 0) {
            msgRedIv.setVisibility(View.VISIBLE);
        } else {
            msgRedIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMessageFail() {

    }

    @OnClick({R.id.msg_iv, R.id.wait_store_ll, R.id.wait_take_ll})
    public void onClick(View view) {
        // Read from preferences on every click, so it reflects the last saved user-info answer.
        // Before any answer is saved it defaults to false, which blocks both order shortcuts.
        boolean orderPermission = (boolean) AppPreferences.get(getMContext(), "order_permission", false);
        switch (view.getId()) {
            case R.id.msg_iv:
                startActivity(new Intent(mContext, MessageAct.class)
                        .putExtra("orderPermission", orderPermission));
                break;
            // Each order shortcut opens OrderAct with its own type extra, but only when the order
            // permission is set. Otherwise a toast says there is no order permission.
            case R.id.wait_take_ll:
                if (orderPermission) {
                    startActivity(new Intent(mContext, OrderAct.class)
                            .putExtra("type", "waitTake"));
                } else {
                    ToastUtils.toast(getMContext(), "没有订单权限");
                }
                break;
            case R.id.wait_store_ll:
                if (orderPermission) {
                    startActivity(new Intent(mContext, OrderAct.class)
                            .putExtra("type", "waitStore"));
                } else {
                    ToastUtils.toast(getMContext(), "没有订单权限");
                }
                break;

        }
    }

    @Override
    public void getUserInfoSuc(LoginInfo loginInfo) {
        refreshLayout.finishRefresh();
        List<String> permissionList = loginInfo.getPermissionList();
        // The grid list is cleared and rebuilt in place. Each permission becomes one CommonType
        // made from its list index and its string, so ["order","device"] yields entries for index
        // 0 "order" and index 1 "device".
        commonTypes.clear();
        for (int i = 0; i < permissionList.size(); i++) {
            commonTypes.add(new CommonType(i, permissionList.get(i)));
        }
        // Hands the rebuilt list back to the adapter so the grid shows the new entries.
        functionAda.setNewData(commonTypes);
        // Saved for onClick, which checks this flag before opening the order screens.
        AppPreferences.put(mContext, "order_permission", permissionList.contains("order"));
    }

    @Override
    public void getUserInfoFail() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void changeUserHeadImgSuc(String msg) {

    }

    @Override
    public void changeUserHeadImgFail() {

    }
}
