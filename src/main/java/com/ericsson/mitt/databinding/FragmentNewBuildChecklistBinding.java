/*
 * Gives typed access to every view in the fragment_new_build_checklist layout, plus three bindable
 * values that the layout can read: a loading flag, a loading message and a submitted flag. Callers
 * get an instance from one of the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding and use the default binding component when none is given. The constructor stores
 * each view once in a final field. The getters read the protected backing fields, and the setters
 * are abstract, so the concrete subclass that the factories return decides how a new value reaches
 * the views.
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
 * Abstract because the three setters have no body here; code that holds this type works only with
 * instances produced by inflate or bind, never with a direct constructor call.
 */
public abstract class FragmentNewBuildChecklistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final Button btnSubmit;

  /**
   * Although named like the EditText fields, etAspName is declared as a TextView, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView etAspName;

  @NonNull
  public final EditText etBuildingHeight;

  @NonNull
  public final EditText etCp1;

  @NonNull
  public final EditText etCp10;

  @NonNull
  public final EditText etCp11;

  @NonNull
  public final EditText etCp12;

  @NonNull
  public final EditText etCp13;

  @NonNull
  public final EditText etCp14;

  @NonNull
  public final EditText etCp15;

  @NonNull
  public final EditText etCp16;

  @NonNull
  public final EditText etCp17;

  @NonNull
  public final EditText etCp18;

  @NonNull
  public final EditText etCp19;

  @NonNull
  public final EditText etCp2;

  @NonNull
  public final EditText etCp20;

  @NonNull
  public final EditText etCp21;

  @NonNull
  public final EditText etCp22;

  @NonNull
  public final EditText etCp23;

  @NonNull
  public final EditText etCp24;

  @NonNull
  public final EditText etCp25;

  @NonNull
  public final EditText etCp26;

  @NonNull
  public final EditText etCp27;

  @NonNull
  public final EditText etCp28;

  @NonNull
  public final EditText etCp29;

  @NonNull
  public final EditText etCp3;

  @NonNull
  public final EditText etCp30;

  /**
   * etCp301 is a separate field between etCp30 and etCp31, not part of the 1 to 37 run; treat it
   * as its own entry when looping or mapping checklist numbers.
   */
  @NonNull
  public final EditText etCp301;

  @NonNull
  public final EditText etCp31;

  @NonNull
  public final EditText etCp32;

  @NonNull
  public final EditText etCp33;

  @NonNull
  public final EditText etCp34;

  @NonNull
  public final EditText etCp35;

  @NonNull
  public final EditText etCp36;

  @NonNull
  public final EditText etCp37;

  @NonNull
  public final EditText etCp4;

  @NonNull
  public final EditText etCp5;

  @NonNull
  public final EditText etCp6;

  @NonNull
  public final EditText etCp7;

  @NonNull
  public final EditText etCp8;

  @NonNull
  public final EditText etCp9;

  /**
   * etIpName is a TextView, like etAspName and etMobileNo, not an EditText.
   */
  @NonNull
  public final TextView etIpName;

  @NonNull
  public final TextView etMobileNo;

  @NonNull
  public final EditText etTehsil;

  @NonNull
  public final EditText etTowerHeight;

  @NonNull
  public final ImageView imageView1;

  /**
   * layoutSurvet is the only ScrollView field; the name is used as it stands.
   */
  @NonNull
  public final ScrollView layoutSurvet;

  /**
   * Numbered spinners exist only for checklist entries 7, 8, 10, 11, 16, 17, 23, 25, 27, 28, 29,
   * 30, 31, 33, 34, 35 and 37, seventeen in all, so code that reads a spinner for any other number
   * has no field to use.
   */
  @NonNull
  public final Spinner spinnerCp10;

  @NonNull
  public final Spinner spinnerCp11;

  @NonNull
  public final Spinner spinnerCp16;

  @NonNull
  public final Spinner spinnerCp17;

  @NonNull
  public final Spinner spinnerCp23;

  @NonNull
  public final Spinner spinnerCp25;

  @NonNull
  public final Spinner spinnerCp27;

  @NonNull
  public final Spinner spinnerCp28;

  @NonNull
  public final Spinner spinnerCp29;

  @NonNull
  public final Spinner spinnerCp30;

  @NonNull
  public final Spinner spinnerCp31;

  @NonNull
  public final Spinner spinnerCp33;

  @NonNull
  public final Spinner spinnerCp34;

  @NonNull
  public final Spinner spinnerCp35;

  @NonNull
  public final Spinner spinnerCp37;

  @NonNull
  public final Spinner spinnerCp7;

  @NonNull
  public final Spinner spinnerCp8;

  @NonNull
  public final Spinner spinnerRfaiLocation;

  @NonNull
  public final Spinner spinnerSiteType;

  /**
   * The tv fields mirror most of the et and spinner fields by name, for example tvCp12 beside
   * etCp12, and tvSiteInfo, tvRfaiLocation and tvSiteType also appear here.
   */
  @NonNull
  public final TextView tvAspName;

  @NonNull
  public final TextView tvBuildingHeight;

  @NonNull
  public final TextView tvCp1;

  @NonNull
  public final TextView tvCp10;

  @NonNull
  public final TextView tvCp11;

  @NonNull
  public final TextView tvCp12;

  @NonNull
  public final TextView tvCp13;

  @NonNull
  public final TextView tvCp14;

  @NonNull
  public final TextView tvCp15;

  @NonNull
  public final TextView tvCp16;

  @NonNull
  public final TextView tvCp17;

  @NonNull
  public final TextView tvCp18;

  @NonNull
  public final TextView tvCp19;

  @NonNull
  public final TextView tvCp2;

  @NonNull
  public final TextView tvCp20;

  @NonNull
  public final TextView tvCp21;

  @NonNull
  public final TextView tvCp22;

  @NonNull
  public final TextView tvCp23;

  @NonNull
  public final TextView tvCp24;

  @NonNull
  public final TextView tvCp25;

  @NonNull
  public final TextView tvCp26;

  @NonNull
  public final TextView tvCp27;

  @NonNull
  public final TextView tvCp28;

  @NonNull
  public final TextView tvCp29;

  @NonNull
  public final TextView tvCp3;

  @NonNull
  public final TextView tvCp30;

  @NonNull
  public final TextView tvCp301;

  @NonNull
  public final TextView tvCp31;

  @NonNull
  public final TextView tvCp32;

  @NonNull
  public final TextView tvCp33;

  @NonNull
  public final TextView tvCp34;

  @NonNull
  public final TextView tvCp35;

  @NonNull
  public final TextView tvCp36;

  @NonNull
  public final TextView tvCp37;

  @NonNull
  public final TextView tvCp4;

  @NonNull
  public final TextView tvCp5;

  @NonNull
  public final TextView tvCp6;

  @NonNull
  public final TextView tvCp7;

  @NonNull
  public final TextView tvCp8;

  @NonNull
  public final TextView tvCp9;

  @NonNull
  public final TextView tvIpName;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvRfaiLocation;

  @NonNull
  public final TextView tvSiteInfo;

  @NonNull
  public final TextView tvSiteType;

  @NonNull
  public final TextView tvTehsil;

  @NonNull
  public final TextView tvTowerHeight;

  /**
   * Backs getIsLoading; as a Java boolean field it reads false until setIsLoading runs.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Backs getLoadingMsg; it is null until setLoadingMsg runs, so code that reads it must handle
   * null.
   */
  @Bindable
  protected String mLoadingMsg;

  /**
   * Backs getHasSubmitted; false until setHasSubmitted is called with true.
   */
  @Bindable
  protected boolean mHasSubmitted;

  /**
   * The parameters follow the same order as the fields, which is sorted by name as text, so etCp10
   * comes before etCp2. Many neighbouring parameters share a type, so two swapped views would
   * still compile and would be stored in the wrong fields.
   */
  protected FragmentNewBuildChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddPhoto, Button btnSubmit, TextView etAspName,
      EditText etBuildingHeight, EditText etCp1, EditText etCp10, EditText etCp11, EditText etCp12,
      EditText etCp13, EditText etCp14, EditText etCp15, EditText etCp16, EditText etCp17,
      EditText etCp18, EditText etCp19, EditText etCp2, EditText etCp20, EditText etCp21,
      EditText etCp22, EditText etCp23, EditText etCp24, EditText etCp25, EditText etCp26,
      EditText etCp27, EditText etCp28, EditText etCp29, EditText etCp3, EditText etCp30,
      EditText etCp301, EditText etCp31, EditText etCp32, EditText etCp33, EditText etCp34,
      EditText etCp35, EditText etCp36, EditText etCp37, EditText etCp4, EditText etCp5,
      EditText etCp6, EditText etCp7, EditText etCp8, EditText etCp9, TextView etIpName,
      TextView etMobileNo, EditText etTehsil, EditText etTowerHeight, ImageView imageView1,
      ScrollView layoutSurvet, Spinner spinnerCp10, Spinner spinnerCp11, Spinner spinnerCp16,
      Spinner spinnerCp17, Spinner spinnerCp23, Spinner spinnerCp25, Spinner spinnerCp27,
      Spinner spinnerCp28, Spinner spinnerCp29, Spinner spinnerCp30, Spinner spinnerCp31,
      Spinner spinnerCp33, Spinner spinnerCp34, Spinner spinnerCp35, Spinner spinnerCp37,
      Spinner spinnerCp7, Spinner spinnerCp8, Spinner spinnerRfaiLocation, Spinner spinnerSiteType,
      TextView tvAspName, TextView tvBuildingHeight, TextView tvCp1, TextView tvCp10,
      TextView tvCp11, TextView tvCp12, TextView tvCp13, TextView tvCp14, TextView tvCp15,
      TextView tvCp16, TextView tvCp17, TextView tvCp18, TextView tvCp19, TextView tvCp2,
      TextView tvCp20, TextView tvCp21, TextView tvCp22, TextView tvCp23, TextView tvCp24,
      TextView tvCp25, TextView tvCp26, TextView tvCp27, TextView tvCp28, TextView tvCp29,
      TextView tvCp3, TextView tvCp30, TextView tvCp301, TextView tvCp31, TextView tvCp32,
      TextView tvCp33, TextView tvCp34, TextView tvCp35, TextView tvCp36, TextView tvCp37,
      TextView tvCp4, TextView tvCp5, TextView tvCp6, TextView tvCp7, TextView tvCp8,
      TextView tvCp9, TextView tvIpName, TextView tvMobileNo, TextView tvRfaiLocation,
      TextView tvSiteInfo, TextView tvSiteType, TextView tvTehsil, TextView tvTowerHeight) {
    // The superclass constructor must run before any field is assigned; it receives the binding
    // component, the root view and the local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoto = btnAddPhoto;
    this.btnSubmit = btnSubmit;
    this.etAspName = etAspName;
    this.etBuildingHeight = etBuildingHeight;
    this.etCp1 = etCp1;
    this.etCp10 = etCp10;
    this.etCp11 = etCp11;
    this.etCp12 = etCp12;
    this.etCp13 = etCp13;
    this.etCp14 = etCp14;
    this.etCp15 = etCp15;
    this.etCp16 = etCp16;
    this.etCp17 = etCp17;
    this.etCp18 = etCp18;
    this.etCp19 = etCp19;
    this.etCp2 = etCp2;
    this.etCp20 = etCp20;
    this.etCp21 = etCp21;
    this.etCp22 = etCp22;
    this.etCp23 = etCp23;
    this.etCp24 = etCp24;
    this.etCp25 = etCp25;
    this.etCp26 = etCp26;
    this.etCp27 = etCp27;
    this.etCp28 = etCp28;
    this.etCp29 = etCp29;
    this.etCp3 = etCp3;
    this.etCp30 = etCp30;
    this.etCp301 = etCp301;
    this.etCp31 = etCp31;
    this.etCp32 = etCp32;
    this.etCp33 = etCp33;
    this.etCp34 = etCp34;
    this.etCp35 = etCp35;
    this.etCp36 = etCp36;
    this.etCp37 = etCp37;
    this.etCp4 = etCp4;
    this.etCp5 = etCp5;
    this.etCp6 = etCp6;
    this.etCp7 = etCp7;
    this.etCp8 = etCp8;
    this.etCp9 = etCp9;
    this.etIpName = etIpName;
    this.etMobileNo = etMobileNo;
    this.etTehsil = etTehsil;
    this.etTowerHeight = etTowerHeight;
    this.imageView1 = imageView1;
    this.layoutSurvet = layoutSurvet;
    this.spinnerCp10 = spinnerCp10;
    this.spinnerCp11 = spinnerCp11;
    this.spinnerCp16 = spinnerCp16;
    this.spinnerCp17 = spinnerCp17;
    this.spinnerCp23 = spinnerCp23;
    this.spinnerCp25 = spinnerCp25;
    this.spinnerCp27 = spinnerCp27;
    this.spinnerCp28 = spinnerCp28;
    this.spinnerCp29 = spinnerCp29;
    this.spinnerCp30 = spinnerCp30;
    this.spinnerCp31 = spinnerCp31;
    this.spinnerCp33 = spinnerCp33;
    this.spinnerCp34 = spinnerCp34;
    this.spinnerCp35 = spinnerCp35;
    this.spinnerCp37 = spinnerCp37;
    this.spinnerCp7 = spinnerCp7;
    this.spinnerCp8 = spinnerCp8;
    this.spinnerRfaiLocation = spinnerRfaiLocation;
    this.spinnerSiteType = spinnerSiteType;
    this.tvAspName = tvAspName;
    this.tvBuildingHeight = tvBuildingHeight;
    this.tvCp1 = tvCp1;
    this.tvCp10 = tvCp10;
    this.tvCp11 = tvCp11;
    this.tvCp12 = tvCp12;
    this.tvCp13 = tvCp13;
    this.tvCp14 = tvCp14;
    this.tvCp15 = tvCp15;
    this.tvCp16 = tvCp16;
    this.tvCp17 = tvCp17;
    this.tvCp18 = tvCp18;
    this.tvCp19 = tvCp19;
    this.tvCp2 = tvCp2;
    this.tvCp20 = tvCp20;
    this.tvCp21 = tvCp21;
    this.tvCp22 = tvCp22;
    this.tvCp23 = tvCp23;
    this.tvCp24 = tvCp24;
    this.tvCp25 = tvCp25;
    this.tvCp26 = tvCp26;
    this.tvCp27 = tvCp27;
    this.tvCp28 = tvCp28;
    this.tvCp29 = tvCp29;
    this.tvCp3 = tvCp3;
    this.tvCp30 = tvCp30;
    this.tvCp301 = tvCp301;
    this.tvCp31 = tvCp31;
    this.tvCp32 = tvCp32;
    this.tvCp33 = tvCp33;
    this.tvCp34 = tvCp34;
    this.tvCp35 = tvCp35;
    this.tvCp36 = tvCp36;
    this.tvCp37 = tvCp37;
    this.tvCp4 = tvCp4;
    this.tvCp5 = tvCp5;
    this.tvCp6 = tvCp6;
    this.tvCp7 = tvCp7;
    this.tvCp8 = tvCp8;
    this.tvCp9 = tvCp9;
    this.tvIpName = tvIpName;
    this.tvMobileNo = tvMobileNo;
    this.tvRfaiLocation = tvRfaiLocation;
    this.tvSiteInfo = tvSiteInfo;
    this.tvSiteType = tvSiteType;
    this.tvTehsil = tvTehsil;
    this.tvTowerHeight = tvTowerHeight;
  }

  /**
   * Abstract, so the effect of a new value on the views comes only from the subclass; the getter
   * below reads the mIsLoading field directly.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns the stored field, not a value read back from a view.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * The value may be null; this class does nothing to check or replace it.
   */
  public abstract void setLoadingMsg(String loadingMsg);

  /**
   * Returns null if setLoadingMsg has never been called.
   */
  public String getLoadingMsg() {
    return mLoadingMsg;
  }

  /**
   * Like the other setters, this has no body here.
   */
  public abstract void setHasSubmitted(boolean hasSubmitted);

  /**
   * Reads mHasSubmitted directly, so it is false until setHasSubmitted(true) has been called.
   */
  public boolean getHasSubmitted() {
    return mHasSubmitted;
  }

  /**
   * For the usual fragment call inflate(inflater, container, false), the parent is used to build
   * the root's layout params but the view is not attached; the default binding component is
   * supplied before delegating to the four-argument form.
   */
  @NonNull
  public static FragmentNewBuildChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit binding component. It passes the fixed layout id
   * fragment_new_build_checklist, so this method cannot inflate any other layout.
   */
  @NonNull
  @Deprecated
  public static FragmentNewBuildChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBuildChecklistBinding>inflateInternal(inflater, R.layout.fragment_new_build_checklist, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the two-argument overload with the default component.
   */
  @NonNull
  public static FragmentNewBuildChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBuildChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the layout_* attributes on
    // the layout's root view, because there is no parent to create layout params.
    return ViewDataBinding.<FragmentNewBuildChecklistBinding>inflateInternal(inflater, R.layout.fragment_new_build_checklist, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one, using the default
   * binding component.
   */
  @NonNull
  public static FragmentNewBuildChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBuildChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type; the view passed in should come from
    // the fragment_new_build_checklist layout, because that layout id is what is passed along with
    // it.
    return (FragmentNewBuildChecklistBinding)bind(component, view, R.layout.fragment_new_build_checklist);
  }
}
