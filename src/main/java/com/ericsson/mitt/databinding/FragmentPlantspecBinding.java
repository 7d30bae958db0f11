/*
 * Declares the typed binding for the fragment_plantspec layout. Public final fields hold eight of
 * its views, and protected bindable fields hold six variables whose getters read them, while the
 * setters are abstract so a concrete binding can store values and schedule redraws. The static
 * inflate and bind factories delegate to ViewDataBinding with the fragment_plantspec layout id.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_warehouse.entity.PlantSpec;

public abstract class FragmentPlantspecBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnIncomplete;

  @NonNull
  public final Button btnSubmitLom;

  @NonNull
  public final FrameLayout layoutPlantspec;

  @NonNull
  public final ExpandableListView listPlantspec;

  @NonNull
  public final TextView loadingProjects;

  @NonNull
  public final TextView tvId;

  /**
   * Only the subclass setters write these variable fields. The getters below read them directly,
   * without the lock the subclass uses for its dirty flags.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected PlantSpec mPlantspec;

  @Bindable
  protected boolean mIsSerialNumber;

  @Bindable
  protected boolean mIsLom;

  @Bindable
  protected boolean mIsAddPhoto;

  @Bindable
  protected String mLoadingMsg;

  /**
   * The views are assigned once here and never change. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentPlantspecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddPhoto, Button btnComplete, Button btnIncomplete, Button btnSubmitLom,
      FrameLayout layoutPlantspec, ExpandableListView listPlantspec, TextView loadingProjects,
      TextView tvId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoto = btnAddPhoto;
    this.btnComplete = btnComplete;
    this.btnIncomplete = btnIncomplete;
    this.btnSubmitLom = btnSubmitLom;
    this.layoutPlantspec = layoutPlantspec;
    this.listPlantspec = listPlantspec;
    this.loadingProjects = loadingProjects;
    this.tvId = tvId;
  }

  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setPlantspec(@Nullable PlantSpec Plantspec);

  @Nullable
  public PlantSpec getPlantspec() {
    return mPlantspec;
  }

  public abstract void setIsSerialNumber(boolean IsSerialNumber);

  public boolean getIsSerialNumber() {
    return mIsSerialNumber;
  }

  public abstract void setIsLom(boolean IsLom);

  public boolean getIsLom() {
    return mIsLom;
  }

  public abstract void setIsAddPhoto(boolean IsAddPhoto);

  public boolean getIsAddPhoto() {
    return mIsAddPhoto;
  }

  public abstract void setLoadingMsg(@Nullable String LoadingMsg);

  @Nullable
  public String getLoadingMsg() {
    return mLoadingMsg;
  }

  /**
   * With a null root there is no parent, so nothing is attached whatever attachToRoot says.
   */
  @NonNull
  public static FragmentPlantspecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlantspecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlantspecBinding>inflateInternal(inflater, R.layout.fragment_plantspec, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentPlantspecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlantspecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlantspecBinding>inflateInternal(inflater, R.layout.fragment_plantspec, null, false, component);
  }

  /**
   * The view must be the root of a fragment_plantspec layout, because that layout id is passed on
   * to find the matching binding. The result is cast to this type.
   */
  public static FragmentPlantspecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlantspecBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlantspecBinding)bind(component, view, R.layout.fragment_plantspec);
  }
}
