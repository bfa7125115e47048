package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.Feedback;
import com.valdetia.passenger.view.cell.FeedbackCell;

/**
 * Binding of the layout box_cell_feedback: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellFeedbackBinding}.
 */
public abstract class FeedbackCellBinding extends ViewDataBinding {
    public final TextView text;
    protected Feedback mFeedback;
    protected FeedbackCell mView;

    protected FeedbackCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.text = root.findViewById(R.id.text);
    }

    public Feedback getFeedback() {
        return mFeedback;
    }

    public FeedbackCell getView() {
        return mView;
    }

    public abstract void setFeedback(Feedback feedback);

    public abstract void setView(FeedbackCell view);
}
