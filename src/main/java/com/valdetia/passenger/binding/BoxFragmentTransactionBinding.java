/*
 * Binds the transaction list screen. It looks up the toolbar, the list and the empty-state text by
 * id itself, and it keeps the loading and empty flags plus the fragment and view model. It shows
 * the empty text only when the list is empty and not loading. Every variable change goes through
 * invalidateAll; executeBindings writes only the empty text's visibility, while the toolbar and
 * list are exposed as public fields.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.transaction.TransactionFragment;
import com.valdetia.passenger.fragments.transaction.TransactionViewModel;

/**
 * The data binding of layout box_fragment_transaction, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_transaction_0".
 */
public class BoxFragmentTransactionBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;
    private boolean mDirty = true;
    private boolean mIsLoading;
    private boolean mIsEmpty;
    private TransactionFragment mView;
    private TransactionViewModel mVm;

    public BoxFragmentTransactionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout lacks the id, leaving that final field null.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.tvEmpty = root.findViewById(R.id.tv_empty);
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
            case BR.isLoading:
                // A null Boolean for isLoading or isEmpty throws NullPointerException when unboxed
                // for the boolean setter.
                setIsLoading((Boolean) variable);
                return true;
            case BR.isEmpty:
                setIsEmpty((Boolean) variable);
                return true;
            case BR.view:
                // The view and view model are stored directly because this class has no setters
                // for them; they still trigger a rebind.
                mView = (TransactionFragment) variable;
                invalidateAll();
                return true;
            case BR.vm:
                mVm = (TransactionViewModel) variable;
                invalidateAll();
                return true;
        }
        return false;
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        invalidateAll();
    }

    public boolean getIsEmpty() {
        return mIsEmpty;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.mIsEmpty = isEmpty;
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
        // E.g. isEmpty true while loading keeps the text hidden until setIsLoading(false) causes a
        // rebind.
        tvEmpty.setVisibility(mIsEmpty && !mIsLoading ? View.VISIBLE : View.GONE);
    }
}
