/*
 * Shows a list of strings in a DialogFragment laid out as a bottom sheet. onCreateView builds the
 * list and the cancel row, onStart anchors and widens the window, and the inner adapter binds each
 * string and forwards taps to the listener from setOnItemClickListener. The items list is kept as
 * the reference passed in and read each time a row is bound.
 */
package dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.commonsdk.databinding.PublicDialogBottomListBinding;
import com.raltarex.commonsdk.databinding.PublicDialogBottomListItemBinding;

import java.util.List;

/**
 * Bottom sheet listing the given strings with a cancel row. A tap on a row hands its text to the
 * listener; the listener decides whether to dismiss. Cancel only dismisses.
 */
public class ListBottomDialog extends DialogFragment {

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    private final List<String> items;
    private OnItemClickListener onItemClickListener;

    /**
     * The framework recreates fragments through the no-argument constructor; such an instance has
     * null items and so shows no rows, only cancel.
     */
    public ListBottomDialog() {
        this.items = null;
    }

    public ListBottomDialog(List<String> items) {
        this.items = items;
    }

    /**
     * Returns this for chaining. The click handler reads the field when a row is tapped, so the
     * listener may be set before or after the dialog is shown.
     */
    public ListBottomDialog setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must happen before the dialog's content view is set, which is why it runs here and not
        // in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not attached here; the fragment attaches the returned root itself.
        PublicDialogBottomListBinding binding = PublicDialogBottomListBinding.inflate(inflater, container, false);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(new ItemAdapter());
        binding.tvCancel.setText("取消");
        binding.tvCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchored to the bottom edge at full display width, like the other bottom sheets.
        Window window = getDialog().getWindow();
        // Removes the default dialog frame so only the sheet's own layout is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // Full display width in pixels, e.g. 1080 on a 1080-pixel-wide screen.
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final PublicDialogBottomListItemBinding itemBinding;

            Holder(PublicDialogBottomListItemBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(PublicDialogBottomListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each row captures its own string, so a tap hands back exactly the text shown on it.
            String item = items.get(position);
            holder.itemBinding.tvInfo.setText(item);
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Null items give zero rows instead of a NullPointerException.
            return items == null ? 0 : items.size();
        }
    }
}
