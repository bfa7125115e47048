/*
 * Fills a form for the terminal that the shared order view model marks as current, and writes each
 * edit back into that terminal. The pass reads the terminal once to set the title, plate, unit,
 * comment, package buttons and contact fields, then attaches a text watcher to each editable
 * field. Each watcher asks the view model for its current terminal again on every change, so typed
 * text lands in whichever terminal is current at that time. Name and mobile changes are also
 * passed to the sheet, and the buttons call the sheet's pickers and its confirm action.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.bottomsheet.detailcompletion.DetailCompletionBottomSheet;
import com.valdetia.passenger.data.response.TerminalsItem;
import com.valdetia.passenger.data.response.TitleLongValueModel;
import com.valdetia.passenger.sharedviewmodels.BaseOrderOptionVM;

/**
 * The data binding of layout box_bottomsheet_detail_completion, as DataBinderMapperImpl makes it for the root tagged "layout/box_bottomsheet_detail_completion_0".
 * The fields are bound both ways to the terminal being filled in (sharedVM.currentTerminal).
 */
public class BoxBottomsheetDetailCompletionBinding extends DetailCompletionBinding {
    private boolean mDirty = true;

    public BoxBottomsheetDetailCompletionBinding(DataBindingComponent bindingComponent, View root) {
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
            case BR.sharedVM:
                setSharedVM((BaseOrderOptionVM) variable);
                return true;
            case BR.view:
                setView((DetailCompletionBottomSheet) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setSharedVM(BaseOrderOptionVM sharedVM) {
        this.mSharedVM = sharedVM;
        invalidateAll();
    }

    @Override
    public void setView(DetailCompletionBottomSheet view) {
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
        final DetailCompletionBottomSheet view = mView;
        final BaseOrderOptionVM sharedVM = mSharedVM;
        // Read once per pass, and nothing observes the view model here. A change of current
        // terminal therefore shows only after a setter or invalidateAll runs a new pass.
        final TerminalsItem terminal = sharedVM == null ? null : sharedVM.getCurrentTerminal();
        TextViewBindingAdapter.setText(tvTitle, view == null ? null : view.title());
        // The adapter skips text that equals what is already shown, so a rebind does not move the
        // cursor while the user is typing.
        TextViewBindingAdapter.setText(etPlate, terminal == null ? null : terminal.getPlate());
        TextViewBindingAdapter.setText(etUnit, terminal == null ? null : terminal.getUnit());
        TextViewBindingAdapter.setText(etComment, terminal == null ? null : terminal.getComment());
        TitleLongValueModel packageType = terminal == null ? null : terminal.getPackageType();
        TitleLongValueModel packageValue = terminal == null ? null : terminal.getPackageValue();
        // Without a package type or package value, the button keeps the text it already had.
        if (packageType != null) btnPackageType.setText(packageType.getTitle());
        if (packageValue != null) btnPackageValue.setText(packageValue.getTitle());
        // Setting a watcher through the adapter removes the watcher it set on the earlier pass, so
        // rebinding does not stack watchers.
        TextViewBindingAdapter.setTextWatcher(etName, null, (s, a, b, c) -> {
            TerminalsItem t = sharedVM == null ? null : sharedVM.getCurrentTerminal();
            if (t != null) t.setContactName(s.toString());
            // The terminal is updated before the sheet is told, so anything the sheet reads from
            // the terminal already holds the new text.
            if (view != null) view.onNameTextChanged(s);
        }, null, null);
        TextViewBindingAdapter.setTextWatcher(etMobile, null, (s, a, b, c) -> {
            TerminalsItem t = sharedVM == null ? null : sharedVM.getCurrentTerminal();
            if (t != null) t.setContactPhoneNumber(s.toString());
            if (view != null) view.onMobileTextChanged(s);
        }, null, null);
        // set once the name's and mobile's watchers are, so a terminal filled in beforehand (a favourite address) is checked as typed
        TextViewBindingAdapter.setText(etName, terminal == null ? null : terminal.getContactName());
        TextViewBindingAdapter.setText(etMobile, terminal == null ? null : terminal.getContactPhoneNumber());
        // On the first pass, the plate, unit and comment text is set before these watchers exist,
        // so filling those fields from the terminal does not call the setters below.
        TextViewBindingAdapter.setTextWatcher(etPlate, null, (s, a, b, c) -> {
            TerminalsItem t = sharedVM == null ? null : sharedVM.getCurrentTerminal();
            if (t != null) t.setPlate(s.toString());
        }, null, null);
        TextViewBindingAdapter.setTextWatcher(etUnit, null, (s, a, b, c) -> {
            TerminalsItem t = sharedVM == null ? null : sharedVM.getCurrentTerminal();
            if (t != null) t.setUnit(s.toString());
        }, null, null);
        TextViewBindingAdapter.setTextWatcher(etComment, null, (s, a, b, c) -> {
            TerminalsItem t = sharedVM == null ? null : sharedVM.getCurrentTerminal();
            if (t != null) t.setComment(s.toString());
        }, null, null);
        // A null sheet clears all four click listeners.
        btnContact.setOnClickListener(view == null ? null : v -> view.selectContact());
        btnPackageType.setOnClickListener(view == null ? null : v -> view.selectPackageType());
        btnPackageValue.setOnClickListener(view == null ? null : v -> view.selectPackageValue());
        btnSubmit.setOnClickListener(view == null ? null : v -> view.terminalDetailsConfirmed());
    }
}
