/*
 * Renders one CustPO as fourteen labelled text lines on the PO detail screen. setCustpo stores the
 * object, sets dirty bit 0x1 and requests a rebind. executeBindings then reads every getter once,
 * prefixes each value with its label and writes all fourteen TextViews together. Bit 0x2 marks a
 * full refresh, set by invalidateAll from the constructor, so the first pass writes the texts even
 * before a PO is set. Only the reference is tracked: changing fields inside a CustPO that is
 * already set does not update the screen until setCustpo or invalidateAll is called again.
 */
package com.ericsson.mitt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ericsson.mitt.R;
import com.ericsson.mitt.role_customer.entity.CustPO;

public class FragmentCustPoDetailBindingImpl extends FragmentCustPoDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two containers with ids but no bound text take slots 15 and 16. They come after the
        // root in slot 0 and the fourteen text views in slots 1 to 14.
        sViewsWithIds.put(R.id.box_PO_no, 15);
        sViewsWithIds.put(R.id.podetail, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll call narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCustPoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots match indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCustPoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the base constructor parameter at the same position.
        // For example, slot 1 becomes txtPoNo, slot 4 txtCircle and slot 14 txtQty.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept only to clear its tag; no value is bound to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCircle.setTag(null);
        this.txtDesc.setTag(null);
        this.txtItemDesc.setTag(null);
        this.txtMonth.setTag(null);
        this.txtOrderStatus.setTag(null);
        this.txtPaid.setTag(null);
        this.txtPoDate.setTag(null);
        this.txtPoLineNo.setTag(null);
        this.txtPoNo.setTag(null);
        this.txtPoType.setTag(null);
        this.txtProjectName.setTag(null);
        this.txtQty.setTag(null);
        this.txtRemarks.setTag(null);
        this.txtScope.setTag(null);
        setRootTag(root);
        // Queues a first pass. With no PO set, every line shows its label followed by null, and
        // the quantity shows 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which the 0x3 mask in executeBindings treats as a change, so all
                // fourteen texts are rebuilt.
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
        // 2 is the id of "custpo"
        if (2 == variableId) {
            // A value that is not a CustPO fails the cast with ClassCastException, while null is
            // accepted.
            setCustpo((CustPO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustpo(@Nullable CustPO Custpo) {
        this.mCustpo = Custpo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable checks for custpo.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setCustpo call made after this
            // point keeps bit 0x1 set for the next pass.
            mDirtyFlags = 0;
        }
        com.ericsson.mitt.role_customer.entity.CustPO custpo = mCustpo;
        java.lang.String poDateText = null;
        java.lang.String qtyText = null;
        java.lang.String monthText = null;
        java.lang.String remarksText = null;
        java.lang.String projectNameText = null;
        java.lang.String descriptionText = null;
        java.lang.String poNoText = null;
        java.lang.String itemDescriptionText = null;
        java.lang.String poLineNoText = null;
        java.lang.String orderStatusText = null;
        java.lang.String scopeText = null;
        java.lang.String paidFocText = null;
        java.lang.String circleText = null;
        java.lang.String poTypeText = null;

        // Runs when the PO reference changed (0x1) or a full refresh was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String poDate = null;
                // qty defaults to 0 and the strings default to null, so a missing PO still yields
                // a text for every view.
                int qty = 0;
                java.lang.String month = null;
                java.lang.String remarks = null;
                java.lang.String projectName = null;
                java.lang.String description = null;
                java.lang.String poNo = null;
                java.lang.String itemDescription = null;
                java.lang.String poLineNo = null;
                java.lang.String orderStatus = null;
                java.lang.String scope = null;
                java.lang.String paidFoc = null;
                java.lang.String circle = null;
                java.lang.String poType = null;

                // All getters read the local copy of mCustpo. A new PO set while this pass runs is
                // picked up on the next pass, not mixed into this one.
                if(custpo != null) {
                    // read custpo.po_date
                    poDate = custpo.getPo_date();
                    // read custpo.qty
                    qty = custpo.getQty();
                    // read custpo.month
                    month = custpo.getMonth();
                    // read custpo.remarks
                    remarks = custpo.getRemarks();
                    // read custpo.project_name
                    projectName = custpo.getProject_name();
                    // read custpo.description
                    description = custpo.getDescription();
                    // read custpo.po_no
                    poNo = custpo.getPo_no();
                    // read custpo.item_description
                    itemDescription = custpo.getItem_description();
                    // read custpo.po_line_no
                    poLineNo = custpo.getPo_line_no();
                    // read custpo.order_status
                    orderStatus = custpo.getOrder_status();
                    // read custpo.scope
                    scope = custpo.getScope();
                    // read custpo.paid_foc
                    paidFoc = custpo.getPaid_foc();
                    // read custpo.circle_id
                    circle = custpo.getCircle_id();
                    // read custpo.po_type
                    poType = custpo.getPo_type();
                }

                    // String concatenation turns null into the text null, so a PO without a date
                    // shows "PO Date : null".
                    poDateText = ("PO Date : ") + (poDate);
                    // qty is an int, so it never shows null. A quantity of 12 gives "Quantity :
                    // 12", and an unset PO gives "Quantity : 0".
                    qtyText = ("Quantity : ") + (qty);
                    monthText = ("Month : ") + (month);
                    remarksText = ("Remarks : ") + (remarks);
                    projectNameText = ("Project Name : ") + (projectName);
                    descriptionText = ("Description : ") + (description);
                    // The PO number uses "PO # " with no colon. For example, po_no "4500" gives
                    // "PO # 4500".
                    poNoText = ("PO # ") + (poNo);
                    itemDescriptionText = ("Item Description : ") + (itemDescription);
                    poLineNoText = ("PO Line No. : ") + (poLineNo);
                    orderStatusText = ("Order Status : ") + (orderStatus);
                    scopeText = ("Scope : ") + (scope);
                    paidFocText = ("Paid/FOC : ") + (paidFoc);
                    // The circle line takes its value from getCircle_id.
                    circleText = ("Circle : ") + (circle);
                    poTypeText = ("PO Type : ") + (poType);
        }
        // Uses the same mask as the block above, so texts are written only on passes that just
        // rebuilt them. Otherwise the local strings are still null and would blank the views.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCircle, circleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, descriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemDesc, itemDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonth, monthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderStatus, orderStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPaid, paidFocText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoDate, poDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoLineNo, poLineNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoNo, poNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoType, poTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProjectName, projectNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQty, qtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemarks, remarksText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtScope, scopeText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so change notifications from the CustPO itself
        // never reach this binding.
        return false;
    }
}
