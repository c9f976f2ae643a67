/*
 * Feeds a ListView-style widget from a list of CardRecordBean rows, each showing a card-type icon,
 * the card code and a type label with optional remarks. setData copies incoming rows into the
 * adapter's own list, and setSelectable toggles the mark and delete icons for every row; both
 * trigger a full redraw. getView reuses convertView with its holder kept in the tag and hands each
 * row to bindView, which rewires three click handlers to the current item. Clicks reach the
 * CardRecordListener in listener, if one is set.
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

import com.raltarex.db.entities.CardRecordBean;
import com.raltarex.mobilebus.buscard.R;

import java.util.ArrayList;
import java.util.List;

public class CardRecordAdapter extends BaseAdapter {

    public Context context;
    /**
     * Owned by the adapter and filled only through setData; the caller's list is copied into it,
     * not kept.
     */
    public List<CardRecordBean> items = new ArrayList<>();
    public LayoutInflater inflater;
    /**
     * When true, every row shows its mark and delete icons; changing it through setSelectable
     * redraws all rows.
     */
    public boolean selectable = false;
    public CardRecordListener listener;

    public CardRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    public void setData(List<CardRecordBean> items) {
        // A null list is treated as empty, so the adapter is cleared instead of throwing.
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
    public CardRecordBean getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it does not follow a row when the data changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated with a null parent, so the layout root's params are not applied; the holder
            // is stored in the tag once and read back whenever this view is recycled.
            view = inflater.inflate(R.layout.iccard_layout_item_checked_card_info, null);
            view.setTag(new CardRecordViewHolder(view));
        }
        CardRecordBean item = getItem(i);
        CardRecordViewHolder holder = (CardRecordViewHolder) view.getTag();
        bindView(item, holder);
        return view;
    }

    /**
     * cardType "2000" picks the student icon and label, "3000" the iccard_ic_old_man icon with the
     * oldman label, and any other value, including null, the ordinary card. Non-empty remarks are
     * appended in full-width parentheses, so remarks "A" yields the label followed by "（A）".
     */
    public final void bindView(final CardRecordBean item, CardRecordViewHolder holder) {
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
        // Visibility is set in both directions because a recycled view may still carry the
        // previous row's state.
        if (selectable) {
            holder.markView.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.markView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.GONE);
        }
        // Handlers are replaced on every bind so a recycled view reports the item it now shows,
        // not the one it was first bound to.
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
     * Caches the row's child views by id so recycled views skip repeated lookups.
     */
    public class CardRecordViewHolder {
        public ImageView icon;
        public TextView cardNumber;
        public TextView cardType;
        public ImageView markView;
        public ImageView deleteView;
        public RelativeLayout rootLayout;

        public CardRecordViewHolder(View itemView) {
            rootLayout = itemView.findViewById(R.id.rl_item);
            icon = itemView.findViewById(R.id.iv_image);
            cardNumber = itemView.findViewById(R.id.tv_card_num);
            cardType = itemView.findViewById(R.id.tv_card_type);
            markView = itemView.findViewById(R.id.ivMark);
            deleteView = itemView.findViewById(R.id.ivDel);
        }
    }

    /**
     * Replaces any previous listener; handlers check the field at click time, so it may be set
     * after rows are shown.
     */
    public void setOnClickListener(CardRecordListener listener) {
        this.listener = listener;
    }

    public interface CardRecordListener {
        void onItemClick(CardRecordBean item);

        void onDeleteClick(CardRecordBean item);

        void onMarkClick(CardRecordBean item);
    }

}
