/*
 * Holds the title, amount, date and progress views of a transaction row and the transaction,
 * loading flag and cell bound to them. The constructor finds each view once under root, and the
 * abstract setters are where a subclass applies new values to those views.
 */
package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.TransactionResponseModel;
import com.valdetia.passenger.view.cell.TransactionCell;

/**
 * Binding of the layout box_cell_transaction: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellTransactionBinding}.
 */
public abstract class TransactionCellBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final TextView tvAmount;
    public final TextView tvDate;
    public final ProgressBar progress;
    protected TransactionResponseModel mTransaction;
    /**
     * A primitive flag, so getOrderItemLoading returns false until setOrderItemLoading is called.
     */
    protected boolean mOrderItemLoading;
    protected TransactionCell mView;

    /**
     * Each lookup searches only root's subtree; a layout lacking one of the four ids leaves that
     * field null rather than failing here.
     */
    protected TransactionCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvAmount = root.findViewById(R.id.tv_amount);
        this.tvDate = root.findViewById(R.id.tv_date);
        this.progress = root.findViewById(R.id.progress);
    }

    public TransactionResponseModel getTransaction() {
        return mTransaction;
    }

    public boolean getOrderItemLoading() {
        return mOrderItemLoading;
    }

    public abstract void setTransaction(TransactionResponseModel transaction);

    public abstract void setOrderItemLoading(boolean orderItemLoading);

    public abstract void setView(TransactionCell view);
}
