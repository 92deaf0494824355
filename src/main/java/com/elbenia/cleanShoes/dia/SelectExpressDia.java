/*
 * Shows a titled single-choice list through SelectRemarkAda, with no presenter. The title comes
 * from getInstance's arguments. Each tap marks the row and sends its string to the listener
 * without dismissing, and the close icon dismisses.
 */
package com.elbenia.cleanShoes.dia;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.adapter.SelectRemarkAda;
import com.elbenia.cleanShoes.widget.SimpleDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectExpressDia extends BaseDialogFragment {
    private TextView titleTv;
    private RecyclerView recyclerView;
    private SelectRemarkAda selectAda;
    /**
     * Handed to the adapter as its data list.
     */
    private List<String> expressList = new ArrayList<>();

    /**
     * The title travels in the arguments and is read in initData.
     */
    public static SelectExpressDia getInstance(String title) {
        SelectExpressDia dia = new SelectExpressDia();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dia.setArguments(bundle);
        return dia;
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_common_select;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleTv = (TextView) findViewById(R.id.title_tv);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        selectAda = new SelectRemarkAda(expressList);
        recyclerView.setAdapter(selectAda);
        // Every tap marks the row and calls the listener, so picking again calls it again.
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
        // Arguments are read without a null check, so the dialog has to be created through
        // getInstance.
        String title = getArguments().getString("title");
        titleTv.setText(title);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
