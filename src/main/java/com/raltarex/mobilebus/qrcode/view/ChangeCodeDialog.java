/*
 * Shows a bottom-anchored, screen-wide dialog listing channels, each row with a logo, title,
 * description and a selection circle, and reports the tapped channel to a listener before closing.
 * Callers set it up with the chained setters setChannels, setTitle and setSelectListener before it
 * is shown. onCreateView then binds the views and shows the title, and onStart sizes the window
 * and, when cancelable is false, blocks cancelling. The channels list is handed to the adapter,
 * and setChannels refills that same list object rather than replacing it.
 */
package com.raltarex.mobilebus.qrcode.view;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltarex.commonsdk.entity.qrcode.AppOtherChannelBean;
import com.raltarex.mobilebus.qrcode.R;
import com.raltarex.mobilebus.qrcode.databinding.QrcodeItemDialogChangeCodeBinding;

import java.util.ArrayList;
import java.util.List;

import listadapter.BaseListAdapter;
import listadapter.BindingViewHolder;

/**
 * 从底部弹出的渠道选择弹窗
 */

public class ChangeCodeDialog extends DialogFragment {

    public View rootView;
    public Window window;

    public TextView titleView;
    public RecyclerView codeList;

    /**
     * setChannels clears and refills this list and never reassigns it, so the object passed to the
     * adapter in bindViews stays the same.
     */
    public List<AppOtherChannelBean> channels = new ArrayList<>();
    public BaseListAdapter<AppOtherChannelBean, QrcodeItemDialogChangeCodeBinding> codeAdapter;

    public String title = "";
    /**
     * Read in onStart; when false, onStart calls disableCancel once the dialog window exists.
     */
    public Boolean cancelable = true;
    public Boolean cancelableCopy = cancelable;

    public OnChannelSelectListener selectListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features have to be requested before the dialog's content is set, so the title
        // bar is removed here in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        rootView = getLayoutInflater().inflate(R.layout.qrcode_dialog_change_code, null);

        bindViews(rootView);
        // showTitle reads titleView, so it only works after bindViews; the title must be set
        // through setTitle before the view is created.
        showTitle();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is fetched here because the dialog already exists at onStart; the
        // transparent background lets the layout's own shape show.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Gravity BOTTOM anchors the dialog to the screen's lower edge, and the width below is set
        // to the full display width in pixels.
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;

        window.setAttributes(params);
        if (!cancelable){
            disableCancel();
        }

    }

    /**
     *  Dialog 不可取消
     */
    public final void disableCancel(){
        // Turns off both cancel paths, back key and outside touch; the key listener below also
        // consumes KEYCODE_BACK by returning true and passes every other key on.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 绑定 Views
     * @param view rootView
     */
    public final void bindViews(View view) {
        titleView=((TextView) view.findViewById(R.id.tv_title));
        codeList=((RecyclerView) view.findViewById(R.id.rv_codes));

        codeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row loads the logo with Glide and picks the on or off circle icon from the item's
        // select flag.
        codeAdapter=(new BaseListAdapter<AppOtherChannelBean, QrcodeItemDialogChangeCodeBinding>(channels) {
            @Override
            public void bindItem(BindingViewHolder<QrcodeItemDialogChangeCodeBinding> holder, AppOtherChannelBean item, int position) {

                Glide.with(holder.getBinding().ivLogo.getContext()).load(item.getLogo()).into(holder.getBinding().ivLogo);
                holder.getBinding().tvName.setText(item.getTitle());
                holder.getBinding().tvInfo.setText(item.getDescription());

                if (item.isSelect()){
                    holder.getBinding().ivSelect.setImageResource(R.mipmap.ic_circle_on);
                } else {
                    holder.getBinding().ivSelect.setImageResource(R.mipmap.ic_circle_off);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored while no listener is set, so the selection flags stay
                        // unchanged.
                        if (selectListener!=null){
                            // Sets the tapped position true and every other item false; with three
                            // items and position 1 tapped, the flags become false, true, false.
                            for (int i=0;i<getItemCount();i++) {
                                if (position==i){
                                    getItems().get(i).setSelect(true);
                                } else {
                                    getItems().get(i).setSelect(false);
                                }
                            }
                            notifyDataSetChanged();
                            // The listener receives the item after the flags are updated, and the
                            // dialog is dismissed right after.
                            selectListener.onChannelSelected(item);
                            ChangeCodeDialog.this.dismiss();
                        }
                    }
                });
            }

            @Override
            public QrcodeItemDialogChangeCodeBinding createBinding(ViewGroup parent) {
                return QrcodeItemDialogChangeCodeBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }
        });
        codeList.setAdapter(codeAdapter);

    }

    /**
     * 设置可切换出示码的渠道
     * @param channels 渠道列表
     * @return self
     */
    public ChangeCodeDialog setChannels(List<AppOtherChannelBean> channels) {
        // A null argument becomes an empty list, so the dialog's channels are cleared.
        if (channels==null){
            channels=new ArrayList<>();
        }
        this.channels.clear();
        this.channels.addAll(channels);
        return this;
    }

    /**
     * 显示标题
     */
    public final void showTitle(){
        titleView.setText(title);
    }

    /**
     * 设置渠道选择监听
     * @param listener 选择监听
     * @return self
     */
    public ChangeCodeDialog setSelectListener(OnChannelSelectListener listener){
        this.selectListener=listener;
        return this;
    }

    /**
     * set title
     * @param title 标题
     * @return self
     */
    public ChangeCodeDialog setTitle(String title){
        this.title = title;
        return this;
    }

    /**
     * Callback for the channel the user taps; it runs only when a listener has been set.
     */
    public interface OnChannelSelectListener {
        void onChannelSelected(AppOtherChannelBean channel);
    }

}
