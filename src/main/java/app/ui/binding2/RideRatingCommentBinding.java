/*
 * Binds the ride rating comment layout: a LinearLayout root holding a nested scroll view, a text
 * input layout and its edit text. inflate builds the view tree and optionally adds it to a parent.
 * bind then finds the three children by id and returns the binding, or throws naming the first
 * child it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import androidx.core.widget.NestedScrollView;

import cab.tallano.snappuikit.textfield.SnappTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class RideRatingCommentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout commentRoot;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final TextInputEditText ratingCommentEditText;

    @NonNull
    public final SnappTextInputLayout ratingTextInputLayout;

    /**
     * Assigns the four views without checks; bind is the path that resolves them all from a single
     * inflated tree.
     */
    public RideRatingCommentBinding(@NonNull LinearLayout commentRoot,
            @NonNull NestedScrollView nestedScroll, @NonNull TextInputEditText ratingCommentEditText,
            @NonNull SnappTextInputLayout ratingTextInputLayout) {
        this.commentRoot = commentRoot;
        this.nestedScroll = nestedScroll;
        this.ratingCommentEditText = ratingCommentEditText;
        this.ratingTextInputLayout = ratingTextInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return commentRoot;
    }

    @NonNull
    public static RideRatingCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RideRatingCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attachment so the manual addView below controls it, while parent still
        // shapes the root's layout params; attaching with a null parent throws.
        View root = inflater.inflate(LayoutRes.view_ride_rating_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RideRatingCommentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order nested_scroll, ratingCommentEditText, ratingTextInputLayout,
        // and the first miss breaks out with id already naming it.
        missingId:
        {
            id = ViewIds.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            // The edit text and its input layout are each resolved from rootView, not from one
            // another, so each id must be present somewhere under the root.
            id = ViewIds.ratingCommentEditText;
            TextInputEditText ratingCommentEditText = ViewBindings.findChildViewById(rootView, id);
            if (ratingCommentEditText == null) {
                break missingId;
            }

            id = ViewIds.ratingTextInputLayout;
            SnappTextInputLayout ratingTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingTextInputLayout == null) {
                break missingId;
            }

            // Casting last means a root that is not a LinearLayout fails with ClassCastException
            // only once all three children exist.
            return new RideRatingCommentBinding((LinearLayout) rootView, nestedScroll, ratingCommentEditText, ratingTextInputLayout);
        }
        // For example, a layout missing only ratingTextInputLayout passes the first two checks and
        // reaches here with id equal to ViewIds.ratingTextInputLayout, whose resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
