package com.raltarex.commonsdk.base.dialog.password;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six-digit payment password box: draws one cell per digit and a dot for each digit entered.
 * Input comes from the in-layout keypad of PayPasswordView (addPassword / deletePassword), not from
 * the system keyboard. The listener is told once all six digits are in.
 */
public class PasswordEditText extends AppCompatEditText {
    /** Number of digits in a payment password. */
    public static final int PASSWORD_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordFullListener passwordFullListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        // The keypad below the box is the only input; the system keyboard must not open.
        setFocusable(false);
        setBackground(null);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#B7B7B7"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#363636"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cells replace the text; the digits themselves are never drawn.
        float half = borderPaint.getStrokeWidth() / 2f;
        float cellWidth = (getWidth() - 2 * half) / PASSWORD_LENGTH;
        float height = getHeight();
        canvas.drawRect(half, half, getWidth() - half, height - half, borderPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = half + i * cellWidth;
            canvas.drawLine(x, half, x, height - half, borderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        float radius = Math.min(cellWidth, height) / 8f;
        for (int i = 0; i < length && i < PASSWORD_LENGTH; i++) {
            canvas.drawCircle(half + (i + 0.5f) * cellWidth, height / 2f, radius, dotPaint);
        }
    }

    /** Appends one keypad entry; ignored once the password is complete. */
    public void addPassword(String number) {
        String current = getText() == null ? "" : getText().toString();
        if (current.length() >= PASSWORD_LENGTH) {
            return;
        }
        current = current + number;
        if (current.length() > PASSWORD_LENGTH) {
            current = current.substring(0, PASSWORD_LENGTH);
        }
        setText(current);
        if (current.length() == PASSWORD_LENGTH && passwordFullListener != null) {
            passwordFullListener.onPasswordFull(current);
        }
    }

    /** Removes the last digit entered, if any. */
    public void deletePassword() {
        String current = getText() == null ? "" : getText().toString();
        if (current.length() > 0) {
            setText(current.substring(0, current.length() - 1));
        }
    }

    public void setPasswordFullListener(PasswordFullListener passwordFullListener) {
        this.passwordFullListener = passwordFullListener;
    }

    public interface PasswordFullListener {
        void onPasswordFull(String password);
    }
}
