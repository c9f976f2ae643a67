/*
 * Shows one agreement text as HTML in a WebView, chosen by the routed agreementType. initData maps
 * the type to one loader. Every loader shows a loading indicator, posts a JSON body through
 * ApiClient, and observes the returned LiveData with this activity as lifecycle owner. On success
 * the loaders hand the AgreementInfoBean to renderAgreement, which fills in the user placeholder,
 * loads the HTML and sets the bar title; on failure the server message is shown as a toast.
 */
package com.raltarex.commonsdk.act;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.R;
import com.raltarex.commonsdk.base.MBBaseActivity;
import com.raltarex.commonsdk.databinding.PublicActivityProtocolBinding;
import com.raltarex.commonsdk.entity.app.AgreementInfoBean;
import com.raltarex.libnet.network.BaseBean.ApiResponse;
import com.raltarex.libnet.network.BaseBean.AskBodyBean;

import java.util.Map;

import app.network.ApiClient;

@Route(path = "/COMMON/ProtocolActivity")
public class ProtocolActivity extends MBBaseActivity<PublicActivityProtocolBinding> {
    /**
     * These are routed values. userName and the masked userId replace {userid} in the agreement
     * HTML, and protocolId selects the agreement for the "detail" type.
     */
    @Autowired
    public String userName = "";
    @Autowired
    public String userId = "";
    @Autowired
    public String channelId = "";
    @Autowired
    public String agreementType = "";
    @Autowired
    public long protocolId = 0;


    /**
     * Sends an empty AskBodyBean as the body. The other loaders follow the same steps with a
     * different ApiClient endpoint; only loadAgreementDetail sends its own body.
     */
    public final void loadYunCardAgreement() {
        showLoading();
        ApiClient.getApi().getBusCardAgreement(ApiClient.getJsonParam(new AskBodyBean())).observe(this, new Observer<ApiResponse<AgreementInfoBean>>() {
            @Override
            public void onChanged(ApiResponse<AgreementInfoBean> response) {
                // The loading indicator is hidden before success is checked, so it closes on both
                // outcomes.
                hideLoading();
                if (response.isSuccess()) {
                    renderAgreement(response.getData());
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    public final void loadAgreementDetail(long id) {
        showLoading();
        // The body holds a single "id" entry, so with no protocolId extra the request is sent with
        // id 0.
        Map<String, Object> param = new ArrayMap<>();
        param.put("id", id);
        ApiClient.getApi().getAgreementDetail(ApiClient.getJsonParam(param)).observe(this, new Observer<ApiResponse<AgreementInfoBean>>() {
            @Override
            public void onChanged(ApiResponse<AgreementInfoBean> response) {
                hideLoading();
                if (response.isSuccess()) {
                    renderAgreement(response.getData());
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    public final void loadPayHelpAgreement() {
        showLoading();
        ApiClient.getApi().getPayHelpAgreement(ApiClient.getJsonParam(new AskBodyBean())).observe(this, new Observer<ApiResponse<AgreementInfoBean>>() {
            @Override
            public void onChanged(ApiResponse<AgreementInfoBean> response) {
                hideLoading();
                if (response.isSuccess()) {
                    renderAgreement(response.getData());
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    public final void loadPayQuickAgreement() {
        showLoading();
        ApiClient.getApi().getQuickPayAgreement(ApiClient.getJsonParam(new AskBodyBean())).observe(this, new Observer<ApiResponse<AgreementInfoBean>>() {
            @Override
            public void onChanged(ApiResponse<AgreementInfoBean> response) {
                hideLoading();
                if (response.isSuccess()) {
                    renderAgreement(response.getData());
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    public final void loadRechargeAgreement() {
        showLoading();
        ApiClient.getApi().getRechargeAgreement(ApiClient.getJsonParam(new AskBodyBean())).observe(this, new Observer<ApiResponse<AgreementInfoBean>>() {
            @Override
            public void onChanged(ApiResponse<AgreementInfoBean> response) {
                hideLoading();
                if (response.isSuccess()) {
                    renderAgreement(response.getData());
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    public final void loadSecretAgreement() {
        showLoading();
        ApiClient.getApi().getAgreementSecret(ApiClient.getJsonParam(new AskBodyBean())).observe(this, new Observer<ApiResponse<AgreementInfoBean>>() {
            @Override
            public void onChanged(ApiResponse<AgreementInfoBean> response) {
                hideLoading();
                if (response.isSuccess()) {
                    renderAgreement(response.getData());
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    public final void loadUserAgreement() {
        showLoading();
        ApiClient.getApi().getUserAgreement(ApiClient.getJsonParam(new AskBodyBean())).observe(this, new Observer<ApiResponse<AgreementInfoBean>>() {
            @Override
            public void onChanged(ApiResponse<AgreementInfoBean> response) {
                hideLoading();
                if (response.isSuccess()) {
                    renderAgreement(response.getData());
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    public final void renderAgreement(AgreementInfoBean info) {
        // A null payload leaves the page and the title unchanged.
        if (info == null) return;
        String title = info.getTitle();
        String content = info.getContent();
        // A userId shorter than five characters makes substring throw, and a null content makes
        // replace throw. Either exception is caught: the placeholder stays unreplaced, or content
        // stays null, and the steps below still run.
        try {
            String uName = this.userName;
            // For userName "A" and userId "1234567890" the replacement is A（123***67890）; with an
            // empty userId only the name is used.
            if (!TextUtils.isEmpty(userId)) {
                // Masked id: first 3 and last 5 characters
                uName += "（" + userId.substring(0, 3) + "***" + userId.substring(userId.length() - 1 - 4) + "）";
            }
            content = content.replace("{userid}", uName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(content)) {
            // With a null base URL, relative links in the HTML resolve against about:blank. Empty
            // or null content leaves the WebView as it was.
            binding.webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

        }
        // A non-empty title from the server replaces any title initData set; an empty one keeps
        // that title.
        if (!TextUtils.isEmpty(title)) setActionBarTitle(title);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Only the "user" and "secret" types set a local title before loading; the others get a
        // title only when renderAgreement receives a non-empty one. An unrecognised or empty type
        // loads nothing.
        if ("user".equals(agreementType)) {
            setActionBarTitle(getString(R.string.public_agreement_user));
            loadUserAgreement();
        } else if ("secret".equals(agreementType)) {
            setActionBarTitle(getString(R.string.public_agreement_secret));
            loadSecretAgreement();
        } else if ("recharge".equals(agreementType)) {
            loadRechargeAgreement();
        } else if ("detail".equals(agreementType)) {
            loadAgreementDetail(protocolId);
        } else if ("YunCard".equals(agreementType)) {
            loadYunCardAgreement();
        } else if ("PayQuick".equals(agreementType)) {
            loadPayQuickAgreement();
        } else if ("PayHelp".equals(agreementType)) {
            loadPayHelpAgreement();
        }
    }
}
