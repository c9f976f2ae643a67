/*
 * Wraps a list of IcCardBean, which stays null unless it is set.
 */
package com.raltarex.commonsdk.entity.iccard;

import java.util.List;

public class IcCardInfos {

    private List<IcCardBean> cardInfoList;

    public List<IcCardBean> getCardInfoList() {
        return cardInfoList;
    }
}
