/*
 * Displays the routed htmlInfo string as styled text in a TextView, with the routed title in the
 * action bar; initView sets the title, and initData converts and shows the text.
 */
package com.raltarex.commonsdk.act;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.commonsdk.databinding.PublicActivityShowHtmlInfoBinding;

@Route(path = "/COMMON/ShowHtmlInfoActivity")
public class ShowHtmlInfoActivity extends MBBaseActivity<PublicActivityShowHtmlInfoBinding> {

    @Autowired
    public String title;
    @Autowired
    public String htmlInfo;


    public final Spanned toSpanned(String htmlTextStr) {
        Spanned htmlSpannedText;
        // On API 24 and above, FROM_HTML_MODE_LEGACY gives the same conversion as the
        // single-argument form used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlSpannedText = Html.fromHtml(htmlTextStr, Html.FROM_HTML_MODE_LEGACY);
        } else {
            htmlSpannedText = Html.fromHtml(htmlTextStr);
        }

        return htmlSpannedText;
    }
    @Override
    public void initView() {
        setActionBarTitle(title);
    }

    @Override
    public void initData() {

        binding.tvHtmlInfo.setText(toSpanned(htmlInfo));
    }
}
