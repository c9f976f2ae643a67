/*
 * Shows MainCategoryBean entries through BaseListAdapter, which calls createBinding to inflate a
 * row and bindItem to fill it. bindItem loads the icon with Glide, sets the name, and forwards a
 * tap on the row to the KindClickListener, if one is set, passing the tapped category.
 */
package app.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.app.MainCategoryBean;
import com.raltarex.mobilebus.main.databinding.MainLayoutItemKindsBinding;

import java.util.List;

import app.util.SafeClickListener;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

public class KindsAdapter extends BaseListAdapter<MainCategoryBean, MainLayoutItemKindsBinding>
{

    public KindsAdapter(List<MainCategoryBean> items) {
        super(items);
    }
    @Override
    public MainLayoutItemKindsBinding createBinding(ViewGroup parent) {
        // Inflates against the parent with attachToParent false, so layout parameters come from
        // the parent while the adapter attaches the row itself.
        return MainLayoutItemKindsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    public void bindItem(BindingViewHolder<MainLayoutItemKindsBinding> holder, MainCategoryBean item, int position) {
        final MainCategoryBean category = item;
        Glide.with(holder.itemView.getContext())
                .load(category.getIcon())
                .into(holder.getBinding().ivImage);
        holder.getBinding().tvName.setText(category.getName());

        // A fresh listener is set on every bind, so a recycled row reports the category it now
        // shows. The adapter's listener is read at tap time.
        holder.itemView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (getListener(KindsAdapter.this) != null) {
                    getListener(KindsAdapter.this).onKindClick(category);
                }
            }
        });
    }

    public KindClickListener listener;
    public interface KindClickListener{
        void onKindClick(MainCategoryBean bean);
    }
    public void setOnClickListener(KindClickListener listener){this.listener = listener;}

    public static KindClickListener getListener(KindsAdapter adapter) {
        return adapter.listener;
    }
}
