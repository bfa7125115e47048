/*
 * Shows one feedback option as a text cell styled by its selection state and forwards taps to an
 * optional Kotlin callback. onBind stores the model in the binding, and getBg and getTextColor
 * then read it back to pick the background and text color.
 */
package com.valdetia.passenger.view.cell;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.data.response.Feedback;
import com.valdetia.passenger.databinding.FeedbackCellBinding;
import com.valdetia.passenger.view.BaseCustomView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class represents a cell for displaying feedback information.
 */
public final class FeedbackCell extends BaseCustomView<FeedbackCellBinding> implements BindableCell<Feedback> {

    /**
     * Tap callback, from the two-argument constructor or setOnItemClick; while it is null, taps do
     * nothing.
     */
    private Function1<? super Feedback, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public final Function1<Feedback, Unit> getOnItemClick() {
        return (Function1<Feedback, Unit>) onItemClick;
    }

    public final void setOnItemClick(Function1<? super Feedback, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int layout() {
        return AppResources.Layout2.box_cell_feedback;
    }

    public FeedbackCell(Context context) {
        super(context);
    }

    /**
     * Constructor to create the cell with a listener.
     */
    public FeedbackCell(Context context, Function1<? super Feedback, Unit> onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
    }

    public FeedbackCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedbackCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onBind(Feedback model, int position, Object payload) {
        // Must come before the styling calls, since getBg and getTextColor read the model from the
        // binding and would otherwise style by the previously bound item.
        getBinding().setFeedback(model);

        getBinding().text.setBackground(getBg());
        getBinding().text.setTextColor(getTextColor());
    }

    public final void onClick(){
        if(onItemClick != null){
            // Passes whatever the binding holds, which is null if no model has been bound yet.
            onItemClick.invoke(getBinding().getFeedback());
        }
    }

    public final Drawable getBg(){
        // Unselected style by default, also when nothing is bound; a selected item picks one of
        // two backgrounds by the same model check used in getTextColor.
        int drawableRes = AppResources.Drawable2.box_shape_bg_feedback_unselected;

        Feedback feedback = getBinding().getFeedback();
        if(feedback != null && feedback.getSelected()) {
            drawableRes = feedback.isWeakness() ?
                    AppResources.Drawable2.box_shape_bg_feedback_selected_weakness : AppResources.Drawable2.box_shape_bg_feedback_selected;
        }

        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        // Throws a NullPointerException if the resource cannot be resolved, instead of returning
        // null.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }

    public final int getTextColor(){
        // Carbon gray unless selected; a selected item is red or the deep accent color, by the
        // same check as the background.
        int colorRes = AppResources.ColorRes.box_carbon_gray;

        Feedback feedback = getBinding().getFeedback();
        if(feedback != null && feedback.getSelected()) {
             colorRes = feedback.isWeakness() ?
                    AppResources.ColorRes.box_error_red : AppResources.ColorRes.box_colorAccentDeep;
        }

        return ContextCompat.getColor(getContext(), colorRes);
    }

}
