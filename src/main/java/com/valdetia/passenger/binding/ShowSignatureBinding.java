/*
 * Holds the signature bottom sheet's handler-name text, signature-URL text and footer, each looked
 * up once under the root view. The terminal item, the sheet and its view model are variables, each
 * read through a getter and written through an abstract setter.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.signature.ShowSignatureBottomSheet;
import com.valdetia.passenger.bottomsheet.signature.ShowSignatureViewModel;
import com.valdetia.passenger.data.response.TerminalsItem;

/**
 * Binding of the layout box_bottomsheet_show_signature: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxBottomsheetShowSignatureBinding}.
 */
public abstract class ShowSignatureBinding extends ViewDataBinding {
    public final TextView tvHandlerName;
    public final TextView tvSignatureUrl;
    /**
     * footer is a plain View, so any view type under that id passes the assignment without a cast
     * failure.
     */
    public final View footer;
    /**
     * mTerminal stays null until setTerminal runs, and getTerminal then returns that same object.
     */
    protected TerminalsItem mTerminal;
    protected ShowSignatureBottomSheet mView;
    protected ShowSignatureViewModel mVm;

    protected ShowSignatureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvHandlerName = root.findViewById(R.id.tv_handler_name);
        this.tvSignatureUrl = root.findViewById(R.id.tv_signature_url);
        this.footer = root.findViewById(R.id.footer);
    }

    public TerminalsItem getTerminal() {
        return mTerminal;
    }

    public ShowSignatureBottomSheet getView() {
        return mView;
    }

    public ShowSignatureViewModel getVm() {
        return mVm;
    }

    public abstract void setTerminal(TerminalsItem terminal);

    public abstract void setView(ShowSignatureBottomSheet view);

    public abstract void setVm(ShowSignatureViewModel vm);
}
