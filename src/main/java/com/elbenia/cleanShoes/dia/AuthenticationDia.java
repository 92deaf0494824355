/*
 * Shows a plain Dialog with the alert_dialog style while authentication is pending. onCreate
 * inflates the layout and looks up its views. The close icon dismisses the dialog directly, and
 * the main button forwards its click to the listener set through setListener without dismissing.
 */
package com.elbenia.cleanShoes.dia;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbenia.cleanShoes.R;
import com.elbenia.widget.BorderTextView;

/**
 * 认证等待dia
 */
public class AuthenticationDia extends Dialog implements View.OnClickListener {
    private ImageView icon;
    private ImageView closeIv;
    private TextView title;
    private BorderTextView btn;
    private CommonClickListener listener;

    /**
     * Returns this so the call can be chained after the constructor. The listener is read only
     * when the button is clicked, so it may be set before or after show.
     */
    public AuthenticationDia setListener(CommonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public AuthenticationDia(Context context) {
        super(context, R.style.alert_dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_authentication);
        icon = findViewById(R.id.icon);
        title = findViewById(R.id.title);
        btn = findViewById(R.id.btn);
        closeIv = findViewById(R.id.close_iv);
        btn.setOnClickListener(this);
        // Closing this way never calls the listener.
        closeIv.setOnClickListener(v -> dismiss());

    }


    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
