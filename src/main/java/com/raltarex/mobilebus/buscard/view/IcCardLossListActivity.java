/*
 * Lists the IC cards found for a name and ID number and lets the user report one lost. The name
 * and idCard come in through routing; initData queries cards with them, and the cardInfos observer
 * builds a single-selection list whose taps set selectedCard. The loss button confirms through a
 * dialog and calls verifyCard with the selected card's number, idCard and area code; a true
 * payResult shows a success dialog that closes the screen.
 */
package com.raltarex.mobilebus.buscard.view;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.IcCardBean;
import com.raltarex.commonsdk.entity.iccard.IcCardInfos;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardActivityIcCardLossListBinding;

import app.dialog.StyledMessageDialog;
import app.iccard.IcCardVerifyViewModel;
import app.iccard.ui.CardListAdapter;
import app.util.Logger;
import app.util.SafeClickListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/IC_CARD/IcCardLossListActivity")
public class IcCardLossListActivity extends MBBaseVMActivity<IccardActivityIcCardLossListBinding, IcCardVerifyViewModel> {

    /**
     * The empty default stays if the route carries no such extra; used both for the query and as
     * the ID number sent with verifyCard.
     */
    @Autowired
    public String idCard="";
    /**
     * Used for the query and passed to CardListAdapter along with the cards.
     */
    @Autowired
    public String name="";

    /**
     * Null until a selectable card is tapped; the loss button refuses to proceed while it is null.
     */
    public IcCardBean selectedCard;


    @Override
    public void initView() {
        setActionBarTitle(getString(R.string.iccard_ic_card_loss_query));

        binding.btnCardLoss.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Pressing before any selection only shows a toast.
                if(selectedCard==null){
                    showToast("请先选择IC卡");
                }else {
                    showLossConfirmDialog(selectedCard.getCardNo(),selectedCard.getAreaCode());
                }
            }

        });
    }

    /**
     * cardNo and areaCode are read when the button is pressed, so a later selection change does
     * not alter this dialog's request.
     */
    public final void showLossConfirmDialog(String cardNo, String areaCode) {
        new StyledMessageDialog()
                .setTitle(getString(R.string.iccard_tip_warn))
                .setInfo(getString(R.string.iccard_tip_content))
                .setInfoColor(R.color.colorRed)
                .setSureText(getString(R.string.iccard_loss_sure))
                .setCancelText(getString(R.string.iccard_loss_cancel))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // idCard is the routed ID number, not read from any input on this screen.
                        viewModel.verifyCard(cardNo, idCard, areaCode);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getSupportFragmentManager(), "MsgDialog2");
    }

    /**
     * 显示提交成功并关闭当前页面
     */
    public final void showSuccessDialog() {

        // Confirming closes the screen; the dialog uses tag "MsgDialog2", the same tag as the loss
        // confirmation.
        new StyledMessageDialog()
                .setTitle(getString(R.string.iccard_tip_success))
                .setInfo(getString(R.string.iccard_tip_success_content))
                .setSureText(getString(R.string.public_know))
                .hideCancel()
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getSupportFragmentManager(), "MsgDialog2");
    }

    @Override
    public void initListener() {

        viewModel.cardInfos.observe(this, new Observer<IcCardInfos>() {
            @Override
            public void onChanged(IcCardInfos data) {
                Logger.logVerbose("test", "onChanged");
                //判断是否有卡片
                List<IcCardBean> cardList = data.getCardInfoList();

                // An empty list leaves the RecyclerView without an adapter and shows nothing else.
                if (cardList.size() > 0) {
                    // One flag per card, all false at start; this list is passed to the adapter
                    // and updated by the click handler below.
                    List<Boolean> checked = new ArrayList<>();

                    for (int i = 0; i < cardList.size(); i++) {
                        checked.add(false);
                    }
                    CardListAdapter adapter = new CardListAdapter(cardList, name, checked);

                    adapter.setOnClickItemListener(new CardListAdapter.OnCardItemClickListener() {
                        @Override
                        public void onItemClick(IcCardBean data, int position) {
                            // Cards with status 3 cannot be selected and tapping them changes
                            // nothing. Otherwise exactly one flag ends up true: with three cards
                            // and a tap at position 1 the flags become false, true, false.
                            if (cardList.get(position).getStatus() != 3) {
                                //先全部置false
                                for (int i = 0; i < checked.size(); i++) {
                                    checked.set(i, false);
                                }
                                checked.set(position, true);
                                // Refreshes every row so the previously checked one is redrawn as
                                // unchecked.
                                adapter.notifyItemRangeChanged(0, checked.size());
                                selectedCard=cardList.get(position);

                            }
                        }
                    });
                    binding.recycleview.setAdapter(adapter);
                    // A fresh adapter and layout manager are set on each cardInfos change,
                    // starting all flags at false again, while selectedCard keeps its last value.
                    binding.recycleview.setLayoutManager(new LinearLayoutManager(activity));


                }


            }
        });


        // Fires after verifyCard; only true shows the success dialog.
        viewModel.payResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    showSuccessDialog();
            }
        });
    }

    @Override
    public IcCardVerifyViewModel createViewModel() {
        return new IcCardVerifyViewModel(this);
    }


    @Override
    public void initData() {
        // Queries with the routed values; when both extras were missing, the empty defaults are
        // sent.
        viewModel.queryCardInfo(name, idCard);
    }


}
