/*
 * Template for running one Alipay Inside SDK action on a worker thread: a subclass supplies the
 * request through buildAuthModel and handles the outcome in postResult. run() calls startAction,
 * lets beforePostResult decide whether to continue, then posts postResult to the UI thread. A null
 * result, a false from beforePostResult or any exception becomes failCallback.onFailure on the UI
 * thread. All UI posts go through the activity, so nothing is delivered unless both activity and
 * failCallback are set.
 */
package alipayauth;

import android.app.Activity;

import com.alipay.android.phone.inside.api.model.BaseOpenAuthModel;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.alipay.android.phone.inside.api.result.ResultCode;
import com.alipay.android.phone.inside.service.InsideOperationService;
import com.raltarex.db.entities.UserStatistics;

import app.util.Logger;

public abstract class AuthTask implements Runnable {

    public String TAG = AuthTask.class.getSimpleName();
    public Activity activity;
    public FailCallback failCallback;

    public AuthTask(Activity activity, FailCallback fail) {
        // The subclass's simple name is appended to "AuthTask", so each subclass logs under its
        // own tag.
        TAG += getClass().getSimpleName();
        Logger.logVerbose(TAG, "ali:====start====");
        this.activity = activity;
        this.failCallback = fail;
    }

    /**
     * Drops the runnable when either field is null, so postResult and onFailure are both skipped
     * without an activity or a callback.
     */
    public void runOnUiThread(Runnable r) {
        if (failCallback != null && activity != null) {
            activity.runOnUiThread(r);
        }
    }

    /**
     * Makes a blocking network call through fetchUserStatistics, which also updates the stored
     * record, so it belongs in buildAuthModel on the worker. Open-auth login is set to true even
     * when that call returns null, in which case no user id or token is set.
     */
    public void fillStatisticsInfo(BaseOpenAuthModel authModel) {
        authModel.setAppKey("");
        authModel.setTrojan(false);
        authModel.setPrisonBreak(false);
        authModel.setThirdPartyApp(true);

        UserStatistics userStatistics = AliAuthViewModel.fetchUserStatistics();
        if (userStatistics != null) {
            String userId = userStatistics.alipayUserId;
            String authToken = userStatistics.alipayToken;

            authModel.setAlipayUserId(userId);
            authModel.setAuthToken(authToken);
        }

        authModel.setOpenAuthLogin(true);
    }

    @Override
    public void run() {
        // Exceptions, including those from buildAuthModel and beforePostResult, are printed
        // and reported as failure.
        try {
            BaseOpenAuthModel busAuthModel = this.buildAuthModel();
            final OperationResult result = InsideOperationService.getInstance().startAction(
                    this.activity, busAuthModel);
            if (result == null) {
                this.notifyFailure();
            } else {
                Logger.logInfo(this.TAG, "ali:" + result.toJsonString());
                // For a finished or destroyed activity the result is dropped, and neither
                // postResult nor onFailure is called.
                if (this.isActivityValid()) {
                    final ResultCode code = result.getCode();
                    final String resultData = result.getResult();
                    // A subclass can stop delivery here. code and resultData are final so the UI
                    // runnable can capture them.
                    if (!this.beforePostResult(code, resultData)) {
                        this.notifyFailure();
                        return;
                    }

                    this.runOnUiThread(new Runnable() {
                        public void run() {
                            Logger.logVerbose(TAG, "ali:postResult---->");
                            AuthTask.this.postResult(code, resultData);
                        }
                    });

                }
            }
        } catch (InsideOperationService.RunInMainThreadException exception) {
            exception.printStackTrace();
            this.notifyFailure();
        } catch (Exception exception) {
            exception.printStackTrace();
            this.notifyFailure();
        }
    }

    public boolean beforePostResult(ResultCode code, String resultData) throws Exception {
        Logger.logVerbose(TAG, "ali beforePostResult");
        return true;
    }

    /**
     * Activity.isDestroyed requires API level 17.
     */
    public boolean isActivityValid() {
        return this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed();
    }

    public void notifyFailure() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AuthTask.this.failCallback.onFailure();
            }
        });
    }

    /**
     * Runs on the UI thread with the SDK's result code and raw result string.
     */
    public abstract void postResult(ResultCode code, String resultData);

    /**
     * Runs on the pool thread, so it may block.
     */
    public abstract BaseOpenAuthModel buildAuthModel();

    public interface FailCallback {
        void onFailure();
    }

    /**
     * AuthTask itself only ever calls onFailure; calling onSuccess is left to subclasses.
     */
    public interface SuccessCallback extends FailCallback {
        void onSuccess();
    }
}
