/*
 * Shows one order's details in two tabs, an OrderInfoFrag and an OrderRecordFrag, both created for
 * the "orderNo" intent extra. initView colours the status bar behind the title bar, sets a black
 * title with a back arrow that finishes the activity, and then builds the tabs and the pager.
 * Selecting the second tab asks the record fragment to refresh, so its list reloads each time the
 * user switches to it.
 */
package com.elbenia.cleanShoes.act.home;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.BaseFragmentAdapter;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.base.BaseFrag;
import com.elbenia.cleanShoes.frag.OrderInfoFrag;
import com.elbenia.cleanShoes.frag.OrderRecordFrag;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.widget.TitleBar;

import java.util.ArrayList;

public class OrderDetailAct extends BaseAct {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String[] titles = new String[]{"订单信息", "流转记录"};
    private ArrayList<BaseFrag> fragmentList;

    @Override
    protected int initLayout() {
        return R.layout.act_order_detail;
    }

    @Override
    protected BasePresenter attachPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        setStatusBarColor(getResources().getColor(R.color.white), titleBar);
        initTitle();
        initTab();
    }

    private void initTitle() {
        titleBar.setTitle("订单详情");
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.drawable.black_arrow_back);
        titleBar.setLeftClickListener(view -> finish());
    }

    private void initTab() {
        // Passed on unchanged; it is null when the extra is absent.
        String orderNo = getIntent().getStringExtra("orderNo");
        for (int i = 0; i < titles.length; i++) {
            //设置tab标题
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        final OrderInfoFrag orderInfoFrag = OrderInfoFrag.getInstance(orderNo);
        final OrderRecordFrag orderRecordFrag = OrderRecordFrag.getInstance(orderNo);
        // Added before setupWithViewPager, so the listener stays registered alongside the one that
        // syncs the pager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Index 1 is the record tab; selecting the info tab triggers no refresh.
                if (position == 1) {
                    orderRecordFrag.refreshData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        fragmentList = new ArrayList<>();
        fragmentList.add(orderInfoFrag);
        fragmentList.add(orderRecordFrag);

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With two pages the limit is 1, so both fragments stay created.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {

    }
}
