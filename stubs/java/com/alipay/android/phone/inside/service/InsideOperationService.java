// Stand-in for the Alipay inside SDK's InsideOperationService (com.alipay.android.phone.inside),
// a library no registry serves. There is no Alipay here: every action answers "not authorised"
// (BusAuthCode.FAILED) with an empty result. Like the SDK, it refuses to run on the main thread.
package com.alipay.android.phone.inside.service;

import android.content.Context;
import android.os.Looper;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.buscode.BusAuthCode;

public class InsideOperationService {
    private static final InsideOperationService INSTANCE = new InsideOperationService();

    public static InsideOperationService getInstance() {
        return INSTANCE;
    }

    public OperationResult startAction(Context context, BaseOpenAuthModel model) throws RunInMainThreadException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new RunInMainThreadException("startAction must not run on the main thread");
        }
        return new OperationResult<>(BusAuthCode.FAILED, "");
    }

    public static class RunInMainThreadException extends Exception {
        public RunInMainThreadException(String message) {
            super(message);
        }
    }
}
