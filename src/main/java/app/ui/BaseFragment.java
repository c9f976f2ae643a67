/*
 * Gives fragments a login check based on the stored token and user info, plus toast and loading
 * dialog helpers. The toast and loading helpers post their work to the host activity's UI thread,
 * so they may be called from any thread. They must only be called while the fragment is attached,
 * since getActivity() is dereferenced directly.
 */
package app.ui;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.dialog.LoadingUtils;
import app.route.RouteNavigator;
import app.util.ToastUtils;

import com.raltarex.db.entities.UserInfo;
import com.raltarex.db.entities.UserToken;

import app.util.AppContext;

public class BaseFragment extends Fragment {
    /**
     * The user counts as logged in only when a token and a user id are both stored and non-empty.
     * If not, and showLoginPage is true, result is passed on to RouteNavigator.openLogin. The DAO
     * reads run on the calling thread.
     */
    public boolean checkLogin(boolean showLoginPage, String result) {
        UserToken userToken = AppContext.getInstance().getUserTokenDao().getUserToken();
        UserInfo userInfo = AppContext.getInstance().getUserInfoDao().getUserInfo();
        boolean isLogin = true;

        if (userToken == null || TextUtils.isEmpty(userToken.token)
                || userInfo == null || TextUtils.isEmpty(userInfo.userId)) {
            isLogin = false;

            if (showLoginPage) {
                RouteNavigator.openLogin(result);
            }
        }
        return isLogin;
    }

    public void showToast(final String message) {
        // A null or empty message shows nothing and posts no work.
        if (TextUtils.isEmpty(message))
            return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Toast errors are caught and printed, so a failing toast does not propagate out
                // of the posted runnable.
                try {
                    ToastUtils.showCustomToast(getActivity(), message, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void showLoading() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingUtils.show(getActivity());
            }
        });
    }

    public void showLoadingMessage(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingUtils.show(getActivity(), message, false);
            }
        });
    }

    public void dismissLoading() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingUtils.dismiss();
            }
        });
    }

    public void showToastRes(final int msgId) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The string is resolved inside the runnable, so an invalid msgId makes
                    // getString throw there, where the catch below prints it.
                    ToastUtils.showCustomToast(getActivity(), getString(msgId), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
