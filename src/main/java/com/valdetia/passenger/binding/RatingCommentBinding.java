/*
 * Exposes the rating-comment layout's title, comment field and submit button. It keeps four
 * variables: a shared rating-and-comment view model, an edit flag, the screen's own view model and
 * the fragment.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.fragments.rateComment.RatingCommentFragment;
import com.valdetia.passenger.fragments.rateComment.RatingCommentViewModel;
import com.valdetia.passenger.sharedviewmodels.RatingAndCommentSharedVM;

/**
 * Binding of the layout box_fragment_rating_comment: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxFragmentRatingCommentBinding}.
 */
public abstract class RatingCommentBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final AppCompatEditText comment;
    public final Button btnSubmit;
    /**
     * The binding holds two view models side by side, mSharedVM and mVm. Each has its own setter,
     * so binding one leaves the other unchanged.
     */
    protected RatingAndCommentSharedVM mSharedVM;
    /**
     * mIsEdit is primitive and reads false until setIsEdit is called.
     */
    protected boolean mIsEdit;
    protected RatingCommentViewModel mVm;
    protected RatingCommentFragment mView;

    protected RatingCommentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.comment = root.findViewById(R.id.comment);
        this.btnSubmit = root.findViewById(R.id.btn_submit);
    }

    public RatingAndCommentSharedVM getSharedVM() {
        return mSharedVM;
    }

    public boolean getIsEdit() {
        return mIsEdit;
    }

    public RatingCommentViewModel getVm() {
        return mVm;
    }

    public RatingCommentFragment getView() {
        return mView;
    }

    public abstract void setSharedVM(RatingAndCommentSharedVM sharedVM);

    public abstract void setIsEdit(boolean isEdit);

    public abstract void setVm(RatingCommentViewModel vm);

    public abstract void setView(RatingCommentFragment view);
}
