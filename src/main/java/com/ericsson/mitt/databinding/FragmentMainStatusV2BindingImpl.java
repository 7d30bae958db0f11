/*
 * Turns isLoading changes into show/hide calls on the three status views. Setting isLoading,
 * directly or through setVariable, stores the value, sets a bit in mDirtyFlags under the object
 * lock, notifies listeners and requests a rebind. executeBindings later takes and clears those
 * bits and updates the views only if a relevant bit was set. hasPendingBindings reports whether
 * any bit is still set.
 */
package com.ericsson.mitt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMainStatusV2BindingImpl extends FragmentMainStatusV2Binding {

  /**
   * Both static tables are null because this layout has no includes and no id-only views, so
   * mapBindings collects just the tagged views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentMainStatusV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the length of the array mapBindings fills, one slot per tagged view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMainStatusV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the SwipeRefreshLayout root, slot 1 the loading text and slot 2 the list; these
    // casts depend on that order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    this.loading.setTag(null);
    this.lstMilestone.setTag(null);
    this.swipeContainer.setTag(null);
    setRootTag(root);
    // Queues a first binding pass so the views reflect isLoading even if setIsLoading is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it falls inside the 0x3 mask in executeBindings, so every
        // view is updated.
        mDirtyFlags = 0x2L;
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
    // 22 is the only id this binding accepts; any other id returns false. A null variable fails
    // the unboxing cast.
    if (22 == variableId) {
      setIsLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a setter that runs during binding sets a
    // new bit and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLoading = mIsLoading;
    boolean isLoadingTrueBoolean = false;

    // 0x3 matches either the isLoading bit or the full-refresh bit; right after construction the
    // flags are 0x2, and 0x2 & 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {
        isLoadingTrueBoolean = !isLoading;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // loading gets isLoading and both list views get its negation, so the two sides always
        // receive opposite values.
        com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.loading, isLoading);
        com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.lstMilestone, isLoadingTrueBoolean);
        com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.swipeContainer, isLoadingTrueBoolean);
    }
  }

  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLoading
      flag 1 (0x2L): null
    flag mapping end*/
}
