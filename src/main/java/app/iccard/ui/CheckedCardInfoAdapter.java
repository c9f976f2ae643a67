/*
 * Adapts a list of CardRechargeBean entries for a ListView-style widget, drawing each one as a
 * card icon, card code and type label with optional remarks, using the same row layout as the
 * record list. setData replaces the adapter's internal list, and setSelectable turns the per-row
 * mark and delete icons on or off; each call redraws the whole list. getView recycles rows through
 * a holder stored in the view's tag and passes them to bindView, which sets fresh click handlers
 * bound to the current bean. Those handlers forward to the CheckedCardListener in listener when it
 * is not null.
 */
package app.iccard.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltarex.db.entities.CardRechargeBean;
import com.raltarex.mobilebus.buscard.R;

import java.util.ArrayList;
import java.util.List;

public class CheckedCardInfoAdapter extends BaseAdapter {

    public Context context;
    /**
     * The adapter's own list; setData fills it from the caller's list, so later changes to that
     * list are not seen until setData runs again.
     */
    public List<CardRechargeBean> items = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * Starts false, so the mark and delete icons stay hidden until setSelectable(true) is called.
     */
    public boolean selectable = false;
    public CheckedCardListener listener;

    public CheckedCardInfoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    public void setData(List<CardRechargeBean> items) {
        // Null input clears the list instead of throwing.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CardRechargeBean getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across data changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The holder is created only for freshly inflated views and read back from the tag
            // afterwards; the null parent means the layout root's params are not used.
            view = inflater.inflate(R.layout.iccard_layout_item_checked_card_info, null);
            view.setTag(new CheckedCardViewHolder(view));
        }
        CardRechargeBean item = getItem(i);
        CheckedCardViewHolder holder = (CheckedCardViewHolder) view.getTag();
        bindView(item, holder);
        return view;
    }

    /**
     * The type code selects icon and label: "2000" is the student card, "3000" uses the old-man
     * icon and oldman label, and anything else, including null, is the normal card. Non-empty
     * remarks go in full-width parentheses after the label, so remarks "B" yields the label
     * followed by "（B）"; null or empty remarks leave the label unchanged.
     */
    public final void bindView(final CardRechargeBean item, CheckedCardViewHolder holder) {
        if ("2000".equals(item.cardType)) {
            holder.icon.setBackgroundResource(R.mipmap.iccard_ic_student);
            holder.cardNumber.setText(item.cardCode);
            String temp = context.getString(R.string.iccard_student_card);
            if (!TextUtils.isEmpty(item.remarks)) {
                temp = temp + "（" + item.remarks + "）";
            }
            holder.cardType.setText(temp);
        } else if ("3000".equals(item.cardType)) {
            holder.icon.setBackgroundResource(R.mipmap.iccard_ic_old_man);
            holder.cardNumber.setText(item.cardCode);
            String temp = context.getString(R.string.iccard_oldman_card);
            if (!TextUtils.isEmpty(item.remarks)) {
                temp = temp + "（" + item.remarks + "）";
            }
            holder.cardType.setText(temp);
        } else {
            holder.icon.setBackgroundResource(R.mipmap.iccard_ic_ordinary_card);
            holder.cardNumber.setText(item.cardCode);
            String temp = context.getString(R.string.iccard_normal_card);
            if (!TextUtils.isEmpty(item.remarks)) {
                temp = temp + "（" + item.remarks + "）";
            }
            holder.cardType.setText(temp);
        }
        // Both branches are needed because a recycled row may still show icons from an earlier
        // selectable state.
        if (selectable) {
            holder.markView.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.markView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.GONE);
        }
        // item is final, so each handler captures the bean bound now; rebinding a recycled view
        // swaps in handlers for its new bean.
        holder.markView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMarkClick(item);
                }
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDeleteClick(item);
                }
            }
        });
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    /**
     * Looks up the six child views once per inflated row so that rebinding skips findViewById.
     */
    public class CheckedCardViewHolder {
        public ImageView icon;
        public TextView cardNumber;
        public TextView cardType;
        public ImageView markView;
        public ImageView deleteView;
        public RelativeLayout rootLayout;

        public CheckedCardViewHolder(View itemView) {
            rootLayout = itemView.findViewById(R.id.rl_item);
            icon = itemView.findViewById(R.id.iv_image);
            cardNumber = itemView.findViewById(R.id.tv_card_num);
            cardType = itemView.findViewById(R.id.tv_card_type);
            markView = itemView.findViewById(R.id.ivMark);
            deleteView = itemView.findViewById(R.id.ivDel);
        }
    }

    /**
     * Overwrites any earlier listener; because handlers read the field when clicked, rows drawn
     * before this call also use the new one.
     */
    public void setOnClickListener(CheckedCardListener listener) {
        this.listener = listener;
    }

    public interface CheckedCardListener {
        void onItemClick(CardRechargeBean item);

        void onDeleteClick(CardRechargeBean item);

        void onMarkClick(CardRechargeBean item);
    }

}
