/*
 * Adapter for a list of tip strings, each shown in the text view of the empty-state item layout.
 */
package listadapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.databinding.PublicItemEmptyBinding;

import java.util.List;

/**
 * @describe 空数据适配器
 */
public class EmptyTipAdapter extends BaseListAdapter<String, PublicItemEmptyBinding> {

    public EmptyTipAdapter(List<String> list) {
        super(list);

    }

    @Override
    public PublicItemEmptyBinding createBinding(ViewGroup parent) {
        return PublicItemEmptyBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    public void bindItem(BindingViewHolder<PublicItemEmptyBinding> holder, String item, int position) {
        // Null or empty strings fall back to the shared no-data string resource.
        if (TextUtils.isEmpty(item)){
            holder.getBinding().tvErrorTipsInfo.setText(R.string.public_no_data);
        }else {
            holder.getBinding().tvErrorTipsInfo.setText(item);
        }
    }
}
