/*
 * Bottom-anchored wheel picker for a list of CommonType. newInstance puts the list and a
 * preselected label in the arguments, and initData turns the labels into LoopView items and
 * scrolls to the preselected one. Each scroll stores the chosen label in type and its id in
 * typeId. Confirm sends that pair to the listener and closes the dialog; cancel just closes it.
 */
package com.elbenia.cleanShoes.dia;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.info.CommonType;
import com.elbenia.utils.StringUtil;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

public class CommonWheelDia extends BaseDialogFragment {
    /**
     * This class keeps its own listener, set through the setListener override below, and the
     * confirm handler reads this field.
     */
    private CommonClickListener listener;
    private LoopView loopView;

    private ArrayList<CommonType> commonTypes;
    private String type = "";
    private int typeId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.alert_dialog);
    }

    public static CommonWheelDia newInstance(ArrayList<CommonType> commonTypes, String selectType) {
        CommonWheelDia dia = new CommonWheelDia();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commonTypes", commonTypes);
        bundle.putString("selectType", selectType);
        dia.setArguments(bundle);
        return dia;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_common_wheel;
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setCancelable(true);
        loopView = (LoopView) findViewById(R.id.loop_view);
        findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.confirm).setOnClickListener(v -> {
            // No selection, so fall back to the first item, if there is one.
            if (StringUtil.isEmpty(type) && commonTypes.size() > 0) {
                type = (commonTypes.get(0).getLabel());
                typeId = commonTypes.get(0).getId();
            }
            // An empty label, which also results from an empty list, means no callback, but the
            // dialog is still dismissed.
            if (listener != null && StringUtil.isNotEmpty(type)) {
                listener.onClick(type, typeId);
            }
            dismiss();

        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        commonTypes = (ArrayList<CommonType>) bundle.getSerializable("commonTypes");
        type = bundle.getString("selectType");
        // With an empty list the wheel gets no items, and type keeps the preselected label from
        // the arguments.
        if (commonTypes.size() > 0) {
            setData(commonTypes, type);
        }
    }

    /**
     * Collects every label in order and remembers the index of the one equal to selectType; if
     * several match, the last one wins, and with no match the wheel starts at position 0. For
     * labels A, B, C and selectType B, temp becomes 1, the wheel opens on B and typeId takes B's
     * id.
     */
    private void setData(ArrayList<CommonType> commonTypes, String selectType) {
        List<String> list = new ArrayList<>();
        int temp = 0;
        for (int i = 0; i < commonTypes.size(); i++) {
            String label = commonTypes.get(i).getLabel();
            list.add(label);
            if (label.equals(selectType)) {
                temp = i;
                typeId = commonTypes.get(i).getId();
            }
        }
        loopView.setItems(list);
        loopView.setCurrentPosition(temp);
        loopView.setNotLoop();
        // The wheel index matches the list index because list was built in the same order as
        // commonTypes.
        loopView.setListener(index -> {
            type = list.get(index);
            typeId = commonTypes.get(index).getId();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Done in onStart, once the dialog window exists: the window is pinned to the bottom at full
     * width with a transparent background.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void setListener(CommonClickListener listener) {
        this.listener = listener;
    }
}
