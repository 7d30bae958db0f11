/*
 * Gives typed access to the four views of the fragment_milestone layout plus three bindable
 * values: taskId, siteType and isLoading. Instances come from the inflate or bind factories, and
 * each factory hands ViewDataBinding this layout id with either the default component or one
 * passed in. Each value is written through an abstract setter so the subclass can flag it dirty
 * and request a rebind. Each getter returns the stored field without binding.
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

import com.ericsson.mitt.R;

public abstract class FragmentMilestoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView loading;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtSiteType;

  @NonNull
  public final RecyclerView viewMilestone;

  /**
   * Both strings may be null; the implementing subclass still builds display text from them.
   */
  @Bindable
  protected String mTaskId;

  @Bindable
  protected String mSiteType;

  /**
   * Set only through setIsLoading; read back with no side effect.
   */
  @Bindable
  protected boolean mIsLoading;

  protected FragmentMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loading, TextView txtId, TextView txtSiteType, RecyclerView viewMilestone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.txtId = txtId;
    this.txtSiteType = txtSiteType;
    this.viewMilestone = viewMilestone;
  }

  /**
   * Abstract so the subclass can mark the taskId bit dirty and schedule a rebind along with
   * storing the value.
   */
  public abstract void setTaskId(@Nullable String taskId);

  @Nullable
  public String getTaskId() {
    return mTaskId;
  }

  /**
   * Same contract as setTaskId, with its own dirty bit.
   */
  public abstract void setSiteType(@Nullable String siteType);

  @Nullable
  public String getSiteType() {
    return mSiteType;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Uses the default component; with attachToRoot false, a non-null root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMilestoneBinding>inflateInternal(inflater, R.layout.fragment_milestone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view has no parent layout params.
    return ViewDataBinding.<FragmentMilestoneBinding>inflateInternal(inflater, R.layout.fragment_milestone, null, false, component);
  }

  public static FragmentMilestoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMilestoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of creating one; the view is expected to come from
    // fragment_milestone.
    return (FragmentMilestoneBinding)bind(component, view, R.layout.fragment_milestone);
  }
}
