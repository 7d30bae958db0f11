/*
 * Declares the views and variables of the item_milestone_v2 layout, plus static factories that
 * inflate or bind it. The button, the card and the two text views are final fields filled by the
 * constructor. isCheckable, milestone and callback are kept in protected fields. Their setters are
 * abstract and are implemented by ItemMilestoneV2BindingImpl, which also schedules the rebind. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.Milestone;
import com.ericsson.mitt.role_asp.listener.OnClickListener;

public abstract class ItemMilestoneV2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnCheck;

  @NonNull
  public final CardView cardMilestone;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTimestamp;

  @Bindable
  protected boolean mIsCheckable;

  @Bindable
  protected Milestone mMilestone;

  @Bindable
  protected OnClickListener mCallback;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located in the inflated tree.
   */
  protected ItemMilestoneV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheck, CardView cardMilestone, TextView txtStatus, TextView txtTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.cardMilestone = cardMilestone;
    this.txtStatus = txtStatus;
    this.txtTimestamp = txtTimestamp;
  }

  public abstract void setIsCheckable(boolean isCheckable);

  /**
   * Returns the last value given to setIsCheckable, which is false until one is set.
   */
  public boolean getIsCheckable() {
    return mIsCheckable;
  }

  public abstract void setMilestone(@Nullable Milestone milestone);

  @Nullable
  public Milestone getMilestone() {
    // Null until setMilestone is called.
    return mMilestone;
  }

  public abstract void setCallback(@Nullable OnClickListener callback);

  @Nullable
  public OnClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemMilestoneV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMilestoneV2Binding>inflateInternal(inflater, R.layout.item_milestone_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMilestoneV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout parameters and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMilestoneV2Binding>inflateInternal(inflater, R.layout.item_milestone_v2, null, false, component);
  }

  @NonNull
  public static ItemMilestoneV2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from item_milestone_v2, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type; the view must be the root of
    // an item_milestone_v2 tree.
    return (ItemMilestoneV2Binding)bind(component, view, R.layout.item_milestone_v2);
  }
}
