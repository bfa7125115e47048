/*
 * Gathers the views of a detail-completion form, its text inputs and action buttons, by id from
 * one root. It also keeps the shared order-option view model and the sheet that the layout binds
 * to. The getters return the protected fields, and the abstract setters are where a concrete
 * subclass stores them and schedules a rebind.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.detailcompletion.DetailCompletionBottomSheet;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;

/**
 * Binding of the layout box_bottomsheet_detail_completion: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxBottomsheetDetailCompletionBinding}.
 */
public abstract class DetailCompletionBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final EditText etName;
    public final EditText etMobile;
    public final Button btnContact;
    public final EditText etPlate;
    public final EditText etUnit;
    public final EditText etComment;
    public final Button btnPackageType;
    public final Button btnPackageValue;
    public final View btnSubmitContainer;
    public final Button btnSubmit;
    protected BaseOrderOptionVM mSharedVM;
    protected DetailCompletionBottomSheet mView;

    protected DetailCompletionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.etName = root.findViewById(R.id.et_name);
        this.etMobile = root.findViewById(R.id.et_mobile);
        this.btnContact = root.findViewById(R.id.btn_contact);
        // The field is named etPlate but reads the view with id et_plaque, so a search by one name
        // does not find the other.
        this.etPlate = root.findViewById(R.id.et_plaque);
        this.etUnit = root.findViewById(R.id.et_unit);
        this.etComment = root.findViewById(R.id.et_comment);
        this.btnPackageType = root.findViewById(R.id.btn_package_type);
        this.btnPackageValue = root.findViewById(R.id.btn_package_value);
        this.btnSubmitContainer = root.findViewById(R.id.btn_submit_container);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
    }

    /**
     * Only the two variables have getters; the views are reached through the public final fields.
     */
    public BaseOrderOptionVM getSharedVM() {
        return mSharedVM;
    }

    public DetailCompletionBottomSheet getView() {
        return mView;
    }

    /**
     * Abstract: the subclass must store the value in mSharedVM for getSharedVM to return it.
     */
    public abstract void setSharedVM(BaseOrderOptionVM sharedVM);

    public abstract void setView(DetailCompletionBottomSheet view);
}
