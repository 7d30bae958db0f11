/*
 * Typed binding for the item_survey_checklist row layout. It exposes the root RelativeLayout and
 * the txtId TextView as final fields and holds the bindable ParentSurveyChecklist that getParent
 * returns. All static inflate and bind factories resolve to the same layout resource, and the
 * shorter overloads fill in the default binding component.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.ParentSurveyChecklist;

public abstract class ItemSurveyChecklistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPsParent;

  @NonNull
  public final TextView txtId;

  /**
   * Row model read by getParent; it is null until a parent is set.
   */
  @Bindable
  protected ParentSurveyChecklist mParent;

  /**
   * Receives views already located in the inflated layout; the concrete binding passes 1 as the
   * field count, giving one slot for observing the parent.
   */
  protected ItemSurveyChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPsParent, TextView txtId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPsParent = rlPsParent;
    this.txtId = txtId;
  }

  /**
   * The concrete binding registers the parent for change callbacks, stores it in mParent and
   * schedules a rebind.
   */
  public abstract void setParent(@Nullable ParentSurveyChecklist parent);

  @Nullable
  public ParentSurveyChecklist getParent() {
    return mParent;
  }

  /**
   * With attachToRoot true the row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSurveyChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyChecklistBinding>inflateInternal(inflater, R.layout.item_survey_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSurveyChecklistBinding>inflateInternal(inflater, R.layout.item_survey_checklist, null, false, component);
  }

  /**
   * Binds a view already inflated from item_survey_checklist, using the default component.
   */
  public static ItemSurveyChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSurveyChecklistBinding)bind(component, view, R.layout.item_survey_checklist);
  }
}
