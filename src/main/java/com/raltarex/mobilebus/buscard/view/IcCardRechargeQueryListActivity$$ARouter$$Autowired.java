/*
 * Copies the route extras "mCardNo", "mCardBalance" and "mCityCode" into the cardNo, cardBalance
 * and cityCode fields of the IcCardRechargeQueryListActivity passed in as the target.
 */
package com.raltarex.mobilebus.buscard.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IcCardRechargeQueryListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        IcCardRechargeQueryListActivity substitute = (IcCardRechargeQueryListActivity)target;
        // Each field keeps its current value if the intent has no extras bundle or the key is
        // missing, so cardNo stays "" and cardBalance stays null when nothing was passed.
        substitute.cardNo = substitute.getIntent().getExtras() == null ? substitute.cardNo : substitute.getIntent().getExtras().getString("mCardNo", substitute.cardNo);
        substitute.cardBalance = substitute.getIntent().getExtras() == null ? substitute.cardBalance : substitute.getIntent().getExtras().getString("mCardBalance", substitute.cardBalance);
        substitute.cityCode = substitute.getIntent().getExtras() == null ? substitute.cityCode : substitute.getIntent().getExtras().getString("mCityCode", substitute.cityCode);
    }
}
