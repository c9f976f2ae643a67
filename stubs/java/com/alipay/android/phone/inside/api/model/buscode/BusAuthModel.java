// Stand-in for the Alipay inside SDK's BusAuthModel (bus code authorisation request), a library no
// registry serves.
package com.alipay.android.phone.inside.api.model.buscode;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;

public class BusAuthModel extends BaseOpenAuthModel {
    private String authBizData;
    private String pushDeviceId;

    public String getAuthBizData() { return authBizData; }
    public void setAuthBizData(String authBizData) { this.authBizData = authBizData; }
    public String getPushDeviceId() { return pushDeviceId; }
    public void setPushDeviceId(String pushDeviceId) { this.pushDeviceId = pushDeviceId; }
}
