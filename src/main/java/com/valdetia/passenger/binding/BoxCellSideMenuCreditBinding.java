/*
 * Shows the side menu's credit balance or, while it loads, a progress bar in its place. The three
 * setters store their values and request a rebind. executeBindings writes the balance text and
 * sets both views' visibility from isLoading on each pass.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.databinding.SideMenuCreditBinding;
import com.valdetia.passenger.view.cell.SideMenuCreditView;

/**
 * The data binding of layout box_cell_side_menu_credit, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_side_menu_credit_0".
 */
public class BoxCellSideMenuCreditBinding extends SideMenuCreditBinding {
    private boolean mDirty = true;

    public BoxCellSideMenuCreditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.balance:
                // The Object must be a non-null Long: the cast unboxes it, so null throws
                // NullPointerException and an Integer throws ClassCastException.
                setBalance((long) variable);
                return true;
            case BR.isLoading:
                // The Boolean is unboxed into setIsLoading's boolean parameter, so a null value
                // throws NullPointerException.
                setIsLoading((Boolean) variable);
                return true;
            case BR.view:
                setView((SideMenuCreditView) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setBalance(long balance) {
        this.mBalance = balance;
        invalidateAll();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        invalidateAll();
    }

    @Override
    public void setView(SideMenuCreditView view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        // The balance is printed as bare digits with no grouping or currency: 1500 gives "1500"
        // and -20 gives "-20".
        tvBalance.setText(String.valueOf(mBalance));
        // INVISIBLE rather than GONE keeps the balance's space in the layout while the progress
        // bar shows.
        tvBalance.setVisibility(mIsLoading ? View.INVISIBLE : View.VISIBLE);
        progress.setVisibility(mIsLoading ? View.VISIBLE : View.GONE);
    }
}
