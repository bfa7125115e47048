/*
 * Gives typed access to item_child_input, whose root is itself the TextInputLayout. bind finds
 * only the edit text by id and reuses the root for both the root and the layout field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the row in which the passenger describes the chosen reason (item_child_input): the field
 * and the layout that shows its error.
 */
public final class CancelInputRowBinding implements ViewBinding {

    @NonNull
    private final TextInputLayout rootView;

    @NonNull
    public final TextInputEditText cancellationReasonDescEt;

    /**
     * The same object as the root, so anything set on it, such as an error, is set on getRoot()
     * too.
     */
    @NonNull
    public final TextInputLayout cancellationReasonDescTextInputLayout;

    private CancelInputRowBinding(@NonNull TextInputLayout rootView, @NonNull TextInputEditText cancellationReasonDescEt,
            @NonNull TextInputLayout cancellationReasonDescTextInputLayout) {
        this.rootView = rootView;
        this.cancellationReasonDescEt = cancellationReasonDescEt;
        this.cancellationReasonDescTextInputLayout = cancellationReasonDescTextInputLayout;
    }

    @Override
    @NonNull
    public TextInputLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CancelInputRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is then called on
        // it.
        View root = inflater.inflate(LayoutRes.item_child_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelInputRowBinding bind(@NonNull View rootView) {
        // Only one lookup can fail, so the id is checked and reported inline instead of through a
        // labeled block.
        int id = ViewIds.cancellation_reason_desc_et;
        TextInputEditText description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast rather than searched for, since findChildViewById looks only below
        // rootView. A root of another type throws ClassCastException.
        TextInputLayout layout = (TextInputLayout) rootView;
        return new CancelInputRowBinding(layout, description, layout);
    }
}
