/*
 * ViewHolder that keeps the ViewBinding it was built from and uses the binding's root view as the
 * item view.
 */
package listadapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public VB binding;

    public BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public VB getBinding() {
        return binding;
    }
}
