/*
 * Drives a set of feedback image slots, each either holding a picture (isbHave true) or acting as
 * an empty slot that shows a gray camera icon. bindView loads the picture or the placeholder with
 * Glide, shows the delete icon only for filled slots, and reports taps to the ImageActionListener
 * as add, delete or preview requests carrying the tapped position. setImages keeps the caller's
 * list by reference and does not refresh, so nothing is redrawn until notifyDataSetChanged is
 * called. Any change the caller makes to that list is seen on the next bind.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.util.SafeClickListener;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackImageBean;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackImageAdapter2 extends BaseAdapter {

    public Context context;

    public LayoutInflater inflater;

    /**
     * Replaced as a whole by setImages and shared with the caller, unlike the copying setters of
     * the other adapters.
     */
    private List<FeedbackImageBean> images = new ArrayList<>();

    private ImageActionListener listener;

    public FeedbackImageAdapter2(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void bindView(final int position, FeedbackImageBean image, ImageHolder holder) {
        // Filled slot. The tap handler is created again on every bind, so a reused row always acts
        // on its current content.
        if (image.isbHave()) {
            Glide.with(holder.image.getContext()).load(image.getImage())
                    .into(holder.image);
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.image.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) { //预览图片
                    if (listener != null) {

                        //只保留已有图片的条目
                        List<FeedbackImageBean> list = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            if (images.get(i).isbHave()) {
                                list.add(images.get(i));
                            }
                        }

                        listener.onPreviewImages(position, list);
                    }
                }
            });
        } else {
            // The placeholder also goes through Glide, so it replaces any picture a reused row
            // still shows.
            Glide.with(holder.image.getContext()).load(R.mipmap.rtb_ic_camera_gray)
                    .into(holder.image);
            holder.deleteIcon.setVisibility(View.GONE); //隐藏删除图标
            holder.image.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {  //添加图片
                    if (null != listener) {
                        listener.onAddImage(position);
                    }
                }
            });
        }

        //删除图标
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteImage(position);
                }
            }
        });

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflated without a parent, so no layout params are generated from the list.
            convertView = inflater.inflate(R.layout.rtb_layout_realtime_add_image, null);
            convertView.setTag(new ImageHolder(convertView));
        }
        bindView(position, getItem(position), (ImageHolder) convertView.getTag());

        return convertView;
    }

    public void setImages(List<FeedbackImageBean> images) {
        this.images = images;
    }

    /**
     * 图片操作监听
     */
    public interface ImageActionListener {

        void onAddImage(int position); //添加图片

        void onDeleteImage(int position); //删除图片

        void onPreviewImages(int position, List<FeedbackImageBean> images); //预览图片

    }

    @Override
    public FeedbackImageBean getItem(int position) {
        return images.get(position);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnClickListener(ImageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the slot's picture view and delete icon once per inflated row. It is stored as the
     * view's tag.
     */
    public class ImageHolder {

        public ImageView image;                //图片

        public ImageView deleteIcon;           //删除图片

        public ImageHolder(View view) {
            this.image = view.findViewById(R.id.iv_image);
            this.deleteIcon = view.findViewById(R.id.iv_del);
        }

    }

}
