/*
 * Lists stops that share a name. Each row shows the stop name, a distance text and one tag per
 * line that serves the stop, and the stop whose id equals selectedId is highlighted. setSites
 * copies the beans and refreshes, while setSelectedId only stores the id. bindView rebuilds the
 * row's line tags from scratch on every bind. The highlight changes both the row background and
 * each tag's background and text colour, so a new selection shows only after the next refresh.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ColorUtils;
import app.util.DensityUtils;
import app.util.SafeClickListener;

import com.raltarex.commonsdk.base.view.FlowLayout;
import com.raltarex.commonsdk.entity.zenlanex.LineSitesBean;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class SameNameSitesAdapter extends BaseAdapter {

    public Context context;

    private LayoutInflater inflater;

    /**
     * Owned by the adapter and filled only through setSites, which copies the beans in.
     */
    private List<SiteDtosBean> sites = new ArrayList<>();

    /**
     * An int field starts at 0, so before setSelectedId is called, any site whose id is 0 is
     * highlighted.
     */
    private int selectedId; //选中的站点编号

    public SameNameSitesAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void bindView(int position, final SiteDtosBean site, SameNameSitesHolder holder) {

        holder.siteNameText.setText(site.getName()); //站点名称
        holder.distanceText.setText(site.getFontDistanceUnit()); //站点距离

        //创建线路信息tag
        holder.linesFlow.removeAllViews();
        // The background is also chosen here, outside the loop, so rows with a null or empty line
        // list still get the right selected or plain look.
        holder.itemLayout.setBackgroundResource(selectedId == site.getId() ? R.drawable.rtb_shape_rectangle_line_colormain_radius10 : R.color.rtb_colorWhite);
        if (site.getLineSites() != null) {
            // One params object is shared by every tag in this row, giving each tag a 5dp margin
            // on all four sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DensityUtils.dp2px(context, 5);
            params.setMargins(margin, margin, margin, margin);

            holder.linesFlow.removeAllViews();

            for (int i = 0; i < site.getLineSites().size(); i++) {

                final LineSitesBean star = site.getLineSites().get(i);

                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                int p5 = DensityUtils.dp2px(context, 5);
                int p10 = DensityUtils.dp2px(context, 10);
                textView.setPadding(p10, p5, p10, p5);
                textView.setTextSize(15);
                textView.setSingleLine();

                // Repeats the row background choice for each tag, with the same result as before
                // the loop. Tags on the selected row are filled with white text; the others are
                // outlined and use the main colour for text.
                if (selectedId == site.getId()) {
                    holder.itemLayout.setBackgroundResource(R.drawable.rtb_shape_rectangle_line_colormain_radius10);
                    textView.setBackgroundResource(R.drawable.rtb_shape_rectangle_colormain_radius);
                    textView.setTextColor(ColorUtils.getColor(R.color.rtb_colorWhite));
                } else {
                    holder.itemLayout.setBackgroundResource(R.color.rtb_colorWhite);
                    textView.setBackgroundResource(R.drawable.rtb_shape_rectangle_line_colormain_radius);
                    textView.setTextColor(ColorUtils.getColor(R.color.rtb_colorMain));
                }

                //设置数据
                if (null != star) {
                    textView.setText(star.getLineName());
                } else {
                    textView.setText("--");
                }
                textView.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        //点击事件
                    }
                });
                textView.setLayoutParams(params);
                // Tags are added in the same order as the line list.
                holder.linesFlow.addView(textView);
            }
        }

    }

    /**
     * 设置信息数据
     *
     * @param sites
     */
    public void setSites(List<SiteDtosBean> sites) {
        this.sites.clear();
        this.sites.addAll(sites);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_layout_item_same_name_sites_line, null);
            convertView.setTag(new SameNameSitesHolder(convertView));
        }

        bindView(position, getItem(position), (SameNameSitesHolder) convertView.getTag());

        return convertView;
    }

    @Override
    public SiteDtosBean getItem(int position) {
        return sites.get(position);
    }

    /**
     * Does not refresh; the new highlight shows on the next bind, for example after setSites or
     * notifyDataSetChanged.
     */
    public void setSelectedId(int id) {
        this.selectedId = id;
    }

    @Override
    public int getCount() {
        return sites.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's views once per inflated row and is stored as the view's tag. linesLayout is
     * looked up but bindView never uses it.
     */
    public class SameNameSitesHolder {

        public LinearLayout itemLayout;              //条目布局
        public ConstraintLayout linesLayout;               //线路布局
        public TextView siteNameText;                 //站点名称
        public TextView distanceText;                 //站点距离
        public FlowLayout linesFlow;

        public SameNameSitesHolder(View view) {
            this.itemLayout = view.findViewById(R.id.layout_item);
            this.linesLayout = view.findViewById(R.id.layout_lines);
            this.siteNameText = view.findViewById(R.id.tv_site_name);
            this.distanceText = view.findViewById(R.id.tv_site_distance);
            this.linesFlow = view.findViewById(R.id.flow_layout);

        }

    }

}
