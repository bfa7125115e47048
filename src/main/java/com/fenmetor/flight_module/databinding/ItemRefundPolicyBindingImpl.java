/*
 * Shows one refund rule in a row: a LinearLayout root with two TextViews, one for the rule's
 * percent with a "%" suffix and one for its text. setData and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then copies and clears the bits under the
 * lock, and rewrites both TextViews if either bit was set. No observable fields are tracked, so
 * the row changes only through setData or invalidateAll.
 */
package com.fenmetor.flight_module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;

public class ItemRefundPolicyBindingImpl extends ItemRefundPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings fills, sized 3 below; slot 0
        // is the root, so the TextViews land at 1 and 2, where the private constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_refund_policy_percent_tv, 1);
        sViewsWithIds.put(R.id.item_refund_policy_text_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRefundPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRefundPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used to find the root; setRootTag then attaches this binding to
        // the root so it can be fetched back from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes both TextViews even before any data
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone makes executeBindings rewrite
                // everything, since it tests the mask 0x3.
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
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (BR.data == variableId) {
            setData((com.fenmetor.flight_module.data.model.domestic.response.Rules) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.fenmetor.flight_module.data.model.domestic.response.Rules Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners registered for BR.data hear of the new
        // rule.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step lets a setter that runs after the copy keep
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.fenmetor.flight_module.data.model.domestic.response.Rules data = mData;
        java.lang.String dataText = null;
        java.lang.String dataPercent = null;

        // Example: after the constructor the flags are 0x2; setData ORs in 0x1, giving 0x3; 0x3 &
        // 0x3 is non-zero, so both views are written and the flags stay 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // data.text
                dataText = data.getText();
                // data.percent + "%"
                dataPercent = data.getPercent() != null ? data.getPercent() + "%" : null;
            }
            // A percent of 25 shows as "25%"; a null percent or a null rule passes null, which
            // empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRefundPolicyPercentTv, dataPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemRefundPolicyTextTv, dataText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
