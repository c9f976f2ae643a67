// Stand-in for the Alipay inside SDK's ResultCode (com.alipay.android.phone.inside), a library no
// registry serves. One outcome of an operation; subclasses hold the fixed instances.
package com.alipay.android.phone.inside.api.result;

public abstract class ResultCode {
    private final String value;
    private final String memo;

    protected ResultCode(String value, String memo) {
        this.value = value;
        this.memo = memo;
    }

    public String getValue() {
        return value;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return value;
    }
}
