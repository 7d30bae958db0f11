/*
 * Holds typed references to the views of the fragment_rotn_checklist layout, a checklist form made
 * of buttons, text inputs, spinners, read-only labels, an image and a scroll container. Callers
 * obtain an instance through one of the static inflate methods, which build the layout and this
 * binding together, or through bind, which wraps a view tree that already exists. The views reach
 * the constructor as positional arguments and are stored in final public fields, so code can reach
 * any control without looking it up by id. Three bindable values, a loading flag, a loading
 * message and a submitted flag, are read here, while their setters are left abstract for a
 * subclass to implement.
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
 * Abstract because the setters for the bindable values have no body here; a concrete subclass
 * supplies them and the static factories return that subclass typed as this class.
 */
public abstract class FragmentRotnChecklistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAntennaHeight;

  /**
   * Typed as TextView rather than EditText despite the et prefix, so EditText-specific calls such
   * as setSelection or selectAll are not available through this field.
   */
  @NonNull
  public final TextView etAspName;

  @NonNull
  public final EditText etBoqShared;

  @NonNull
  public final EditText etBuildingHeight;

  @NonNull
  public final EditText etCluster;

  @NonNull
  public final EditText etClusterName;

  /**
   * The etCp, spinnerCp and tvCp series follow the alphabetical order of their declarations rather
   * than numeric order; the numbers skip values and some carry extra digits, such as etCp221
   * beside etCp22, so a loop over numeric suffixes would not line up with these fields.
   */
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
  public final EditText etCp221;

  @NonNull
  public final EditText etCp23;

  @NonNull
  public final EditText etCp231;

  @NonNull
  public final EditText etCp232;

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
  public final EditText etCp30;

  @NonNull
  public final EditText etCp31;

  @NonNull
  public final EditText etCp32;

  @NonNull
  public final EditText etCp33;

  @NonNull
  public final EditText etCp5;

  @NonNull
  public final EditText etCp6;

  @NonNull
  public final EditText etCp7;

  @NonNull
  public final EditText etCp8;

  @NonNull
  public final EditText etCp81;

  @NonNull
  public final EditText etCp82;

  @NonNull
  public final EditText etCp9;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etHuawei2g1;

  @NonNull
  public final EditText etHuawei2g2;

  @NonNull
  public final EditText etHuaweiFdd1;

  @NonNull
  public final EditText etHuaweiFdd2;

  @NonNull
  public final EditText etHuaweiTdd1;

  @NonNull
  public final EditText etHuaweiTdd2;

  @NonNull
  public final EditText etImplement;

  @NonNull
  public final EditText etMoNo;

  /**
   * Like etAspName, declared as a plain TextView even though its name uses the et prefix of the
   * input fields.
   */
  @NonNull
  public final TextView etMobileNo;

  @NonNull
  public final EditText etPresentTech;

  @NonNull
  public final EditText etPriority;

  @NonNull
  public final EditText etTehsil;

  @NonNull
  public final EditText etTowerHeight;

  @NonNull
  public final EditText etTowerType;

  /**
   * The one image in the layout; nothing in this class sets its content.
   */
  @NonNull
  public final ImageView imageView1;

  /**
   * The ScrollView that wraps the form; scroll position or visibility of the whole form is
   * controlled through it.
   */
  @NonNull
  public final ScrollView layoutSurvet;

  /**
   * Spinner fields hold selectable choices; only the views are stored here, and their adapters and
   * selection listeners must be attached by the code that owns the binding.
   */
  @NonNull
  public final Spinner spinnerAct;

  @NonNull
  public final Spinner spinnerBaseband;

  @NonNull
  public final Spinner spinnerCp1;

  @NonNull
  public final Spinner spinnerCp11;

  @NonNull
  public final Spinner spinnerCp13;

  @NonNull
  public final Spinner spinnerCp16;

  @NonNull
  public final Spinner spinnerCp19;

  @NonNull
  public final Spinner spinnerCp2;

  @NonNull
  public final Spinner spinnerCp20;

  @NonNull
  public final Spinner spinnerCp21;

  @NonNull
  public final Spinner spinnerCp23;

  @NonNull
  public final Spinner spinnerCp232;

  @NonNull
  public final Spinner spinnerCp24;

  @NonNull
  public final Spinner spinnerCp26;

  @NonNull
  public final Spinner spinnerCp28;

  @NonNull
  public final Spinner spinnerCp29;

  @NonNull
  public final Spinner spinnerCp30;

  @NonNull
  public final Spinner spinnerCp31;

  @NonNull
  public final Spinner spinnerCp7;

  @NonNull
  public final Spinner spinnerCp81;

  @NonNull
  public final Spinner spinnerCp82;

  @NonNull
  public final Spinner spinnerCp9;

  @NonNull
  public final Spinner spinnerHuawei2g;

  @NonNull
  public final Spinner spinnerHuaweiFdd;

  @NonNull
  public final Spinner spinnerHuaweiTdd;

  @NonNull
  public final Spinner spinnerSiteType;

  /**
   * Label fields use the tv prefix and mostly pair by suffix with an et or spinner field, for
   * example tvCp7 with etCp7 and spinnerCp7, though some labels such as tvSiteInfo have no
   * matching input.
   */
  @NonNull
  public final TextView tvAct;

  @NonNull
  public final TextView tvAntennaHeight;

  @NonNull
  public final TextView tvAspName;

  @NonNull
  public final TextView tvBasebad;

  @NonNull
  public final TextView tvBoqShared;

  @NonNull
  public final TextView tvBuildingHeight;

  @NonNull
  public final TextView tvCluster;

  @NonNull
  public final TextView tvClusterName;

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
  public final TextView tvCp221;

  @NonNull
  public final TextView tvCp23;

  @NonNull
  public final TextView tvCp231;

  @NonNull
  public final TextView tvCp232;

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
  public final TextView tvCp30;

  @NonNull
  public final TextView tvCp31;

  @NonNull
  public final TextView tvCp32;

  @NonNull
  public final TextView tvCp33;

  @NonNull
  public final TextView tvCp5;

  @NonNull
  public final TextView tvCp6;

  @NonNull
  public final TextView tvCp7;

  @NonNull
  public final TextView tvCp8;

  @NonNull
  public final TextView tvCp81;

  @NonNull
  public final TextView tvCp82;

  @NonNull
  public final TextView tvCp9;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHuawei2g;

  @NonNull
  public final TextView tvHuawei2g1;

  @NonNull
  public final TextView tvHuawei2g2;

  @NonNull
  public final TextView tvHuaweiFdd;

  @NonNull
  public final TextView tvHuaweiFdd1;

  @NonNull
  public final TextView tvHuaweiFdd2;

  @NonNull
  public final TextView tvHuaweiTdd;

  @NonNull
  public final TextView tvHuaweiTdd1;

  @NonNull
  public final TextView tvHuaweiTdd2;

  @NonNull
  public final TextView tvImplement;

  @NonNull
  public final TextView tvMoNo;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvPresentTech;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvSiteInfo;

  @NonNull
  public final TextView tvSiteType;

  @NonNull
  public final TextView tvTehsil;

  @NonNull
  public final TextView tvTowerHeight;

  @NonNull
  public final TextView tvTowerType;

  /**
   * Loading flag readable through getIsLoading; as a Java boolean it starts false and changes only
   * when the subclass setter writes it.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Message shown during loading; it stays null until setLoadingMsg is called, so any use of it in
   * the layout must cope with null.
   */
  @Bindable
  protected String mLoadingMsg;

  /**
   * Submitted flag read through getHasSubmitted; it starts false and is written only through the
   * subclass setter.
   */
  @Bindable
  protected boolean mHasSubmitted;

  /**
   * Arguments are matched by position, and many share a type such as EditText or TextView, so
   * swapping two of the same type still compiles but wires a field to the wrong view; any change
   * to this parameter list must be mirrored exactly in the subclass that calls it.
   */
  protected FragmentRotnChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddPhoto, Button btnSubmit, EditText etAntennaHeight,
      TextView etAspName, EditText etBoqShared, EditText etBuildingHeight, EditText etCluster,
      EditText etClusterName, EditText etCp1, EditText etCp10, EditText etCp11, EditText etCp12,
      EditText etCp13, EditText etCp14, EditText etCp15, EditText etCp16, EditText etCp17,
      EditText etCp18, EditText etCp19, EditText etCp2, EditText etCp20, EditText etCp21,
      EditText etCp22, EditText etCp221, EditText etCp23, EditText etCp231, EditText etCp232,
      EditText etCp24, EditText etCp25, EditText etCp26, EditText etCp27, EditText etCp28,
      EditText etCp29, EditText etCp30, EditText etCp31, EditText etCp32, EditText etCp33,
      EditText etCp5, EditText etCp6, EditText etCp7, EditText etCp8, EditText etCp81,
      EditText etCp82, EditText etCp9, EditText etDate, EditText etHuawei2g1, EditText etHuawei2g2,
      EditText etHuaweiFdd1, EditText etHuaweiFdd2, EditText etHuaweiTdd1, EditText etHuaweiTdd2,
      EditText etImplement, EditText etMoNo, TextView etMobileNo, EditText etPresentTech,
      EditText etPriority, EditText etTehsil, EditText etTowerHeight, EditText etTowerType,
      ImageView imageView1, ScrollView layoutSurvet, Spinner spinnerAct, Spinner spinnerBaseband,
      Spinner spinnerCp1, Spinner spinnerCp11, Spinner spinnerCp13, Spinner spinnerCp16,
      Spinner spinnerCp19, Spinner spinnerCp2, Spinner spinnerCp20, Spinner spinnerCp21,
      Spinner spinnerCp23, Spinner spinnerCp232, Spinner spinnerCp24, Spinner spinnerCp26,
      Spinner spinnerCp28, Spinner spinnerCp29, Spinner spinnerCp30, Spinner spinnerCp31,
      Spinner spinnerCp7, Spinner spinnerCp81, Spinner spinnerCp82, Spinner spinnerCp9,
      Spinner spinnerHuawei2g, Spinner spinnerHuaweiFdd, Spinner spinnerHuaweiTdd,
      Spinner spinnerSiteType, TextView tvAct, TextView tvAntennaHeight, TextView tvAspName,
      TextView tvBasebad, TextView tvBoqShared, TextView tvBuildingHeight, TextView tvCluster,
      TextView tvClusterName, TextView tvCp1, TextView tvCp10, TextView tvCp11, TextView tvCp12,
      TextView tvCp13, TextView tvCp14, TextView tvCp15, TextView tvCp16, TextView tvCp17,
      TextView tvCp18, TextView tvCp19, TextView tvCp2, TextView tvCp20, TextView tvCp21,
      TextView tvCp22, TextView tvCp221, TextView tvCp23, TextView tvCp231, TextView tvCp232,
      TextView tvCp24, TextView tvCp25, TextView tvCp26, TextView tvCp27, TextView tvCp28,
      TextView tvCp29, TextView tvCp30, TextView tvCp31, TextView tvCp32, TextView tvCp33,
      TextView tvCp5, TextView tvCp6, TextView tvCp7, TextView tvCp8, TextView tvCp81,
      TextView tvCp82, TextView tvCp9, TextView tvDate, TextView tvHuawei2g, TextView tvHuawei2g1,
      TextView tvHuawei2g2, TextView tvHuaweiFdd, TextView tvHuaweiFdd1, TextView tvHuaweiFdd2,
      TextView tvHuaweiTdd, TextView tvHuaweiTdd1, TextView tvHuaweiTdd2, TextView tvImplement,
      TextView tvMoNo, TextView tvMobileNo, TextView tvPresentTech, TextView tvPriority,
      TextView tvSiteInfo, TextView tvSiteType, TextView tvTehsil, TextView tvTowerHeight,
      TextView tvTowerType) {
    // Passing _localFieldCount lets the ViewDataBinding base size its tracking of observable
    // fields before any view is stored; it must come first because Java requires the super call
    // before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final view field is assigned only here, once, so the references cannot be changed after
    // construction.
    this.btnAddPhoto = btnAddPhoto;
    this.btnSubmit = btnSubmit;
    this.etAntennaHeight = etAntennaHeight;
    this.etAspName = etAspName;
    this.etBoqShared = etBoqShared;
    this.etBuildingHeight = etBuildingHeight;
    this.etCluster = etCluster;
    this.etClusterName = etClusterName;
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
    this.etCp221 = etCp221;
    this.etCp23 = etCp23;
    this.etCp231 = etCp231;
    this.etCp232 = etCp232;
    this.etCp24 = etCp24;
    this.etCp25 = etCp25;
    this.etCp26 = etCp26;
    this.etCp27 = etCp27;
    this.etCp28 = etCp28;
    this.etCp29 = etCp29;
    this.etCp30 = etCp30;
    this.etCp31 = etCp31;
    this.etCp32 = etCp32;
    this.etCp33 = etCp33;
    this.etCp5 = etCp5;
    this.etCp6 = etCp6;
    this.etCp7 = etCp7;
    this.etCp8 = etCp8;
    this.etCp81 = etCp81;
    this.etCp82 = etCp82;
    this.etCp9 = etCp9;
    this.etDate = etDate;
    this.etHuawei2g1 = etHuawei2g1;
    this.etHuawei2g2 = etHuawei2g2;
    this.etHuaweiFdd1 = etHuaweiFdd1;
    this.etHuaweiFdd2 = etHuaweiFdd2;
    this.etHuaweiTdd1 = etHuaweiTdd1;
    this.etHuaweiTdd2 = etHuaweiTdd2;
    this.etImplement = etImplement;
    this.etMoNo = etMoNo;
    this.etMobileNo = etMobileNo;
    this.etPresentTech = etPresentTech;
    this.etPriority = etPriority;
    this.etTehsil = etTehsil;
    this.etTowerHeight = etTowerHeight;
    this.etTowerType = etTowerType;
    this.imageView1 = imageView1;
    this.layoutSurvet = layoutSurvet;
    this.spinnerAct = spinnerAct;
    this.spinnerBaseband = spinnerBaseband;
    this.spinnerCp1 = spinnerCp1;
    this.spinnerCp11 = spinnerCp11;
    this.spinnerCp13 = spinnerCp13;
    this.spinnerCp16 = spinnerCp16;
    this.spinnerCp19 = spinnerCp19;
    this.spinnerCp2 = spinnerCp2;
    this.spinnerCp20 = spinnerCp20;
    this.spinnerCp21 = spinnerCp21;
    this.spinnerCp23 = spinnerCp23;
    this.spinnerCp232 = spinnerCp232;
    this.spinnerCp24 = spinnerCp24;
    this.spinnerCp26 = spinnerCp26;
    this.spinnerCp28 = spinnerCp28;
    this.spinnerCp29 = spinnerCp29;
    this.spinnerCp30 = spinnerCp30;
    this.spinnerCp31 = spinnerCp31;
    this.spinnerCp7 = spinnerCp7;
    this.spinnerCp81 = spinnerCp81;
    this.spinnerCp82 = spinnerCp82;
    this.spinnerCp9 = spinnerCp9;
    this.spinnerHuawei2g = spinnerHuawei2g;
    this.spinnerHuaweiFdd = spinnerHuaweiFdd;
    this.spinnerHuaweiTdd = spinnerHuaweiTdd;
    this.spinnerSiteType = spinnerSiteType;
    this.tvAct = tvAct;
    this.tvAntennaHeight = tvAntennaHeight;
    this.tvAspName = tvAspName;
    this.tvBasebad = tvBasebad;
    this.tvBoqShared = tvBoqShared;
    this.tvBuildingHeight = tvBuildingHeight;
    this.tvCluster = tvCluster;
    this.tvClusterName = tvClusterName;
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
    this.tvCp221 = tvCp221;
    this.tvCp23 = tvCp23;
    this.tvCp231 = tvCp231;
    this.tvCp232 = tvCp232;
    this.tvCp24 = tvCp24;
    this.tvCp25 = tvCp25;
    this.tvCp26 = tvCp26;
    this.tvCp27 = tvCp27;
    this.tvCp28 = tvCp28;
    this.tvCp29 = tvCp29;
    this.tvCp30 = tvCp30;
    this.tvCp31 = tvCp31;
    this.tvCp32 = tvCp32;
    this.tvCp33 = tvCp33;
    this.tvCp5 = tvCp5;
    this.tvCp6 = tvCp6;
    this.tvCp7 = tvCp7;
    this.tvCp8 = tvCp8;
    this.tvCp81 = tvCp81;
    this.tvCp82 = tvCp82;
    this.tvCp9 = tvCp9;
    this.tvDate = tvDate;
    this.tvHuawei2g = tvHuawei2g;
    this.tvHuawei2g1 = tvHuawei2g1;
    this.tvHuawei2g2 = tvHuawei2g2;
    this.tvHuaweiFdd = tvHuaweiFdd;
    this.tvHuaweiFdd1 = tvHuaweiFdd1;
    this.tvHuaweiFdd2 = tvHuaweiFdd2;
    this.tvHuaweiTdd = tvHuaweiTdd;
    this.tvHuaweiTdd1 = tvHuaweiTdd1;
    this.tvHuaweiTdd2 = tvHuaweiTdd2;
    this.tvImplement = tvImplement;
    this.tvMoNo = tvMoNo;
    this.tvMobileNo = tvMobileNo;
    this.tvPresentTech = tvPresentTech;
    this.tvPriority = tvPriority;
    this.tvSiteInfo = tvSiteInfo;
    this.tvSiteType = tvSiteType;
    this.tvTehsil = tvTehsil;
    this.tvTowerHeight = tvTowerHeight;
    this.tvTowerType = tvTowerType;
  }

  /**
   * Returns the stored field directly without reading any view, so the result reflects only the
   * last value written through setIsLoading.
   */
  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Left abstract so the concrete binding decides how a new value is stored and pushed to the
   * views that depend on it.
   */
  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns null until a message has been set.
   */
  public String getLoadingMsg() {
    return mLoadingMsg;
  }

  public abstract void setLoadingMsg(String loadingMsg);

  /**
   * Reads the stored flag; no view state is consulted.
   */
  public boolean getHasSubmitted() {
    return mHasSubmitted;
  }

  public abstract void setHasSubmitted(boolean hasSubmitted);

  /**
   * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent, which
   * returns whatever component was registered through DataBindingUtil.setDefaultComponent, or null
   * if none was.
   */
  @NonNull
  public static FragmentRotnChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it supplies the layout parameters for the layout's top view; when
   * attachToRoot is also true the inflated tree is added to root as part of this call.
   */
  @NonNull
  @Deprecated
  public static FragmentRotnChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_rotn_checklist and returns the binding for it, so the
    // layout resource id here must match the layout whose views the constructor expects.
    return ViewDataBinding.<FragmentRotnChecklistBinding>inflateInternal(inflater, R.layout.fragment_rotn_checklist, root, attachToRoot, component);
  }

  /**
   * Convenience form for callers with no parent; it routes through the overload below with the
   * default component.
   */
  @NonNull
  public static FragmentRotnChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false to inflateInternal, so the top view is created
   * detached, and by LayoutInflater rules its layout_ attributes that depend on a parent are not
   * applied until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentRotnChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must add the returned root view to a container itself, since nothing here
    // attaches it.
    return ViewDataBinding.<FragmentRotnChecklistBinding>inflateInternal(inflater, R.layout.fragment_rotn_checklist, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere instead of creating a new one, using the default
   * component.
   */
  @NonNull
  public static FragmentRotnChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in is expected to be the root of a fragment_rotn_checklist tree, since the
   * layout id below tells the base class which binding to build for it.
   */
  @Deprecated
  public static FragmentRotnChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast narrows it to this type, which
    // holds as long as the view really came from this layout.
    return (FragmentRotnChecklistBinding)bind(component, view, R.layout.fragment_rotn_checklist);
  }
}
