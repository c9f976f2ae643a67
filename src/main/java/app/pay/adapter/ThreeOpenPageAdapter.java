/*
 * Renders a form described by ThreeOpenPageBean entries. Read-only fields become text rows that
 * show the label of the matching option and report taps. Editable fields become input rows that
 * write typed text back into their bean. getItemViewType picks type 1 or 2 from the field's type
 * and readonly flag, onCreateViewHolder maps that type to a layout, and onBindViewHolder fills the
 * row. The watchers map keeps one TextWatcher per holder, so rebinding a recycled holder removes
 * the old watcher before it adds a new one. The items list belongs to the adapter, and getItems
 * hands it out live so a caller can read what was entered.
 */
package app.pay.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.commonsdk.entity.wallet.ThreeOpenPageBean;
import com.raltarex.mobilebus.paymanage.R;
import app.util.SafeClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreeOpenPageAdapter extends RecyclerView.Adapter<ThreeOpenPageHolder> {

    public List<ThreeOpenPageBean> items = new ArrayList<>();
    public OnFieldClickListener listener;
    private final Map<ThreeOpenPageHolder, TextWatcher> watchers = new HashMap<>();

    public void setItems(List<ThreeOpenPageBean> items) {
        // A null list is treated as empty and clears the form. In every case the entries are
        // copied into the adapter's own list.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<ThreeOpenPageBean> getItems() {
        // This returns the live list, so the values typed into edit rows are already stored in
        // these beans.
        return items;
    }

    public void setOnClickListener(OnFieldClickListener listener) {
        this.listener = listener;
    }


    public interface OnFieldClickListener {
        void onFieldClick(ThreeOpenPageBean bean, int position);
    }


    @Override
    public ThreeOpenPageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 uses the text layout. Type 2, and any other value, uses the edit layout, although
        // getItemViewType only returns 1 or 2.
        int layoutId = R.layout.pay_open_item_edit;
        if (viewType == 1) {
            layoutId = R.layout.pay_open_item_text;
        } else if (viewType == 2) {
            layoutId = R.layout.pay_open_item_edit;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ThreeOpenPageHolder(view);
    }

    @Override
    public void onBindViewHolder(final ThreeOpenPageHolder holder, @SuppressLint("RecyclerView") final int position) {

        final ThreeOpenPageBean bean = items.get(position);
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            holder.titleView.setText(bean.getLabel());
            // The raw value is shown first. It is replaced below by the label of an option whose
            // value equals it.
            holder.infoView.setText(bean.getValue());

            // An empty value or a missing option list leaves the raw value on screen. For value
            // "A" with options {value "A", label "Alpha"}, the row shows "Alpha". The loop does
            // not stop at a match, so if several options match, the last one wins.
            if (TextUtils.isEmpty(bean.getValue()) || bean.getOptional() == null) {

            } else {
                for (int i = 0; i < bean.getOptional().size(); i++) {
                    if (bean.getValue().equals(bean.getOptional().get(i).getValue())) {
                        holder.infoView.setText(bean.getOptional().get(i).getLabel());
                    }
                }
            }
            // The position is captured at bind time. The listener is read at tap time.
            holder.infoView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    if (listener != null) {
                        listener.onFieldClick(bean, position);
                    }
                }
            });

        } else if (viewType == 2) {
            holder.titleView.setText(bean.getLabel());
            // The position is kept in the tag so text changes go to the row bound now. It is set
            // before setText so the tag is already current when the text changes.
            TextWatcher oldWatcher = watchers.remove(holder);
            // The old watcher is removed before setText. Otherwise setText would fire a stale
            // watcher, and watchers would pile up on a recycled EditText.
            if (oldWatcher != null) {
                holder.editView.removeTextChangedListener(oldWatcher);
            }
            holder.editView.setTag(position);
            // The filter is set before setText and also applies to it, so a stored value longer
            // than the maximum length is shown cut to that length.
            holder.editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(bean.getMaxLength())});
            // The hint is the localized input prompt followed by the field's label.
            holder.editView.setHint(holder.editView.getContext().getString(R.string.pay_please_input) + bean.getLabel());
            holder.editView.setText(bean.getValue());
            // Each bind replaces the holder's watcher. It reads the tag, so it writes to the
            // current row.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // The tag holds the position as an Integer, which is unboxed here.
                    int CurrentPosition = (int) holder.editView.getTag();
                    // Each change overwrites the bean's value with the whole current text.
                    items.get(CurrentPosition).setValue(charSequence.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            };
            // The watcher is added after setText, so loading the stored value does not write it
            // back into the bean.
            holder.editView.addTextChangedListener(watcher);
            watchers.put(holder, watcher);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any field type other than text or textarea stays type 1, a read-only text row.
        int viewType = 1;
        // The match ignores case. A textarea is always editable, and a text field is editable
        // unless its readonly flag is set. For example, "TEXT" with readonly false gives 2, while
        // "select" gives 1.
        if ("text".equalsIgnoreCase(items.get(position).getType()) || "textarea".equalsIgnoreCase(items.get(position).getType())) {
            if ("text".equalsIgnoreCase(items.get(position).getType()) && items.get(position).getReadonly()) {//不可编辑
                viewType = 1;
            } else {//可编辑
                viewType = 2;
            }
        }
        return viewType;
    }
}
