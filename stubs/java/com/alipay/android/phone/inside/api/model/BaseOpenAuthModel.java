// Stand-in for the Alipay inside SDK's BaseOpenAuthModel (com.alipay.android.phone.inside), a
// library no registry serves. It holds the request settings the app fills in.
package com.alipay.android.phone.inside.api.model;

public class BaseOpenAuthModel {
    private String appKey;
    private boolean trojan;
    private boolean prisonBreak;
    private boolean thirdPartyApp;
    private boolean openAuthLogin;
    private String alipayUserId;
    private String authToken;

    public void setAppKey(String appKey) { this.appKey = appKey; }
    public void setTrojan(boolean trojan) { this.trojan = trojan; }
    public void setPrisonBreak(boolean prisonBreak) { this.prisonBreak = prisonBreak; }
    public void setThirdPartyApp(boolean thirdPartyApp) { this.thirdPartyApp = thirdPartyApp; }
    public void setOpenAuthLogin(boolean openAuthLogin) { this.openAuthLogin = openAuthLogin; }
    public void setAlipayUserId(String alipayUserId) { this.alipayUserId = alipayUserId; }
    public void setAuthToken(String authToken) { this.authToken = authToken; }
}
