/*
 * One payment option in a selection: a selected flag, a type string, a wallet channel and a bank
 * card (each null until set), a discount balance and an alipay flag. All fields except type start
 * at defaults and change only through setters.
 */
package com.raltarex.commonsdk.entity.wallet;

public class WalletPaySelectBean {

    private boolean selected;
    private String type;
    private WalletChannelBean walletChannel;
    private BankCardBean bankCard;
    /**
     * Primitive int, so an unset discount reads as 0.
     */
    private int discountBalance;
    /**
     * alipay has a setter but no getter in this class.
     */
    private boolean alipay;

    public boolean isSelected() {
        return selected;
    }

    public String getType() {
        return type;
    }

    public WalletChannelBean getWalletChannel() {
        return walletChannel;
    }

    public BankCardBean getBankCard() {
        return bankCard;
    }

    public int getDiscountBalance() {
        return discountBalance;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWalletChannel(WalletChannelBean walletChannel) {
        this.walletChannel = walletChannel;
    }

    public void setBankCard(BankCardBean bankCard) {
        this.bankCard = bankCard;
    }

    public void setDiscountBalance(int discountBalance) {
        this.discountBalance = discountBalance;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }
}
