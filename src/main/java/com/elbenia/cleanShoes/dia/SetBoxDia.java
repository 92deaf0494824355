/*
 * Action menu for one box cell: getInstance packs a BoxBean into the arguments, initData reads it
 * back and labels the toggle button from its grid status, and onClick either opens the
 * configuration screen or asks for confirmation before passing an action key plus the box to the
 * shared listener. Each confirmed action closes both the confirmation dialog and this one.
 */
package com.elbenia.cleanShoes.dia;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.act.home.ConfigBoxAct;
import com.elbenia.cleanShoes.info.BoxBean;
import com.elbenia.widget.BorderTextView;

/**
 * 设置箱格
 */
public class SetBoxDia extends BaseDialogFragment {
    @BindView(R.id.edit_tv)
    BorderTextView editTv;
    @BindView(R.id.open_tv)
    BorderTextView openTv;
    @BindView(R.id.forbid_tv)
    BorderTextView forbidTv;
    @BindView(R.id.clean_tv)
    BorderTextView cleanTv;
    /**
     * Read from the arguments in initData; every click branch relies on it being non-null.
     */
    private BoxBean box;

    public static SetBoxDia getInstance(BoxBean box) {
        SetBoxDia dia = new SetBoxDia();
        Bundle bundle = new Bundle();
        bundle.putSerializable("box", box);
        dia.setArguments(bundle);
        return dia;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        box = (BoxBean) getArguments().getSerializable("box");
        // Status 0 gives the enable label and any other value the disable label; the forbid branch
        // in onClick repeats the same rule for its confirmation text.
        if (box.getGridStatus() == 0) {
            forbidTv.setText("启用");
        } else {
            forbidTv.setText("禁用");
        }
    }

    @Override
    protected Object attachPresenter() {
        return null;
    }

    @OnClick({R.id.edit_tv, R.id.open_tv, R.id.forbid_tv, R.id.clean_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_tv://修改设置
                // Dismisses first and then starts ConfigBoxAct with the same box as an extra, so
                // editing does not go through the listener.
                dismiss();
                startActivity(new Intent(getContext(), ConfigBoxAct.class).putExtra("box", box));
                break;
            case R.id.open_tv://开箱
                // With no listener set, the click does nothing, because a confirmation would have
                // nothing to report to.
                if (listener != null) {
                    CommonTxtDia commonTxtDia = CommonTxtDia.getInstance("开箱", "确定要打开箱格吗？");
                    commonTxtDia.setGravity(Gravity.CENTER);
                    commonTxtDia.setListener(o -> {
                        listener.onClick("open", box);
                        commonTxtDia.dismiss();
                        dismiss();
                    });
                    // Shown on the parent fragment manager, so the confirmation sits beside this
                    // dialog rather than inside it, and the tag tells the three confirmations
                    // apart.
                    commonTxtDia.show(getParentFragmentManager(), "openBox");
                }
                break;
            case R.id.forbid_tv://禁用启用
                if (listener != null) {
                    // Example: status 0 picks the enable word for both title and prompt; status 1
                    // or any other value picks the disable word.
                    String gridStatus = box.getGridStatus() == 0 ? "启用" : "禁用";
                    CommonTxtDia instance = CommonTxtDia.getInstance(gridStatus, "确定要" + gridStatus + "箱格吗？");
                    instance.setGravity(Gravity.CENTER);
                    instance.setListener(o -> {
                        listener.onClick("forbid", box);
                        instance.dismiss();
                        dismiss();
                    });
                    instance.show(getParentFragmentManager(), "forbidBox");
                }
                break;
            case R.id.clean_tv://清箱
                if (listener != null) {
                    CommonTxtDia instance = CommonTxtDia.getInstance("清箱", "服务中的订单清箱后将会自动取消，\n您确定要清箱吗？");
                    instance.setGravity(Gravity.CENTER);
                    instance.setListener(o -> {
                        listener.onClick("clean", box);
                        instance.dismiss();
                        dismiss();
                    });
                    instance.show(getParentFragmentManager(), "cleanBox");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dia_set_box;
    }
}
