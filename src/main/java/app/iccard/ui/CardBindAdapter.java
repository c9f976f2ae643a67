/*
 * Renders a list of bound transit-card entries. An entry whose card number is "add" becomes an
 * add-card tile, and every other entry becomes an expandable card panel showing number, city and
 * type, discount, balance and status. bindItem fills a recycled binding on each call. It calls
 * updateStatus to apply status-driven styling, which can also clear the item's loss and recharge
 * flags, and only then reads those flags to set the loss and recharge controls. Tapping a panel's
 * title rewrites the selected flags across the shared item list and rebinds everything, so at most
 * one panel is expanded. Every button forwards its item to the CardBindListener held in
 * clickListener.
 */
package app.iccard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.iccard.IcCardBindBean;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardItemCardManageBinding;

import java.util.List;

import app.util.NumberFormatUtils;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

public class CardBindAdapter extends BaseListAdapter<IcCardBindBean, IccardItemCardManageBinding> {
    /**
     * Read when a click happens, not when the row is bound, so a listener set after binding still
     * receives events; each handler skips the call while it is null.
     */
    public CardBindListener clickListener;

    public CardBindAdapter(List<IcCardBindBean> items) {
        super(items);
    }

    @Override
    public IccardItemCardManageBinding createBinding(ViewGroup parent) {
        // attachToRoot is false because the list attaches the item view itself; the parent is
        // still passed so the root's layout params are applied.
        return IccardItemCardManageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<IccardItemCardManageBinding> holder,
                        final IcCardBindBean item,
                        final int position) {
        // "add" is a sentinel card number; calling equals on the literal also tolerates a null
        // card number, which falls into the card branch.
        if("add".equals(item.getCardNo())) {
            // Both containers are set on every bind because a holder may be reused for a row of
            // the other kind.
            holder.getBinding().cvCard.setVisibility(View.GONE);
            holder.getBinding().cvCardAdd.setVisibility(View.VISIBLE);
            holder.getBinding().cvCardAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onAddCard();
                    }
                }
            });
            // A count of one means the list holds only this add tile, so the empty-state prompt is
            // shown instead of the plain add label.
            if(getItemCount() == 1) {
                holder.getBinding().tvCardAdd.setText("您还没有卡片，点击添加");
            }else {
                holder.getBinding().tvCardAdd.setText("添加卡片");
            }
        } else {
            holder.getBinding().cvCard.setVisibility(View.VISIBLE);
            holder.getBinding().cvCardAdd.setVisibility(View.GONE);

            holder.getBinding().tvCardNumber.setText(item.getCardNo());
            holder.getBinding().tvCardType.setText(item.getCardCity() + "-" + item.getCardTypeName());
            // The discount string is split into its tens and units digits. For example, "85" gives
            // 8 here and 5 below and is shown as 8.5折, "80" is shown as 8折, and "100" gives 10
            // with no remainder and is shown as 无. A non-numeric or null value throws
            // NumberFormatException.
            int discountFirst = Integer.valueOf(item.getDisCount()) / 10;
            int discountSecond = Integer.valueOf(item.getDisCount()) % 10;
            if(discountSecond == 0) {
                if(discountFirst >= 10) {
                    holder.getBinding().tvDiscount.setText("无");
                }else {
                    holder.getBinding().tvDiscount.setText(discountFirst + "折");
                }
            }else {
                holder.getBinding().tvDiscount.setText(discountFirst + "." + discountSecond + "折");
            }
            // cardBalance is an integer string in hundredths, so "1250" becomes 12.5 before
            // two-decimal formatting and the 元 suffix. A non-numeric value throws
            // NumberFormatException.
            holder.getBinding().tvBalance.setText(NumberFormatUtils.formatTwoDecimals((Integer.valueOf(item.getCardBalance()) * 0.01)) + " 元");

            // The selected flag expands ll02 and ll03; updateStatus runs afterwards and may hide
            // ll02 again for an abnormal status.
            if (item.isSelected()) {
                holder.getBinding().ll02.setVisibility(View.VISIBLE);
                holder.getBinding().ll03.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().ll02.setVisibility(View.GONE);
                holder.getBinding().ll03.setVisibility(View.GONE);
            }

            // Must run before the isCanLoss and isCanRecharge checks below, because statuses 3
            // through 9 set those flags to false on the item itself.
            updateStatus(holder, item);

            if (item.isCanLoss()) {
                holder.getBinding().tvLoss.setVisibility(View.VISIBLE);
                holder.getBinding().tvLossUnable.setVisibility(View.GONE);
                holder.getBinding().btnLoss.setEnabled(true);
            } else {
                holder.getBinding().tvLoss.setVisibility(View.GONE);
                holder.getBinding().tvLossUnable.setVisibility(View.VISIBLE);
                holder.getBinding().btnLoss.setEnabled(false);
            }

            if (item.isCanRecharge()) {
                holder.getBinding().btnToRecharge.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().btnToRecharge.setVisibility(View.GONE);
            }

            holder.getBinding().rlTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles only the tapped row and clears every other row, giving accordion
                    // behaviour; position is the value captured when this row was bound.
                    for (int ii = 0; ii < getItemCount(); ii++) {
                        if (ii == position) {
                            getItems().get(ii).setSelected(!getItems().get(ii).isSelected());
                        } else {
                            getItems().get(ii).setSelected(false);
                        }
                    }
                    // The whole list is rebound because the previously expanded row may be
                    // anywhere in it.
                    notifyDataSetChanged();
                }
            });

            holder.getBinding().btnToRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onRecharge(item);
                    }
                }
            });

            holder.getBinding().btnConsumeQuery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onConsumeQuery(item);
                    }
                }
            });

            holder.getBinding().btnRechargeQuery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onRechargeQuery(item);
                    }
                }
            });

            holder.getBinding().btnLoss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onLoss(item);
                    }
                }
            });

            holder.getBinding().btnUnbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onUnbind(item);
                    }
                }
            });
        }
    }

    /**
     * Starts by restoring the yellow styling, a hidden loss time and a visible ll01, so a recycled
     * holder does not keep a previous row's gray state. The switch then overrides these per status
     * code. Besides the views, it writes to the item: abnormal codes set canLoss and canRecharge
     * to false, and those values stay on the bean for later binds.
     */
    public final void updateStatus(BindingViewHolder<IccardItemCardManageBinding> holder, IcCardBindBean item) {
        holder.getBinding().rlTitle.setBackgroundResource(R.drawable.iccard_shape_manage_item_top_bkg_yellow);
        holder.getBinding().tvCardStatus.setBackgroundResource(R.color.iccard_color_status_yellow);
        holder.getBinding().tvLossTime.setVisibility(View.GONE);
        holder.getBinding().ll01.setVisibility(View.VISIBLE);
        switch (item.getStatus()) {
            // Status 2 keeps the default yellow styling and only sets the status text.
            case 2:
                holder.getBinding().tvCardStatus.setText("正常");
                break;
            //已挂失
            case 3:
                // Status 3 is the only case that shows a loss time, taken from getLossTime.
                holder.getBinding().tvLossTime.setVisibility(View.VISIBLE);
                holder.getBinding().tvLossTime.setText(String.format("挂失时间：%s", item.getLossTime()));
                holder.getBinding().rlTitle.setBackgroundResource(R.drawable.iccard_shape_manage_item_top_bkg_gray);
                holder.getBinding().tvCardStatus.setText("异常");
                holder.getBinding().tvCardStatus.setBackgroundResource(R.color.iccard_color_status_gray2);
                item.setCanLoss(false);
                item.setCanRecharge(false);
                holder.getBinding().ll01.setVisibility(View.GONE);
                holder.getBinding().ll02.setVisibility(View.GONE);
                break;
            // Codes 4 through 9 share the gray, abnormal treatment of status 3, but without a loss
            // time.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                holder.getBinding().rlTitle.setBackgroundResource(R.drawable.iccard_shape_manage_item_top_bkg_gray);
                holder.getBinding().tvCardStatus.setText("异常");
                holder.getBinding().tvCardStatus.setBackgroundResource(R.color.iccard_color_status_gray2);
                item.setCanLoss(false);
                item.setCanRecharge(false);
                holder.getBinding().ll01.setVisibility(View.GONE);
                holder.getBinding().ll02.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Same effect as assigning the public field directly; either way, any previous listener is
     * replaced.
     */
    public void setClickListener(CardBindListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * onAddCard takes no item because the add tile carries no card data; every other callback
     * receives the bean of the panel whose button was pressed.
     */
    public interface CardBindListener {
        void onAddCard();

        void onRecharge(IcCardBindBean item);

        void onConsumeQuery(IcCardBindBean item);

        void onRechargeQuery(IcCardBindBean item);

        void onLoss(IcCardBindBean item);

        void onUnbind(IcCardBindBean item);
    }
}
