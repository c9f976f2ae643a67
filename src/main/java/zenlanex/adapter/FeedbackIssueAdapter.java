/*
 * Shows a list of feedback issues as rows with a selection icon and a title, and lets the user
 * pick one of them. The selection is not stored in the adapter. It lives in each FeedbackIssue's
 * selected flag. A row tap clears every flag, sets the tapped row's flag and redraws, and
 * getSelectedIssue later scans the same flags to read the choice.
 */
package zenlanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SafeClickListener;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackIssue;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

public class FeedbackIssueAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<FeedbackIssue> issues = new ArrayList<>();

    public FeedbackIssueAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * gets selected Issue
     */
    public FeedbackIssue getSelectedIssue() {
        // Scans in list order and returns the first issue whose flag is set, or null when none is
        // set or the list is empty; after any row tap at most one flag is set.
        for (int i = 0; i < issues.size(); i++) {
            if (issues.get(i).isSelected()) {
                return issues.get(i);
            }
        }
        return null;
    }

    public final void bindView(final int position, final FeedbackIssue issue, IssueViewHolder holder) {
        // The icon is chosen on every bind, so a recycled row never keeps the previous item's
        // selection icon.
        if (issue.isSelected()) {
            holder.statusIcon.setImageResource(R.mipmap.rtb_ic_yuan_select_yes);
        } else {
            holder.statusIcon.setImageResource(R.mipmap.rtb_ic_yuan_select_no);
        }
        holder.titleText.setText(issue.getName());

        // A new listener is set on each bind, so the captured position always matches the item the
        // row currently shows.
        holder.container.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Clears every flag and sets only the tapped one; e.g. tapping position 2 of 4
                // items leaves only issues[2] selected, even if several were selected before.
                for (int i = 0; i < getCount(); i++) {
                    issues.get(i).setSelected(false);
                    if (position == i) {
                        issues.get(i).setSelected(true);
                    }
                }
                // Redraws so each visible row re-reads its flag and swaps its icon.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws; the list must not be null, since
     * getCount calls size on it.
     */
    public void setIssues(List<FeedbackIssue> issues) {
        this.issues = issues;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only new rows are inflated and given a holder; recycled rows reuse the tagged holder and
        // skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_item_bus_feedback_issue, null);
            convertView.setTag(new IssueViewHolder(convertView));
        }
        bindView(position, getItem(position), (IssueViewHolder) convertView.getTag());
        return convertView;
    }

    @Override
    public FeedbackIssue getItem(int position) {
        return issues.get(position);
    }

    @Override
    public int getCount() {
        return issues.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's tap area, selection icon and title, looked up once per inflated row.
     */
    public class IssueViewHolder {
        public LinearLayout container;
        public ImageView statusIcon;
        public TextView titleText;

        public IssueViewHolder(View view) {
            container = view.findViewById(R.id.itemView);
            statusIcon = view.findViewById(R.id.ivSelect);
            titleText = view.findViewById(R.id.tvTitle);
        }
    }
}
