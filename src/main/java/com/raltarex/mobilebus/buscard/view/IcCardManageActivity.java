/*
 * Shows the user's bound transit cards in a list that ends with an "add" entry, and sends each
 * card action (recharge, order query, consumption query, loss report, unbind) to other screens
 * through RouteNavigator. Card data comes from the view model's bindList, which is reloaded on
 * every onResume, and passes through updateCardList into setCards. setCards rebuilds the shared
 * cardList and hands it to the adapter. Unbinding runs the other way: a confirm dialog calls
 * unbindCard, and a true unbindResult shows a success dialog whose confirm reloads the list.
 * setCards dereferences cardAdapter, so initView must already have created it.
 */
package com.raltarex.mobilebus.buscard.view;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.mvvm.MBBaseVMActivity;
import com.raltarex.commonsdk.entity.iccard.IcCardBindBean;
import com.raltarex.db.entities.CardRecordBean;
import com.raltarex.mobilebus.buscard.R;
import com.raltarex.mobilebus.buscard.databinding.IccardActivityIcCardManageBinding;

import app.iccard.ui.CardBindAdapter;
import app.base.BaseViewModel;
import app.util.AppContext;
import app.dialog.StyledMessageDialog;
import app.route.RouteNavigator;
import app.util.AppUtils;
import app.iccard.IcCardBindViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/IC_CARD/IcCardManageActivity")
public class IcCardManageActivity extends MBBaseVMActivity<IccardActivityIcCardManageBinding, IcCardBindViewModel> implements CardBindAdapter.CardBindListener {

    /**
     * The same list instance is given to the adapter's constructor and to replaceData, and
     * setCards changes it in place instead of replacing it.
     */
    public List<IcCardBindBean> cardList = new ArrayList<>();

    public CardBindAdapter cardAdapter;

    @Override
    public IcCardBindViewModel createViewModel() {
        return new IcCardBindViewModel(this);
    }

