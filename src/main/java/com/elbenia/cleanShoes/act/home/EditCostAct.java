/*
 * Shows the act_edit_cost layout with no presenter and no view setup of its own.
 */
package com.elbenia.cleanShoes.act.home;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.base.BaseAct;
import com.elbenia.cleanShoes.net.BasePresenter;

/**
 * 修改价格
 */

public class EditCostAct extends BaseAct{


    @Override
    protected BasePresenter attachPresenter() {
        // Returns null, so this screen has no presenter.
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.act_edit_cost;
    }

    @Override
    protected void initView() {

    }
}
