/*
 * Holds the balance text and progress bar of the side menu's credit cell, together with the
 * balance, loading flag and cell view bound to them; the subclass's setters decide how a new value
 * reaches the two views.
 */
package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.view.cell.SideMenuCreditView;

/**
 * Binding of the layout box_cell_side_menu_credit: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellSideMenuCreditBinding}.
 */
public abstract class SideMenuCreditBinding extends ViewDataBinding {
    public final TextView tvBalance;
    public final ProgressBar progress;
    /**
     * A primitive long, so getBalance returns 0 rather than null before setBalance runs; to a
     * caller, a zero balance and an unset one look the same.
     */
    protected long mBalance;
    protected boolean mIsLoading;
    protected SideMenuCreditView mView;

    protected SideMenuCreditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvBalance = root.findViewById(R.id.tv_balance);
        this.progress = root.findViewById(R.id.progress);
    }

    public long getBalance() {
        return mBalance;
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public SideMenuCreditView getView() {
        return mView;
    }

    public abstract void setBalance(long balance);

    public abstract void setIsLoading(boolean isLoading);

    public abstract void setView(SideMenuCreditView view);
}
