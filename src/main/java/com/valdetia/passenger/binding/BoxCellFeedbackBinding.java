/*
 * Binds one feedback choice. The title of the feedback item becomes the text, and a click on that
 * text is passed to the cell. Setters store a value and invalidate, and the runtime's later
 * executeBindings pass reads the stored values. A lock-guarded dirty flag records whether that
 * pass is owed.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.Feedback;
import com.valdetia.passenger.databinding.FeedbackCellBinding;
import com.valdetia.passenger.view.cell.FeedbackCell;

/**
 * The data binding of layout box_cell_feedback, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_feedback_0".
 */
public class BoxCellFeedbackBinding extends FeedbackCellBinding {
    private boolean mDirty = true;

    public BoxCellFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        // Queues the first pass; if no variables have been set by then, that pass blanks the text.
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
            // Read under the same lock that the setters and the pass use.
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.feedback:
                setFeedback((Feedback) variable);
                return true;
            case BR.view:
                setView((FeedbackCell) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setFeedback(Feedback feedback) {
        this.mFeedback = feedback;
        invalidateAll();
    }

    @Override
    public void setView(FeedbackCell view) {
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
            // Cleared before reading, so a feedback item set during this pass still gets bound.
            mDirty = false;
        }
        final FeedbackCell view = mView;
        text.setText(mFeedback == null ? null : mFeedback.getTitle());
        // Only the text view takes clicks here, and a null cell removes its listener.
        text.setOnClickListener(view == null ? null : v -> view.onClick());
    }
}
