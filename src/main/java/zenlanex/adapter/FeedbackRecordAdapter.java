/*
 * Renders the user's past feedback records: issue type, formatted time, line name, an optional
 * description with an image grid, and an optional reply. Labelled texts are built as small HTML
 * strings with a colored prefix, and toHtml parses them into styled text. Each row holder creates
 * its own grid adapter for images. Image taps in any row are forwarded through that holder to the
 * single listener set on this adapter.
 */
package zenlanex.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.DensityUtils;
import com.raltarex.commonsdk.base.view.HGridView;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackImageBean;
import com.raltarex.commonsdk.entity.zenlanex.FeedbackRecord;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackRecordAdapter extends BaseAdapter {
    public Activity activity;
    public LayoutInflater inflater;
    public ImageClickListener listener;
    public List<FeedbackRecord> records = new ArrayList<>();

    public FeedbackRecordAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * On Android N and later the legacy mode flag is passed; older versions only offer the
     * one-argument form.
     */
    public Spanned toHtml(String content) {
        Spanned result;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            result = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(content);
        }
        return result;
    }

    public final void bindView(int position, FeedbackRecord record, RecordViewHolder holder) {
        holder.issueText.setText(record.getIssueType());
        // The create time arrives as a string and is parsed to a long before formatting, so it
        // must hold a plain number or Long.valueOf throws NumberFormatException.
        holder.timeText.setText(AppUtils.formatDateTime(Long.valueOf(record.getCreateTime())));
        // Only the label prefix sits inside the font tag, so only it is colored and the line name
        // follows as normal text.
        holder.lineNameText.setText(toHtml(String.format("<font color='#FF58A1A7'>线路：</font>%s", record.getLineName())));

        //neither description nor images: hide the issue info
        if (TextUtils.isEmpty(record.getIssueDesc()) && TextUtils.isEmpty(record.getImg())) {
            // A hidden block skips the text and the image grid entirely, since neither is visible.
            holder.issueInfoLayout.setVisibility(View.GONE);
        } else {
            holder.issueInfoLayout.setVisibility(View.VISIBLE);
            // The description is inserted into the HTML string as it is, so any markup it contains
            // is parsed too.
            holder.issueInfoText.setText(toHtml(String.format("<font color='#FF58A1A7'>问题：</font>%s", record.getIssueDesc())));

            //bind images
            if (!TextUtils.isEmpty(record.getImg())) {
                // Image addresses are separated by semicolons; e.g. "a.jpg;b.jpg" yields two
                // entries, and split drops trailing empty pieces.
                List<String> images = Arrays.asList(record.getImg().split(";"));
                holder.bindImages(images);
            } else {
                // A description without images still rebinds the grid, with an empty list, so a
                // recycled row shows none of its previous images.
                holder.bindImages(new ArrayList<String>());
            }
        }

        //has not answered
        if (TextUtils.isEmpty(record.getReplyContent())) {
            // Visibility is set in both branches because rows are recycled and may still carry the
            // previous record's state.
            holder.answerLayout.setVisibility(View.GONE);
        } else {
            holder.answerLayout.setVisibility(View.VISIBLE);
            holder.answerText.setText(toHtml(String.format("<font color='#FF58A1A7'>回复：</font>%s", record.getReplyContent())));
        }
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws.
     */
    public void setRecords(List<FeedbackRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rtb_item_bus_feedback_mine, null);
            convertView.setTag(new RecordViewHolder(convertView));
        }
        bindView(position, getItem(position), (RecordViewHolder) convertView.getTag());
        return convertView;
    }

    @Override
    public FeedbackRecord getItem(int position) {
        return records.get(position);
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Stored only; each row's forwarding listener reads it when an image is tapped, so it may be
     * set before or after rows are built.
     */
    public void setOnClickListener(ImageClickListener listener) {
        this.listener = listener;
    }

    public class RecordViewHolder {
        public TextView issueText;
        public TextView timeText;
        public TextView lineNameText;
        public LinearLayout issueInfoLayout;
        public TextView issueInfoText;
        public HGridView imageGrid;
        public LinearLayout answerLayout;
        public TextView answerText;
        /**
         * One grid adapter per row holder, created once and reused across binds; bindImages
         * replaces its contents.
         */
        public FeedbackImageAdapter imageAdapter;

        public RecordViewHolder(View view) {
            issueText = view.findViewById(R.id.tvIssue);
            timeText = view.findViewById(R.id.tvTime);
            lineNameText = view.findViewById(R.id.tvLineName);
            issueInfoLayout = view.findViewById(R.id.layoutIssueInfo);
            issueInfoText = view.findViewById(R.id.tvIssueInfo);
            imageGrid = view.findViewById(R.id.gvImages);
            answerLayout = view.findViewById(R.id.layoutAnswer);
            answerText = view.findViewById(R.id.tvAnswer);

            //grid view: columns of 75dp, at most 5, remainder spread as spacing
            float size = 75.0F;
            // The column count is how many 75dp cells fit the screen width; e.g. if 75dp is 225px
            // on a 1080px screen, this gives 4 columns with 180px left over.
            int numColumns = DensityUtils.getScreenWidth(activity) / DensityUtils.dp2px(activity, size);
            int space = DensityUtils.getScreenWidth(activity) % DensityUtils.dp2px(activity, size);
            // A transparent selector removes the grid's default pressed highlight.
            imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // Caps the column count at 5; the leftover width was already taken from the uncapped
            // division.
            if (numColumns > 5) {
                numColumns = 5;
            }
            imageGrid.setNumColumns(numColumns);
            // The leftover width is split evenly into horizontal spacing; in the example above,
            // 180 / 4 = 45px between columns.
            int stretch = space / numColumns;
            imageGrid.setHorizontalSpacing(stretch);
            imageAdapter = new FeedbackImageAdapter(activity);
            imageGrid.setAdapter(imageAdapter);
        }

        /**
         * Wraps each address in a new FeedbackImageBean in the same order, so grid positions match
         * the order the addresses were split in.
         */
        public void bindImages(List<String> images) {
            List<FeedbackImageBean> imageList = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                FeedbackImageBean imageBean = new FeedbackImageBean();
                imageBean.setImage(images.get(i));
                imageList.add(imageBean);
            }
            imageAdapter.setImages(imageList);
            // A fresh forwarding listener is set on every bind. It passes the grid position and
            // bean list straight on to this adapter's listener.
            imageAdapter.setOnClickListener(new FeedbackImageAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(int position, List<FeedbackImageBean> images) {
                    if (listener != null) {
                        listener.onImageClick(position, images);
                    }
                }
            });
        }
    }

    /**
     * Receives the tapped image's position within its row and that row's full image list.
     */
    public interface ImageClickListener {
        void onImageClick(int position, List<FeedbackImageBean> images);
    }
}
