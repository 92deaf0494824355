/*
 * Lets the user pick one goods category and returns it on confirm. initView sets up an empty
 * adapter, initData asks AllGoodsClassifyPresenter for categories, and getAllClassifySuc fills the
 * list. A row tap records the position that the confirm button then reads.
 */
package com.elbenia.cleanShoes.dia;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.SelectClassifyAda;
import com.elbenia.cleanShoes.info.GoodsClassify;
import com.elbenia.cleanShoes.mvp.presenter.AllGoodsClassifyPresenter;
import com.elbenia.cleanShoes.mvp.view.IAllClassifyView;
import com.elbenia.widget.BorderTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectClassifyDia extends BaseDialogFragment<AllGoodsClassifyPresenter> implements IAllClassifyView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sure_tv)
    BorderTextView sureTv;

    private SelectClassifyAda selectClassifyAda;
    /**
     * -1 means nothing is picked, and confirm then dismisses without calling the listener.
     */
    private int selectionPosition=-1;

    public static SelectClassifyDia getInstance() {
        return new SelectClassifyDia();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        selectClassifyAda = new SelectClassifyAda(new ArrayList<GoodsClassify>());
        selectClassifyAda.setOnItemClickListener((adapter, view, position) -> {
            // The position is kept here as well as in the adapter, because confirm reads this
            // field.
            selectionPosition=position;
            selectClassifyAda.setSelectPosition(selectionPosition);
        });
        recyclerView.setAdapter(selectClassifyAda);
    }

    @Override
    protected AllGoodsClassifyPresenter attachPresenter() {
        return new AllGoodsClassifyPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getAllClassify();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_select_classify;
    }


    @OnClick(R.id.sure_tv)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure_tv:
                // The index is looked up in the adapter's current data; dismiss runs whether or
                // not a category was picked.
                if(listener!=null&&selectionPosition!=-1){
                    listener.onClick(selectClassifyAda.getData().get(selectionPosition));
                }
                dismiss();
                break;
        }
    }

    @Override
    public void getAllClassifySuc(List<GoodsClassify> list) {
        // The adapter gets a copy; an empty result still clears the list and also shows a toast.
        selectClassifyAda.setNewData(new ArrayList<>(list));
        if(list.size()==0){
            showToast("暂无商品分类，请先添加商品分类");
        }
    }

    @Override
    public void getAllClassifyFail() {

    }
}
