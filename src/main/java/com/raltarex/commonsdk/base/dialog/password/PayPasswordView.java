/*
 * Combines a password field with an on-screen keypad. The constructor inflates the layout, finds
 * both views, registers itself as the field's full listener and wires every leaf view under the
 * keypad to its own onClick. A tapped text view appends its trimmed text to the field, and an
 * image view deletes. When the field reports a full password, the password is handed to the
 * callback set with setCallBack, if there is one.
 */
package com.raltarex.commonsdk.base.dialog.password;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltarex.commonsdk.R;

public class PayPasswordView extends LinearLayout implements View.OnClickListener, PasswordEditText.PasswordFullListener {
    /**
     * 密码输入框
     */
    public PasswordEditText passwordEdit;
    /**
     * 自定义键盘
     */
    public LinearLayout keyboardLayout;
    public OnPasswordListener listener;

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.public_pay_password_layout, this);
        keyboardLayout = findViewById(R.id.keyboard);
        passwordEdit = findViewById(R.id.passwordEdt);
        passwordEdit.setPasswordFullListener(this);
        setItemClickListener(keyboardLayout);
    }

    /**
     * 设置点击事件
     */
    private void setItemClickListener(View view) {
        // Recursion through nested groups means only leaf views get the click listener, and a
        // group itself never does.
        if (view instanceof ViewGroup) {
            ViewGroup layout = (ViewGroup) view;
            int count = layout.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = layout.getChildAt(i);
                setItemClickListener(v);
            }
        } else {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // ImageView is not a TextView subclass, so the two checks never both fire for one view.
        if (v instanceof TextView) {
            String num = ((TextView) v).getText().toString().trim();
            passwordEdit.addPassword(num);
        }
        if (v instanceof ImageView) {
            passwordEdit.deletePassword();
        }
    }

    @Override
    public void onPasswordFull(String password) {
        // With no callback set, a completed password is dropped.
        if (listener != null) {
            listener.onPasswordComplete(password);
        }
    }

    public interface OnPasswordListener {
        void onPasswordComplete(String content);
    }

    public void setCallBack(OnPasswordListener listener) {
        this.listener = listener;
    }


}
