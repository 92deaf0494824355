/*
 * Shows a first-run guide as a swipeable pager of three full-screen images, then sends the user to
 * the login screen. initView builds the image list and hands it to guideData. guideData installs
 * the pager adapter and a page listener that shows the start button only on the last page. Tapping
 * skip or start records that the guide was seen, opens LoginAct and closes this screen.
 */
package com.elbenia.cleanShoes.act.login;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.net.BasePresenter;
import com.elbenia.cleanShoes.util.LogUtil;
import com.elbenia.utils.AppPreferences;
import com.elbenia.widget.BorderTextView;

import java.util.ArrayList;
import java.util.List;

public class GuideAct extends BaseAct {


    /**
     * 跳过
     */
    @BindView(R.id.skip_tv)
    BorderTextView skipTv;
    /**
     * 进入
     */
    @BindView(R.id.start_tv)
    BorderTextView startTv;
    @BindView(R.id.guide_view_pager)
    ViewPager pager;

    /**
     * Drawable resource ids, one per page; the page count and the last-page check both read its
     * size.
     */
    private List<Integer> data;

    @Override
    protected int initLayout() {
        return R.layout.act_guide;
    }

    @Override
    protected BasePresenter attachPresenter() {
        // The guide makes no requests, so it has no presenter.
        return null;
    }

    @Override
    protected void initView() {
        BarUtils.subtractMarginTopEqualStatusBarHeight(findViewById(R.id.guide_view_pager));
        // A transparent status bar lets the pager show under it once its top margin has been
        // reduced.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        LogUtil.e("guide:" + this);

        data = new ArrayList<>();
        data.add(R.drawable.guide1);
        data.add(R.drawable.guide2);
        data.add(R.drawable.guide3);
        guideData(data);

    }

    private void guideData(List<Integer> data) {
        pager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a new ImageView that Glide fills from the drawable id at this
                // position.
                Integer path = data.get(position);
                ImageView image = new ImageView(getMContext());
                Glide.with(GuideAct.this.getMContext())
                        .load(path)
                        .into(image);
                container.addView(image);
                // The view itself is returned as the page key. That is why isViewFromObject
                // compares by identity and destroyItem can cast the key back to a View.
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }


            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With three images the start button appears only at position 2, and it hides
                // again if the user swipes back.
                if (position == data.size() - 1) {
                    startTv.setVisibility(View.VISIBLE);
                } else {
                    startTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @OnClick({R.id.skip_tv, R.id.start_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.skip_tv:
            case R.id.start_tv:
                // Storing false under "first_guide" records that the guide has been shown. finish
                // removes this screen so Back from login does not return to it.
                AppPreferences.put(getMContext(), "first_guide", false);
                startActivity(new Intent(getMContext(), LoginAct.class));
                finish();
                break;
        }
    }
}
