// Stand-in for the NFC card gateway SDK's ConnectConfig (card.model), an SDK no registry serves.
// The connection settings for the card gateway.
package card.model;

public class ConnectConfig {
    private String address;
    private String keyType;
    private String encryptMode;
    private String account;
    private String subAccount;
    private String bankCode;
    private String merchantNo;
    private String hashAlgorithm;
    private String version;
    private String apn;
    private String samPassword;
    private String authorization;
    private String appId;

    public void setAddress(String address) { this.address = address; }
    public void setKeyType(String keyType) { this.keyType = keyType; }
    public void setEncryptMode(String encryptMode) { this.encryptMode = encryptMode; }
    public void setAccount(String account) { this.account = account; }
    public void setSubAccount(String subAccount) { this.subAccount = subAccount; }
    public void setBankCode(String bankCode) { this.bankCode = bankCode; }
    public void setMerchantNo(String merchantNo) { this.merchantNo = merchantNo; }
    public void setHashAlgorithm(String hashAlgorithm) { this.hashAlgorithm = hashAlgorithm; }
    public void setVersion(String version) { this.version = version; }
    public void setApn(String apn) { this.apn = apn; }
    public void setSamPassword(String samPassword) { this.samPassword = samPassword; }
    public void setAuthorization(String authorization) { this.authorization = authorization; }
    public void setAppId(String appId) { this.appId = appId; }
}
