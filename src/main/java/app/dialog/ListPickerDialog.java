/*
 * A list of choices docked at the bottom of the screen. The fluent setters, each returning this,
 * fill the title, rows and listener before show. onCreateView inflates the title and an inline
 * RecyclerView adapter that reads the dialog's items field. onStart then places the window at the
 * bottom at full screen width.
 */
package app.dialog;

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

import com.raltarex.commonsdk.databinding.PublicDialogListInfoBinding;
import com.raltarex.commonsdk.databinding.PublicLayoutItemDialogListInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of choices at the bottom of the screen. A tap on a row hands its index to the
 * listener and closes the dialog.
 */
public class ListPickerDialog extends DialogFragment {

    public interface OnListItemSelectListener {
        void onItemSelected(int index);
    }

    private String title;
    /**
     * Starts empty, so a dialog shown without setItems has no rows. setItems(null) also gives zero
     * rows, through getItemCount's null check.
     */
    private List<String> items = new ArrayList<>();
    private OnListItemSelectListener listener;

    public ListPickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ListPickerDialog setItems(List<String> items) {
        this.items = items;
        return this;
    }

    public ListPickerDialog setOnItemSelectListener(OnListItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        PublicDialogListInfoBinding binding = PublicDialogListInfoBinding.inflate(inflater, container, false);
        binding.tvTitle.setText(title);
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        // Anonymous adapter over the dialog's own fields, so it uses whatever items and listener
        // hold when rows are bound or tapped.
        binding.rvData.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                PublicLayoutItemDialogListInfoBinding item = PublicLayoutItemDialogListInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The row's binding is rebuilt from its view on each bind, because the plain
                // ViewHolder keeps no binding.
                PublicLayoutItemDialogListInfoBinding.bind(holder.itemView).tvInfo.setText(items.get(position));
                holder.itemView.setOnClickListener(v -> {
                    // The dialog closes before the listener runs. The index comes from
                    // getAdapterPosition at tap time, not from the position captured at bind time.
                    dismiss();
                    if (listener != null) listener.onItemSelected(holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return items == null ? 0 : items.size();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here because the dialog's window is ready by onStart. The
        // width is the display's pixel width, so a 1080-pixel-wide screen gives a 1080-pixel-wide
        // dialog.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }
}
