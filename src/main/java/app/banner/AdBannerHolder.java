/*
 * Holds one banner slide's frame and image views, looked up once by id so AdBannerAdapter can
 * toggle and fill them on every bind.
 */
package app.banner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.commonsdk.R;

public class AdBannerHolder extends RecyclerView.ViewHolder {
    public FrameLayout frameLayout;
    public ImageView imageView;
    public AdBannerHolder(View itemView) {
        super(itemView);
        frameLayout=itemView.findViewById(R.id.fl);
        imageView=itemView.findViewById(R.id.image);
    }
}
