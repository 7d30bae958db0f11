/*
 * Declares the abstract binding for the item_detail_survey_checklist layout. It holds the layout's
 * views as public final fields and keeps six bindable variables in protected fields, which plain
 * getters read back. Their setters are left to a subclass that turns each value into view updates.
 * The static inflate overloads create an instance by inflating
 * R.layout.item_detail_survey_checklist through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that was already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.DetailSurveyChecklist;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ItemDetailSurveyChecklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView faultRating;

  @NonNull
  public final RelativeLayout layoutChecklist;

  @NonNull
  public final LinearLayout layoutRemarkSectorA;

  @NonNull
  public final LinearLayout layoutSectorB;

  @NonNull
  public final LinearLayout radiobutton;

  @NonNull
  public final RadioButton rbNotOk;

  @NonNull
  public final RadioButton rbOk;

  @NonNull
  public final TextView sequence;

  @NonNull
  public final TextInputLayout txtLayoutRemarks;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final EditText txtRemarks;

  @NonNull
  public final EditText txtSec1;

  @NonNull
  public final EditText txtSec1a;

  @NonNull
  public final EditText txtSec1b;

  @NonNull
  public final EditText txtSec1c;

  @NonNull
  public final EditText txtSec1d;

  @NonNull
  public final EditText txtSec2;

  @NonNull
  public final EditText txtSec2a;

  @NonNull
  public final EditText txtSec2b;

  @NonNull
  public final EditText txtSec2c;

  @NonNull
  public final EditText txtSec2d;

  @NonNull
  public final EditText txtSec3;

  @NonNull
  public final EditText txtSec3a;

  @NonNull
  public final EditText txtSec3b;

  @NonNull
  public final EditText txtSec3c;

  @NonNull
  public final EditText txtSec3d;

  /**
   * The bindable variables are written only by the subclass setters; the getters below return
   * whatever was last stored, which is false or null before any setter runs.
   */
  @Bindable
  protected boolean mEnableL1;

  @Bindable
  protected DetailSurveyChecklist mDetail;

  @Bindable
  protected String mAspName;

  @Bindable
  protected boolean mHasSubmitted;

  @Bindable
  protected String mAspTeamLeadName;

  @Bindable
  protected boolean mEnableL2;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
   * then keeps each already-located view; the order of the view parameters must match the order in
   * which the subclass passes them.
   */
  protected ItemDetailSurveyChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView faultRating, RelativeLayout layoutChecklist,
      LinearLayout layoutRemarkSectorA, LinearLayout layoutSectorB, LinearLayout radiobutton,
      RadioButton rbNotOk, RadioButton rbOk, TextView sequence, TextInputLayout txtLayoutRemarks,
      TextView txtName, EditText txtRemarks, EditText txtSec1, EditText txtSec1a, EditText txtSec1b,
      EditText txtSec1c, EditText txtSec1d, EditText txtSec2, EditText txtSec2a, EditText txtSec2b,
      EditText txtSec2c, EditText txtSec2d, EditText txtSec3, EditText txtSec3a, EditText txtSec3b,
      EditText txtSec3c, EditText txtSec3d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faultRating = faultRating;
    this.layoutChecklist = layoutChecklist;
    this.layoutRemarkSectorA = layoutRemarkSectorA;
    this.layoutSectorB = layoutSectorB;
    this.radiobutton = radiobutton;
    this.rbNotOk = rbNotOk;
    this.rbOk = rbOk;
    this.sequence = sequence;
    this.txtLayoutRemarks = txtLayoutRemarks;
    this.txtName = txtName;
    this.txtRemarks = txtRemarks;
    this.txtSec1 = txtSec1;
    this.txtSec1a = txtSec1a;
    this.txtSec1b = txtSec1b;
    this.txtSec1c = txtSec1c;
    this.txtSec1d = txtSec1d;
    this.txtSec2 = txtSec2;
    this.txtSec2a = txtSec2a;
    this.txtSec2b = txtSec2b;
    this.txtSec2c = txtSec2c;
    this.txtSec2d = txtSec2d;
    this.txtSec3 = txtSec3;
    this.txtSec3a = txtSec3a;
    this.txtSec3b = txtSec3b;
    this.txtSec3c = txtSec3c;
    this.txtSec3d = txtSec3d;
  }

  /**
   * Each variable setter is abstract so the subclass decides whether a new value marks views for
   * rebinding; the paired getter only reads the stored field.
   */
  public abstract void setEnableL1(boolean enableL1);

  public boolean getEnableL1() {
    return mEnableL1;
  }

  public abstract void setDetail(DetailSurveyChecklist detail);

  public DetailSurveyChecklist getDetail() {
    return mDetail;
  }

  public abstract void setAspName(String aspName);

  public String getAspName() {
    return mAspName;
  }

  public abstract void setHasSubmitted(boolean hasSubmitted);

  public boolean getHasSubmitted() {
    return mHasSubmitted;
  }

  public abstract void setAspTeamLeadName(String aspTeamLeadName);

  public String getAspTeamLeadName() {
    return mAspTeamLeadName;
  }

  public abstract void setEnableL2(boolean enableL2);

  public boolean getEnableL2() {
    return mEnableL2;
  }

  /**
   * Inflates the layout into root when attachToRoot is true; with false, root only supplies layout
   * parameters, following LayoutInflater's rules, and the binding's root view stays unattached.
   */
  @NonNull
  public static ItemDetailSurveyChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit binding component, which data binding hands to
   * component-aware binding adapters; it is marked deprecated in favour of the overload without
   * it.
   */
  @NonNull
  @Deprecated
  public static ItemDetailSurveyChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSurveyChecklistBinding>inflateInternal(inflater, R.layout.item_detail_survey_checklist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view to a container
   * later.
   */
  @NonNull
  public static ItemDetailSurveyChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSurveyChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSurveyChecklistBinding>inflateInternal(inflater, R.layout.item_detail_survey_checklist, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_detail_survey_checklist instead of inflating a new
   * one, so the view passed in must be that layout's root.
   */
  public static ItemDetailSurveyChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; the result of the generic bind is cast to
   * this binding type.
   */
  @Deprecated
  public static ItemDetailSurveyChecklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDetailSurveyChecklistBinding)bind(component, view, R.layout.item_detail_survey_checklist);
  }
}
