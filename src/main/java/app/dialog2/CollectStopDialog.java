/*
 * Bottom sheet that files a line at a stop under a category. showDialog stores the current
 * category and shows the sheet. onCreateView ticks the matching icon and routes the five buttons
 * to the listener. The sheet stays open on a tap until the caller calls dismissDialog.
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

import com.raltarex.zenlanex.databinding.RtbDialogCollectStopBottomBinding;

/**
 * Bottom dialog to file a line at a stop as home ("home"), company ("company") or other ("yes");
 * the current choice is ticked, and each button reports to the listener.
 */
public class CollectStopDialog extends DialogFragment {

    public RtbDialogCollectStopBottomBinding binding;
    public CollectStopListener listener;
    public String collectType;

    public void setOnClickListener(CollectStopListener listener) {
        this.listener = listener;
    }

    /**
     * collectType must be stored before show, because onCreateView reads it when it builds the
     * ticks. The tag is always "CollectStopDialog".
     */
    public void showDialog(FragmentManager manager, String collectType) {
        this.collectType = collectType;
        show(manager, "CollectStopDialog");
    }

    /**
     * Closes even after the host has saved its state. This is the only close path the buttons'
     * handlers leave to the caller.
     */
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = RtbDialogCollectStopBottomBinding.inflate(inflater, container, false);
        // Each tick shows only on an exact match. Null or any other value hides all three;
        // INVISIBLE keeps the space, so the rows do not shift.
        binding.ivHome.setVisibility("home".equals(collectType) ? View.VISIBLE : View.INVISIBLE);
        binding.ivCompany.setVisibility("company".equals(collectType) ? View.VISIBLE : View.INVISIBLE);
        binding.ivOther.setVisibility("yes".equals(collectType) ? View.VISIBLE : View.INVISIBLE);
        // No handler closes the sheet or checks for a missing listener, so setOnClickListener must
        // come before the first tap.
        binding.btnHome.setOnClickListener(v -> listener.onHome());
        binding.btnCompany.setOnClickListener(v -> listener.onCompany());
        binding.btnOther.setOnClickListener(v -> listener.onOther());
        binding.btnDel.setOnClickListener(v -> listener.onDelete());
        binding.btnCancel.setOnClickListener(v -> listener.onCancel());
        return binding.getRoot();
    }

    public interface CollectStopListener {
        void onHome();

        void onCompany();

        void onOther();

        void onCancel();

        void onDelete();
    }
}
