/*
 * Collects a receiver's phone number to hand over a coupon. onCreateView wires Cancel to close the
 * dialog and Confirm to check the two entries. A failed check shows a message in tvVerify and
 * keeps the dialog open. A passed check hands the coupon, kept since construction, to the listener
 * from setOnClickGivingListener, then closes the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.raltarex.commonsdk.databinding.PublicDialogGivingBinding;
import com.raltarex.commonsdk.entity.ticket.TicketInfoBean;

import app.util.SafeClickListener;

/**
 * Gives a coupon to another user: the receiver's phone number, typed twice. The confirm listener
 * gets the coupon and the number once both entries are an 11-digit number and the same.
 */
public class GivingDialog extends DialogFragment {
    /**
     * Both finals come only from the two-argument constructor; the no-argument one stores null in
     * each.
     */
    private final Activity activity;
    private final TicketInfoBean ticketInfoBean;
    private OnGivingConfirmListener listener;
    /**
     * Kept as a field so the confirm handler reads the entries as they are at the moment of the
     * tap.
     */
    private PublicDialogGivingBinding binding;

    public GivingDialog() {
        this(null, null);
    }

    public GivingDialog(Activity activity, TicketInfoBean ticketInfoBean) {
        this.activity = activity;
        this.ticketInfoBean = ticketInfoBean;
    }

    public interface OnGivingConfirmListener {
        void onGivingConfirm(TicketInfoBean ticketInfoBean, String mobile);
    }

    public void setOnClickGivingListener(OnGivingConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = PublicDialogGivingBinding.inflate(inflater, container, false);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSure.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Both entries are trimmed, so spaces typed around the number do not fail either
                // check.
                String mobile = binding.etPhone.getText().toString().trim();
                String again = binding.etVerify.getText().toString().trim();
                // The format is checked before the two entries are compared, so a bad first entry
                // shows the format message even when the second entry differs. String.matches must
                // match the whole text: a 1 plus ten more digits (11 in all) passes, while ten
                // digits or any letter fails.
                if (!mobile.matches("1\\d{10}")) {
                    binding.tvVerify.setText("请输入正确的手机号");
                } else if (!mobile.equals(again)) {
                    binding.tvVerify.setText("两次输入的手机号不一致");
                } else {
                    // With no listener set, a valid entry still closes the dialog and nothing is
                    // reported.
                    if (listener != null) {
                        listener.onGivingConfirm(ticketInfoBean, mobile);
                    }
                    dismiss();
                }
            }
        });
        return binding.getRoot();
    }
}
