/*
 * Binds the R.layout.fragment_advanced_filter layout. It keeps final references to its buttons,
 * date inputs, containers, search box, select-all checkbox and expandable list. It also holds five
 * bindable variables that layout expressions can read: isInterval, callback, sf, viewmodel and
 * advancedFilter. The setters are abstract and the getters here return the m-prefixed fields, so a
 * subclass must write those fields for a getter to see the value. Instances come from inflate,
 * which builds the view tree, or from bind, which wraps an existing one. Both end in
 * ViewDataBinding choosing the subclass for the layout.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_project.entity.SiteFilter;
import com.ericsson.mitt.role_project.listener.OnClickCallback;
import com.ericsson.mitt.role_project.viewmodel.UserFilterViewModel;

public abstract class FragmentAdvancedFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonFilter;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final RelativeLayout clusterConst;

  /**
   * Typed as a plain View, unlike the other date views, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View dateBorder;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final RelativeLayout dateEndConst;

  @NonNull
  public final TextView dateEndInput;

  @NonNull
  public final RelativeLayout dateFilterConst;

  /**
   * This and selectAllFilter are the only checkboxes. Both are AppCompatCheckBox, so AppCompat
   * tinting methods are available on them.
   */
  @NonNull
  public final AppCompatCheckBox dateIntervalCheckbox;

  @NonNull
  public final TextView dateIntervalLayout;

  @NonNull
  public final RelativeLayout datePickerConst;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final RelativeLayout dateStartConst;

  @NonNull
  public final TextView dateStartInput;

  @NonNull
  public final TextView filterTitleText;

  /**
   * The only list in the binding. Its adapter is not set here, so the owning code must supply one.
   */
  @NonNull
  public final ExpandableListView listFilter;

  @NonNull
  public final TextView monthFilter;

  @NonNull
  public final SearchView searchFilter;

  @NonNull
  public final AppCompatCheckBox selectAllFilter;

  @NonNull
  public final RelativeLayout titleConst;

  @NonNull
  public final TextView txtMonthFilter;

  /**
   * Bindable variables start at Java defaults until a setter runs: false for the two booleans and
   * null for the three objects. Each getter returns those defaults before then.
   */
  @Bindable
  protected boolean mIsInterval;

  @Bindable
  protected OnClickCallback mCallback;

  @Bindable
  protected SiteFilter mSf;

  @Bindable
  protected UserFilterViewModel mViewmodel;

  @Bindable
  protected boolean mAdvancedFilter;

  /**
   * Views are assigned by position. Swapping two same-typed arguments, such as dateStart and
   * dateEnd, would compile but bind the wrong views.
   */
  protected FragmentAdvancedFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonFilter, Button buttonReset, RelativeLayout clusterConst,
      View dateBorder, TextView dateEnd, RelativeLayout dateEndConst, TextView dateEndInput,
      RelativeLayout dateFilterConst, AppCompatCheckBox dateIntervalCheckbox,
      TextView dateIntervalLayout, RelativeLayout datePickerConst, TextView dateStart,
      RelativeLayout dateStartConst, TextView dateStartInput, TextView filterTitleText,
      ExpandableListView listFilter, TextView monthFilter, SearchView searchFilter,
      AppCompatCheckBox selectAllFilter, RelativeLayout titleConst, TextView txtMonthFilter) {
    // Java requires this call first. _localFieldCount sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFilter = buttonFilter;
    this.buttonReset = buttonReset;
    this.clusterConst = clusterConst;
    this.dateBorder = dateBorder;
    this.dateEnd = dateEnd;
    this.dateEndConst = dateEndConst;
    this.dateEndInput = dateEndInput;
    this.dateFilterConst = dateFilterConst;
    this.dateIntervalCheckbox = dateIntervalCheckbox;
    this.dateIntervalLayout = dateIntervalLayout;
    this.datePickerConst = datePickerConst;
    this.dateStart = dateStart;
    this.dateStartConst = dateStartConst;
    this.dateStartInput = dateStartInput;
    this.filterTitleText = filterTitleText;
    this.listFilter = listFilter;
    this.monthFilter = monthFilter;
    this.searchFilter = searchFilter;
    this.selectAllFilter = selectAllFilter;
    this.titleConst = titleConst;
    this.txtMonthFilter = txtMonthFilter;
  }

  /**
   * Each abstract setter pairs with the getter below it. getIsInterval reflects a call here only
   * if the subclass writes mIsInterval.
   */
  public abstract void setIsInterval(boolean isInterval);

  public boolean getIsInterval() {
    return mIsInterval;
  }

  public abstract void setCallback(@Nullable OnClickCallback callback);

  public OnClickCallback getCallback() {
    return mCallback;
  }

  /**
   * sf is held by reference in mSf. Later changes to the same SiteFilter object are visible
   * through getSf without another call.
   */
  public abstract void setSf(@Nullable SiteFilter sf);

  public SiteFilter getSf() {
    return mSf;
  }

  /**
   * Replacing the view model needs another call here; getViewmodel returns whatever was last
   * stored in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable UserFilterViewModel viewmodel);

  public UserFilterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Primitive boolean, so it cannot be cleared to null. The default is false until this is called.
   */
  public abstract void setAdvancedFilter(boolean advancedFilter);

  public boolean getAdvancedFilter() {
    return mAdvancedFilter;
  }

  @NonNull
  public static FragmentAdvancedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is set once for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, true adds the tree to root, while false uses root only for layout
    // params.
    return ViewDataBinding.<FragmentAdvancedFilterBinding>inflateInternal(inflater, R.layout.fragment_advanced_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdvancedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvancedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentAdvancedFilterBinding>inflateInternal(inflater, R.layout.fragment_advanced_filter, null, false, component);
  }

  public static FragmentAdvancedFilterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvancedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on R.layout.fragment_advanced_filter, and the cast relies on the view
    // coming from that layout.
    return (FragmentAdvancedFilterBinding)bind(component, view, R.layout.fragment_advanced_filter);
  }
}
