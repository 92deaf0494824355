/*
 * Shows the order list as seven tabs, each page an OrderFrag built for one OrderAda status
 * constant, with labels taken from titles in the same order. initView colours the status bar, then
 * builds the tabs and the pager, and an optional "type" intent extra picks the starting page. The
 * public startTime, endTime, goodsIdList and deviceNo fields hold the current filter. The filter
 * dialog is seeded from them and writes them back through its listener, which then sets the filter
 * button's selected look and asks only the visible fragment to reload. The search view opens
 * SearchOrderAct and the back image finishes the activity.
 */
package com.elbenia.cleanShoes.act.home;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.BaseFragmentAdapter;
import com.elbenia.cleanShoes.adapter.OrderAda;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.base.BaseFrag;
import com.elbenia.cleanShoes.dia.ScreenOrderDia;
import com.elbenia.cleanShoes.frag.OrderFrag;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.utils.StringUtil;

import java.util.ArrayList;

/**
 * @category 订单列表
 */
public class OrderAct extends BaseAct {
    @BindView(R.id.tab_layout)
    TabLayout        tabLayout;
    @BindView(R.id.viewPager)
    ViewPager        viewPager;
    @BindView(R.id.search_ll)
    LinearLayout     searchLl;
    @BindView(R.id.screen_ll)
    LinearLayout     screenLl;
    @BindView(R.id.title_ll)
    RelativeLayout   titleLl;
    @BindView(R.id.back_iv)
    ImageView        backIv;          //返回
    @BindView(R.id.screen_tv)
    TextView         screenTv;        //筛选tv
    @BindView(R.id.screen_iv)
    ImageView        screenIv;        //筛选iv

    /**
     * Pages in tab order; refreshFragmentData indexes this list with the pager's current item, so
     * it must stay parallel to titles.
     */
    private ArrayList<BaseFrag>      fragmentList;
    /**
     * Tab labels handed to the adapter together with fragmentList, so label i must belong to the
     * i-th fragment added in initTab.
     */
    private String[]      titles =new String[] {"全部","已预约","待清洗","清洗中","待取件","已完成","已取消"};

    /**
     * An empty string counts as no start bound, because the dialog listener tests each value with
     * isNotEmpty.
     */
    public  String        startTime="";                //开始时间
    public  String        endTime="";                  //结束时间
    /**
     * The dialog listener replaces this list rather than adding to it; an empty list counts as no
     * goods filter.
     */
    public  ArrayList<String>      goodsIdList = new ArrayList<>();//商品id
    /**
     * Starts as null, so the first dialog is opened with a null device number.
     */
    public  String        deviceNo;                    //设备编号

    @Override
    protected int initLayout() {
        return R.layout.act_order;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        initTitle();
        initTab();
    }

    private void initTitle() {
        setStatusBarColor(getResources().getColor(R.color.white),titleLl);
    }

    /**
     * 初始化tab
     */
    private void initTab() {
        // setupWithViewPager below rebuilds the tab strip from the pager adapter, so these tabs
        // are replaced by the adapter's pages.
        for (int i = 0; i < titles.length; i++) {
            //设置tab标题
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        fragmentList = new ArrayList<>();
        fragmentList.add(OrderFrag.getInstance(OrderAda.ALL_ITEM));
        fragmentList.add(OrderFrag.getInstance(OrderAda.APPOINTMENT_ITEM));
        fragmentList.add(OrderFrag.getInstance(OrderAda.WAIT_CLEAN_ITEM));
        fragmentList.add(OrderFrag.getInstance(OrderAda.CLEANING_ITEM));
        fragmentList.add(OrderFrag.getInstance(OrderAda.WAIT_TAKE_ITEM));
        fragmentList.add(OrderFrag.getInstance(OrderAda.COMPLETE_ITEM));
        fragmentList.add(OrderFrag.getInstance(OrderAda.CANCEL_ITEM));

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList,titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With seven pages the limit is 6, so every page stays created once built and switching
        // tabs does not tear fragments down.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);

        // "waitStore" opens index 3 and "waitTake" opens index 2; a missing or other value leaves
        // the pager on index 0.
        String type = getIntent().getStringExtra("type");
        if (StringUtil.isNotEmpty(type)){
            switch (type){
                case "waitStore":
                    viewPager.setCurrentItem(3);
                    break;
                case "waitTake":
                    viewPager.setCurrentItem(2);
                    break;
            }
        }
    }

    /**
     * 刷新fragment数据
     */
    private void refreshFragmentData() {
        // Only the visible page is refreshed; the other pages keep their data until they refresh
        // themselves.
        int currentItem = viewPager.getCurrentItem();
        // The cast holds because initTab adds only OrderFrag instances.
        OrderFrag currentFragment = (OrderFrag) fragmentList.get(currentItem);
        currentFragment.refreshData();
    }

    @OnClick({R.id.search_ll,R.id.screen_ll,R.id.back_iv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.search_ll:
                startActivity(new Intent(mContext,SearchOrderAct.class));
                break;

            case R.id.screen_ll:
                // Seeded with the current filter, so reopening the dialog shows the previous
                // choices.
                ScreenOrderDia dialog = ScreenOrderDia.getInstance(startTime,endTime,goodsIdList,deviceNo);
                dialog.setGravity(Gravity.BOTTOM);
                // The values array must hold start time, end time, goods id list and device number
                // at indexes 0 to 3; any other types make these casts throw ClassCastException.
                dialog.setListener(values -> {
                    //返回来筛选条件
                    startTime=(String)values[0];
                    endTime=(String)values[1];
                    goodsIdList=(ArrayList<String>)values[2];
                    deviceNo=(String)values[3];

                    // Any non-empty condition marks the button selected, e.g. only deviceNo set
                    // gives true, all cleared gives false; values[2] must be a non-null list
                    // because size() is called on it.
                    if (StringUtil.isNotEmpty(startTime) || StringUtil.isNotEmpty(endTime) || goodsIdList.size()>0 || StringUtil.isNotEmpty(deviceNo)){
                        screenTv.setSelected(true);
                        screenIv.setSelected(true);
                    }else {
                        screenTv.setSelected(false);
                        screenIv.setSelected(false);
                    }

                    // Runs after all four fields are written, so the reload sees the new filter.
                    refreshFragmentData();

                });
                dialog.show(getSupportFragmentManager(), "screenOrder");
                break;

            case R.id.back_iv:
                finish();
                break;
        }
    }
}
