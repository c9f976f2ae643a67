/*
 * Fills each lost-and-found row with the item's name, address, line name and time as plain text.
 * Row creation and binding are driven by BaseListAdapter through createBinding and bindItem, and
 * no taps are handled here.
 */
package app.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.app.LostFoundBean;
import com.raltarex.mobilebus.main.databinding.MainLayoutItemLostFoundListBinding;

import java.util.List;

import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

public class LostFoundListAdapter extends BaseListAdapter<LostFoundBean, MainLayoutItemLostFoundListBinding>
{

    public LostFoundListAdapter(List<LostFoundBean> items) {
        super(items);
    }
    @Override
    public MainLayoutItemLostFoundListBinding createBinding(ViewGroup parent) {
        return MainLayoutItemLostFoundListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    public void bindItem(BindingViewHolder<MainLayoutItemLostFoundListBinding> holder, LostFoundBean item, int position) {
        // All four fields are set on every bind, so a recycled row never keeps text from the item
        // it showed before.
        holder.getBinding().tvTitle.setText(item.getName());
        holder.getBinding().tvPlace.setText(item.getAddress());
        holder.getBinding().tvLine.setText(item.getLineName());
        holder.getBinding().tvTime.setText(item.getTime());
    }
}
