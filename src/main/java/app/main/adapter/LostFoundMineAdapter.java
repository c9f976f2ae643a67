/*
 * Shows the current user's lost-and-found posts as BaseListAdapter rows. Each bind sets the name
 * and creation time as plain text, then formats the address, time, phone and optional description
 * through one string resource with a Chinese label, rendered as HTML. The img field holds a
 * comma-separated list of image URLs; the first four fill iv1 to iv4. Tapping an image passes the
 * full URL list and that image's index to the ImageClickListener.
 */
package app.main.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.app.LostFoundBean;
import com.raltarex.mobilebus.main.R;
import com.raltarex.mobilebus.main.databinding.MainLayoutItemLostFoundMineBinding;

import java.util.Arrays;
import java.util.List;

import app.util.SafeClickListener;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

public class LostFoundMineAdapter extends BaseListAdapter<LostFoundBean, MainLayoutItemLostFoundMineBinding>
{

    public LostFoundMineAdapter(List<LostFoundBean> items) {
        super(items);
    }
    @Override
    public MainLayoutItemLostFoundMineBinding createBinding(ViewGroup parent) {
        return MainLayoutItemLostFoundMineBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    public void bindItem(BindingViewHolder<MainLayoutItemLostFoundMineBinding> holder, LostFoundBean item, int position) {
        holder.getBinding().tvName.setText(item.getName());
        holder.getBinding().tvUpdateTime.setText(item.getCreateTime());
        // The resource takes the label and the value as its two format arguments, and
        // Html.fromHtml parses the combined string, so any markup in it is rendered rather than
        // shown as text.
        holder.getBinding().tvAddress.setText(Html.fromHtml(holder.itemView.getContext().getString(R.string.main_lostfound_mine_info_1_2,"丢失地点：",item.getAddress())));
        holder.getBinding().tvTime.setText(Html.fromHtml(holder.itemView.getContext().getString(R.string.main_lostfound_mine_info_1_2,"丢失时间：",item.getTime())));
        holder.getBinding().tvPhone.setText(Html.fromHtml(holder.itemView.getContext().getString(R.string.main_lostfound_mine_info_1_2,"联系电话：",item.getPhone())));
        // TextUtils.isEmpty treats null and "" alike. The description and its divider are hidden
        // or shown together, and both branches set visibility because a recycled row may keep the
        // previous item's state.
        if (TextUtils.isEmpty(item.getDescriptor())){
            holder.getBinding().tvDes.setVisibility(View.GONE);
            holder.getBinding().tvDesLine.setVisibility(View.GONE);
        }else {
            holder.getBinding().tvDes.setVisibility(View.VISIBLE);
            holder.getBinding().tvDesLine.setVisibility(View.VISIBLE);
            holder.getBinding().tvDes.setText(Html.fromHtml(holder.itemView.getContext().getString(R.string.main_lostfound_mine_info_1_2,"物品描述：",item.getDescriptor())));
        }

        if (TextUtils.isEmpty(item.getImg())){
            holder.getBinding().layoutImage.setVisibility(View.GONE);
        }else {
            holder.getBinding().layoutImage.setVisibility(View.VISIBLE);
            // All four slots are hidden first, so a recycled row that showed more images than this
            // item has does not keep the extra ones.
            holder.getBinding().iv1.setVisibility(View.GONE);
            holder.getBinding().iv2.setVisibility(View.GONE);
            holder.getBinding().iv3.setVisibility(View.GONE);
            holder.getBinding().iv4.setVisibility(View.GONE);
            // Example: "a.jpg,b.jpg" splits into two URLs, showing iv1 and iv2 and leaving iv3 and
            // iv4 hidden. URLs past the fourth get no view but are still in the list passed on a
            // tap.
            final List<String> images = Arrays.asList(item.getImg().split(","));
            for (int i = 0;i<images.size();i++){
                // A final copy of the loop index lets the anonymous listener capture this pass's
                // value; a tap on iv3, for example, reports index 2.
                final int index = i;
                if (i == 0){
                    holder.getBinding().iv1.setVisibility(View.VISIBLE);
                    Glide.with(holder.itemView.getContext())
                            .load(images.get(i))
                            .into(holder.getBinding().iv1);

                    holder.getBinding().iv1.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            // The listener is read at tap time, so taps do nothing while
                            // setOnClickListener has not been called.
                            if (listener!=null){
                                listener.onImageClick(images,index);
                            }
                        }
                    });
                }
                if (i == 1){
                    holder.getBinding().iv2.setVisibility(View.VISIBLE);
                    Glide.with(holder.itemView.getContext())
                            .load(images.get(i))
                            .into(holder.getBinding().iv2);

                    holder.getBinding().iv2.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            if (listener!=null){
                                listener.onImageClick(images,index);
                            }
                        }
                    });
                }
                if (i == 2){
                    holder.getBinding().iv3.setVisibility(View.VISIBLE);
                    Glide.with(holder.itemView.getContext())
                            .load(images.get(i))
                            .into(holder.getBinding().iv3);

                    holder.getBinding().iv3.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            if (listener!=null){
                                listener.onImageClick(images,index);
                            }
                        }
                    });
                }
                if (i == 3){
                    holder.getBinding().iv4.setVisibility(View.VISIBLE);
                    Glide.with(holder.itemView.getContext())
                            .load(images.get(i))
                            .into(holder.getBinding().iv4);

                    holder.getBinding().iv4.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            if (listener!=null){
                                listener.onImageClick(images,index);
                            }
                        }
                    });
                }
            }
        }

    }

    /**
     * Null until setOnClickListener is called; every image tap handler checks for null before
     * using it.
     */
    public ImageClickListener listener;

    public interface ImageClickListener{
        void onImageClick(List<String> images,int position);
    }
    public void setOnClickListener(ImageClickListener listener){this.listener = listener;}
}
