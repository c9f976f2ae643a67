/*
 * Supplies the slides for a banner carousel built on BannerAdapter. Each slide's layout is
 * inflated into an AdBannerHolder, and binding hides the holder's frame and loads the bean's image
 * URL into its image view with Glide.
 */
package app.banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.entity.app.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.util.Logger;

public class AdBannerAdapter extends BannerAdapter<BannerBean, AdBannerHolder> {
    public String TAG = AdBannerAdapter.class.getSimpleName();
    public Activity activity;

    public AdBannerAdapter(List<BannerBean> dataList) {
        super(dataList);
    }
    /**
     * activity is only stored here; the one-argument constructor leaves it null.
     */
    public AdBannerAdapter(List<BannerBean> dataList,Activity activity) {
        super(dataList);
        this.activity=activity;
    }

    @Override
    public AdBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
       return new AdBannerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.public_banner_view_ad,parent,false));
    }

    @Override
    public void onBindView(AdBannerHolder holder, BannerBean data, int position, int size) {
        try {
            // Visibility is set on every bind because holders are recycled across positions.
            holder.frameLayout.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            Glide.with(holder.imageView.getContext()).load(data.getImageUrl()).into(holder.imageView);
        }catch (Exception e){
            e.printStackTrace();
            Logger.logDebug(TAG,e.toString());
        }
    }
}
