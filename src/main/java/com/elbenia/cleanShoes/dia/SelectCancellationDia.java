/*
 * Shows a fixed list of four reason strings, with no presenter. A tap marks the row and passes its
 * string straight to the listener, and the close icon dismisses; the tap itself does not dismiss.
 */
package com.elbenia.cleanShoes.dia;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.SelectCancellationReasonAda;
import com.elbenia.cleanShoes.widget.SimpleDividerItemDecoration;

import java.util.Arrays;

public class SelectCancellationDia extends BaseDialogFragment {
    /**
     * Passed through Arrays.asList, which gives a fixed-size list backed by this array, as the
     * adapter's data.
     */
    private String[] reasons = {"我要离职了", "我不是快递员", "我暂时不想用了", "其他原因"};

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_select_cancellation_reason;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        SelectCancellationReasonAda selectAda = new SelectCancellationReasonAda(Arrays.asList(reasons));
        recyclerView.setAdapter(selectAda);
        // Every tap marks the row and calls the listener, so tapping a second row calls the
        // listener again.
        selectAda.setOnItemClickListener((adapter, view, position) -> {
            selectAda.setSelectPosition(position);
            if (listener != null) {
                listener.onClick(adapter.getData().get(position));
            }
        });
        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
