// Stand-in for the Alipay inside SDK's BusAuthCode (bus code authorisation outcomes), a library no
// registry serves.
package com.alipay.android.phone.inside.api.result.buscode;

import com.alipay.android.phone.inside.api.result.ResultCode;

public class BusAuthCode extends ResultCode {
    public static final BusAuthCode SUCCESS = new BusAuthCode("bus_auth_success", "授权成功");
    public static final BusAuthCode FAILED = new BusAuthCode("bus_auth_failed", "授权失败");
    public static final BusAuthCode ALIPAY_NOT_INSTALL = new BusAuthCode("bus_auth_alipay_not_install", "支付宝未安装");
    public static final BusAuthCode ALIPAY_SIGN_ERROR = new BusAuthCode("bus_auth_alipay_sign_error", "支付宝签名异常");
    public static final BusAuthCode ALIPAY_VERSION_UNMATCH = new BusAuthCode("bus_auth_alipay_version_unmatch", "支付宝版本太低");

    protected BusAuthCode(String value, String memo) {
        super(value, memo);
    }
}
