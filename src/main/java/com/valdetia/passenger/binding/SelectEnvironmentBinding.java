/*
 * Resolves the environment-selection bottom sheet's URL field, proxy field, footer and submit
 * button from the root view. The view model and the sheet are carried as variables with getters
 * and abstract setters.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.helper.SelectEnvironmentBottomSheet;
import com.valdetia.passenger.viewmodel.BottomSheetViewModel;

/**
 * Binding of the layout box_bottomsheet_select_environment: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxBottomsheetSelectEnvironmentBinding}.
 */
public abstract class SelectEnvironmentBinding extends ViewDataBinding {
    /**
     * This class stores no text from edtUrl or edtProxy. Their contents are read from the EditText
     * views themselves.
     */
    public final EditText edtUrl;
    public final EditText edtProxy;
    /**
     * footer is typed as LinearLayout, so the view with id footer must be one, or the cast at
     * assignment throws ClassCastException.
     */
    public final LinearLayout footer;
    public final Button btnSubmit;
    protected BottomSheetViewModel mVm;
    protected SelectEnvironmentBottomSheet mView;

    protected SelectEnvironmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.edtUrl = root.findViewById(R.id.edt_url);
        this.edtProxy = root.findViewById(R.id.edt_proxy);
        this.footer = root.findViewById(R.id.footer);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public BottomSheetViewModel getVm() {
        return mVm;
    }

    public SelectEnvironmentBottomSheet getView() {
        return mView;
    }

    public abstract void setVm(BottomSheetViewModel vm);

    public abstract void setView(SelectEnvironmentBottomSheet view);
}
