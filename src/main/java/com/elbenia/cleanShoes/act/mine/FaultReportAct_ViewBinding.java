/*
 * Butter Knife binding for FaultReportAct: the constructor looks up each view by id under the
 * source view, assigns it to the activity's fields, and routes clicks on the cabinet, submit and
 * box views to the activity's onClick through debouncing listeners. unbind reverses this once: it
 * clears the fields and listeners and refuses a second call.
 */
package com.elbenia.cleanShoes.act.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderView;
import com.elbenia.widget.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FaultReportAct_ViewBinding implements Unbinder {
    private FaultReportAct target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View viewCabinetBt;
    private View viewSubmitTv;
    private View viewBoxBv;

    public FaultReportAct_ViewBinding(FaultReportAct target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FaultReportAct_ViewBinding(final FaultReportAct target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted field description in its message when the id is missing from the
        // layout.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.cabinetNameTv = Utils.findRequiredViewAsType(source, R.id.cabinet_name_tv, "field 'cabinetNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cabinet_bt, "field 'cabinetBt' and method 'onClick'");
        target.cabinetBt = Utils.castView(view, R.id.cabinet_bt, "field 'cabinetBt'", BorderView.class);
        viewCabinetBt = view;
        // The debouncing listener ignores a click that follows another one too quickly, so one tap
        // cannot trigger onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.boxNumTv = Utils.findRequiredViewAsType(source, R.id.box_num_tv, "field 'boxNumTv'", TextView.class);
        target.reportEt = Utils.findRequiredViewAsType(source, R.id.report_et, "field 'reportEt'", EditText.class);
        target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
        target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
        viewSubmitTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.box_bv, "field 'boxBv' and method 'onClick'");
        target.boxBv = Utils.castView(view, R.id.box_bv, "field 'boxBv'", BorderView.class);
        viewBoxBv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FaultReportAct target = this.target;
        // A second unbind throws instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, which also marks the bindings as cleared for that
        // check.
        this.target = null;

        target.titleBar = null;
        target.cabinetNameTv = null;
        target.cabinetBt = null;
        target.boxNumTv = null;
        target.reportEt = null;
        target.numTv = null;
        target.container = null;
        target.submitTv = null;
        target.flowLayout = null;
        target.boxBv = null;

        // Listeners are removed before the view references go, so the views no longer point back
        // to the activity.
        viewCabinetBt.setOnClickListener(null);
        viewCabinetBt = null;
        viewSubmitTv.setOnClickListener(null);
        viewSubmitTv = null;
        viewBoxBv.setOnClickListener(null);
        viewBoxBv = null;
    }
}
