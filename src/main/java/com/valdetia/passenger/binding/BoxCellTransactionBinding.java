/*
 * Draws one wallet transaction row: title, signed amount, date, a per-row progress bar and a click
 * that goes to the cell. Setters store their values and call invalidateAll. executeBindings copies
 * the fields to final locals, then sets every view, clearing the texts when there is no
 * transaction.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.TransactionResponseModel;
import com.valdetia.passenger.data.response.TransactionType;
import com.valdetia.passenger.databinding.TransactionCellBinding;
import com.valdetia.passenger.util.DateFormatUtils;
import com.valdetia.passenger.view.cell.TransactionCell;

/**
 * The data binding of layout box_cell_transaction, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_transaction_0".
 */
public class BoxCellTransactionBinding extends TransactionCellBinding {
    private boolean mDirty = true;

    public BoxCellTransactionBinding(DataBindingComponent bindingComponent, View root) {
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
            case BR.transaction:
                setTransaction((TransactionResponseModel) variable);
                return true;
            case BR.orderItemLoading:
                // The Boolean is unboxed into setOrderItemLoading's boolean parameter, so null
                // throws NullPointerException.
                setOrderItemLoading((Boolean) variable);
                return true;
            case BR.view:
                setView((TransactionCell) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setTransaction(TransactionResponseModel transaction) {
        this.mTransaction = transaction;
        invalidateAll();
    }

    @Override
    public void setOrderItemLoading(boolean orderItemLoading) {
        this.mOrderItemLoading = orderItemLoading;
        invalidateAll();
    }

    @Override
    public void setView(TransactionCell view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag first means that a setter running while this pass reads the fields
        // marks the binding dirty again instead of being lost.
        synchronized (this) {
            mDirty = false;
        }
        // Copied to final locals so the click lambda uses the cell seen in this pass.
        final TransactionResponseModel transaction = mTransaction;
        final TransactionCell view = mView;
        // Title and amount are cleared when there is no transaction. For the amount, 250 with type
        // DEBIT shows "-250", 250 with any other type shows "+250", and a null amount clears the
        // text.
        tvTitle.setText(transaction == null ? null : transaction.getTitle());
        // money out of the wallet is shown with a minus
        tvAmount.setText(transaction == null || transaction.getAmount() == null ? null
                : (transaction.getType() == TransactionType.DEBIT ? "-" : "+") + transaction.getAmount());
        // createdAt is handed to DateFormatUtils together with this pattern; in SimpleDateFormat
        // syntax its Z is a numeric zone offset such as +0000.
        tvDate.setText(transaction == null ? null
                : DateFormatUtils.getOrderListFormatedDate(transaction.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        // The progress bar is shown only while orderItemLoading is true and is removed with GONE
        // otherwise.
        progress.setVisibility(mOrderItemLoading ? View.VISIBLE : View.GONE);
        getRoot().setOnClickListener(view == null ? null : v -> view.onTransactionClick());
    }
}
