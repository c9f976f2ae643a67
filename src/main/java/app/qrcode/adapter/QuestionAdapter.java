/*
 * Shows question-and-answer rows that expand and collapse: tapping a title row toggles an HTML
 * answer below it and swaps the arrow between down and up. Expanded state lives only in the views,
 * so every bind, including a bind of a recycled row, starts collapsed.
 */
package app.qrcode.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.qrcode.QrcodeQuestionDetailBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeItemQuestionBinding;

import java.util.List;

import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;
import app.util.ColorUtils;
import app.util.ImageUtils;
import app.util.SafeClickListener;

public class QuestionAdapter extends BaseListAdapter<QrcodeQuestionDetailBean, QrcodeItemQuestionBinding> {

    public QuestionAdapter(List<QrcodeQuestionDetailBean> list) {
        super(list);
    }

    @Override
    public QrcodeItemQuestionBinding createBinding(ViewGroup parent) {
        return QrcodeItemQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void bindItem(BindingViewHolder<QrcodeItemQuestionBinding> holder, QrcodeQuestionDetailBean bean, int position) {
        holder.getBinding().qrcodeItemTitle.setText(bean.getTitle());
        // Collapsing on every bind keeps a recycled row that was expanded from showing a different
        // question already open.
        holder.getBinding().qrcodeItemLlContent.setVisibility(View.GONE);
        ImageUtils.loadResourceInto(holder.getBinding().qrcodeItemArrow.getContext(), R.mipmap.ic_arrow_down_grey, holder.getBinding().qrcodeItemArrow);

        holder.getBinding().qrcodeItemContent.setBackgroundColor(ColorUtils.getColor(R.color.colorBackgroundF1));
        // The answer is rendered as HTML with no base URL, so relative links or images in it have
        // nothing to resolve against.
        holder.getBinding().qrcodeItemContent.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);

        holder.getBinding().qrcodeItemLlTitle.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The toggle reads the current visibility instead of keeping a flag; because this
                // code only ever sets GONE or VISIBLE, one of the two cases always matches.
                switch (holder.getBinding().qrcodeItemLlContent.getVisibility()) {
                    case View.GONE:
                        holder.getBinding().qrcodeItemLlContent.setVisibility(View.VISIBLE);
                        ImageUtils.loadResourceInto(holder.getBinding().qrcodeItemArrow.getContext(), R.mipmap.ic_arrow_up_grey, holder.getBinding().qrcodeItemArrow);
                        break;
                    case View.VISIBLE:
                        holder.getBinding().qrcodeItemLlContent.setVisibility(View.GONE);
                        ImageUtils.loadResourceInto(holder.getBinding().qrcodeItemArrow.getContext(), R.mipmap.ic_arrow_down_grey, holder.getBinding().qrcodeItemArrow);
                        break;
                }
            }
        });
    }
}
