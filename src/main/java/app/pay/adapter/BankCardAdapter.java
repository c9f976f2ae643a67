/*
 * Lists bank cards as rows that show the bank icon, the bank name and the card number. setCards
 * copies the given cards into a list the adapter owns and triggers a redraw. getView reuses a
 * recycled row through the CardHolder in its tag. bindView looks up the icon from the card's bank
 * code with BankIconUtil and loads it into the row with Glide.
 */
package app.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bank.BankIconUtil;
import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.wallet.BankCardBean;
import com.raltarex.mobilebus.paymanage.R;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends BaseAdapter {

    public List<BankCardBean> cards = new ArrayList<>();
    public Context context;
    public LayoutInflater inflater;

    public BankCardAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setCards(List<BankCardBean> cardList) {
        // A null list is ignored and the current cards stay. Otherwise the old entries are cleared
        // and the new ones are copied in, so later changes to the caller's list do not reach the
        // adapter until setCards is called again.
        if (cardList == null) return;
        cards.clear();
        this.cards.addAll(cardList);
        notifyDataSetChanged();


    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public BankCardBean getItem(int i) {
        return cards.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        View view;
        if (convertView == null) {
            // The row is inflated only when there is no view to recycle. Its holder is stored in
            // the tag so later binds reuse the looked-up views.
            convertView = inflater.inflate(R.layout.pay_layout_pay_center_cards, null);
            convertView.setTag(new CardHolder(convertView));
        }
        view = convertView;
        bindView(i, getItem(i), (CardHolder) view.getTag());

        return view;
    }

    public final void bindView(int pos, BankCardBean card, CardHolder holder) {
        // Every bind starts a new Glide load into the same ImageView. Glide drops the earlier
        // request for that view, so a recycled row ends up with the icon of the card it shows now.
        Glide.with(context)
                .load(BankIconUtil.getBankIcon(card.getBank()))
                .into(holder.icon);

        holder.bankNameView.setText(card.getBankName());
        holder.cardNumberView.setText(card.getCardNo());
    }


    public class CardHolder {

        public RelativeLayout rootView;
        public ImageView icon;
        public TextView cardNumberView, bankNameView;

        public CardHolder(View itemView) {
            rootView = itemView.findViewById(R.id.rl_item);
            icon = itemView.findViewById(R.id.iv_bank_icon);
            cardNumberView = itemView.findViewById(R.id.tv_card_num);
            bankNameView = itemView.findViewById(R.id.tv_bank_name);
        }
    }

}
