/*
 * Single-choice list dialog for text entries. initView puts faultTypeList into a SelectRemarkAda
 * on a RecyclerView. A tap marks the row and passes its string to the listener inherited from
 * BaseDialogFragment without closing the dialog, and the close button dismisses it. The class has
 * no factory and no arguments, and initData does nothing.
 */
package com.elbenia.cleanShoes.dia;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.SelectRemarkAda;
import com.elbenia.cleanShoes.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 类描述 : 故障类型选择Dialog
 */
public class FaultTypeDia extends BaseDialogFragment {
    private SelectRemarkAda selectRemarkAda;
    /**
     * Starts empty and is the list handed to the adapter when initView builds it.
     */
    private List<String> faultTypeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.dia_fault_select;
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        selectRemarkAda = new SelectRemarkAda(faultTypeList);
        recyclerView.setAdapter(selectRemarkAda);
        selectRemarkAda.setOnItemClickListener((adapter, view, position) -> {
            // As in CommonSelectDia, the row is marked before the listener gets the item.
            selectRemarkAda.setSelectPosition(position);
            if (listener != null) {
                listener.onClick(adapter.getData().get(position));
            }
        });
        findViewById(R.id.close_iv).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
