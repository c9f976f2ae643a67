/*
 * Renders the home screen as a RecyclerView of mixed rows, using each HomeItemBean's getType value
 * directly as the view type. onCreateViewHolder maps type 0 to a notice row, 2 to an
 * auto-scrolling banner, 4 to a single image card, and 5 and 7 to a plain image row.
 * onBindViewHolder picks the binding by holder class and wires taps to the optional
 * HomeClickListener. Type 5 images and the type 4 card pass the item's jump URL, type 7 images
 * fire onActionClick, banner taps pass the clicked BannerBean, and notice taps fire onNoticeClick.
 */
package app.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.app.BannerBean;
import com.raltarex.mobilebus.main.databinding.MainLayoutItemHomeAdvBinding;
import com.raltarex.mobilebus.main.databinding.MainLayoutItemHomeHuafeiBinding;
import com.raltarex.mobilebus.main.databinding.MainLayoutItemHomeImageBinding;
import com.raltarex.mobilebus.main.databinding.MainLayoutItemHomeNoticeBinding;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import app.banner.AdBannerAdapter;
import app.util.SafeClickListener;
import model.HomeItemBean;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public List<HomeItemBean> items;
    public Context context;

    public HomeAdapter(List<HomeItemBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * A null argument is treated as an empty list. this.items is cleared and refilled in place, so
     * a list passed to the constructor is changed by this call too.
     */
    public void setItems(List<HomeItemBean> items){
        if (items == null){
            items = new ArrayList<>();
        }
        if (this.items == null){
            this.items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only types 0, 2, 4, 5 and 7 get a holder; any other type reaches the return with
        // viewHolder still null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType){
            case 0:
                viewHolder = new NoticeViewHolder(MainLayoutItemHomeNoticeBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 2:
                viewHolder = new AdvViewHolder(MainLayoutItemHomeAdvBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 4:
                viewHolder = new HuafeiViewHolder(MainLayoutItemHomeHuafeiBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 5:
            // Types 5 and 7 share one layout and differ only in the click action that
            // onBindViewHolder attaches.
            case 7:
                viewHolder = new ImageViewHolder(MainLayoutItemHomeImageBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each click handler captures this item rather than the position, so a tap reports the
        // item that was bound.
        final HomeItemBean item = items.get(position);

        if (holder instanceof ImageViewHolder){
            MainLayoutItemHomeImageBinding binding = ((ImageViewHolder) holder).binding;

            Glide.with(binding.itemImage.getContext())
                    .load(item.getImage())
                    .into(binding.itemImage);

            // An ImageViewHolder exists only for types 5 and 7, so exactly one of these two
            // branches runs. Its listener replaces the one left by the row's previous item.
            if (5 == item.getType()){
                binding.itemImage.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // The listener is looked up when the tap happens, so one set after binding
                        // still receives clicks.
                        if (getListener(HomeAdapter.this) != null) {
                            getListener(HomeAdapter.this).onUrlClick(item.getJumpUrl());
                        }
                    }
                });
            }
            if (7 == item.getType()){
                binding.itemImage.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        if (getListener(HomeAdapter.this) != null) {
                            getListener(HomeAdapter.this).onActionClick();
                        }
                    }
                });
            }
        }else if (holder instanceof HuafeiViewHolder){
            MainLayoutItemHomeHuafeiBinding binding = ((HuafeiViewHolder) holder).binding;

            Glide.with(context)
                    .load(item.getImage())
                    .into(binding.ivHuafei);

            binding.itemHuafei.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (getListener(HomeAdapter.this)!=null){
                        getListener(HomeAdapter.this).onUrlClick(item.getJumpUrl());
                    }
                }
            });
        }else if (holder instanceof AdvViewHolder){

            // A new banner adapter is built on every bind, so a rebound row shows the current
            // item's getAdvBeans list.
            final com.youth.banner.adapter.BannerAdapter adapter =  new AdBannerAdapter(item.getAdvBeans());
            adapter.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int positon) {
                    // The cast expects the banner to pass each entry's data as a BannerBean.
                    BannerBean bannerBean = (BannerBean)data;
                    if (getListener(HomeAdapter.this)!=null){
                        getListener(HomeAdapter.this).onBannerClick(bannerBean);
                    }
                }
            });
            ((AdvViewHolder) holder).binding.bannerAdv.setLoopTime(4000)
                    .setStartPosition(1)
                    .setAdapter(adapter)
                    .setIndicator(new CircleIndicator(holder.itemView.getContext()));
        }else if (holder instanceof NoticeViewHolder){

            // Only the first entry of getNoticeCityBeans is shown, so a type 0 item needs at least
            // one entry in that list.
            String title = item.getNoticeCityBeans().get(0).getTitle();
            String content = item.getNoticeCityBeans().get(0).getContent();
            MainLayoutItemHomeNoticeBinding binding = ((NoticeViewHolder) holder).binding;

            binding.noticeTvTitle.setText(title);
            binding.noticeTvInfo.setText(content);

            binding.itemNotice.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (getListener(HomeAdapter.this) != null) {
                        getListener(HomeAdapter.this).onNoticeClick();
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is returned unchanged, so every item must carry one of the types
        // onCreateViewHolder handles.
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public HomeClickListener listener;
    public void setOnClickListener(HomeClickListener listener){ this.listener = listener; }

    /**
     * Returns null until setOnClickListener is called, and every click handler above checks for
     * that before calling.
     */
    public static HomeClickListener getListener(HomeAdapter adapter) {
        return adapter.listener;
    }

    public interface  HomeClickListener{
        void onNoticeClick();
        void onUrlClick(String url);
        void onBannerClick(BannerBean item);
        void onActionClick();
    }

    /**
     * Each holder also stores itself as the tag of its root view, so code that has only the view
     * can get back to the holder.
     */
    public static class NoticeViewHolder extends RecyclerView.ViewHolder{
        public MainLayoutItemHomeNoticeBinding binding;
        public NoticeViewHolder(MainLayoutItemHomeNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setTag(NoticeViewHolder.this);
        }
    }

    public static class AdvViewHolder extends RecyclerView.ViewHolder{
        public MainLayoutItemHomeAdvBinding binding;
        public AdvViewHolder(MainLayoutItemHomeAdvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setTag(AdvViewHolder.this);
        }
    }

    public static class HuafeiViewHolder extends RecyclerView.ViewHolder {
        public MainLayoutItemHomeHuafeiBinding binding;
        public HuafeiViewHolder(MainLayoutItemHomeHuafeiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setTag(HuafeiViewHolder.this);
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder{
        public MainLayoutItemHomeImageBinding binding;
        public ImageViewHolder(MainLayoutItemHomeImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setTag(ImageViewHolder.this);
        }
    }
}
