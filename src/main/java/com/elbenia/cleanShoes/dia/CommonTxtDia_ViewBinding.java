/*
 * ButterKnife view binding for CommonTxtDia. The constructor looks up the four views in the given
 * root, stores them in the dialog's fields and routes clicks on both buttons to the dialog's
 * onClick; unbind reverses that. It keeps the two button views itself so their click listeners can
 * still be removed after the dialog's fields are cleared.
 */
package com.elbenia.cleanShoes.dia;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

public class CommonTxtDia_ViewBinding implements Unbinder {
    private CommonTxtDia target;

    private View cancelTvView;
    private View sureTvView;

    public CommonTxtDia_ViewBinding(CommonTxtDia target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, and the description
        // names the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", BorderTextView.class);
        cancelTvView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap on a button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", BorderTextView.class);
        sureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonTxtDia target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelTv = null;
        target.sureTv = null;
        target.titleTv = null;
        target.contentTv = null;

        cancelTvView.setOnClickListener(null);
        cancelTvView = null;
        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
