/*
 * Thin layer over ImageAdapter: setData hands the list to setItems. setOnClickListener turns the
 * page's two-method listener into ImageAdapter's listener.
 */
package app.main.adapter;

import android.content.Context;

import java.util.List;

import adapter.ImageAdapter;
import model.ImageItem;

/**
 * The feedback page's picture grid: the same grid as ImageAdapter, with the feedback page's
 * listener names.
 */
public class ImageGridView extends ImageAdapter {

    public ImageGridView(Context context) {
        super(context);
    }

    public void setData(List<ImageItem> images) {
        setItems(images);
    }

    /**
     * Tap and delete events go one-to-one to onItemClick and onDeleteClick. The wrapper calls
     * imageListener directly, so it must not be null.
     */
    public void setOnClickListener(final OnImageClickListener imageListener) {
        setOnClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                imageListener.onItemClick(position);
            }

            @Override
            public void onItemDelete(int position) {
                imageListener.onDeleteClick(position);
            }
        });
    }

    public interface OnImageClickListener {
        void onItemClick(int position);

        void onDeleteClick(int position);
    }
}
