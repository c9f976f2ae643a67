/*
 * Lists city notices through BaseListAdapter. Each row shows the title and the update time, or the
 * creation time when the update time is empty, with a divider under every row except the last.
 * Taps report the notice and its bound position to the NoticeClickListener, if one is set.
 */
package app.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltarex.commonsdk.entity.app.MainNoticeCityBean;
import com.raltarex.mobilebus.main.databinding.MainLayoutItemNoticeBinding;

import java.util.List;

import app.util.SafeClickListener;
import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

public class NoticeAdapter extends BaseListAdapter<MainNoticeCityBean, MainLayoutItemNoticeBinding>
{

    public NoticeAdapter(List<MainNoticeCityBean> items) {
        super(items);
    }
    @Override
    public MainLayoutItemNoticeBinding createBinding(ViewGroup parent) {
        return MainLayoutItemNoticeBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
    }

    @Override
    public void bindItem(BindingViewHolder<MainLayoutItemNoticeBinding> holder, MainNoticeCityBean item, int position) {
        final MainNoticeCityBean bean = item;
        // The position is captured at bind time, so a tap reports the position the row had when it
        // was last bound.
        final int index = position;
        holder.getBinding().tvTitle.setText(bean.getTitle());
        holder.getBinding().tvTime.setText(bean.getUpdateTime());
        // Example: an update time of null or "" is replaced by the creation time, overwriting the
        // text set just above.
        if (TextUtils.isEmpty(bean.getUpdateTime())){
            holder.getBinding().tvTime.setText(bean.getCreateTime());
        }
        // With 3 items, positions 0 and 1 show the divider and position 2 hides it. The count is
        // read at bind time, so the last row keeps its hidden divider until it is bound again.
        if (position == getItemCount() - 1){
            holder.getBinding().tvLine.setVisibility(View.GONE);
        }else {
            holder.getBinding().tvLine.setVisibility(View.VISIBLE);
        }

        holder.getBinding().getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (getListener(NoticeAdapter.this) != null) {
                    getListener(NoticeAdapter.this).onNoticeClick(bean,index);
                }
            }
        });
    }

    public NoticeClickListener listener;

    public interface NoticeClickListener{
        void onNoticeClick(MainNoticeCityBean bean,int position);
    }
    public void setOnClickItemListener(NoticeClickListener listener){this.listener = listener;}

    /**
     * Returns null until setOnClickItemListener is called, and the tap handler checks for that
     * before calling.
     */
    public static NoticeClickListener getListener(NoticeAdapter adapter) {
        return adapter.listener;
    }
}
