/*
 * Base RecyclerView adapter that keeps its own item list and leaves inflation and binding to
 * subclasses through createBinding and bindItem. onCreateViewHolder wraps each new binding in a
 * BindingViewHolder, and onBindViewHolder passes the item at that position to bindItem.
 */
package listadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe RecyclerView.Adapter 封装了ViewBinding
 */
public abstract class BaseListAdapter<DATA_CLASS, VB extends ViewBinding> extends RecyclerView.Adapter<BindingViewHolder> {
    public List<DATA_CLASS> items;

    /**
     * Copies the given items into a new list, so later changes to the caller's list do not alter
     * this one. Null gives an empty adapter.
     */
    public BaseListAdapter(List<DATA_CLASS> items) {
        if (items == null) items = new ArrayList<>();
        if (this.items == null) this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    /**
     * 数据重置
     */
    public void replaceData(List<DATA_CLASS> newData) {
        if (newData == null) newData = new ArrayList<>();
        if (items == null) items = new ArrayList<>();
        // Null clears the list. Every call redraws all rows through notifyDataSetChanged.
        items.clear();
        items.addAll(newData);
        notifyDataSetChanged();
    }

    public List<DATA_CLASS> getItems() {
        return items;
    }

    @Override
    public BindingViewHolder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<VB>(createBinding(parent));
    }

    /**
     * 创建指定的viewBinding
     */
    public abstract VB createBinding(ViewGroup parent);

    /**
     * 将数据初始化设置到绑定的View上
     */
    public abstract void bindItem(BindingViewHolder<VB> holder, DATA_CLASS item, int position);

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
