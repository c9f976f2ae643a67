/*
 * Feeds a list widget with agreement titles, each shown inside 《 and 》 brackets, and passes a tap
 * on a title to the registered listener. setAgreements swaps in the caller's list and triggers a
 * redraw. getView inflates a row only when no recycled view is given and keeps an AgreementHolder
 * in the view's tag. bindView then fills that holder on every call.
 */
package app.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raltarex.commonsdk.entity.app.AgreementInfoBean;
import com.raltarex.mobilebus.paymanage.R;

import java.util.ArrayList;
import java.util.List;

public class AgreementAdapter extends BaseAdapter {


    public Context context;
    public List<AgreementInfoBean> agreements = new ArrayList<>();
    public LayoutInflater inflater;
    public OnAgreementClickListener listener;


    public void setOnClickListener(OnAgreementClickListener l) {
        this.listener = l;
    }

    public interface OnAgreementClickListener {
        void onAgreementClick(AgreementInfoBean bean);
    }

    public AgreementAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setAgreements(List<AgreementInfoBean> agreements) {
        // A null list is ignored and the current rows stay. Otherwise the caller's own list object
        // is stored, so later changes to it show after the next redraw.
        if (agreements == null) return;
        this.agreements = agreements;
        notifyDataSetChanged();
    }

    public final void bindView(final AgreementInfoBean bean, AgreementHolder holder) {
        holder.titleView.setText("《" + bean.getTitle() + "》");
        // Each bind sets a new click listener, so a recycled row reports the bean it shows now.
        // The listener field is read at click time, so a listener set after binding still gets the
        // taps.
        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAgreementClick(bean);
                }

            }
        });
    }


    @Override
    public int getCount() {
        return agreements.size();
    }

    @Override
    public AgreementInfoBean getItem(int i) {
        return agreements.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        View view;
        if (convertView == null) {
            // The row is inflated without a parent and its holder is kept in the tag, so recycled
            // rows skip the findViewById lookups.
            convertView = inflater.inflate(R.layout.pay_layout_open_channel_protocol, null);
            convertView.setTag(new AgreementHolder(convertView));
        }

        view = convertView;
        bindView(getItem(i), (AgreementHolder) view.getTag());
        return view;
    }

    public class AgreementHolder {
        public TextView titleView;

        public AgreementHolder(View itemView) {
            titleView = itemView.findViewById(R.id.tv_protocol);
        }
    }
}
