/*
 * Binds the rating-and-comment layout. Each of the four setters stores its variable in a field of
 * RatingCommentBinding and calls invalidateAll, which marks the binding dirty and asks for a
 * rebind. executeBindings then writes the title, the comment field's text watcher and the submit
 * button's click handler from those fields. setVariable routes the layout's variable ids to the
 * same setters, so both paths end in a pending rebind. The superclass is given zero observables,
 * so nothing here rebinds on its own.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.rateComment.RatingCommentFragment;
import com.valdetia.passenger.fragments.rateComment.RatingCommentViewModel;
import com.valdetia.passenger.sharedviewmodels.RatingAndCommentSharedVM;

/**
 * The data binding of layout box_fragment_rating_comment, as DataBinderMapperImpl makes it for the root tagged "layout/box_fragment_rating_comment_0".
 */
public class BoxFragmentRatingCommentBinding extends RatingCommentBinding {
    /**
     * True until executeBindings runs, so a fresh binding reports pending bindings; it is read and
     * written only under the object's lock.
     */
    private boolean mDirty = true;

    public BoxFragmentRatingCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Marks the binding dirty so the first rebind fills the views even if no variable is ever
        // set.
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
        // Returns true only for the four ids this layout declares. A value of the wrong type
        // throws ClassCastException at the cast, and a null isEdit throws NullPointerException
        // when it is unboxed for the boolean setter.
        switch (variableId) {
            case BR.sharedVM:
                setSharedVM((RatingAndCommentSharedVM) variable);
                return true;
            case BR.isEdit:
                setIsEdit((Boolean) variable);
                return true;
            case BR.vm:
                setVm((RatingCommentViewModel) variable);
                return true;
            case BR.view:
                setView((RatingCommentFragment) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setSharedVM(RatingAndCommentSharedVM sharedVM) {
        this.mSharedVM = sharedVM;
        invalidateAll();
    }

    @Override
    public void setIsEdit(boolean isEdit) {
        this.mIsEdit = isEdit;
        invalidateAll();
    }

    @Override
    public void setVm(RatingCommentViewModel vm) {
        this.mVm = vm;
        invalidateAll();
    }

    @Override
    public void setView(RatingCommentFragment view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are written, so a setter called during the writes marks the
            // binding dirty again rather than being lost.
            mDirty = false;
        }
        final RatingCommentFragment view = mView;
        // With isEdit false, as on a fresh binding, the title shows the add-comment text.
        tvTitle.setText(mIsEdit ? R.string.box_edit_comment : R.string.box_add_comment);
        TextViewBindingAdapter.setTextWatcher(comment, null,
                view == null ? null : (s, start, before, count) -> view.onTextChanged(s), null, null);
        btnSubmit.setOnClickListener(view == null ? null : v -> view.navigateUp());
    }
}
