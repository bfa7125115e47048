/*
 * Binds the ride rating screen layout, whose root is a RideRatingView, to fields for its error
 * stub, loading indicator, toolbar, scene container and the safety and safety_container views.
 * inflate inflates the layout and, when asked, attaches it to the parent before calling bind. bind
 * resolves six children by id in order. It then builds the binding, or throws NullPointerException
 * carrying the resource name of the first absent child. The fields are final and read directly by
 * users of the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import cab.tallano.cab.units.ride_rating.RideRatingView;
import cab.tallano.snappuikit.IxbeFen;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

public final class RideRatingBinding implements ViewBinding {

    /**
     * Root of the inflated layout; getRoot returns it typed as RideRatingView rather than plain
     * View, and bind obtains it by casting rather than by id.
     */
    @NonNull
    public final RideRatingView ratingRoot;

    /**
     * Refers to the stub itself; once the stub is inflated it removes itself from the hierarchy,
     * and this field then no longer points at a displayed view.
     */
    @NonNull
    public final ViewStub errorViewStub;

    @NonNull
    public final TallanoLoading loadingView;

    @NonNull
    public final IxbeFen safety;

    @NonNull
    public final CardConstraintLayout safetyContainer;

    @NonNull
    public final TallanoToolbar toolbar;

    @NonNull
    public final FrameLayout viewRideRatingSceneContainerFl;

    public RideRatingBinding(@NonNull RideRatingView ratingRoot,
            @NonNull ViewStub errorViewStub, @NonNull TallanoLoading loadingView,
            @NonNull IxbeFen safety, @NonNull CardConstraintLayout safetyContainer,
            @NonNull TallanoToolbar toolbar, @NonNull FrameLayout viewRideRatingSceneContainerFl) {
        this.ratingRoot = ratingRoot;
        this.errorViewStub = errorViewStub;
        this.loadingView = loadingView;
        this.safety = safety;
        this.safetyContainer = safetyContainer;
        this.toolbar = toolbar;
        this.viewRideRatingSceneContainerFl = viewRideRatingSceneContainerFl;
    }

    @Override
    @NonNull
    public RideRatingView getRoot() {
        return ratingRoot;
    }

    @NonNull
    public static RideRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RideRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only contributes layout params; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(LayoutRes.view_ride_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RideRatingBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is a single exit: any failed lookup breaks to the error path with id
        // already set to the id that was not found.
        missingId:
        {
            // The stub can be found only while it is still in the hierarchy; if it has already
            // been inflated it is gone, and this step breaks out.
            id = ViewIds.errorViewStub;
            ViewStub errorViewStub = ViewBindings.findChildViewById(rootView, id);
            if (errorViewStub == null) {
                break missingId;
            }

            id = ViewIds.loadingView;
            TallanoLoading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ViewIds.safety;
            IxbeFen safety = ViewBindings.findChildViewById(rootView, id);
            if (safety == null) {
                break missingId;
            }

            id = ViewIds.safety_container;
            CardConstraintLayout safetyContainer = ViewBindings.findChildViewById(rootView, id);
            if (safetyContainer == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.view_ride_rating_scene_container_fl;
            FrameLayout viewRideRatingSceneContainerFl = ViewBindings.findChildViewById(rootView, id);
            if (viewRideRatingSceneContainerFl == null) {
                break missingId;
            }

            // The cast to RideRatingView runs only after all six children are found; a root of
            // another class throws ClassCastException instead of the missing-view error.
            return new RideRatingBinding((RideRatingView) rootView, errorViewStub, loadingView, safety, safetyContainer, toolbar, viewRideRatingSceneContainerFl);
        }
        // Example: if errorViewStub and loadingView resolve but safety does not, id holds
        // ViewIds.safety and that resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
