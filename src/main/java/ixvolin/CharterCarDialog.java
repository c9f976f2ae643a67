/*
 * Bottom-anchored dialog listing car types, where the user picks a number of cars of one type.
 * Plus and minus taps on CarTypeAdapter rows update the tapped row's number and the dialog's
 * shared count, code and message fields. While one row has a non-zero count, the other rows are
 * hidden through setShow. The submit button passes those three fields to the
 * CharterSubmitListener. setCarList and setTitle must run before the view is created, because
 * initViews and showTitle read them at that point.
 */
package ixvolin;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarex.commonsdk.entity.charter.CarTypeBean;
import com.raltarex.mobilebus.charter.R;

import java.util.ArrayList;
import java.util.List;

import adapter.CarTypeAdapter;
import app.util.SafeClickListener;

public class CharterCarDialog extends DialogFragment {


    public String message;
    /**
     * The current selection: number of cars, the chosen type's code and its message. These three
     * are what submit sends.
     */
    public int code, count;
    public String title = "选择";
    public TextView titleView;
    public List<CarTypeBean> carList = new ArrayList<>();
    public CarTypeAdapter carAdapter;
    public TextView submitButton;
    /**
     * When false, onStart calls lockDialog so that neither the back key nor an outside touch
     * closes the dialog.
     */
    public Boolean cancelable = true;
    public View rootView;
    public CharterSubmitListener submitListener;
    public RecyclerView recyclerView;
    public Window window;

    /**
     * Presets the selection that submit sends if the user changes nothing.
     */
    public CharterCarDialog(int count, int code, String message) {
        this.count = count;
        this.code = code;
        this.message = message;
    }

    public CharterCarDialog() {
    }

    /**
     * Needs the dialog to exist, which is why onStart calls it. Returning true for the back key
     * consumes it.
     */
    public final void lockDialog() {
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    public final void initViews(View rootView) {
        titleView = rootView.findViewById(R.id.tvTitle);
        submitButton = rootView.findViewById(R.id.dialog_btn_submit);
        recyclerView = rootView.findViewById(R.id.rv_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        carAdapter = new CarTypeAdapter(carList);
        carAdapter.setOnClickPlusListener(new CarTypeAdapter.OnClickPlusListener() {
            @Override
            public void onPlusClick(CarTypeBean data, int position) {
                // Example: the first plus on a row at 0 hides every row, re-shows this one and
                // sets count to 1. Further plus taps raise it to 2, 3 and so on, and the dialog
                // fields take this row's code and message.
                int count = data.getNumber();
                if (count == 0) {
                    for (int i = 0; i < carList.size(); i++) {
                        carList.get(i).setShow(false);
                    }
                    data.setShow(true);
                    carAdapter.notifyItemRangeChanged(0, carList.size());
                }
                CharterCarDialog.this.count = count + 1;
                CharterCarDialog.this.code = data.getCode();
                CharterCarDialog.this.message = data.getMessage();
                data.setNumber(CharterCarDialog.this.count);
                carAdapter.notifyItemChanged(position);
            }
        });
        carAdapter.setOnClickReduceListener(new CarTypeAdapter.OnClickReduceListener() {
            @Override
            public void onReduceClick(CarTypeBean data, int position) {
                // Taps on a row at 0 are ignored. Going from 1 to 0 shows all rows again and
                // clears code and message, so a submit then sends count 0 with code 0.
                int count = data.getNumber();
                if (count > 0) {
                    count -= 1;
                    if (count == 0) {
                        for (int i = 0; i < carList.size(); i++) {
                            carList.get(i).setShow(true);
                        }
                        carAdapter.notifyItemRangeChanged(0, carList.size());
                        CharterCarDialog.this.code = 0;
                        CharterCarDialog.this.message = "";
                    } else {
                        CharterCarDialog.this.code = data.getCode();
                        CharterCarDialog.this.message = data.getMessage();
                    }
                    CharterCarDialog.this.count = count;
                    data.setNumber(CharterCarDialog.this.count);
                    carAdapter.notifyItemChanged(position);
                }
            }
        });

        submitButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (submitListener != null) {
                    // Reads the fields at tap time, so it always sends the latest selection.
                    submitListener.onSubmit(message, count, code);
                }
            }
        });
        recyclerView.setAdapter(carAdapter);
    }

    /**
     * Copies the given items into the existing carList object rather than replacing the reference.
     * That object is the one initViews passes to CarTypeAdapter and the click handlers iterate.
     * Null clears the list.
     */
    public CharterCarDialog setCarList(List<CarTypeBean> carList) {
        if (carList == null) carList = new ArrayList<>();
        this.carList.clear();
        this.carList.addAll(carList);
        return this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**去掉Android弹出dialog的标题  *  */
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the root element's layout parameters are not applied.
        // Width and position are set on the window in onStart instead.
        rootView = getLayoutInflater().inflate(R.layout.charter_dialog_list_info, null);
        initViews(rootView);
        showTitle();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here, once the dialog window exists: transparent
        // background, full screen width, anchored to the bottom.
        window = getDialog().getWindow();
        // 设置背景色透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置位置和宽度
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;

        window.setAttributes(params);
        if (!cancelable) {
            lockDialog();
        }
    }

    /**
     * Shows the title held when the view was created. A later setTitle does not update the view.
     */
    public final void showTitle() {
        titleView.setText(title);
    }

    public CharterCarDialog setSubmitListener(CharterSubmitListener listener) {
        this.submitListener = listener;
        return this;
    }

    public interface CharterSubmitListener {
        void onSubmit(String message, int number, int code);
    }

    public CharterCarDialog setTitle(String title) {
        this.title = title;
        return this;
    }
}
