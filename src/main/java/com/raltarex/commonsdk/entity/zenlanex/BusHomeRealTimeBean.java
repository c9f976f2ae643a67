/*
 * Read-only bundle of a list of SiteDtosBean, one QuickMenusDto and a list of
 * LineNoticeLostGoodsBean; each part is null when unset.
 */
package com.raltarex.commonsdk.entity.zenlanex;

import java.util.List;

public class BusHomeRealTimeBean {

    private List<SiteDtosBean> busSiteDtos;
    private QuickMenusDto appQuickMenusDto;
    private List<LineNoticeLostGoodsBean> lineNoticeLostGoods;

    public List<SiteDtosBean> getBusSiteDtos() {
        return busSiteDtos;
    }

    public QuickMenusDto getAppQuickMenusDto() {
        return appQuickMenusDto;
    }

    public List<LineNoticeLostGoodsBean> getLineNoticeLostGoods() {
        return lineNoticeLostGoods;
    }
}
