package com.elbenia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

/**
 * Plain message dialog without a title (BaseAct keeps one as its re-login prompt).
 */
public class SimpleDia extends Dialog {

    public SimpleDia(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView messageTv = new TextView(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        messageTv.setPadding(padding, padding, padding, padding);
        messageTv.setText(message);
        setContentView(messageTv);
    }
}
