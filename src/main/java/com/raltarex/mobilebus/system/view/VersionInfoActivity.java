/*
 * Shows the installed app version and fetches the latest release details from the server. initData
 * sets the current-version label and calls loadVersionInfo, which posts osType "Android" and hands
 * successful data to showNewVersion. showNewVersion fills in the newest version and the HTML
 * release notes. It then swaps each link span for a ClickableUrlSpan, which opens the URL with
 * ACTION_VIEW and draws it without an underline.
 */
package com.raltarex.mobilebus.system.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.network.ApiClient;
import app.util.AppUtils;
import app.util.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.commonsdk.entity.app.VersionInfoBean;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.mobilebus.system.R;
import com.raltarex.mobilebus.system.databinding.SysActivityVersionInfoBinding;

import java.util.Map;

@Route(path = "/SYSTEM/VersionInfoActivity")
public class VersionInfoActivity extends MBBaseActivity<SysActivityVersionInfoBinding> {

    @Override
    public void initView() {
        setActionBarTitle(R.string.sys_version_info);
    }

    @Override
    public void initData() {

        // For a version name such as 1.2.3, the label is the resource prefix followed by "v1.2.3".
        String showVersionInfo = getResources().getString(R.string.sys_version_dqbb) +
                "v" + AppUtils.getVersionName();
        TextView tvVersionInfo = findViewById(R.id.tv_version_info);
        tvVersionInfo.setText(showVersionInfo);//版本号

        //加载接口
        loadVersionInfo();

    }

    public final void loadVersionInfo() {
        showLoading();
        Map<String, Object> map = new ArrayMap<>();
        map.put("osType", "Android");
        ApiClient.getApi().getVersion(ApiClient.getJsonParam(map)).observe(this, new Observer<ApiResponse<VersionInfoBean>>() {
            @Override
            public void onChanged(ApiResponse<VersionInfoBean> versionInfoBeanApiResponse) {
                hideLoading();
                // Both a success flag and non-null data are required; a successful response
                // without data also falls through to the toast.
                if (versionInfoBeanApiResponse.isSuccess() && versionInfoBeanApiResponse.getData() != null) {
                    //更新页面的数据
                    showNewVersion(versionInfoBeanApiResponse.getData());
                } else {
                    showToast(versionInfoBeanApiResponse.getMsg());
                }
            }
        });
    }

    public final void showNewVersion(VersionInfoBean versionInfoBean) {
        final VersionInfoBean bean = versionInfoBean;
        // Wrapped in runOnUiThread so the view updates happen on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                "YES".equals(bean.getUpdate());

                //只有下载地址和版本名称都不为空时，才显示出来。
                if (!TextUtils.isEmpty(bean.getTargeUrl())
                        && !TextUtils.isEmpty(bean.getVersionName())) {
                    //显示版本信息
                    String showNewVersion = getResources().getString(R.string.sys_version_zx);
                    // sys_version_zx is used as a format string whose placeholder receives the
                    // version name.
                    showNewVersion = String.format(showNewVersion, bean.getVersionName());
                    binding.tvVersionNew.setText(showNewVersion);//版本号

                    // Null notes become an empty string, and one fixed install-hint sentence with
                    // its link is removed before rendering.
                    String content = bean.getContent() == null ? "" : bean.getContent();
                    //如果有替换项的话。
                    String changeUrlHtml = "如无法直接安装，请点击<a href=\"http://download.example/\">下载页面</a>";
                    if (content.contains(changeUrlHtml)) {
                        content = content.replace(changeUrlHtml, "");
                    }

                    binding.tvVersionNewInfo.setText(Html.fromHtml(content));//版本信息
                    // LinkMovementMethod is what delivers taps to the clickable spans; without it
                    // the links would not respond.
                    binding.tvVersionNewInfo.setMovementMethod(LinkMovementMethod.getInstance());
                    CharSequence text = binding.tvVersionNewInfo.getText();

                    // The link spans are read from the displayed text before clearSpans runs.
                    // clearSpans removes every span, so only the link ranges come back, rebuilt as
                    // ClickableUrlSpan with exclusive bounds.
                    if (text instanceof Spannable) {
                        int end = text.length();
                        Spannable spannableString = (Spannable) binding.tvVersionNewInfo.getText();
                        URLSpan[] urlSpans = spannableString.getSpans(0, end, URLSpan.class);
                        SpannableStringBuilder style = new SpannableStringBuilder(text);
                        style.clearSpans();//should clear old spans
                        for (URLSpan urlSpan : urlSpans) {
                            ClickableUrlSpan clickableUrlSpan = new ClickableUrlSpan(urlSpan.getURL());
                            style.setSpan(clickableUrlSpan, spannableString.getSpanStart(urlSpan),
                                    spannableString.getSpanEnd(urlSpan),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        binding.tvVersionNewInfo.setText(style);
                    }
                }
            }
        });
    }

    /**
     * Replaces the default link span so that taps are logged and routed through this activity's
     * startActivity.
     */
    public class ClickableUrlSpan extends ClickableSpan {
        public String mUrlString;

        public ClickableUrlSpan(String urlString) {
            this.mUrlString = urlString;
        }

        @Override
        public void onClick(View widget) {
            Logger.logVerbose("url", mUrlString);
            // Empty URLs are ignored.
            if (!mUrlString.isEmpty()) {
                Uri uri = Uri.parse(mUrlString);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // If no installed app can open the URL, the failure is logged and the tap is
                // otherwise ignored.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.logVerbose("url", "no handler for " + mUrlString);
                }
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);//去掉下划线
        }
    }
}
