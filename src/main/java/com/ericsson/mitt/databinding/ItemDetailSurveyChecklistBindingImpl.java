/*
 * Implements the checklist item binding. It locates the layout's views, tracks which inputs
 * changed in a single long of dirty bits, and copies values from the bound DetailSurveyChecklist
 * and three flags into those views. Setters and change notifications from the observed detail only
 * set bits and request a rebind; executeBindings later takes and clears the bits and refreshes
 * just the views whose mask matches. Bit 0x400000 stands for a full refresh and is part of every
 * mask, so invalidateAll rewrites every view. The detail's remark fields feed the EditTexts, while
 * hasSubmitted, enableL1 and enableL2 feed the enabling adapters in CustomBindingAdapter.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ericsson.mitt.R;

public class ItemDetailSurveyChecklistBindingImpl extends ItemDetailSurveyChecklistBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve through sIncludes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 21–25 of the bindings array for views that have an id but no
        // binding expression; the views in slots 0–20 are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_name, 21);
        sViewsWithIds.put(R.id.radiobutton, 22);
        sViewsWithIds.put(R.id.txt_layout_remarks, 23);
        sViewsWithIds.put(R.id.layout_remark_sector_a, 24);
        sViewsWithIds.put(R.id.layout_sector_b, 25);
    }

    /**
     * Collects 26 views into an array indexed by slot before delegating; slot 0 holds the root
     * RelativeLayout.
     */
    public ItemDetailSurveyChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemDetailSurveyChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which setDetail uses as slot 0
        // for the detail object. The casts pick each slot's view in the parameter order of the
        // superclass constructor, so slot numbers and parameter positions must stay in step.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views, so the tags no longer hold
        // binding markers.
        this.faultRating.setTag(null);
        this.layoutChecklist.setTag(null);
        this.rbNotOk.setTag(null);
        this.rbOk.setTag(null);
        this.sequence.setTag(null);
        this.txtRemarks.setTag(null);
        this.txtSec1.setTag(null);
        this.txtSec1a.setTag(null);
        this.txtSec1b.setTag(null);
        this.txtSec1c.setTag(null);
        this.txtSec1d.setTag(null);
        this.txtSec2.setTag(null);
        this.txtSec2a.setTag(null);
        this.txtSec2b.setTag(null);
        this.txtSec2c.setTag(null);
        this.txtSec2d.setTag(null);
        this.txtSec3.setTag(null);
        this.txtSec3a.setTag(null);
        this.txtSec3b.setTag(null);
        this.txtSec3c.setTag(null);
        this.txtSec3d.setTag(null);
        // Records this binding on the root view so a later bind or lookup on the same root can
        // retrieve it.
        setRootTag(root);
        // Schedules the first pass so every view is filled once from the initial variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the full-refresh bit alone is enough because every
                // mask in executeBindings includes 0x400000, which makes any pending individual
                // bits redundant.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears all of them at its
     * start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and reports whether this layout declares it: 45 enableL1,
     * 33 detail, 60 aspName, 5 hasSubmitted, 69 aspTeamLeadName, 42 enableL2. The three boolean
     * variables must be passed as non-null Booleans, because the cast unboxes them.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setEnableL1((boolean) variable);
        }
        else if (33 == variableId) {
            setDetail((com.ericsson.mitt.role_asp.entity.DetailSurveyChecklist) variable);
        }
        else if (60 == variableId) {
            setAspName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setHasSubmitted((boolean) variable);
        }
        else if (69 == variableId) {
            setAspTeamLeadName((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setEnableL2((boolean) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each observable setter follows the same order: store the value, set its dirty bit under the
     * lock, notify listeners of the property id, then request a rebind. enableL1 uses bit 0x2.
     */
    public void setEnableL1(boolean EnableL1) {
        this.mEnableL1 = EnableL1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setDetail(@Nullable com.ericsson.mitt.role_asp.entity.DetailSurveyChecklist Detail) {
        // Moves the change listener from the previously bound detail to this one, or drops it when
        // Detail is null, so later property changes reach onFieldChange as local field 0.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 is in every detail-dependent mask, so a new detail rereads and rewrites all
            // remark fields, the sequence, the fault rating and both radio buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Only stores the name: no dirty bit, notification or rebind follows, and executeBindings
     * never reads it, so no view changes when it is set.
     */
    public void setAspName(@Nullable String AspName) {
        this.mAspName = AspName;
    }
    /**
     * Bit 0x8 drives only the enabling of the radio buttons and text fields, not their contents.
     */
    public void setHasSubmitted(boolean HasSubmitted) {
        this.mHasSubmitted = HasSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Like setAspName, this only stores the value and triggers no view update.
     */
    public void setAspTeamLeadName(@Nullable String AspTeamLeadName) {
        this.mAspTeamLeadName = AspTeamLeadName;
    }
    /**
     * Bit 0x20 drives only the enabling of the twelve lettered sector fields.
     */
    public void setEnableL2(boolean EnableL2) {
        this.mEnableL2 = EnableL2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Only local field 0, the detail registered in setDetail, is observed, and any other slot
     * reports no change; returning true tells ViewDataBinding to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.ericsson.mitt.role_asp.entity.DetailSurveyChecklist) object, fieldId);
        }
        return false;
    }
    // maps a changed property of the detail to its dirty flag
    private boolean onChangeDetail(com.ericsson.mitt.role_asp.entity.DetailSurveyChecklist Detail, int fieldId) {
        // Field id 0 signals that the whole detail changed, so it marks the same bit as setDetail
        // and every detail view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // detail.remarks
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // detail.remarks_1A
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // detail.remarks_1B
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // detail.remarks_1C
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // detail.remarks_1D
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // detail.remarks_2A
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // detail.remarks_2B
            synchronized(this) {
                    // Each remark property sets its own bit, so only its EditText is rewritten.
                    // For example, a change to remarks_2B arrives as field id 65 and sets 0x1000,
                    // and among the text masks only 0x401001 for txtSec2b matches it.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // detail.remarks_2C
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // detail.remarks_2D
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // detail.remarks_3A
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // detail.remarks_3B
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // detail.remarks_3C
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // detail.remarks_3D
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // detail.remarks_1
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // detail.remarks_2
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // detail.remarks_3
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Other properties of the detail, including sequence, fault rating and the two selection
        // flags, set no bit here. Changes to them show only after setDetail, a full invalidation
        // or a whole-object notification sets bit 0x1.
        return false;
    }

    /**
     * Applies pending changes to the views: it reads only the detail getters whose bits are set,
     * then calls the text, checked and enabling adapters for each matching mask. ViewDataBinding
     * runs this after a rebind has been requested.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works from one consistent set
        // of values.
        boolean enableL1 = mEnableL1;
        boolean detailSelected2 = false;
        java.lang.String detailRemarks2D = null;
        com.ericsson.mitt.role_asp.entity.DetailSurveyChecklist detail = mDetail;
        java.lang.String detailSequenceText = null;
        java.lang.String detailFaultRating = null;
        java.lang.String detailRemarks2 = null;
        boolean hasSubmitted = mHasSubmitted;
        java.lang.String detailRemarks = null;
        boolean detailSelected = false;
        java.lang.String detailRemarks1A = null;
        int detailSequence = 0;
        boolean enableL2 = mEnableL2;
        java.lang.String detailRemarks1B = null;
        java.lang.String detailRemarks3A = null;
        java.lang.String detailRemarks3B = null;
        java.lang.String detailRemarks2A = null;
        java.lang.String detailRemarks3D = null;
        java.lang.String detailRemarks3C = null;
        java.lang.String detailRemarks1 = null;
        java.lang.String detailRemarks3 = null;
        java.lang.String detailRemarks2B = null;
        java.lang.String detailRemarks2C = null;
        java.lang.String detailRemarks1C = null;
        java.lang.String detailRemarks1D = null;

        // 0x7fffc1 is the union of the detail bit, every remark bit from 0x40 to 0x200000 and the
        // full-refresh bit; when none of them is set, the detail is not read at all.
        if ((dirtyFlags & 0x7fffc1L) != 0) {
            // Each getter runs only when its own bit, the detail bit or the full-refresh bit is
            // set. A null detail leaves the local at null, and that null is then passed to setText
            // for the field.
            if ((dirtyFlags & 0x420001L) != 0) {
                if (detail != null) {
                    // read detail.remarks_3C
                    detailRemarks3C = detail.getRemarks_3C();
                }
            }
            if ((dirtyFlags & 0x400101L) != 0) {
                if (detail != null) {
                    // read detail.remarks_1B
                    detailRemarks1B = detail.getRemarks_1B();
                }
            }
            if ((dirtyFlags & 0x408001L) != 0) {
                if (detail != null) {
                    // read detail.remarks_3A
                    detailRemarks3A = detail.getRemarks_3A();
                }
            }
            if ((dirtyFlags & 0x400401L) != 0) {
                if (detail != null) {
                    // read detail.remarks_1D
                    detailRemarks1D = detail.getRemarks_1D();
                }
            }
            // With a null detail the sequence stays 0 and both selections stay false, yet the
            // label is still built, so the row shows "0. "; a detail with sequence 3 gives "3. ".
            if ((dirtyFlags & 0x400001L) != 0) {
                if (detail != null) {
                    // read detail.sequence
                    detailSequence = detail.getSequence();
                    // read detail.isSelected2()
                    detailSelected2 = detail.isSelected2();
                    // read detail.isSelected()
                    detailSelected = detail.isSelected();
                    // read detail.fault_rating
                    detailFaultRating = detail.getFault_rating();
                }


                    // read (detail.sequence) + (". ")
                    detailSequenceText = (detailSequence) + (". ");
            }
            if ((dirtyFlags & 0x500001L) != 0) {
                if (detail != null) {
                    // read detail.remarks_2
                    detailRemarks2 = detail.getRemarks_2();
                }
            }
            if ((dirtyFlags & 0x400041L) != 0) {
                if (detail != null) {
                    // read detail.remarks
                    detailRemarks = detail.getRemarks();
                }
            }
            if ((dirtyFlags & 0x402001L) != 0) {
                if (detail != null) {
                    // read detail.remarks_2C
                    detailRemarks2C = detail.getRemarks_2C();
                }
            }
            if ((dirtyFlags & 0x400801L) != 0) {
                if (detail != null) {
                    // read detail.remarks_2A
                    detailRemarks2A = detail.getRemarks_2A();
                }
            }
            if ((dirtyFlags & 0x440001L) != 0) {
                if (detail != null) {
                    // read detail.remarks_3D
                    detailRemarks3D = detail.getRemarks_3D();
                }
            }
            if ((dirtyFlags & 0x400081L) != 0) {
                if (detail != null) {
                    // read detail.remarks_1A
                    detailRemarks1A = detail.getRemarks_1A();
                }
            }
            if ((dirtyFlags & 0x410001L) != 0) {
                if (detail != null) {
                    // read detail.remarks_3B
                    detailRemarks3B = detail.getRemarks_3B();
                }
            }
            if ((dirtyFlags & 0x400201L) != 0) {
                if (detail != null) {
                    // read detail.remarks_1C
                    detailRemarks1C = detail.getRemarks_1C();
                }
            }
            if ((dirtyFlags & 0x480001L) != 0) {
                if (detail != null) {
                    // read detail.remarks_1
                    detailRemarks1 = detail.getRemarks_1();
                }
            }
            if ((dirtyFlags & 0x600001L) != 0) {
                if (detail != null) {
                    // read detail.remarks_3
                    detailRemarks3 = detail.getRemarks_3();
                }
            }
            if ((dirtyFlags & 0x401001L) != 0) {
                if (detail != null) {
                    // read detail.remarks_2B
                    detailRemarks2B = detail.getRemarks_2B();
                }
            }
            if ((dirtyFlags & 0x404001L) != 0) {
                if (detail != null) {
                    // read detail.remarks_2D
                    detailRemarks2D = detail.getRemarks_2D();
                }
            }
        }
            // The flag is inverted before use: hasSubmitted true passes false to enableView for
            // every input, and false passes true.
            if ((dirtyFlags & 0x400008L) != 0) {
                // read !hasSubmitted
                hasSubmitted = !hasSubmitted;
            }
        // Bit 0x1 or the full bit refreshes the fault rating, the checked state of both radio
        // buttons and the sequence label together, all read in the same branch above.
        if ((dirtyFlags & 0x400001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faultRating, detailFaultRating);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbNotOk, detailSelected2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOk, detailSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sequence, detailSequenceText);
        }
        // All eighteen inputs share the inverted flag: the two radio buttons, the general remarks
        // field and fifteen sector fields.
        if ((dirtyFlags & 0x400008L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.rbNotOk, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.rbOk, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtRemarks, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec1, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec1a, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec1b, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec1c, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec1d, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec2, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec2a, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec2b, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec2c, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec2d, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec3, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec3a, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec3b, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec3c, hasSubmitted);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableView(this.txtSec3d, hasSubmitted);
        }
        // enableL1 reaches the two radio buttons, the general remarks field and the three
        // unlettered sector fields txtSec1, txtSec2 and txtSec3.
        if ((dirtyFlags & 0x400002L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL1(this.rbNotOk, enableL1);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL1(this.rbOk, enableL1);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL1(this.txtRemarks, enableL1);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL1(this.txtSec1, enableL1);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL1(this.txtSec2, enableL1);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL1(this.txtSec3, enableL1);
        }
        if ((dirtyFlags & 0x400041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemarks, detailRemarks);
        }
        // Each EditText's mask is its remark bit plus 0x1 and 0x400000, the same mask that guarded
        // its read above, so a local is written to its view only in a pass where it was also read.
        if ((dirtyFlags & 0x480001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec1, detailRemarks1);
        }
        if ((dirtyFlags & 0x400081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec1a, detailRemarks1A);
        }
        // The enableL2 value goes to the twelve lettered sector fields: 1a–1d, 2a–2d and 3a–3d.
        if ((dirtyFlags & 0x400020L) != 0) {
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL1(this.txtSec1a, enableL2);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL1(this.txtSec1b, enableL2);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL2(this.txtSec1c, enableL2);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL2(this.txtSec1d, enableL2);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL2(this.txtSec2a, enableL2);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL2(this.txtSec2b, enableL2);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL2(this.txtSec2c, enableL2);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL2(this.txtSec2d, enableL2);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL2(this.txtSec3a, enableL2);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL2(this.txtSec3b, enableL2);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL2(this.txtSec3c, enableL2);
            com.ericsson.mitt.view_utility.CustomBindingAdapter.enableL2(this.txtSec3d, enableL2);
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec1b, detailRemarks1B);
        }
        if ((dirtyFlags & 0x400201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec1c, detailRemarks1C);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec1d, detailRemarks1D);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec2, detailRemarks2);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec2a, detailRemarks2A);
        }
        if ((dirtyFlags & 0x401001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec2b, detailRemarks2B);
        }
        if ((dirtyFlags & 0x402001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec2c, detailRemarks2C);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec2d, detailRemarks2D);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec3, detailRemarks3);
        }
        if ((dirtyFlags & 0x408001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec3a, detailRemarks3A);
        }
        if ((dirtyFlags & 0x410001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec3b, detailRemarks3B);
        }
        if ((dirtyFlags & 0x420001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec3c, detailRemarks3C);
        }
        if ((dirtyFlags & 0x440001L) != 0) {
            // This is the last per-field text update; a pass that set only flag bits such as 0x8
            // or 0x20 reaches none of them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSec3d, detailRemarks3D);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x400000
     * before any pass runs; every read and write of this field is made under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
