/*
 * Shows a comment editor whose text is read from and written back to the comment value of the
 * activity-shared RatingAndCommentSharedVM. When the view is created, it binds the shared model
 * and restores any saved comment with the cursor at its end. It flags edit mode when that comment
 * is non-empty, then opens the keyboard on the field after a short delay. onTextChanged writes
 * each new text back into the shared model.
 */
package com.valdetia.passenger.fragments.rateComment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.binding.RatingCommentBinding;
import com.valdetia.passenger.sharedviewmodels.RatingAndCommentSharedVM;
import com.valdetia.passenger.delegates.ViewModelDelegate;
import com.valdetia.passenger.fragments.BaseFragment;

import cab.tallano.display.KeyboardHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Lets the user write or edit the comment of a rating, kept in the activity-scoped shared view model.
 */

public final class RatingCommentFragment extends BaseFragment<RatingCommentBinding, RatingCommentViewModel> {
    private final ViewModelDelegate sharedVMDelegate;

    /**
     * The single property reference is passed to the delegate as its property argument, which the
     * delegate only null-checks.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1((PropertyReference1) new PropertyReference1Impl(RatingCommentFragment.class, "sharedVM", "getSharedVM()Lcom/valdetia/passenger/sharedviewmodels/RatingAndCommentSharedVM;", 0))};


    @Override
    public int layout() {
        return AppResources.Layout2.box_fragment_rating_comment;
    }

    public RatingCommentFragment() {
        super();
        // Creating the delegate touches no activity; the lookup waits until getSharedVM is first
        // called.
        this.sharedVMDelegate =  new ActivitySharedVMDelegate(this);
    }

    public final RatingAndCommentSharedVM getSharedVM() {
        // Each call goes through the provider again, which returns the same activity-scoped
        // instance.
        return (RatingAndCommentSharedVM) this.sharedVMDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void registerObservers() {
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getBinding().setSharedVM(getSharedVM());
        final String comment = getSharedVM().getComment().getValue();
        // A null comment leaves both the field and isEdit untouched, while an empty string sets
        // isEdit to false.
        if (comment != null) {
            getBinding().setIsEdit(comment.length() > 0);
            getBinding().comment.setText(comment);
            // The cursor goes after the last character: "Nice" puts it at index 4.
            getBinding().comment.setSelection(comment.length());
        }
        // new Handler() binds to the current thread's Looper, so the keyboard call runs about 10
        // ms later on that thread.
        new Handler().postDelayed(() -> {
            KeyboardHelper.showKeyboard(this.getActivity(), getBinding().comment);
        }, 10);
    }

    public final void onTextChanged(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Each edit replaces the shared comment, so the next onViewCreated restores this latest
        // text.
        getSharedVM().getComment().setValue(text.toString());
    }
}
