/*
 * Gives typed access to the three views of the fragment_main_status_v2 layout plus one bindable
 * boolean, isLoading. Callers get an instance from the inflate or bind factories, and each factory
 * hands ViewDataBinding that layout id with either the default component or one passed in.
 * isLoading is written only through the abstract setter, so a subclass can mark the value dirty
 * and schedule a rebind. The getter just reads the stored field.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ericsson.mitt.R;

public abstract class FragmentMainStatusV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView loading;

  @NonNull
  public final RecyclerView lstMilestone;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Holds the last value passed to setIsLoading; reading it through getIsLoading never triggers a
   * rebind.
   */
  @Bindable
  protected boolean mIsLoading;

  protected FragmentMainStatusV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView loading, RecyclerView lstMilestone,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.lstMilestone = lstMilestone;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Abstract so the implementing subclass can record a dirty flag and request a rebind instead of
   * only storing the value.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default component; with attachToRoot false, a non-null root only supplies layout
   * params for the inflated view.
   */
  @NonNull
  public static FragmentMainStatusV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainStatusV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainStatusV2Binding>inflateInternal(inflater, R.layout.fragment_main_status_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainStatusV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainStatusV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root view is detached from any
    // hierarchy.
    return ViewDataBinding.<FragmentMainStatusV2Binding>inflateInternal(inflater, R.layout.fragment_main_status_v2, null, false, component);
  }

  public static FragmentMainStatusV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainStatusV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated rather than inflating a new one; the view is expected
    // to come from fragment_main_status_v2.
    return (FragmentMainStatusV2Binding)bind(component, view, R.layout.fragment_main_status_v2);
  }
}
