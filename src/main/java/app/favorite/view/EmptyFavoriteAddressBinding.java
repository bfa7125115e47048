package app.favorite.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

import favorites2.Ids;
import favorites2.LayoutRes;

/**
 * {@link ViewBinding} for the {@link LayoutRes#recurring_view_empty_favorite_address} layout.
 */
public final class EmptyFavoriteAddressBinding implements ViewBinding {

    /** The top view hierarchy node. */
    @NonNull
    public final ConstraintLayout root;


    /** A {@link IxbeFen IxbeFen} referred to by the {@code empty_add_button} ID. */
    @NonNull
    public final IxbeFen emptyAddButton;


    /** A {@link MaterialTextView MaterialTextView} referred to by the {@code view_description} ID. */
    @NonNull
    public final MaterialTextView viewDescription;


    /** A {@link MaterialTextView MaterialTextView} referred to by the {@code view_empty_title} ID. */
    @NonNull
    public final MaterialTextView viewEmptyTitle;


    /** A {@link AppCompatImageView AppCompatImageView} referred to by the {@code view_image_holder} ID. */
    @NonNull
    public final AppCompatImageView viewImageHolder;


    /**
     * viewImageHolder comes before rootView here; viewDescription and viewEmptyTitle share a type,
     * so swapping them still compiles but binds the wrong views.
     */
    public EmptyFavoriteAddressBinding(@NonNull AppCompatImageView viewImageHolder,
            @NonNull ConstraintLayout rootView, @NonNull IxbeFen emptyAddButton,
            @NonNull MaterialTextView viewDescription, @NonNull MaterialTextView viewEmptyTitle) {
        this.root = rootView;
        this.emptyAddButton = emptyAddButton;
        this.viewDescription = viewDescription;
        this.viewEmptyTitle = viewEmptyTitle;
        this.viewImageHolder = viewImageHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds the given {@code View}, returning an instance of this class.
     *
     * @param rootView The view to bind to.
     * @return The binding for the given view.
     * @throws NullPointerException When the view is missing any required IDs.
     */
    @NonNull
    public static EmptyFavoriteAddressBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id still holding the first missing ID, so the error names
        // that view and no later lookup runs.
        missingId: {
            id = Ids.empty_add_button;
            // The lookup result is cast to the declared type on assignment, so a view of another
            // type under this ID throws ClassCastException.
            IxbeFen emptyAddButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyAddButton == null) {
                break missingId;
            }

            id = Ids.view_description;
            MaterialTextView viewDescription = ViewBindings.findChildViewById(rootView, id);
            if (viewDescription == null) {
                break missingId;
            }

            id = Ids.view_empty_title;
            MaterialTextView viewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyTitle == null) {
                break missingId;
            }

            id = Ids.view_image_holder;
            AppCompatImageView viewImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewImageHolder == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, image holder first; the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new EmptyFavoriteAddressBinding(viewImageHolder, (ConstraintLayout) rootView,
                    emptyAddButton, viewDescription, viewEmptyTitle
            );
        }
        // getResourceName throws Resources.NotFoundException for an ID absent from the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates {@link LayoutRes#recurring_view_empty_favorite_address}, binds it to a {@link EmptyFavoriteAddressBinding}, and returns
     * the binding.
     *
     * @param inflater The inflater used to inflate the underlying view hierarchy.
     * @return The new, bound {@code EmptyFavoriteAddressBinding}.
     */
    @NonNull
    public static EmptyFavoriteAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutRes#recurring_view_empty_favorite_address}, binds it to a {@link EmptyFavoriteAddressBinding}, and returns
     * the binding.
     *
     * @param inflater The LayoutInflater used to inflate the underlying view hierarchy.
     * @param parent Optional root which, if {@code attachToParent} is {@code true}, must be non-null.
     * @param attachToParent If true, the inflated hierarchy will be attached to the root provided. If false, the
     * hierarchy will not be attached.
     * @return The new, bound {@code EmptyFavoriteAddressBinding}.
     */
    @NonNull
    public static EmptyFavoriteAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate return the layout root rather than parent;
        // parent still supplies layout params.
        View root = inflater.inflate(LayoutRes.recurring_view_empty_favorite_address, parent, false);
        // parent must be non-null in this case, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


}
