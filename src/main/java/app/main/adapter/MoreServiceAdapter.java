/*
 * Backs a grid of MainCategoryBean entries and reuses row views through a ServiceViewHolder kept
 * in each view's tag. bindView loads the icon and name, then uses the item's edit value to choose
 * between a plain tappable entry and an entry that shows a badge icon. Taps go to the
 * ServiceClickListener stored by setListener, if any. Plain entries report onServiceClick from the
 * whole item, and badged entries report onServiceAdd or onServiceRemove from the badge area.
 */
package app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.app.MainCategoryBean;
import com.raltarex.mobilebus.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName MoreServiceAdapter
 * @Description 更多服务
 */
public class MoreServiceAdapter extends BaseAdapter {

    /**
     * Starts empty. setItems replaces the reference without copying and then asks the grid to
     * redraw.
     */
    public List<MainCategoryBean> items = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;

    public MoreServiceAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live list, so changes made through it appear once the grid is next notified.
     */
    public List<MainCategoryBean> getItems() {
        return items;
    }

    public void setItems(List<MainCategoryBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MainCategoryBean getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null){
            // Inflated with a null parent. The holder is attached as the tag so that getView can
            // read it back when the view is reused.
            view = inflater.inflate(R.layout.main_layout_item_more_service_gridview,null);
            view.setTag(new ServiceViewHolder(view));
        }
        bindView(getItem(i),(ServiceViewHolder)view.getTag());
        return view;
    }

    // edit: 0 plain item, 1 can be added, -1 can be removed
    public final void bindView(final MainCategoryBean item,ServiceViewHolder holder){
        Glide.with(context)
                .load(item.getIcon())
                .into(holder.imageView);
        holder.titleView.setText(item.getName());

        // For edit 0 the badge is made INVISIBLE rather than GONE, so it keeps its layout space,
        // and the tap target is the whole item layout.
        if (item.getEdit() == 0){
            holder.addIcon.setVisibility(View.INVISIBLE);
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getListener(MoreServiceAdapter.this)!=null){
                        getListener(MoreServiceAdapter.this).onServiceClick(item);
                    }
                }
            });
        }else if (item.getEdit() == 1){
            holder.addIcon.setVisibility(View.VISIBLE);
            // Both badge states load into the same addIcon view, so the drawable is replaced on
            // every bind for edit 1 and edit -1.
            Glide.with(context)
                    .load(R.mipmap.main_ic_red_jia)
                    .into(holder.addIcon);

            holder.addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getListener(MoreServiceAdapter.this)!=null){
                        getListener(MoreServiceAdapter.this).onServiceAdd(item);
                    }
                }
            });
        }

        // This check stands apart from the if/else above, but the two conditions exclude each
        // other, so at most one branch runs. Any other edit value sets only the icon and the
        // title.
        if (item.getEdit() == -1){
            holder.addIcon.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(R.mipmap.main_ic_red_jian)
                    .into(holder.addIcon);

            holder.addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getListener(MoreServiceAdapter.this)!=null){
                        getListener(MoreServiceAdapter.this).onServiceRemove(item);
                    }
                }
            });
        }
    }

    public class ServiceViewHolder{
        public LinearLayout itemLayout;
        public ImageView imageView;
        public TextView titleView;
        public RelativeLayout addLayout;
        public ImageView addIcon;

        public ServiceViewHolder(View itemView){
            itemLayout = itemView.findViewById(R.id.item_gv);
            imageView = itemView.findViewById(R.id.iv_image);
            addLayout = itemView.findViewById(R.id.rl_add);
            addIcon = itemView.findViewById(R.id.iv_add);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    public ServiceClickListener listener;

    public interface ServiceClickListener{
        void onServiceClick(MainCategoryBean item);
        void onServiceAdd(MainCategoryBean item);
        void onServiceRemove(MainCategoryBean item);
    }

    public void setListener(ServiceClickListener listener){
        this.listener = listener;
    }

    /**
     * Static accessor used by the click handlers in bindView; it returns null until setListener is
     * called.
     */
    public static ServiceClickListener getListener(MoreServiceAdapter adapter) {
        return adapter.listener;
    }
}
