/*
 * A centered dialog driven by a DialogBuilder.DialogOptions object kept from the constructor.
 * onCreate inflates the fixed layout and maps each option onto it. Text parts are hidden when
 * null, and sizes, colors and gravities apply only when nonzero. Spacer and driver views are
 * resized from the options. onStart sizes the window, and onClick runs the matching cancel or
 * confirm callback before dismissing.
 */
package com.elbenia.cleanShoes.dia;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbenia.cleanShoes.R;
import com.elbenia.cleanShoes.util.LogUtil;
import com.elbenia.utils.ScreenUtil;

public class CommonDialog extends Dialog implements View.OnClickListener {

    protected DialogBuilder.DialogOptions options;
    /**
     * The constructor is package-private, so instances come from code in this package. The
     * alert_dialog theme is fixed here.
     */
    CommonDialog(DialogBuilder.DialogOptions options){
        super(options.context, R.style.alert_dialog);
        this.options = options;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_common);

        // 标题
        TextView title = findViewById(R.id.dialog_title);
        // 提示信息
        TextView content = findViewById(R.id.dialog_content);
        // 左边按钮
        TextView cancel = findViewById(R.id.dialog_cancel);
        // 右边按钮
        TextView confirm = findViewById(R.id.dialog_confirm);
        LinearLayout container = findViewById(R.id.dialog_container);
        View mContentTop = findViewById(R.id.content_margin_top);
        View mContentBottom = findViewById(R.id.content_margin_bottom);

        View mTitleDriver = findViewById(R.id.title_driver);
        View mContentDriver = findViewById(R.id.content_driver);
        View mButtonDriver = findViewById(R.id.button_driver);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // A null title hides the view. A size, color or gravity of 0 keeps the layout's own value,
        // so 0 cannot be chosen on purpose; for example, a fully transparent color (value 0)
        // cannot be set.
        if (options.title == null){
            title.setVisibility(View.GONE);
        }else {
            title.setText(options.title);
            if (options.titleSize != 0){
                // setTextSize treats the value as sp.
                title.setTextSize(options.titleSize);
            }
            if (options.titleColor != 0){
                title.setTextColor(options.titleColor);
            }
            if(options.titleGravity != 0){
                title.setGravity(options.titleGravity);
            }
        }

        // Spacer heights are in pixels, because LayoutParams takes pixels. A value of 0 keeps the
        // height from the layout.
        if (options.contentMarginTop != 0){
            LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.height = options.contentMarginTop;
            mContentTop.setLayoutParams(linearParams);
        }

        if (options.contentMarginBottom != 0){
            LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.height = options.contentMarginBottom;
            mContentBottom.setLayoutParams(linearParams);
        }

        if (options.content == null){
            content.setVisibility(View.GONE);
        }else {
            content.setText(options.content);
            if (options.contentSize != 0){
                content.setTextSize(options.contentSize);
            }
            if (options.contentColor != 0){
                content.setTextColor(options.contentColor);
            }
            if(options.contentGravity != 0){
                content.setGravity(options.contentGravity);
            }
        }
        // A custom view takes priority over the text. The content text is hidden even if it was
        // set, the view is appended to the container, and contentGravity is applied to the
        // container as well.
        if (options.view != null){
            content.setVisibility(View.GONE);
            container.addView(options.view);
            if(options.contentGravity != 0){
                container.setGravity(options.contentGravity);
            }
        }
        // Each button is shown only when its text is non-null. If both are null, no button exists
        // and onClick can never run.
        if(options.left == null){
            cancel.setVisibility(View.GONE);
        }else {
            cancel.setText(options.left);
            if (options.leftSize != 0){
                cancel.setTextSize(options.leftSize);
            }
            if (options.leftColor != 0){
                cancel.setTextColor(options.leftColor);
            }
            if(options.leftGravity != 0){
                cancel.setGravity(options.leftGravity);
            }
        }
        if(options.right == null){
            confirm.setVisibility(View.GONE);
        }else {
            confirm.setText(options.right);
            if (options.rightSize != 0){
                confirm.setTextSize(options.rightSize);
            }
            if (options.rightColor != 0){
                confirm.setTextColor(options.rightColor);
            }
            if(options.rightGravity != 0){
                confirm.setGravity(options.rightGravity);
            }
        }
        if (options.contentDriver) {
            mContentDriver.setVisibility(View.VISIBLE);
            if (options.driverColor != 0){
                mContentDriver.setBackgroundColor(options.driverColor);
            }
            if (options.driverHeight != 0){
                ViewGroup.LayoutParams linearParams =new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearParams.height = options.driverHeight;
                mContentDriver.setLayoutParams(linearParams);
            }
        }
        if (options.buttonDriver) {
            mButtonDriver.setVisibility(View.VISIBLE);
            if (options.driverColor != 0){
                mButtonDriver.setBackgroundColor(options.driverColor);
            }
            if (options.driverHeight != 0){
                ViewGroup.LayoutParams linearParams =new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                linearParams.width = options.driverHeight;
                mButtonDriver.setLayoutParams(linearParams);
            }
        }
        if (options.titleDriver) {
            mTitleDriver.setVisibility(View.VISIBLE);
            if (options.driverColor != 0){
                mTitleDriver.setBackgroundColor(options.driverColor);
            }
            if (options.driverHeight != 0){
                ViewGroup.LayoutParams linearParams =new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                linearParams.height = options.driverHeight;
                mTitleDriver.setLayoutParams(linearParams);
            }
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        // Applied on every start. Width defaults to 300 dp converted to pixels, about 900 px at
        // density 3. Height keeps the window's value unless dialogHeight is nonzero.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        if (options.dialogWidth != 0){
            params.width = options.dialogWidth;
        }else {
            params.width = ScreenUtil.dip2px(getContext(),300); //宽度
        }
        if (options.dialogHeight != 0){
            params.height = options.dialogHeight;
        }
        LogUtil.e("params.height："+params.height);
        LogUtil.e("params.height："+params.height);
        dialogWindow.setAttributes(params);
    }
    @Override
    public void onClick(View v) {

        // Both buttons dismiss after their callback, whether or not a callback is set. The
        // callback runs first, while the dialog is still showing.
        switch (v.getId()){
            case R.id.dialog_cancel: // 取消
                if (options.cancelListener != null){
                    options.cancelListener.onCancel(v);
                }
                this.dismiss();
                break;
            case R.id.dialog_confirm: // 确定
                if (options.confirmListener != null){
                    options.confirmListener.onConfirm(v);
                }
                this.dismiss();
                break;
            default:
                break;
        }
    }
}
