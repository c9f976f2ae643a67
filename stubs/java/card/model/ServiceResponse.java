// Stand-in for the NFC card gateway SDK's ServiceResponse (card.model), an SDK no registry serves.
// One gateway answer, read from JSON: code "0" is success; end marks the last step.
package card.model;

public class ServiceResponse {
    private String code;
    private String desc;
    private String msgBody;
    private boolean end;
    private String result;
    private String apdus;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getMsgBody() { return msgBody; }
    public void setMsgBody(String msgBody) { this.msgBody = msgBody; }
    public boolean isEnd() { return end; }
    public void setEnd(boolean end) { this.end = end; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getApdus() { return apdus; }
    public void setApdus(String apdus) { this.apdus = apdus; }
}
