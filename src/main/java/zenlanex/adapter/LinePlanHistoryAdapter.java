/*
 * Lists route-plan search history as start and end names, and uses the last list position as a
 * clear-history row instead of a record. bindView puts each row into record mode or clear mode by
 * switching the visibility of the record layout, divider and clear text. Taps reach
 * HistoryActionListener either as onItemClick with the bean or as onClean. The caller's list is
 * held by reference, so it must carry one extra entry at the end for the clear row; the bean at
 * that position is never displayed.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltarex.commonsdk.entity.zenlanex.LinePlanSearchHistoryBean;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class LinePlanHistoryAdapter extends BaseAdapter {

    public Context context;

    private LayoutInflater inflater;

    private List<LinePlanSearchHistoryBean> histories = new ArrayList<>();

    private HistoryActionListener listener;

    public LinePlanHistoryAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private void bindView(int position, final LinePlanSearchHistoryBean history, LinePlanHistoryHolder holder) {

        // The last position always becomes the clear row, whatever its bean holds. With 4 entries,
        // rows 0 to 2 show history and row 3 shows the clear text. An empty list shows no rows,
        // since getCount is 0.
        if (position == getCount() - 1) { //最后一个
            holder.historyLayout.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.GONE);
            holder.cleanText.setVisibility(View.VISIBLE);
            // The listener is read at tap time, so with no listener set the tap does nothing.
            holder.cleanText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClean();
                    }
                }
            });
        } else {
            // All three visibilities are reset because a reused row may have last been the clear
            // row.
            holder.historyLayout.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);
            holder.cleanText.setVisibility(View.GONE);
            holder.startText.setText(history.getStartName());  //起点
            holder.endText.setText(history.getEndName());        //终点
            // history is the bean bound to this row, captured as final for the handler. It is
            // replaced on each bind.
            holder.historyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(history);
                    }
                }
            });
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_layout_item_line_plan_search_history, null);
            convertView.setTag(new LinePlanHistoryHolder(convertView));
        }
        bindView(position, getItem(position), (LinePlanHistoryHolder) convertView.getTag());
        return convertView;
    }

    /**
     * Stored by reference without a refresh; the change shows after notifyDataSetChanged.
     */
    public void setHistories(List<LinePlanSearchHistoryBean> histories) {
        this.histories = histories;
    }

    @Override
    public LinePlanSearchHistoryBean getItem(int position) {
        return histories.get(position);
    }

    @Override
    public int getCount() {
        return histories.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnClickItemListener(HistoryActionListener listener) {
        this.listener = listener;
    }

    public interface HistoryActionListener {
        void onItemClick(LinePlanSearchHistoryBean history); //历史条目点击事件

        void onClean(); //清除
    }

    /**
     * The fields are private but the adapter still reads them, because the holder is an inner
     * class of the adapter. It is stored as the view's tag.
     */
    public class LinePlanHistoryHolder {

        private LinearLayout historyLayout;         //历史查询布局
        private TextView startText;                 //开始站名
        private TextView endText;                   //结束站名
        private TextView lineView;                  //线条
        private TextView cleanText;                 //清除历史记录

        public LinePlanHistoryHolder(View view) {
            this.historyLayout = view.findViewById(R.id.ll_history);
            this.startText = view.findViewById(R.id.tv_start_place);
            this.endText = view.findViewById(R.id.tv_end_place);
            this.lineView = view.findViewById(R.id.line);
            this.cleanText = view.findViewById(R.id.tv_clean_history);
        }

    }

}
