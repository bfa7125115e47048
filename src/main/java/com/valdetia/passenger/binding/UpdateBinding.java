/*
 * Binds the app-update sheet: a close icon, title and message texts, and the update and cancel
 * buttons, looked up by id in the inflated root. The sheet's view model and the sheet itself are
 * held as variables with plain getters. Storing them is up to the concrete subclass's setters, so
 * until then both getters return null.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.update.UpdateBottomSheet;
import com.valdetia.passenger.bottomsheet.update.UpdateViewModel;

/**
 * Binding of the layout box_bottomsheet_update: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxBottomsheetUpdateBinding}.
 */
public abstract class UpdateBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final TextView tvUpdateTitle;
    public final TextView tvUpdateMessage;
    public final Button btnUpdate;
    public final Button btnCancel;
    protected UpdateViewModel mVm;
    protected UpdateBottomSheet mView;

    /**
     * The final view fields can only be assigned here, so the lookups follow super, once the base
     * class holds root. An id missing from root leaves its field null.
     */
    protected UpdateBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = root.findViewById(R.id.iv_close);
        this.tvUpdateTitle = root.findViewById(R.id.tv_update_title);
        this.tvUpdateMessage = root.findViewById(R.id.tv_update_message);
        this.btnUpdate = root.findViewById(R.id.btn_update);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
    }

    public UpdateViewModel getVm() {
        return mVm;
    }

    public UpdateBottomSheet getView() {
        return mView;
    }

    public abstract void setVm(UpdateViewModel vm);

    public abstract void setView(UpdateBottomSheet view);
}
