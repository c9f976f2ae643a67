/*
 * Full-screen black pager of feedback pictures. setData stores the start index and the list before
 * show. onCreateView installs ImagePagerAdapter and turns to the start page. onStart makes the
 * window black and full screen. Each page is one ImageView that Glide fills, and a tap on it
 * closes the dialog.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackImageBean;
import com.raltarex.zenlanex.databinding.RtbDialogFeedbackImagePreviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of feedback pictures (local paths or URLs), swiped in a ViewPager that opens
 * at the tapped picture. A tap on a picture closes the preview.
 */
public class FeedbackImagePreviewDialog extends DialogFragment {

    public RtbDialogFeedbackImagePreviewBinding binding;
    /**
     * Default start page is the first one, used when setData is never called.
     */
    public int position = 0;
    public List<FeedbackImageBean> images = new ArrayList<>();

    /**
     * Must be called before show.
     */
    public void setData(int position, List<FeedbackImageBean> images) {
        this.position = position;
        // A null list becomes empty, so the adapter reports zero pages instead of failing in
        // getCount.
        this.images = images == null ? new ArrayList<>() : images;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getDialog can be null when the fragment is not shown as a dialog, hence the check before
        // the window feature is set.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        binding = RtbDialogFeedbackImagePreviewBinding.inflate(inflater, container, false);
        binding.viewPager.setAdapter(new ImagePagerAdapter());
        // An out-of-range index leaves the pager on page 0. For example, position 5 with three
        // pictures stays on the first picture.
        if (position >= 0 && position < images.size()) {
            binding.viewPager.setCurrentItem(position);
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Black background with MATCH_PARENT in both directions; this must run in onStart, once
        // the window exists.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.black);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Inner class, so it reads the dialog's current images list and can call dismiss.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key object returned by instantiateItem is the ImageView itself, so a plain
            // identity check pairs a page with its view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int index) {
            // A new ImageView for each page. FIT_CENTER keeps the whole picture visible, and Glide
            // loads whatever getImage holds, a path or a URL.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(container.getContext()).load(images.get(index).getImage()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
            // Removes the same view that instantiateItem added, so pages the pager discards leave
            // the container.
            container.removeView((View) object);
        }
    }
}
