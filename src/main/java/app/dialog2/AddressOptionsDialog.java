/*
 * Three-button bottom sheet for a saved place. The caller sets the listener, then opens the sheet
 * through resetAddressView. Each button first closes the sheet, then calls its matching listener
 * method.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltarex.zenlanex.databinding.RtbDialogCommonPlaceBottomBinding;

/**
 * Bottom dialog for a saved place: delete it, set it again, or cancel. Each choice closes the
 * dialog and reports to the listener.
 */
public class AddressOptionsDialog extends DialogFragment {

    /**
     * Must be set before any button is tapped, because every handler calls it directly.
     */
    public AddressOptionsListener listener;

    public void setOnClickListener(AddressOptionsListener listener) {
        this.listener = listener;
    }

    /**
     * Only shows the dialog under the caller's tag; it takes no data of its own.
     */
    public void resetAddressView(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RtbDialogCommonPlaceBottomBinding binding = RtbDialogCommonPlaceBottomBinding.inflate(inflater, container, false);
        binding.tvDelAddress.setOnClickListener(v -> {
            // Closes even after the host has saved its state, then reports. Every button follows
            // this same order.
            dismissAllowingStateLoss();
            listener.onDelete();
        });
        binding.tvResetAddress.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            listener.onReset();
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            listener.onCancel();
        });
        return binding.getRoot();
    }

    public interface AddressOptionsListener {
        void onDelete();

        void onReset();

        void onCancel();
    }
}
