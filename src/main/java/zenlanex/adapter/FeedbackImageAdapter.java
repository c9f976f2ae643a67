/*
 * Shows feedback images as rows of image views loaded through Glide and reports taps to an
 * OnImageClickListener. The listener receives the tapped position and the whole image list. Each
 * row's delete icon is hidden when its holder is built.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackImageBean;
import com.raltarex.zenlanex.R;

import app.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackImageAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<FeedbackImageBean> images = new ArrayList<>();
    public OnImageClickListener listener;

    public FeedbackImageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public FeedbackImageBean getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_layout_realtime_add_image, null);
            convertView.setTag(new ImageHolder(convertView));
        }
        bindImage(position, getItem(position), (ImageHolder) convertView.getTag());
        return convertView;
    }

    /**
     * A new click listener with this position captured is set on every bind, so a recycled cell
     * reports the index of the item it now shows. The adapter's listener field is read at click
     * time, so a listener set after binding still receives taps.
     */
    public final void bindImage(final int position, FeedbackImageBean image, ImageHolder holder) {
        Glide.with(context).load(image.getImage()).into(holder.imageView);
        holder.imageView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onImageClick(position, images);
                }
            }
        });
    }

    public void setImages(List<FeedbackImageBean> images) {
        // Keeps the caller's list reference. That same list is what onImageClick later receives.
        this.images = images;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageClickListener {
        void onImageClick(int position, List<FeedbackImageBean> images);
    }

    public class ImageHolder {
        public ImageView imageView;
        public ImageView deleteIcon;

        public ImageHolder(View convertView) {
            imageView = convertView.findViewById(R.id.iv_image);
            deleteIcon = convertView.findViewById(R.id.iv_del);
            // Hidden once when the holder is built; nothing in this adapter shows it again.
            deleteIcon.setVisibility(View.GONE);
        }
    }
}
