/*
 * Shows a dialog pinned to the bottom of the screen that lists bank cards and hands the tapped
 * card to a listener. Callers fill it through setCards and setListener, which return the fragment
 * so calls chain, before it is shown. onCreateView inflates the layout, runs initViews to build
 * the list over the cards field, then writes the title. onStart sizes the window to the screen
 * width at the bottom and, when cancelable is false, blocks back-key and outside-tap dismissal.
 */
package com.raltarex.mobilebus.paymanage.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.wallet.BankCardBean;
import com.raltarex.mobilebus.paymanage.R;
import com.raltarex.mobilebus.paymanage.databinding.PayLayoutItemSelectBankcardBinding;

import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

import bank.BankIconUtil;

import java.util.ArrayList;
import java.util.List;

public class BankCardSelectDialogFragment extends DialogFragment {

    public View contentView;
    public RecyclerView cardListView;
    public BaseListAdapter<BankCardBean, PayLayoutItemSelectBankcardBinding> adapter;
    /**
     * The field is never reassigned: setCards clears and refills this object, and initViews passes
     * this same object to the adapter.
     */
    public List<BankCardBean> cards = new ArrayList<>();
    public TextView titleView;
    public OnCardSelectedListener listener;
    /**
     * Shown only through applyTitle, which onCreateView calls once, so a change made after the
     * view exists needs another applyTitle call.
     */
    public String title = "选择银行卡";
    public Window window;
    public Boolean cancelableOnTouchOutside = true;
    /**
     * Read in onStart, where !cancelable unboxes it, so it must not be null; false leads to
     * disableCancel.
     */
    public Boolean cancelable = true;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called before the content view is returned because Android requires window features to
        // be requested before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = getLayoutInflater().inflate(R.layout.pay_dialog_bankcard_select, null);
        // Order matters: initViews finds titleView, which applyTitle then writes into.
        initViews(contentView);
        applyTitle();

        return contentView;
    }

    public final void initViews(View rootView) {
        titleView = rootView.findViewById(R.id.tv_title);
        cardListView = rootView.findViewById(R.id.rv_Cards);
        cardListView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BankCardAdapter(cards);
        cardListView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();

        // Clears the default dialog window background so only the inflated layout's own drawing
        // shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // The final width is the display width in pixels, set directly on the window attributes,
        // e.g. 1080 on a 1080-pixel-wide screen.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);

        if (!cancelable) disableCancel();


    }

    /**
     * Covers three dismissal paths: cancel calls, touches outside, and the back key. The key
     * listener returns true for KEYCODE_BACK, consuming both its down and up events, and false for
     * every other key so those are handled normally.
     */
    public final void disableCancel() {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true; // Disable back key press
                } else {
                    return false;
                }
            }
        });
    }

    public interface OnCardSelectedListener {
        public void onCardSelected(BankCardBean cardBean);
    }


    public final void applyTitle() {
        titleView.setText(title);
    }


    /**
     * A null argument counts as empty, giving a dialog with no rows. The list object is cleared
     * and refilled rather than replaced, so it stays the one initViews gave the adapter.
     */
    public BankCardSelectDialogFragment setCards(List<BankCardBean> cards) {
        if (cards == null) {
            cards = new ArrayList<>();
        }
        this.cards.clear();
        this.cards.addAll(cards);
        return this;
    }

    public BankCardSelectDialogFragment setListener(OnCardSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    private class BankCardAdapter extends BaseListAdapter<BankCardBean, PayLayoutItemSelectBankcardBinding> {

        public BankCardAdapter(List<BankCardBean> list) {
            super(list);
        }



        @Override
        public PayLayoutItemSelectBankcardBinding createBinding(ViewGroup parent) {
            return PayLayoutItemSelectBankcardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        public void bindItem(BindingViewHolder<PayLayoutItemSelectBankcardBinding> holder, BankCardBean card, int pos) {
            Glide.with(holder.getBinding().ivBankIcon.getContext()).load(BankIconUtil.getIconUrl(card.getBank())).into(holder.getBinding().ivBankIcon);
            // Keeps the last five characters, e.g. 1234567890 gives 67890; a card number shorter
            // than five characters makes substring throw.
            String cardNo = card.getCardNo().substring(card.getCardNo().length() - 5);
            holder.getBinding().tvBankCard.setText(card.getBankName() + "(" + cardNo + ")");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing and the dialog stays open. With
                    // one, the listener runs before dismiss().
                    if (listener != null) {
                        listener.onCardSelected(card);
                        BankCardSelectDialogFragment.this.dismiss();
                    }
                }
            });
        }
    }

}
