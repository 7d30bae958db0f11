package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;

public abstract class ItemInstallMilestoneBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMilestone;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final TextView gridText;

  @NonNull
  public final TextView gridValue;

  protected ItemInstallMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMilestone,
      ImageView gridImage,
      TextView gridText,
      TextView gridValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMilestone = cardMilestone;
    this.gridImage = gridImage;
    this.gridText = gridText;
    this.gridValue = gridValue;
  }

  @NonNull
  public static ItemInstallMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstallMilestoneBinding>inflateInternal(inflater, R.layout.item_install_milestone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstallMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstallMilestoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInstallMilestoneBinding>inflateInternal(inflater, R.layout.item_install_milestone, null, false, component);
  }

  public static ItemInstallMilestoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstallMilestoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInstallMilestoneBinding)bind(component, view, R.layout.item_install_milestone);
  }
}
