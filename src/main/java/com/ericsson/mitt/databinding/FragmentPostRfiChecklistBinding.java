/*
 * Binds the views of the fragment_post_rfi_checklist layout to typed, final fields and exposes
 * three bindable values: a loading flag, a loading message and a submitted flag. Callers get an
 * instance from one of the static inflate or bind methods. Each of these ends in the
 * ViewDataBinding library, which builds a concrete subclass and passes every view to the protected
 * constructor in one fixed order. The getters here read the protected backing fields. The setters
 * are abstract, so the concrete subclass must write those fields and refresh the views that depend
 * on them.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;

/**
 * The class is abstract because the three setters have no body, so every instance returned by
 * inflate or bind is a concrete subclass that supplies them.
 */
public abstract class FragmentPostRfiChecklistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAspName;

  @NonNull
  public final EditText etCompanyAspName;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etIpName;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etPlan;

  /**
   * The etS, spinnerS and tvS fields follow the same suffix pattern, but the sets differ. Some
   * suffixes have an EditText, others a Spinner, and the tvS series has an entry for every suffix
   * in either set, so an etS field and a spinnerS field never share a suffix here.
   */
  @NonNull
  public final EditText etS10;

  @NonNull
  public final EditText etS11;

  @NonNull
  public final EditText etS12;

  @NonNull
  public final EditText etS13;

  @NonNull
  public final EditText etS19;

  @NonNull
  public final EditText etS22;

  @NonNull
  public final EditText etS23;

  @NonNull
  public final EditText etS24;

  @NonNull
  public final EditText etS25;

  @NonNull
  public final EditText etS26;

  @NonNull
  public final EditText etS27;

  @NonNull
  public final EditText etS28;

  @NonNull
  public final EditText etS29;

  @NonNull
  public final EditText etS30;

  @NonNull
  public final EditText etS31;

  @NonNull
  public final EditText etS32;

  /**
   * Letter suffixes such as 32A, 32B and 32C are separate fields with their own views, not indexes
   * into the field for 32.
   */
  @NonNull
  public final EditText etS32A;

  @NonNull
  public final EditText etS32B;

  @NonNull
  public final EditText etS32C;

  @NonNull
  public final EditText etS33;

  @NonNull
  public final EditText etS38;

  @NonNull
  public final EditText etS39;

  @NonNull
  public final EditText etS40;

  @NonNull
  public final EditText etS41;

  @NonNull
  public final EditText etS42;

  @NonNull
  public final EditText etS43;

  @NonNull
  public final EditText etS44;

  @NonNull
  public final EditText etS48;

  @NonNull
  public final EditText etS49;

  @NonNull
  public final EditText etS50;

  @NonNull
  public final EditText etS51;

  @NonNull
  public final EditText etS52;

  @NonNull
  public final EditText etS53;

  @NonNull
  public final EditText etS54;

  @NonNull
  public final EditText etS55;

  @NonNull
  public final EditText etS56;

  @NonNull
  public final EditText etS57;

  @NonNull
  public final EditText etS61;

  @NonNull
  public final EditText etS9;

  @NonNull
  public final EditText etSiteId;

  @NonNull
  public final EditText etSiteName;

  @NonNull
  public final EditText etSiteType;

  /**
   * imageView1 is held like any other view field, and nothing in this class sets its image.
   */
  @NonNull
  public final ImageView imageView1;

  /**
   * layoutSurvet is the only ScrollView field, and it is typed as a ScrollView so callers can
   * scroll it without a cast.
   */
  @NonNull
  public final ScrollView layoutSurvet;

  /**
   * spinnerChoose and spinnerSiteType are the two Spinner fields outside the numbered spinnerS
   * series. etSiteType also sits beside spinnerSiteType as an EditText.
   */
  @NonNull
  public final Spinner spinnerChoose;

  @NonNull
  public final Spinner spinnerS14;

  @NonNull
  public final Spinner spinnerS15;

  @NonNull
  public final Spinner spinnerS16;

  @NonNull
  public final Spinner spinnerS17;

  @NonNull
  public final Spinner spinnerS18;

  @NonNull
  public final Spinner spinnerS20;

  @NonNull
  public final Spinner spinnerS21;

  @NonNull
  public final Spinner spinnerS34;

  @NonNull
  public final Spinner spinnerS35;

  @NonNull
  public final Spinner spinnerS36;

  @NonNull
  public final Spinner spinnerS37;

  @NonNull
  public final Spinner spinnerS45;

  @NonNull
  public final Spinner spinnerS46;

  @NonNull
  public final Spinner spinnerS47;

  @NonNull
  public final Spinner spinnerS58;

  @NonNull
  public final Spinner spinnerS59;

  @NonNull
  public final Spinner spinnerS60;

  @NonNull
  public final Spinner spinnerSiteType;

  /**
   * The TextView fields start with tvAspName and run to tvSiteName. There is no tvSiteType,
   * although both etSiteType and spinnerSiteType exist.
   */
  @NonNull
  public final TextView tvAspName;

  @NonNull
  public final TextView tvCompanyAspName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIpName;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvS10;

  @NonNull
  public final TextView tvS11;

  @NonNull
  public final TextView tvS12;

  @NonNull
  public final TextView tvS13;

  @NonNull
  public final TextView tvS14;

  @NonNull
  public final TextView tvS15;

  @NonNull
  public final TextView tvS16;

  @NonNull
  public final TextView tvS17;

  @NonNull
  public final TextView tvS18;

  @NonNull
  public final TextView tvS19;

  @NonNull
  public final TextView tvS20;

  @NonNull
  public final TextView tvS21;

  @NonNull
  public final TextView tvS22;

  @NonNull
  public final TextView tvS23;

  @NonNull
  public final TextView tvS24;

  @NonNull
  public final TextView tvS25;

  @NonNull
  public final TextView tvS26;

  @NonNull
  public final TextView tvS27;

  @NonNull
  public final TextView tvS28;

  @NonNull
  public final TextView tvS29;

  @NonNull
  public final TextView tvS30;

  @NonNull
  public final TextView tvS31;

  @NonNull
  public final TextView tvS32;

  @NonNull
  public final TextView tvS32A;

  @NonNull
  public final TextView tvS32B;

  @NonNull
  public final TextView tvS32C;

  @NonNull
  public final TextView tvS33;

  @NonNull
  public final TextView tvS34;

  @NonNull
  public final TextView tvS35;

  @NonNull
  public final TextView tvS36;

  @NonNull
  public final TextView tvS37;

  @NonNull
  public final TextView tvS38;

  @NonNull
  public final TextView tvS39;

  @NonNull
  public final TextView tvS40;

  @NonNull
  public final TextView tvS41;

  @NonNull
  public final TextView tvS42;

  @NonNull
  public final TextView tvS43;

  @NonNull
  public final TextView tvS44;

  @NonNull
  public final TextView tvS45;

  @NonNull
  public final TextView tvS46;

  @NonNull
  public final TextView tvS47;

  @NonNull
  public final TextView tvS48;

  @NonNull
  public final TextView tvS49;

  @NonNull
  public final TextView tvS50;

  @NonNull
  public final TextView tvS51;

  @NonNull
  public final TextView tvS52;

  @NonNull
  public final TextView tvS53;

  @NonNull
  public final TextView tvS54;

  @NonNull
  public final TextView tvS55;

  @NonNull
  public final TextView tvS56;

  @NonNull
  public final TextView tvS57;

  @NonNull
  public final TextView tvS58;

  @NonNull
  public final TextView tvS59;

  @NonNull
  public final TextView tvS60;

  @NonNull
  public final TextView tvS61;

  @NonNull
  public final TextView tvS9;

  @NonNull
  public final TextView tvSiteId;

  @NonNull
  public final TextView tvSiteName;

  /**
   * Backs getIsLoading. It stays false until the subclass setter writes it, because it is never
   * set in this class.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Backs getLoadingMsg. It is null until set, and setLoadingMsg accepts null, so readers must
   * handle a null message at any time.
   */
  @Bindable
  protected String mLoadingMsg;

  @Bindable
  protected boolean mHasSubmitted;

  /**
   * The view parameters must arrive in exactly this order, because each one is copied positionally
   * into the field of the same name. Swapping two parameters of the same type would compile but
   * bind the wrong view. The first three arguments belong to ViewDataBinding and are not stored
   * here.
   */
  protected FragmentPostRfiChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddPhoto, Button btnSubmit, EditText etAspName, EditText etCompanyAspName,
      EditText etDate, EditText etIpName, EditText etMobileNo, EditText etPlan, EditText etS10,
      EditText etS11, EditText etS12, EditText etS13, EditText etS19, EditText etS22, EditText etS23,
      EditText etS24, EditText etS25, EditText etS26, EditText etS27, EditText etS28, EditText etS29,
      EditText etS30, EditText etS31, EditText etS32, EditText etS32A, EditText etS32B, EditText etS32C,
      EditText etS33, EditText etS38, EditText etS39, EditText etS40, EditText etS41, EditText etS42,
      EditText etS43, EditText etS44, EditText etS48, EditText etS49, EditText etS50, EditText etS51,
      EditText etS52, EditText etS53, EditText etS54, EditText etS55, EditText etS56, EditText etS57,
      EditText etS61, EditText etS9, EditText etSiteId, EditText etSiteName, EditText etSiteType,
      ImageView imageView1, ScrollView layoutSurvet, Spinner spinnerChoose, Spinner spinnerS14,
      Spinner spinnerS15, Spinner spinnerS16, Spinner spinnerS17, Spinner spinnerS18, Spinner spinnerS20,
      Spinner spinnerS21, Spinner spinnerS34, Spinner spinnerS35, Spinner spinnerS36, Spinner spinnerS37,
      Spinner spinnerS45, Spinner spinnerS46, Spinner spinnerS47, Spinner spinnerS58, Spinner spinnerS59,
      Spinner spinnerS60, Spinner spinnerSiteType, TextView tvAspName, TextView tvCompanyAspName,
      TextView tvDate, TextView tvIpName, TextView tvMobileNo, TextView tvPlan, TextView tvS10,
      TextView tvS11, TextView tvS12, TextView tvS13, TextView tvS14, TextView tvS15, TextView tvS16,
      TextView tvS17, TextView tvS18, TextView tvS19, TextView tvS20, TextView tvS21, TextView tvS22,
      TextView tvS23, TextView tvS24, TextView tvS25, TextView tvS26, TextView tvS27, TextView tvS28,
      TextView tvS29, TextView tvS30, TextView tvS31, TextView tvS32, TextView tvS32A, TextView tvS32B,
      TextView tvS32C, TextView tvS33, TextView tvS34, TextView tvS35, TextView tvS36, TextView tvS37,
      TextView tvS38, TextView tvS39, TextView tvS40, TextView tvS41, TextView tvS42, TextView tvS43,
      TextView tvS44, TextView tvS45, TextView tvS46, TextView tvS47, TextView tvS48, TextView tvS49,
      TextView tvS50, TextView tvS51, TextView tvS52, TextView tvS53, TextView tvS54, TextView tvS55,
      TextView tvS56, TextView tvS57, TextView tvS58, TextView tvS59, TextView tvS60, TextView tvS61,
      TextView tvS9, TextView tvSiteId, TextView tvSiteName) {
    // Java requires the super call first. The local field count it passes tells the base class how
    // many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only copy references. Views are not checked, inflated or configured here, so
    // each field holds whatever the caller passed.
    this.btnAddPhoto = btnAddPhoto;
    this.btnSubmit = btnSubmit;
    this.etAspName = etAspName;
    this.etCompanyAspName = etCompanyAspName;
    this.etDate = etDate;
    this.etIpName = etIpName;
    this.etMobileNo = etMobileNo;
    this.etPlan = etPlan;
    this.etS10 = etS10;
    this.etS11 = etS11;
    this.etS12 = etS12;
    this.etS13 = etS13;
    this.etS19 = etS19;
    this.etS22 = etS22;
    this.etS23 = etS23;
    this.etS24 = etS24;
    this.etS25 = etS25;
    this.etS26 = etS26;
    this.etS27 = etS27;
    this.etS28 = etS28;
    this.etS29 = etS29;
    this.etS30 = etS30;
    this.etS31 = etS31;
    this.etS32 = etS32;
    this.etS32A = etS32A;
    this.etS32B = etS32B;
    this.etS32C = etS32C;
    this.etS33 = etS33;
    this.etS38 = etS38;
    this.etS39 = etS39;
    this.etS40 = etS40;
    this.etS41 = etS41;
    this.etS42 = etS42;
    this.etS43 = etS43;
    this.etS44 = etS44;
    this.etS48 = etS48;
    this.etS49 = etS49;
    this.etS50 = etS50;
    this.etS51 = etS51;
    this.etS52 = etS52;
    this.etS53 = etS53;
    this.etS54 = etS54;
    this.etS55 = etS55;
    this.etS56 = etS56;
    this.etS57 = etS57;
    this.etS61 = etS61;
    this.etS9 = etS9;
    this.etSiteId = etSiteId;
    this.etSiteName = etSiteName;
    this.etSiteType = etSiteType;
    this.imageView1 = imageView1;
    this.layoutSurvet = layoutSurvet;
    this.spinnerChoose = spinnerChoose;
    this.spinnerS14 = spinnerS14;
    this.spinnerS15 = spinnerS15;
    this.spinnerS16 = spinnerS16;
    this.spinnerS17 = spinnerS17;
    this.spinnerS18 = spinnerS18;
    this.spinnerS20 = spinnerS20;
    this.spinnerS21 = spinnerS21;
    this.spinnerS34 = spinnerS34;
    this.spinnerS35 = spinnerS35;
    this.spinnerS36 = spinnerS36;
    this.spinnerS37 = spinnerS37;
    this.spinnerS45 = spinnerS45;
    this.spinnerS46 = spinnerS46;
    this.spinnerS47 = spinnerS47;
    this.spinnerS58 = spinnerS58;
    this.spinnerS59 = spinnerS59;
    this.spinnerS60 = spinnerS60;
    this.spinnerSiteType = spinnerSiteType;
    this.tvAspName = tvAspName;
    this.tvCompanyAspName = tvCompanyAspName;
    this.tvDate = tvDate;
    this.tvIpName = tvIpName;
    this.tvMobileNo = tvMobileNo;
    this.tvPlan = tvPlan;
    this.tvS10 = tvS10;
    this.tvS11 = tvS11;
    this.tvS12 = tvS12;
    this.tvS13 = tvS13;
    this.tvS14 = tvS14;
    this.tvS15 = tvS15;
    this.tvS16 = tvS16;
    this.tvS17 = tvS17;
    this.tvS18 = tvS18;
    this.tvS19 = tvS19;
    this.tvS20 = tvS20;
    this.tvS21 = tvS21;
    this.tvS22 = tvS22;
    this.tvS23 = tvS23;
    this.tvS24 = tvS24;
    this.tvS25 = tvS25;
    this.tvS26 = tvS26;
    this.tvS27 = tvS27;
    this.tvS28 = tvS28;
    this.tvS29 = tvS29;
    this.tvS30 = tvS30;
    this.tvS31 = tvS31;
    this.tvS32 = tvS32;
    this.tvS32A = tvS32A;
    this.tvS32B = tvS32B;
    this.tvS32C = tvS32C;
    this.tvS33 = tvS33;
    this.tvS34 = tvS34;
    this.tvS35 = tvS35;
    this.tvS36 = tvS36;
    this.tvS37 = tvS37;
    this.tvS38 = tvS38;
    this.tvS39 = tvS39;
    this.tvS40 = tvS40;
    this.tvS41 = tvS41;
    this.tvS42 = tvS42;
    this.tvS43 = tvS43;
    this.tvS44 = tvS44;
    this.tvS45 = tvS45;
    this.tvS46 = tvS46;
    this.tvS47 = tvS47;
    this.tvS48 = tvS48;
    this.tvS49 = tvS49;
    this.tvS50 = tvS50;
    this.tvS51 = tvS51;
    this.tvS52 = tvS52;
    this.tvS53 = tvS53;
    this.tvS54 = tvS54;
    this.tvS55 = tvS55;
    this.tvS56 = tvS56;
    this.tvS57 = tvS57;
    this.tvS58 = tvS58;
    this.tvS59 = tvS59;
    this.tvS60 = tvS60;
    this.tvS61 = tvS61;
    this.tvS9 = tvS9;
    this.tvSiteId = tvSiteId;
    this.tvSiteName = tvSiteName;
  }

  /**
   * The subclass must store the value in mIsLoading, or getIsLoading would keep returning false.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the stored flag directly, so after setIsLoading(true) it reads true, provided the
   * subclass stored the value.
   */
  public boolean getIsLoading() {
    return this.mIsLoading;
  }

  public abstract void setLoadingMsg(@Nullable String loadingMsg);

  /**
   * Returns whatever was last stored, so it can return null both before any call and after
   * setLoadingMsg(null).
   */
  public String getLoadingMsg() {
    return this.mLoadingMsg;
  }

  /**
   * Like the other setters, it relies on the subclass to write mHasSubmitted and to request a
   * rebind.
   */
  public abstract void setHasSubmitted(boolean hasSubmitted);

  /**
   * Reads mHasSubmitted, which starts as false until the subclass setter writes it.
   */
  public boolean getHasSubmitted() {
    return this.mHasSubmitted;
  }

  /**
   * This public overload fills in the component from DataBindingUtil.getDefaultComponent(), which
   * is null unless one was registered with setDefaultComponent.
   */
  @NonNull
  public static FragmentPostRfiChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, so all inflation of this layout runs
    // through one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPostRfiChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding from these methods inflates
    // fragment_post_rfi_checklist. As with LayoutInflater, attachToRoot only matters when root is
    // non-null. When root is null, the new view is returned detached.
    return ViewDataBinding.<FragmentPostRfiChecklistBinding>inflateInternal(inflater, R.layout.fragment_post_rfi_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostRfiChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload. For example, inflate(inflater)
    // becomes inflateInternal(inflater, layout, null, false, component).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPostRfiChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the returned binding's root view has no parent.
    // The caller must add it to a hierarchy, for example by returning it from a fragment's
    // onCreateView.
    return ViewDataBinding.<FragmentPostRfiChecklistBinding>inflateInternal(inflater, R.layout.fragment_post_rfi_checklist, null, false, component);
  }

  @NonNull
  public static FragmentPostRfiChecklistBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one, using the default
    // component just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPostRfiChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type. That cast
    // assumes the view came from fragment_post_rfi_checklist, which is the layout id passed
    // alongside it.
    return (FragmentPostRfiChecklistBinding)bind(component, view, R.layout.fragment_post_rfi_checklist);
  }
}
