/*
 * Lists remark strings in a dialog and reports the tapped one to listener without closing.
 * initView builds the adapter over remarkList, which this class creates empty. Tapping a row marks
 * it selected and passes its text on, and only the close icon dismisses the dialog. No presenter
 * is attached.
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

public class RemarkDia extends BaseDialogFragment {

    private List<String> remarkList = new ArrayList<>();
    private SelectRemarkAda selectRemarkAda;

    @Override
    protected void initView(Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        selectRemarkAda = new SelectRemarkAda(remarkList);
        recyclerView.setAdapter(selectRemarkAda);

        selectRemarkAda.setOnItemClickListener((adapter, view, position) -> {
            selectRemarkAda.setSelectPosition(position);

            if (listener != null) {
                // The text is read from the adapter's data at the tapped position, so it follows
                // whatever list the adapter holds at click time.
                listener.onClick(adapter.getData().get(position));
            }
        });

        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.dia_remark_select;
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
