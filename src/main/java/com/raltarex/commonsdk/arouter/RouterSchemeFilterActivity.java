package com.raltarex.commonsdk.arouter;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.raltarex.commonsdk.base.common.BaseActivity;
import com.raltarex.db.entities.Location;

import app.route.RouteNavigator;

import java.util.Arrays;
import java.util.List;

/**
 * Deep-link dispatcher. The "path" extra is either an http(s) link, opened in WebBridgeActivity
 * under the "actionbar_title" extra, or a route: {@code jyt://m.app.com/GROUP/Name?k=v} or a plain
 * {@code /GROUP/Name?k=v}, opened with ARouter as {@code /GROUP/Name} with each query parameter
 * as a string extra. The activity shows nothing and finishes right away.
 */
@Route(path = "/COMMON/RouterSchemeFilterActivity")
public class RouterSchemeFilterActivity extends BaseActivity {

    /** The web screens, which load the page that their "web_url" extra names. */
    private static final List<String> WEB_ROUTES =
            Arrays.asList("/COMMON/WebBridgeActivity", "/BUS/ZenlaNexWebActivity");

    @Autowired
    public String path;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A link opened from outside comes through the exported alias RouterSchemeLink: only its
        // jyt:// data is read, and it opens no web screen. A "path", which may be a web link,
        // comes from the app's own calls.
        if (!getClass().getName().equals(getComponentName().getClassName())) {
            Uri data = getIntent().getData();
            dispatch(data != null && "jyt".equals(data.getScheme()) && !WEB_ROUTES.contains(data.getPath())
                    ? data.toString() : null);
        } else {
            dispatch(TextUtils.isEmpty(path) ? getIntent().getDataString() : path);
        }
        finish();
    }

    private void dispatch(String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (link.startsWith("http://") || link.startsWith("https://")) {
            RouteNavigator.openWebBridge(actionBarTitle, link);
            return;
        }
        // For jyt://m.app.com/GROUP/Name the host is dropped and the path is the route.
        Uri uri = Uri.parse(link);
        String route = uri.getPath();
        if (TextUtils.isEmpty(route)) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build(route);
        for (String name : uri.getQueryParameterNames()) {
            postcard.withString(name, uri.getQueryParameter(name));
        }
        postcard.navigation(this);
    }

    @Override
    public void onLocationResult(AMapLocation location) {
    }

    @Override
    public void onLocationSaved(Location location, String errorInfo) {
    }
}
