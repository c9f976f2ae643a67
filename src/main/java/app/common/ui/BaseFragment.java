/*
 * Gives fragments a shared base. onCreate builds a fresh CompositeSubscription and
 * BusApiRepository for each instance. onDestroy unsubscribes whatever was collected before the
 * superclass teardown. showToast posts a long toast onto the UI thread of the hosting activity.
 */
package app.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import api.zenlanex.BusApiRepository;
import rx.subscriptions.CompositeSubscription;

public class BaseFragment extends Fragment {

    public CompositeSubscription subscriptions; //订阅管理
    public BusApiRepository dataModel;//数据层读取管理

    /**
     * A null or empty message returns without showing anything. Otherwise the toast is created
     * inside runOnUiThread, so background callers can use it too.
     */
    public void showToast(final String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are set here rather than at construction, so they stay null until onCreate
        // has run.
        subscriptions = new CompositeSubscription();
        dataModel = new BusApiRepository();
    }

    @Override
    public void onDestroy() {
        // Unsubscribes only when hasSubscriptions() returns true, and always before the superclass
        // teardown.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }

}