    @Override
    public void initView() {
        setActionBarTitle(R.string.iccard_card_manage);
        cardAdapter = new CardBindAdapter(cardList);
        cardAdapter.setClickListener(this);
        binding.rvCards.setAdapter(cardAdapter);
        binding.rvCards.setLayoutManager(new LinearLayoutManager(this));
        // The NFC recharge button appears only on devices that report NFC support, and a tap opens
        // recharge only when the login check passes.
        if (AppUtils.isNfcSupported(this)) {
            binding.btnNfcRecharge.setVisibility(View.VISIBLE);
            binding.btnNfcRecharge.setOnClickListener(v -> {
                if (ensureLoggedIn(this, true, null)) {
                    RouteNavigator.openIcCardNfcRecharge(1, getActivity(IcCardManageActivity.this), 0, null);
                }
            });
        } else {
            binding.btnNfcRecharge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRechargeQuery(IcCardBindBean item) {
        // The order list opens only when checkLogin returns true; the order-list route is passed
        // as the path for that check.
        if (checkLogin(true, "/ORDER/OrderListActivity")) {
            RouteNavigator.openOrderList(item.getCardNo(),"充值查询");

        }
    }

    @Override
    public void initListener() {
        viewModel.bindList.observe(this, beanList -> {
            // A null result shows a toast and leaves the cards already displayed unchanged.
            if (beanList != null) {
                updateCardList(this, beanList);
            } else {
                showError(this, "没有查询到绑定的卡信息！");
            }
        });
        viewModel.unbindResult.observe(this, unbind -> {
            // A false result is ignored. On success, the dialog's confirm button reloads the
            // bindings so the removed card disappears.
            if (unbind) {
                new StyledMessageDialog()
                        .setTitle("解绑成功")
                        .setInfo("您也可以再次添加此卡")
                        .setSureText(getString(R.string.public_know))
                        .hideCancel()
                        .setListener(new StyledMessageDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ((IcCardBindViewModel) getCardViewModel(IcCardManageActivity.this)).loadBindList();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(getSupportFragmentManager(), "MsgDialog2");
            }
        });
    }

    @Override
    public void initData() {
        checkLoginAndFinish(true, "/IC_CARD/IcCardManageActivity", true);
        // Until the first load completes, the list holds only the "add" entry.
        setCards(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from the bind, recharge
        // or loss screens.
        viewModel.loadBindList();
    }

    /**
     * Example: two beans A and B give [A, B, add] with A marked selected, while null or an empty
     * list gives just [add]. The selected flag is set on the caller's own first bean object.
     */
    public final void setCards(List<IcCardBindBean> beans) {
        cardList.clear();
        if (beans != null && beans.size() > 0) {
            cardList.addAll(beans);
            cardList.get(0).setSelected(true);
        }
        // trailing placeholder entry for the "add card" item
        cardList.add(new IcCardBindBean().setCardNo("add"));
        cardAdapter.replaceData(cardList);
    }

    public final void useCard(IcCardBindBean card) {
        RouteNavigator.openIcCardLoss(card);
    }

    @Override
    public void onConsumeQuery(IcCardBindBean card) {
        // Only a card whose status is 2 continues. It is stored in the local card record table
        // with the current time and an empty third field, and then its recharge query list opens.
        // Any other status shows the status error dialog.
        if (2 == card.getStatus()) {
            CardRecordBean cardRecordBean = new CardRecordBean(card.getCardNo(), card.getCardType(), "", System.currentTimeMillis(), card.getCityCode(), card.getCardCity());
            AppContext.getInstance().getCardRecordDao().insert(cardRecordBean);
            RouteNavigator.openIcCardRechargeQueryList(card.getCardNo(), card.getCardBalance(), card.getCityCode());
        } else {
            showCardStatusErrorDialog();
        }
    }

    @Override
    public void onUnbind(final IcCardBindBean card) {
        new UnbindConfirmDialogFragment()
                .setMessage(getString(R.string.iccard_type1s_cardno2s, card.getCardTypeName(), card.getCardNo()))
                .setListener(new UnbindConfirmDialogFragment.UnbindListener() {
                    @Override
                    public void onConfirm() {
                        ((IcCardBindViewModel) getUnbindViewModel(IcCardManageActivity.this)).unbindCard(card.getCardNo());
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .show(getSupportFragmentManager(), "IcCardUnBindDialog");
    }


    @Override
    public void onRecharge(IcCardBindBean card) {
        RouteNavigator.openIcCardRecharge(card.getCardNo(), card.getCityCode());
    }

    @Override
    public void onAddCard() {
        RouteNavigator.openIcCardBind();
    }

    /**
     * Reporting a loss opens the loss screen for that card through useCard.
     */
    @Override
    public void onLoss(IcCardBindBean card) {
        useCard(card);
    }

    /**
     * These static helpers only forward to this activity's own members or fields.
     */
    public static void updateCardList(IcCardManageActivity activity, List list) {
        activity.setCards(list);
    }

    public static boolean ensureLoggedIn(IcCardManageActivity activity, boolean showLogin, String path) {
        return activity.checkLogin(showLogin, path);
    }

    public static Activity getActivity(IcCardManageActivity activity) {
        return activity.activity;
    }

    public static void showError(IcCardManageActivity activity, String msg) {
        activity.showToast(msg);
    }

    /**
     * Both view model getters return the same viewModel instance.
     */
    public static BaseViewModel getCardViewModel(IcCardManageActivity activity) {
        return activity.viewModel;
    }

    public static BaseViewModel getUnbindViewModel(IcCardManageActivity activity) {
        return activity.viewModel;
    }

    /**
     * The dialog cannot be dismissed by cancelling. Confirm opens the service network list and
     * closes this screen, while the cancel button only closes the dialog.
     */
    public final void showCardStatusErrorDialog() {
        new StyledMessageDialog()
                .setInfo(getString(R.string.iccard_card_status_error))
                .withCancelable(false)
                .setCancelText(getString(R.string.public_know))
                .setSureText(getString(R.string.iccard_shop_query))
                .setListener(new StyledMessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        RouteNavigator.openNetworkList();
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(getSupportFragmentManager(), "showDialogIcCardError");
    }
}
