/*
 * Holds typed references to the views of the item_site_visit_info layout and the four bindable
 * variables that drive it: callback, description, site visit and view model. It also offers static
 * factories that inflate or bind that layout. A subclass such as ItemSiteVisitInfoBindingImpl
 * locates the views, fills the final view fields through the constructor, and implements the
 * abstract setters, so it decides which variable changes schedule a rebind. The getters return
 * whatever those setters last stored in the protected fields.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_fme.entity.SiteVisit;
import com.ericsson.mitt.role_fme.service.OnClickCallback;
import com.ericsson.mitt.role_fme.viewmodel.SiteVisitViewModel;

public abstract class ItemSiteVisitInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnWait;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView tvBand;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMilestone;

  @NonNull
  public final TextView tvPmName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Bindable variables start as null, are written by the matching setters in the subclass, and are
   * read back by the getters below.
   */
  @Bindable
  protected OnClickCallback mCallback;

  @Bindable
  protected String mDescription;

  @Bindable
  protected SiteVisit mSiteVisitInfo;

  @Bindable
  protected SiteVisitViewModel mViewModel;

  /**
   * Views are matched by position, not by name, so a subclass must pass them in exactly this order
   * or each field will hold the wrong view.
   */
  protected ItemSiteVisitInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddPhoto, Button btnFinish, Button btnStart, Button btnWait, ImageView imageLogo,
      LinearLayout layoutInfo, LinearLayout layoutText, TextView tvBand, TextView tvDescription,
      TextView tvMilestone, TextView tvPmName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoto = btnAddPhoto;
    this.btnFinish = btnFinish;
    this.btnStart = btnStart;
    this.btnWait = btnWait;
    this.imageLogo = imageLogo;
    this.layoutInfo = layoutInfo;
    this.layoutText = layoutText;
    this.tvBand = tvBand;
    this.tvDescription = tvDescription;
    this.tvMilestone = tvMilestone;
    this.tvPmName = tvPmName;
    this.tvStatus = tvStatus;
  }

  public abstract void setCallback(@Nullable OnClickCallback callback);

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setSiteVisitInfo(@Nullable SiteVisit siteVisitInfo);

  @Nullable
  public SiteVisit getSiteVisitInfo() {
    return mSiteVisitInfo;
  }

  public abstract void setViewModel(@Nullable SiteVisitViewModel viewModel);

  @Nullable
  public SiteVisitViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public OnClickCallback getCallback() {
    return mCallback;
  }

  /**
   * Inflates item_site_visit_info with the default binding component. The parent supplies layout
   * parameters and receives the view only when attachToRoot is true, as with LayoutInflater.
   */
  @NonNull
  public static ItemSiteVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSiteVisitInfoBinding>inflateInternal(inflater, R.layout.item_site_visit_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static ItemSiteVisitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteVisitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSiteVisitInfoBinding>inflateInternal(inflater, R.layout.item_site_visit_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast in the
   * two-argument form relies on the view coming from item_site_visit_info.
   */
  @NonNull
  public static ItemSiteVisitInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteVisitInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSiteVisitInfoBinding)bind(component, view, R.layout.item_site_visit_info);
  }
}
