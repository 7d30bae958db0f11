/*
 * Concrete survey form binding that pushes four values into the views and copies two edit fields
 * back into the SurveyCheckList. Each setter stores its value, sets its own bit in a long dirty
 * mask guarded by the instance lock, notifies listeners and requests a rebind, while invalidateAll
 * sets 0x10 instead. executeBindings takes and clears the mask, then runs only the groups whose
 * bits are set; for example, setting only the loading message rewrites just loadingProjects. The
 * two inverse listeners read mSurveyChecklist when an edit happens, so replacing the record
 * redirects later edits to the new one.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;

public class SurveyFragmentBindingImpl extends SurveyFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps six layout ids to slots 9 to 14 of the bindings array; these views are found by
        // resource id and carry no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_survet, 9);
        sViewsWithIds.put(R.id.tv_site_id, 10);
        sViewsWithIds.put(R.id.tv_asp_name, 11);
        sViewsWithIds.put(R.id.tv_asp_company, 12);
        sViewsWithIds.put(R.id.tv_asp_mobile, 13);
        sViewsWithIds.put(R.id.list_survey_checklist, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Form container whose visibility follows the negated loading flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAspMobileNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etAspMobileNo through the watcher installed in
        // executeBindings, copying the field's current text into the record.
        @Override
        public void onChange() {
            // Inverse of surveyChecklist.mobile_no
            //         is surveyChecklist.setMobile_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAspMobileNo);
            // Read when the edit happens, not when the listener was created; with no record the
            // typed text is dropped.
            com.ericsson.mitt.role_asp.entity.SurveyCheckList surveyChecklist = mSurveyChecklist;
            // surveyChecklist != null
            boolean surveyChecklistJavaLangObjectNull = false;

            surveyChecklistJavaLangObjectNull = (surveyChecklist) != (null);
            if (surveyChecklistJavaLangObjectNull) {
                surveyChecklist.setMobile_no(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etAspNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for etAspName, copying its text into the record's ASP name.
        @Override
        public void onChange() {
            // Inverse of surveyChecklist.asp_name
            //         is surveyChecklist.setAsp_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAspName);
            com.ericsson.mitt.role_asp.entity.SurveyCheckList surveyChecklist = mSurveyChecklist;
            // surveyChecklist != null
            boolean surveyChecklistJavaLangObjectNull = false;

            surveyChecklistJavaLangObjectNull = (surveyChecklist) != (null);
            if (surveyChecklistJavaLangObjectNull) {
                surveyChecklist.setAsp_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public SurveyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots: tagged views at 0 to 8 and the id-mapped views at 9 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SurveyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed over in constructor order, which differs from slot order; for example,
        // btnSubmit comes from slot 8 and btnSubmitFme from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ExpandableListView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.btnBackToAsp.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnSubmitFme.setTag(null);
        this.etAspMobileNo.setTag(null);
        this.etAspName.setTag(null);
        this.etAspTeamName.setTag(null);
        this.loadingProjects.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the edit fields get null text until a record is set,
        // loadingProjects gets false and the container gets true for showHide.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask in executeBindings includes 0x10, so this refreshes all views,
                // and it is the only bit that reinstalls the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one setter; the boolean casts unbox the argument, so a null for id 5
        // or 22 throws NullPointerException.
        if (27 == variableId) {
            setSurveyChecklist((com.ericsson.mitt.role_asp.entity.SurveyCheckList) variable);
        }
        else if (71 == variableId) {
            setLoadingMsg((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setHasSubmitted((boolean) variable);
        }
        else if (22 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSurveyChecklist(@Nullable com.ericsson.mitt.role_asp.entity.SurveyCheckList SurveyChecklist) {
        // No registration is made here, so edits inside the record made elsewhere stay invisible
        // until the next set or invalidation.
        this.mSurveyChecklist = SurveyChecklist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x2 affects only the loadingProjects text.
     */
    public void setLoadingMsg(@Nullable java.lang.String LoadingMsg) {
        this.mLoadingMsg = LoadingMsg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Bit 0x4 re-evaluates the enable state of the six form controls.
     */
    public void setHasSubmitted(boolean HasSubmitted) {
        this.mHasSubmitted = HasSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 re-evaluates both visibilities together.
     */
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never an inner change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ericsson.mitt.role_asp.entity.SurveyCheckList surveyChecklist = mSurveyChecklist;
        java.lang.String loadingMsg = mLoadingMsg;
        boolean hasSubmitted = mHasSubmitted;
        boolean isLoading = mIsLoading;
        java.lang.String surveyChecklistMobileNo = null;
        java.lang.String surveyChecklistAspName = null;
        java.lang.String surveyChecklistAspCompanyName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        boolean hasSubmittedAndroidxDatabindingViewDataBindingSafeUnboxHasSubmitted = false;

        // Mask 0x11 reads the three record values again on a new record or a full invalidation; a
        // null record leaves all three null for the edit fields below.
        if ((dirtyFlags & 0x11L) != 0) {
                if (surveyChecklist != null) {
                    // read surveyChecklist.mobile_no
                    surveyChecklistMobileNo = surveyChecklist.getMobile_no();
                    // read surveyChecklist.asp_name
                    surveyChecklistAspName = surveyChecklist.getAsp_name();
                    // read surveyChecklist.asp_company_name
                    surveyChecklistAspCompanyName = surveyChecklist.getAsp_company_name();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                    // Controls are enabled only before submission: hasSubmitted true yields false
                    // here, and that value goes to all six controls.
                    hasSubmittedAndroidxDatabindingViewDataBindingSafeUnboxHasSubmitted = !androidx.databinding.ViewDataBinding.safeUnbox(hasSubmitted);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    // isLoading true yields false here for the container, while loadingProjects
                    // receives true.
                    androidxDatabindingViewDataBindingSafeUnboxIsLoading = !androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.btnBackToAsp, (hasSubmittedAndroidxDatabindingViewDataBindingSafeUnboxHasSubmitted));
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.btnSubmit, (hasSubmittedAndroidxDatabindingViewDataBindingSafeUnboxHasSubmitted));
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.btnSubmitFme, (hasSubmittedAndroidxDatabindingViewDataBindingSafeUnboxHasSubmitted));
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.etAspMobileNo, (hasSubmittedAndroidxDatabindingViewDataBindingSafeUnboxHasSubmitted));
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.etAspName, (hasSubmittedAndroidxDatabindingViewDataBindingSafeUnboxHasSubmitted));
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.etAspTeamName, (hasSubmittedAndroidxDatabindingViewDataBindingSafeUnboxHasSubmitted));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAspMobileNo, surveyChecklistMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAspName, surveyChecklistAspName);
            // etAspTeamName shows the company name but has no inverse listener, so edits to it are
            // not copied back into the record.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAspTeamName, surveyChecklistAspCompanyName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only bit 0x10 reaches this, so watchers are attached on full invalidation rather
            // than on every record change; the null arguments leave the before, on and after
            // callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAspMobileNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAspMobileNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAspName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAspNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12 rewrites the message on a message change or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingProjects, loadingMsg);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both visibilities run under mask 0x18, so loadingProjects and the container always
            // change together and receive opposite flags.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.loadingProjects, isLoading);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
    }
    /* flag mapping
        flag 0 (0x1L): surveyChecklist
        flag 1 (0x2L): loadingMsg
        flag 2 (0x4L): hasSubmitted
        flag 3 (0x8L): isLoading
        flag 4 (0x10L): null
    flag mapping end*/
}
