/*
 * Keeps the views of an advanced filter screen in step with a SiteFilter, two boolean flags, a
 * click callback and a UserFilterViewModel. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears that mask and updates
 * only the views whose bits are set. The filter's end date, month and start date are
 * ObservableField values watched as local fields 0, 1 and 2, so a change to any of them sets bit
 * 0x1, 0x2 or 0x4. Text typed into the three matching views is written back into the same fields
 * by inverse listeners. Five click wrappers route by id into _internalCallbackOnClick, which
 * forwards each click to the callback or the view model.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;

/**
 * Implements the click Listener interface so that each wrapper built in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentAdvancedFilterBindingImpl extends FragmentAdvancedFilterBinding implements com.ericsson.mitt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 11–21 of the bindings array for views that have an id but no
        // binding expression; mapBindings fills those slots, and the constructor's casts read them
        // by the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_const, 11);
        sViewsWithIds.put(R.id.filter_title_text, 12);
        sViewsWithIds.put(R.id.date_filter_const, 13);
        sViewsWithIds.put(R.id.date_picker_const, 14);
        sViewsWithIds.put(R.id.txt_month_filter, 15);
        sViewsWithIds.put(R.id.date_start_const, 16);
        sViewsWithIds.put(R.id.date_end, 17);
        sViewsWithIds.put(R.id.date_interval_layout, 18);
        sViewsWithIds.put(R.id.date_border, 19);
        sViewsWithIds.put(R.id.search_filter, 20);
        sViewsWithIds.put(R.id.list_filter, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * The field names do not match the source ids: mCallback8 has id 1 and goes on monthFilter,
     * mCallback9 id 2 on dateStartInput, mCallback10 id 3 on dateEndInput, mCallback11 id 4 on
     * buttonFilter, and mCallback12 id 5 on buttonReset.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener dateEndInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after dateEndInput's text changes, once setTextWatcher has attached it during a
        // full rebind, and copies the text into sf.end_date; if mSf or its end_date is null, the
        // edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of sf.end_date.get()
            //         is sf.end_date.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateEndInput);
            // localize variables for thread safety
            // sf
            com.ericsson.mitt.role_project.entity.SiteFilter sf = mSf;
            // sf != null
            boolean sfJavaLangObjectNull = false;
            // sf.end_date
            androidx.databinding.ObservableField<java.lang.String> sfEndDate = null;
            // sf.end_date != null
            boolean sfEndDateJavaLangObjectNull = false;



            sfJavaLangObjectNull = (sf) != (null);
            if (sfJavaLangObjectNull) {


                sfEndDate = sf.getEnd_date();

                sfEndDateJavaLangObjectNull = (sfEndDate) != (null);
                if (sfEndDateJavaLangObjectNull) {




                    // Setting the field notifies this binding's registration on local field 0,
                    // which sets bit 0x1 and schedules a pass that writes the value back into
                    // dateEndInput.
                    sfEndDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener dateStartInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the end date listener for dateStartInput and sf.start_date (local field 2, bit
        // 0x4); it does nothing while mSf or start_date is null.
        @Override
        public void onChange() {
            // Inverse of sf.start_date.get()
            //         is sf.start_date.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateStartInput);
            // localize variables for thread safety
            // sf.start_date != null
            boolean sfStartDateJavaLangObjectNull = false;
            // sf != null
            boolean sfJavaLangObjectNull = false;
            // sf.start_date
            androidx.databinding.ObservableField<java.lang.String> sfStartDate = null;
            // sf
            com.ericsson.mitt.role_project.entity.SiteFilter sf = mSf;



            sfJavaLangObjectNull = (sf) != (null);
            if (sfJavaLangObjectNull) {


                sfStartDate = sf.getStart_date();

                sfStartDateJavaLangObjectNull = (sfStartDate) != (null);
                if (sfStartDateJavaLangObjectNull) {




                    sfStartDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener monthFilterandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror for monthFilter and sf.month (local field 1, bit 0x2); edits are dropped while
        // mSf or month is null.
        @Override
        public void onChange() {
            // Inverse of sf.month.get()
            //         is sf.month.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(monthFilter);
            // localize variables for thread safety
            // sf != null
            boolean sfJavaLangObjectNull = false;
            // sf.month != null
            boolean sfMonthJavaLangObjectNull = false;
            // sf
            com.ericsson.mitt.role_project.entity.SiteFilter sf = mSf;
            // sf.month
            androidx.databinding.ObservableField<java.lang.String> sfMonth = null;



            sfJavaLangObjectNull = (sf) != (null);
            if (sfJavaLangObjectNull) {




                sfMonth = sf.getMonth();

                sfMonthJavaLangObjectNull = (sfMonth) != (null);
                if (sfMonthJavaLangObjectNull) {




                    sfMonth.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the mask to 0x100.
     */
    private long mDirtyFlags = -1L;

    public FragmentAdvancedFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots: slot 0 is the root layout, slots 1–10 are views with binding
        // expressions, and slots 11–21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancedFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (end date, month, start date). The casts
        // must follow the base constructor's parameter order, so a slot number that is wrong here
        // puts a view into the wrong field.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ExpandableListView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SearchView) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags that the layout placed on the expression-bound views so that
        // mapBindings found them.
        this.buttonFilter.setTag(null);
        this.buttonReset.setTag(null);
        this.clusterConst.setTag(null);
        this.dateEndConst.setTag(null);
        this.dateEndInput.setTag(null);
        this.dateIntervalCheckbox.setTag(null);
        this.dateStart.setTag(null);
        this.dateStartInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthFilter.setTag(null);
        this.selectAllFilter.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 4);
        // Each wrapper passes its id back into _internalCallbackOnClick; these ids are the case
        // labels there.
        mCallback8 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.ericsson.mitt.generated.callback.OnClickListener(this, 2);
        // Forces a first full pass, which is the only pass that attaches the click listeners and
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full rebind bit. Every mask tested in executeBindings includes it,
                // so an invalidation refreshes every bound view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observed field or a full invalidation, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 29, 73, 50, 37 and 17 map to the five setters, and an unknown id returns
        // false. A value of the wrong type throws ClassCastException, and a null for either
        // boolean throws NullPointerException on unboxing.
        if (29 == variableId) {
            setIsInterval((boolean) variable);
        }
        else if (73 == variableId) {
            setCallback((com.ericsson.mitt.role_project.listener.OnClickCallback) variable);
        }
        else if (50 == variableId) {
            setSf((com.ericsson.mitt.role_project.entity.SiteFilter) variable);
        }
        else if (37 == variableId) {
            setAdvancedFilter((boolean) variable);
        }
        else if (17 == variableId) {
            setViewmodel((com.ericsson.mitt.role_project.viewmodel.UserFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInterval(boolean IsInterval) {
        // Bit 0x8 drives only the interval views, through mask 0x108; notifyPropertyChanged(29)
        // informs observers of this binding itself.
        this.mIsInterval = IsInterval;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ericsson.mitt.role_project.listener.OnClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setSf(@Nullable com.ericsson.mitt.role_project.entity.SiteFilter Sf) {
        // Bit 0x20 is in each of the masks 0x121, 0x122, 0x124 and 0x120, so swapping the filter
        // rereads all its values and moves the three field registrations to the new object.
        this.mSf = Sf;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setAdvancedFilter(boolean AdvancedFilter) {
        // Bit 0x40 affects only clusterConst, through mask 0x140.
        this.mAdvancedFilter = AdvancedFilter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.ericsson.mitt.role_project.viewmodel.UserFilterViewModel Viewmodel) {
        // No mask in executeBindings tests bit 0x80 (or the callback's 0x10); the click handler
        // reads mViewmodel at the moment of the click, so a new model applies to the next press.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 match the updateRegistration calls in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSfEndDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSfMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSfStartDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSfEndDate(androidx.databinding.ObservableField<java.lang.String> SfEndDate, int fieldId) {
        // fieldId 0 is the id reported when an ObservableField's whole value is set; other ids are
        // ignored. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSfMonth(androidx.databinding.ObservableField<java.lang.String> SfMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSfStartDate(androidx.databinding.ObservableField<java.lang.String> SfStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sfEndDateGet = null;
        boolean isInterval = false;
        com.ericsson.mitt.role_project.entity.SiteFilter sf = null;
        androidx.databinding.ObservableField<java.lang.String> sfEndDate = null;
        java.lang.String sfMonthGet = null;
        androidx.databinding.ObservableField<java.lang.String> sfMonth = null;
        boolean advancedFilter = false;
        boolean sfFilterSelect = false;
        java.lang.String sfStartDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> sfStartDate = null;

        // sf and advancedFilter are read on every pass, while isInterval is read only when bit 0x8
        // or the full bit is set.
        sf = this.mSf;
        advancedFilter = this.mAdvancedFilter;
        // 0x108 is 264 in decimal. After setIsInterval alone, the dirty mask is 0x8: 0x8 & 0x108
        // is non-zero, so the interval views update, while 0x8 & 0x127 is zero, so the filter
        // values are not reread.
        long flag264 = dirtyFlags & 0x108L;
        if (flag264 != 0) {
            isInterval = this.mIsInterval;
        }
        // 0x127 (295) combines bits 0x1, 0x2, 0x4, 0x20 and 0x100, that is, any change touching
        // the filter or a full rebind.
        long flag295 = dirtyFlags & 0x127L;
        if (flag295 != 0) {


            // After an end date edit, the dirty mask is 0x1: only 0x121 matches, so the end date
            // is the only text reread and reset.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (sf != null) {
                        // read sf.end_date
                        sfEndDate = sf.getEnd_date();
                    }
                // Registering null when sf or end_date is null drops the old listener; registering
                // the current object moves observation to it after setSf.
                updateRegistration(0, sfEndDate);


                if (sfEndDate != null) {
                    // read sf.end_date.get()
                    sfEndDateGet = sfEndDate.get();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (sf != null) {
                        // read sf.month
                        sfMonth = sf.getMonth();
                    }
                updateRegistration(1, sfMonth);


                if (sfMonth != null) {
                    // read sf.month.get()
                    sfMonthGet = sfMonth.get();
                }
            }
            // filter_select is a plain boolean with no observer, so the select-all box follows it
            // only on setSf or a full rebind.
            if ((dirtyFlags & 0x120L) != 0) {

                    if (sf != null) {
                        // read sf.filterSelect
                        sfFilterSelect = sf.isFilter_select();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (sf != null) {
                        // read sf.start_date
                        sfStartDate = sf.getStart_date();
                    }
                updateRegistration(2, sfStartDate);


                if (sfStartDate != null) {
                    // read sf.start_date.get()
                    sfStartDateGet = sfStartDate.get();
                }
            }
        }
        // Mask 0x140 is set when advancedFilter changed or a full rebind is pending.
        long flag216 = dirtyFlags & 0x140L;

        // Runs only on a full rebind. The three inverse listeners are passed as the last argument
        // to setTextWatcher, which is what makes typing update the filter.
        if ((dirtyFlags & 0x100L) != 0) {

            this.buttonFilter.setOnClickListener(mCallback11);
            this.buttonReset.setOnClickListener(mCallback12);
            this.dateEndInput.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateEndInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateEndInputandroidTextAttrChanged);
            this.dateStartInput.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateStartInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateStartInputandroidTextAttrChanged);
            this.monthFilter.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.monthFilter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, monthFilterandroidTextAttrChanged);
        }
        if ((flag216) != 0) {

            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.clusterConst, advancedFilter);
        }
        if ((flag264) != 0) {

            // isInterval drives three views: whether dateEndConst shows, the checkbox state, and
            // which of the two label strings changeDateText gives dateStart.
            com.ericsson.mitt.view_utility.CustomBindingAdapter.showHide(this.dateEndConst, isInterval);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dateIntervalCheckbox, isInterval);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.changeDateText(this.dateStart, isInterval, this.dateStart.getResources().getString(R.string.date_created), this.dateStart.getResources().getString(R.string.date));
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // When sf or end_date is null, sfEndDateGet stays null and that null is what the view
            // receives; the same holds for the start date and month below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateEndInput, sfEndDateGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateStartInput, sfStartDateGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthFilter, sfMonthGet);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // With no filter, sfFilterSelect keeps its default of false, so the box is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectAllFilter, sfFilterSelect);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // callback
                com.ericsson.mitt.role_project.listener.OnClickCallback callback = mCallback;
                // sf
                com.ericsson.mitt.role_project.entity.SiteFilter sf = mSf;



                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {















                    // mSf is passed as it stands, so the callback can receive null if no filter
                    // has been set.
                    callback.showCalenderMonth(callbackArg_0, sf);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // callback
                com.ericsson.mitt.role_project.listener.OnClickCallback callback = mCallback;



                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {















                    // Ids 2 and 3 call the same method; the clicked view passed in is the only
                    // thing that tells start from end.
                    callback.showCalender(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // callback
                com.ericsson.mitt.role_project.listener.OnClickCallback callback = mCallback;



                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {















                    callback.showCalender(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // sf
                com.ericsson.mitt.role_project.entity.SiteFilter sf = mSf;
                // viewmodel
                com.ericsson.mitt.role_project.viewmodel.UserFilterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {













                    // The filter button hands the current filter, possibly null, to the view
                    // model.
                    viewmodel.doNetworkCall(sf);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // sf
                com.ericsson.mitt.role_project.entity.SiteFilter sf = mSf;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.ericsson.mitt.role_project.viewmodel.UserFilterViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {














                    // The reset button passes the same filter object to resetFilter; no view is
                    // cleared here, so the display changes only through the observed fields or a
                    // later setSf.
                    viewmodel.resetFilter(sf);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): sf.end_date
        flag 1 (0x2L): sf.month
        flag 2 (0x4L): sf.start_date
        flag 3 (0x8L): isInterval
        flag 4 (0x10L): callback
        flag 5 (0x20L): sf
        flag 6 (0x40L): advancedFilter
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
