/*
 * Binds each outlet bean into a row and opens that outlet's detail screen when the row is tapped.
 * The code-to-name map for services is parsed once, in the constructor, from the stored
 * APP_DOT_TYPE string, so a later change to that value needs a new adapter. The latitude and
 * longitude are also fixed at construction and used for every row's distance.
 */
package adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.raltarex.commonsdk.entity.network.NetworkBean;
import com.raltarex.mobilebus.network.R;
import com.raltarex.mobilebus.network.databinding.NetworkItemNetworkBinding;

import java.util.List;
import java.util.Map;

import app.route.RouteNavigator;
import app.util.JsonUtils;
import app.util.SafeClickListener;
import app.util.SpUtils;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

/**
 * Service outlets: name, type, address, services (APP_DOT_TYPE names), remark and the straight
 * distance from the given position; a tapped row opens the outlet's detail.
 */
public class NetworkAdapter extends BaseListAdapter<NetworkBean, NetworkItemNetworkBinding> {
    /**
     * When both latitude and longitude are 0, the position counts as unknown and the distance is
     * left blank.
     */
    public double latitude;
    public double longitude;
    /**
     * The map is checked for null before use, and a null map leaves the services text empty.
     */
    public Map<String, String> serviceNames;

    public NetworkAdapter(List<NetworkBean> items, double latitude, double longitude) {
        super(items);
        this.latitude = latitude;
        this.longitude = longitude;
        serviceNames = JsonUtils.fromJsonMap((String) SpUtils.get("APP_DOT_TYPE", ""));
    }

    @Override
    public NetworkItemNetworkBinding createBinding(ViewGroup parent) {
        return NetworkItemNetworkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<NetworkItemNetworkBinding> holder, NetworkBean item, int position) {
        NetworkItemNetworkBinding b = holder.getBinding();
        b.networkName.setText(item.getDotName());
        b.networkAddress.setText(item.getAddress());
        // Type 2 uses network_wirte_card_shop. Any other value, including unknown ones, falls back
        // to network_service_center.
        b.networkType.setText(item.getType() == 2 ? R.string.network_wirte_card_shop : R.string.network_service_center);
        StringBuilder names = new StringBuilder();
        String services = item.getServices();
        if (!TextUtils.isEmpty(services) && serviceNames != null) {
            // The first and last characters of services are dropped, and the rest is split on
            // commas and trimmed. For example, "[1, 3]" gives codes "1" and "3". Codes missing
            // from the map are skipped, and the names found are joined with 、.
            for (String code : services.substring(1, services.length() - 1).split(",")) {
                String name = serviceNames.get(code.trim());
                if (name != null) names.append(names.length() > 0 ? "、" : "").append(name);
            }
        }
        b.networkBusinessScope.setText(names.toString());
        // The remark text is set whether or not its row is hidden, so a recycled row never keeps a
        // stale remark.
        b.llServiceRemark.setVisibility(TextUtils.isEmpty(item.getServiceRemark()) ? View.GONE : View.VISIBLE);
        b.networkServiceRemark.setText(item.getServiceRemark());
        if (latitude == 0 && longitude == 0) {
            // The text is cleared explicitly so a recycled row does not keep an old distance.
            b.networkDistance.setText("");
        } else {
            // calculateLineDistance returns the straight-line distance in metres, not a route
            // length.
            float distance = AMapUtils.calculateLineDistance(new LatLng(latitude, longitude),
                    new LatLng(Double.valueOf(item.getLat()), Double.valueOf(item.getLng())));
            // Under 1000 m the distance shows in whole metres, and from 1000 m up in truncated
            // kilometres. So 999.7 shows as 999m and 2850 shows as 2km.
            b.networkDistance.setText(distance < 1000 ? (int) distance + "m" : (int) (distance / 1000) + "km");
        }
        b.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                RouteNavigator.openNetworkDetail(item);
            }
        });
    }
}
