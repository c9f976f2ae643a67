/*
 * Binds the account-management layout, whose root is a LinearLayout, to typed fields for two edit
 * boxes, the head image, the certificate row and three text views. inflate builds the tree and
 * calls bind, which looks up each child by id and throws with the missing resource's name if any
 * one is absent. Since the constructor is private and called only after every check, a constructed
 * binding never holds a null view.
 */
package com.raltarex.mobilebus.main.databinding;

import com.raltarex.mobilebus.main.R;

public final class MainActivityAccountManageBinding implements androidx.viewbinding.ViewBinding {

  private final android.widget.LinearLayout rootView;

  public final android.widget.EditText etNickname;

  public final android.widget.EditText etQianMing;

  /**
   * CircleImageView is a view type from the commonsdk package; the lookup result is cast to it on
   * assignment, so a different view class under this id throws ClassCastException.
   */
  public final com.raltarex.commonsdk.base.view.CircleImageView ivHeadImg;

  public final android.widget.RelativeLayout layoutCert;

  public final android.widget.TextView tvArea;

  public final android.widget.TextView tvAuthentication;

  public final android.widget.TextView tvRealName;

  private MainActivityAccountManageBinding(android.widget.LinearLayout rootView,
      android.widget.EditText etNickname,
      android.widget.EditText etQianMing,
      com.raltarex.commonsdk.base.view.CircleImageView ivHeadImg,
      android.widget.RelativeLayout layoutCert,
      android.widget.TextView tvArea,
      android.widget.TextView tvAuthentication,
      android.widget.TextView tvRealName) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.etQianMing = etQianMing;
    this.ivHeadImg = ivHeadImg;
    this.layoutCert = layoutCert;
    this.tvArea = tvArea;
    this.tvAuthentication = tvAuthentication;
    this.tvRealName = tvRealName;
  }

  @Override
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  public static MainActivityAccountManageBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityAccountManageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when asked, the root is added to parent before bind runs, and a
    // null parent with true fails in addView.
    android.view.View root = inflater.inflate(R.layout.main_activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned just before its lookup. For example, if et_qian_ming is absent, the
   * message names it even though et_nickname was found first.
   */
  public static MainActivityAccountManageBinding bind(android.view.View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.et_nickname;
      android.widget.EditText etNickname = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_qian_ming;
      android.widget.EditText etQianMing = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etQianMing == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      com.raltarex.commonsdk.base.view.CircleImageView ivHeadImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.layout_cert;
      android.widget.RelativeLayout layoutCert = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutCert == null) {
        break missingId;
      }

      id = R.id.tv_area;
      android.widget.TextView tvArea = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      android.widget.TextView tvAuthentication = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      android.widget.TextView tvRealName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast assumes a LinearLayout root and
      // throws ClassCastException otherwise.
      return new MainActivityAccountManageBinding((android.widget.LinearLayout) rootView, etNickname,
          etQianMing, ivHeadImg, layoutCert, tvArea, tvAuthentication, tvRealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
