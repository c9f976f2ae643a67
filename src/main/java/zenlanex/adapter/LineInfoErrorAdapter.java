/*
 * Shows a multi-select list of line information error types, where each row flips its own selected
 * flag when tapped. bindView draws a selected or unselected round icon with Glide from the bean's
 * flag, sets the type text and hides the divider on the last row. The tap handler changes the flag
 * on the bean itself and redraws the whole list. Selection state therefore lives in the beans
 * passed to setErrorTypes, and the caller can read it back from that same list.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.zenlanex.LineInfoErrorType;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class LineInfoErrorAdapter extends BaseAdapter {

    public Context context;

    private LayoutInflater inflater;

    private List<LineInfoErrorType> errorTypes = new ArrayList<>();

    public LineInfoErrorAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void bindView(final int position, final LineInfoErrorType errorType, LineInfoErrorHolder holder) {

        // Both branches load through Glide, so a reused row never keeps the icon of the row it
        // showed before.
        if (errorType.isSelected()) {  //选中
            Glide.with(context).load(R.mipmap.rtb_ic_yuan_select_yes)
                    .into(holder.selectIcon);
        } else {
            Glide.with(context).load(R.mipmap.rtb_ic_yuan_select_no)
                    .into(holder.selectIcon);
        }
        holder.errorText.setText(errorType.getErrorType()); //设置错误类型

        //设置线条的显示与隐藏
        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理点击事件
                errorType.setSelected(!errorType.isSelected());
                errorTypes.set(position, errorType);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_layout_item_line_info_error, null);
            convertView.setTag(new LineInfoErrorHolder(convertView));
        }

        bindView(position, getItem(position), (LineInfoErrorHolder) convertView.getTag());

        return convertView;
    }

    /**
     * Keeps the caller's list by reference and does not refresh; the new data shows only after
     * notifyDataSetChanged.
     */
    public void setErrorTypes(List<LineInfoErrorType> errorTypes) {
        this.errorTypes = errorTypes;
    }

    @Override
    public LineInfoErrorType getItem(int position) {
        return errorTypes.get(position);
    }

    @Override
    public int getCount() {
        return errorTypes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the row layout, icon, text and divider looked up once per inflated row. It is stored
     * as the view's tag.
     */
    public class LineInfoErrorHolder {

        public RelativeLayout itemLayout;      //布局
        public ImageView selectIcon;           //是否选择图标
        public TextView errorText;             //错误信息
        public TextView divider;               //分割线


        public LineInfoErrorHolder(View view) {
            this.itemLayout = view.findViewById(R.id.rl_item);
            this.selectIcon = view.findViewById(R.id.iv_select);
            this.errorText = view.findViewById(R.id.tv_error_type);
            this.divider = view.findViewById(R.id.line);
        }

    }

}
