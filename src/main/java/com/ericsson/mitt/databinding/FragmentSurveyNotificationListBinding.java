package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSurveyNotificationListBinding extends ViewDataBinding {

  protected FragmentSurveyNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
