/*
 * Typed binding for the survey_fragment layout. It exposes thirteen views as final fields: three
 * buttons, three edit fields, a frame, the checklist's expandable list and five text views. Four
 * bindable values drive the screen: the SurveyCheckList record, a loading flag, a loading message
 * and a submitted flag. Each value is kept in a protected field that its getter returns. The
 * concrete subclass implements the four setters, which store the value and schedule a rebind, and
 * every static inflate and bind factory resolves to the same layout.
 */
package com.ericsson.mitt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_asp.entity.SurveyCheckList;

public abstract class SurveyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToAsp;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmitFme;

  @NonNull
  public final EditText etAspMobileNo;

  @NonNull
  public final EditText etAspName;

  @NonNull
  public final EditText etAspTeamName;

  @NonNull
  public final FrameLayout layoutSurvet;

  @NonNull
  public final ExpandableListView listSurveyChecklist;

  @NonNull
  public final TextView loadingProjects;

  @NonNull
  public final TextView tvAspCompany;

  @NonNull
  public final TextView tvAspMobile;

  @NonNull
  public final TextView tvAspName;

  @NonNull
  public final TextView tvSiteId;

  /**
   * Record shown in the ASP fields; typed mobile number and name are copied back into it only
   * while it is non-null.
   */
  @Bindable
  protected SurveyCheckList mSurveyChecklist;

  /**
   * Passed unchanged to showHide for loadingProjects and negated for the form container, so the
   * two always receive opposite values.
   */
  @Bindable
  protected boolean mIsLoading;

  /**
   * Text written into loadingProjects.
   */
  @Bindable
  protected String mLoadingMsg;

  /**
   * Negated before it reaches enableView for the three buttons and three edit fields, so true
   * passes false to all six.
   */
  @Bindable
  protected boolean mHasSubmitted;

  /**
   * The concrete binding passes 0 as the field count, because none of these values is observed for
   * inner changes.
   */
  protected SurveyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackToAsp, Button btnSubmit, Button btnSubmitFme, EditText etAspMobileNo,
      EditText etAspName, EditText etAspTeamName, FrameLayout layoutSurvet,
      ExpandableListView listSurveyChecklist, TextView loadingProjects, TextView tvAspCompany,
      TextView tvAspMobile, TextView tvAspName, TextView tvSiteId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToAsp = btnBackToAsp;
    this.btnSubmit = btnSubmit;
    this.btnSubmitFme = btnSubmitFme;
    this.etAspMobileNo = etAspMobileNo;
    this.etAspName = etAspName;
    this.etAspTeamName = etAspTeamName;
    this.layoutSurvet = layoutSurvet;
    this.listSurveyChecklist = listSurveyChecklist;
    this.loadingProjects = loadingProjects;
    this.tvAspCompany = tvAspCompany;
    this.tvAspMobile = tvAspMobile;
    this.tvAspName = tvAspName;
    this.tvSiteId = tvSiteId;
  }

  /**
   * The implementation stores the record without observing it, so later changes inside the record
   * reach the views only after another set or invalidateAll.
   */
  public abstract void setSurveyChecklist(@Nullable SurveyCheckList surveyChecklist);

  @Nullable
  public SurveyCheckList getSurveyChecklist() {
    return mSurveyChecklist;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setLoadingMsg(@Nullable String loadingMsg);

  @Nullable
  public String getLoadingMsg() {
    return mLoadingMsg;
  }

  public abstract void setHasSubmitted(boolean hasSubmitted);

  public boolean getHasSubmitted() {
    return mHasSubmitted;
  }

  /**
   * With attachToRoot true the form is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static SurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SurveyFragmentBinding>inflateInternal(inflater, R.layout.survey_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SurveyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SurveyFragmentBinding>inflateInternal(inflater, R.layout.survey_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from survey_fragment, using the default component.
   */
  public static SurveyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SurveyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SurveyFragmentBinding)bind(component, view, R.layout.survey_fragment);
  }
}
