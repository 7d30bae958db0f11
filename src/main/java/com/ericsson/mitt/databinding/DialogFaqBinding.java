/*
 * Holds direct references to the TextViews of the R.layout.dialog_faq layout: a title, four parent
 * headings, and numbered child entries grouped 1 to 4. It declares no bindable variables. The
 * static inflate overloads build a new view tree from that layout, and bind wraps a tree that
 * already exists. Every path ends in ViewDataBinding, which chooses the concrete subclass for the
 * layout and fills these fields through the protected constructor. Callers then read or set text
 * on the fields directly.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;

public abstract class DialogFaqBinding extends ViewDataBinding {
  /**
   * Each field is final, set once in the constructor from the matching argument, and kept for the
   * life of the binding.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChild1;

  @NonNull
  public final TextView tvChild2;

  @NonNull
  public final TextView tvChild21;

  @NonNull
  public final TextView tvChild22;

  @NonNull
  public final TextView tvChild23;

  @NonNull
  public final TextView tvChild24;

  @NonNull
  public final TextView tvChild31;

  @NonNull
  public final TextView tvChild32;

  @NonNull
  public final TextView tvChild41;

  @NonNull
  public final TextView tvChild42;

  @NonNull
  public final TextView tvChild43;

  @NonNull
  public final TextView tvNumb11;

  @NonNull
  public final TextView tvNumb12;

  @NonNull
  public final TextView tvNumb21;

  @NonNull
  public final TextView tvNumb22;

  @NonNull
  public final TextView tvNumb23;

  @NonNull
  public final TextView tvNumb24;

  @NonNull
  public final TextView tvNumb31;

  @NonNull
  public final TextView tvNumb32;

  @NonNull
  public final TextView tvNumb41;

  @NonNull
  public final TextView tvNumb42;

  @NonNull
  public final TextView tvNumb43;

  @NonNull
  public final TextView tvParent1;

  @NonNull
  public final TextView tvParent2;

  @NonNull
  public final TextView tvParent3;

  @NonNull
  public final TextView tvParent4;

  /**
   * Views are assigned by position in the order title, children, numbers, parents. A subclass that
   * passes two TextViews swapped would still compile but would bind the wrong views.
   */
  protected DialogFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView tvChild1, TextView tvChild2, TextView tvChild21, TextView tvChild22,
      TextView tvChild23, TextView tvChild24, TextView tvChild31, TextView tvChild32,
      TextView tvChild41, TextView tvChild42, TextView tvChild43, TextView tvNumb11,
      TextView tvNumb12, TextView tvNumb21, TextView tvNumb22, TextView tvNumb23,
      TextView tvNumb24, TextView tvNumb31, TextView tvNumb32, TextView tvNumb41,
      TextView tvNumb42, TextView tvNumb43, TextView tvParent1, TextView tvParent2,
      TextView tvParent3, TextView tvParent4) {
    // Java requires this call before the field assignments. _localFieldCount sizes the base
    // class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvChild1 = tvChild1;
    this.tvChild2 = tvChild2;
    this.tvChild21 = tvChild21;
    this.tvChild22 = tvChild22;
    this.tvChild23 = tvChild23;
    this.tvChild24 = tvChild24;
    this.tvChild31 = tvChild31;
    this.tvChild32 = tvChild32;
    this.tvChild41 = tvChild41;
    this.tvChild42 = tvChild42;
    this.tvChild43 = tvChild43;
    this.tvNumb11 = tvNumb11;
    this.tvNumb12 = tvNumb12;
    this.tvNumb21 = tvNumb21;
    this.tvNumb22 = tvNumb22;
    this.tvNumb23 = tvNumb23;
    this.tvNumb24 = tvNumb24;
    this.tvNumb31 = tvNumb31;
    this.tvNumb32 = tvNumb32;
    this.tvNumb41 = tvNumb41;
    this.tvNumb42 = tvNumb42;
    this.tvNumb43 = tvNumb43;
    this.tvParent1 = tvParent1;
    this.tvParent2 = tvParent2;
    this.tvParent3 = tvParent3;
    this.tvParent4 = tvParent4;
  }

  @NonNull
  public static DialogFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is set once for the whole app
    // rather than per call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, true adds the inflated tree to root, while false uses root only for
    // layout params.
    return ViewDataBinding.<DialogFaqBinding>inflateInternal(inflater, R.layout.dialog_faq, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is neither attached nor given parent layout
    // params. The caller must add getRoot() to a parent itself.
    return ViewDataBinding.<DialogFaqBinding>inflateInternal(inflater, R.layout.dialog_faq, null, false, component);
  }

  public static DialogFaqBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed on R.layout.dialog_faq, and the cast relies on the view having been
    // inflated from that layout.
    return (DialogFaqBinding)bind(component, view, R.layout.dialog_faq);
  }
}
