/*
 * Keeps the milestone header and list in step with three values. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the lock, notifies listeners of its id and requests a
 * rebind. executeBindings takes and clears the bits, then for each value whose bit or the
 * full-refresh bit is set, builds text or a visibility flag and writes it to the matching views.
 * Only the views tied to a changed value are touched.
 */
package com.ericsson.mitt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMilestoneBindingImpl extends FragmentMilestoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The RelativeLayout root has no bound expression and is kept only so its tag can be cleared.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentMilestoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus four tagged child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMilestoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is root 0, txtSiteType 1, txtId 2, loading 3, viewMilestone 4; each cast depends
    // on it.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.loading.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtId.setTag(null);
    this.txtSiteType.setTag(null);
    this.viewMilestone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit, and every mask in executeBindings includes it, so one call
        // refreshes all views.
        mDirtyFlags = 0x8L;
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
    // Ids 77, 14 and 22 select taskId, siteType and isLoading; anything else returns false. A null
    // for 22 fails the boolean unboxing.
    if (77 == variableId) {
      setTaskId((String) variable);
    }
    else if (14 == variableId) {
      setSiteType((String) variable);
    }
    else if (22 == variableId) {
      setIsLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaskId(@Nullable String TaskId) {
    this.mTaskId = TaskId;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }

  @Override
  public void setSiteType(@Nullable String SiteType) {
    this.mSiteType = SiteType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock so a setter during binding schedules another pass rather than
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String taskId = mTaskId;
    java.lang.String siteType = mSiteType;
    boolean isLoading = mIsLoading;
    boolean isLoadingTrueBoolean = false;
    java.lang.String siteTypeJavaLangString1SiteSiteType = null;
    java.lang.String txtIdMilestoneForJavaLangString1MilestoneForTaskId = null;

    // 0x9 is the taskId bit 0x1 plus refresh bit 0x8; taskId "42" gives "Milestone for #42", and a
    // null taskId concatenates as "null".
    if ((dirtyFlags & 0x9L) != 0) {



                    // read txtIdMilestoneForJavaLangString1MilestoneForTaskId = ("Milestone for #") + (taskId)
                    txtIdMilestoneForJavaLangString1MilestoneForTaskId = ("Milestone for #") + (taskId);
    }
    // 0xa combines the siteType bit 0x2 with the refresh bit; siteType "B" yields "SITE B".
    if ((dirtyFlags & 0xaL) != 0) {



                    // read siteTypeJavaLangString1SiteSiteType = ("SITE ") + (siteType)
                    siteTypeJavaLangString1SiteSiteType = ("SITE ") + (siteType);
    }
    // 0xc combines the isLoading bit 0x4 with the refresh bit.
    if ((dirtyFlags & 0xcL) != 0) {

        // read !isLoading
        isLoadingTrueBoolean = !isLoading;
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // loading and viewMilestone always receive opposite values.
        com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.loading, isLoading);
        com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.viewMilestone, isLoadingTrueBoolean);
    }
    // Each text view is written only under its own mask, so changing siteType alone (flags 0x2)
    // leaves txtId untouched.
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtId, txtIdMilestoneForJavaLangString1MilestoneForTaskId);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSiteType, siteTypeJavaLangString1SiteSiteType);
    }
  }

  /**
   * The all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taskId
      flag 1 (0x2L): siteType
      flag 2 (0x4L): isLoading
      flag 3 (0x8L): null
    flag mapping end*/
}
