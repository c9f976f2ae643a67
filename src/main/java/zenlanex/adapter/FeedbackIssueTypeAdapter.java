/*
 * Shows feedback issue types as title-only rows and reports a tap on a row to one registered
 * listener with that row's type. It keeps no selection state of its own, so what a tap does is
 * left entirely to the listener.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SafeClickListener;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackIssueType;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackIssueTypeAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    public IssueTypeClickListener listener;
    public List<FeedbackIssueType> issueTypes = new ArrayList<>();

    public FeedbackIssueTypeAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public final void bindView(final int position, final FeedbackIssueType issueType, IssueTypeViewHolder holder) {
        holder.titleText.setText(issueType.getName());

        // A new listener is set on every bind, so a recycled row reports the type it currently
        // shows, not the one it showed before.
        holder.container.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The field is read at tap time, so a listener set after the rows are drawn still
                // receives taps.
                if (listener != null) {
                    listener.onIssueTypeClick(issueType);
                }
            }
        });
    }

    /**
     * Stores the given list reference without copying it; the list must not be null, since
     * getCount calls size on it.
     */
    public void setIssueTypes(List<FeedbackIssueType> issueTypes) {
        this.issueTypes = issueTypes;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated and tagged with a holder; recycled rows reuse theirs.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_item_bus_feedback_issue_type, null);
            convertView.setTag(new IssueTypeViewHolder(convertView));
        }
        bindView(position, getItem(position), (IssueTypeViewHolder) convertView.getTag());
        return convertView;
    }

    @Override
    public FeedbackIssueType getItem(int position) {
        return issueTypes.get(position);
    }

    @Override
    public int getCount() {
        return issueTypes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnClickItemListener(IssueTypeClickListener listener) {
        this.listener = listener;
    }

    public class IssueTypeViewHolder {
        public LinearLayout container;
        public TextView titleText;

        /**
         * Id lookups run once per inflated row, not on every bind.
         */
        public IssueTypeViewHolder(View view) {
            container = view.findViewById(R.id.itemView);
            titleText = view.findViewById(R.id.tvTitle);
        }
    }

    public interface IssueTypeClickListener {
        void onIssueTypeClick(FeedbackIssueType issueType);
    }
}
