/*
 * Holds the views of one form row. Both row layouts are searched with the same three ids, and any
 * view the inflated layout lacks stays null.
 */
package app.pay.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.mobilebus.paymanage.R;

public class ThreeOpenPageHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView infoView;
    public EditText editView;

    public ThreeOpenPageHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_open_title);
        infoView = itemView.findViewById(R.id.tv_open_info);
        editView = itemView.findViewById(R.id.et_open_info);
    }
}
