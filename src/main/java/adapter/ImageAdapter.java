/*
 * Feeds a plain grid view. Each cell is either a picked picture, loaded from its path with a
 * delete icon, or the add icon with no delete icon, depending on the item's isImage flag. Cells
 * are recycled through convertView, and the binding is kept in the view's tag so a reused cell is
 * not inflated again. Image taps and delete taps go to one listener with the cell's position. The
 * host changes the list and then calls setItems or notifyDataSetChanged.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainLayoutItemSuggestionGvBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.SafeClickListener;
import model.ImageItem;

/**
 * Picture grid of a form: picked pictures with a delete icon, and the empty slot shown as the add
 * button. Positions reported to the listener index the whole list, empty slot included.
 */
public class ImageAdapter extends BaseAdapter {

    public Context context;
    /**
     * Starts empty so getCount works before setItems. setItems also turns null into an empty list.
     */
    public List<ImageItem> items = new ArrayList<>();
    public OnItemClickListener listener;

    public ImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference; later changes show after notifyDataSetChanged.
     */
    public void setItems(List<ImageItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ImageItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MainLayoutItemSuggestionGvBinding binding;
        // Only a fresh cell inflates. A recycled one reuses the binding stored in its tag, which
        // requires every convertView to come from this method.
        if (convertView == null) {
            binding = MainLayoutItemSuggestionGvBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MainLayoutItemSuggestionGvBinding) convertView.getTag();
        }
        final int index = position;
        ImageItem item = getItem(position);
        if (item.isImage()) {
            Glide.with(context).load(item.getPath()).into(binding.ivImage);
            binding.ivDel.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(R.mipmap.rtb_ic_realtime_add).into(binding.ivImage);
            // GONE hides the delete icon on the add slot, so that slot can never report a delete.
            binding.ivDel.setVisibility(View.GONE);
        }
        // Both listeners are set again on each getView, because a recycled cell would otherwise
        // report the position it was last bound to.
        binding.ivImage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onItemClick(index);
                }
            }
        });
        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDelete(index);
                }
            }
        });
        return convertView;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemDelete(int position);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
