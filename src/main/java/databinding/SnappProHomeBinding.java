/*
 * Binds tallano_pro_view_home, whose root WelreDorHomeView holds an included shimmer layout, a
 * RecyclerView of rows, a toolbar and two ViewStubs for connection and server errors. inflate
 * builds the tree detached, attaches it on request and calls bind. bind looks up the five children
 * in a fixed order and throws a NullPointerException naming the first absent id. The shimmer
 * include is bound through ProShimmerHomeBinding only after every lookup has passed, while the
 * constructor call is built.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.superapp.pro.impl.home.presentation.WelreDorHomeView;

/**
 * The pro home page (tallano_pro_view_home): its toolbar, its rows, the shimmer while they load and
 * the stubs of its two error states.
 */
public final class SnappProHomeBinding implements ViewBinding {
    @NonNull
    private final WelreDorHomeView rootView;

    /**
     * Nested binding for the included shimmer, so its children are reached through it instead of
     * by lookups here.
     */
    @NonNull
    public final ProShimmerHomeBinding layoutProHomeShimmer;

    @NonNull
    public final RecyclerView recyclerViewHome;

    @NonNull
    public final TallanoToolbar toolbarWelreDorHome;

    @NonNull
    public final ViewStub viewStubConnectionError;

    @NonNull
    public final ViewStub viewStubServerError;

    private SnappProHomeBinding(@NonNull WelreDorHomeView rootView, @NonNull ProShimmerHomeBinding layoutProHomeShimmer,
            @NonNull RecyclerView recyclerViewHome, @NonNull TallanoToolbar toolbarWelreDorHome,
            @NonNull ViewStub viewStubConnectionError, @NonNull ViewStub viewStubServerError) {
        this.rootView = rootView;
        this.layoutProHomeShimmer = layoutProHomeShimmer;
        this.recyclerViewHome = recyclerViewHome;
        this.toolbarWelreDorHome = toolbarWelreDorHome;
        this.viewStubConnectionError = viewStubConnectionError;
        this.viewStubServerError = viewStubServerError;
    }

    @Override
    @NonNull
    public WelreDorHomeView getRoot() {
        return rootView;
    }

    @NonNull
    public static SnappProHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params; with attachToParent true it must be non-null.
        View root = inflater.inflate(R.layout.tallano_pro_view_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnappProHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_pro_home_shimmer;
            // Kept as a plain View here and turned into a nested binding only at construction, so
            // a missing toolbar or stub is reported before any error from the shimmer's own bind.
            View layoutProHomeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layoutProHomeShimmer == null) {
                break missingId;
            }
            id = R.id.recycler_view_home;
            RecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHome == null) {
                break missingId;
            }
            id = R.id.toolbar_welre_dor_home;
            TallanoToolbar toolbarWelreDorHome = ViewBindings.findChildViewById(rootView, id);
            if (toolbarWelreDorHome == null) {
                break missingId;
            }
            id = R.id.view_stub_connection_error;
            // Stubs are found by their own ids only before being inflated, since inflating removes
            // a stub from the tree.
            ViewStub viewStubConnectionError = ViewBindings.findChildViewById(rootView, id);
            if (viewStubConnectionError == null) {
                break missingId;
            }
            id = R.id.view_stub_server_error;
            ViewStub viewStubServerError = ViewBindings.findChildViewById(rootView, id);
            if (viewStubServerError == null) {
                break missingId;
            }
            // ProShimmerHomeBinding.bind runs as an argument before the constructor, so if it
            // throws, no binding is made. The cast throws ClassCastException if the root is of
            // another class.
            return new SnappProHomeBinding((WelreDorHomeView) rootView, ProShimmerHomeBinding.bind(layoutProHomeShimmer),
                    recyclerViewHome, toolbarWelreDorHome, viewStubConnectionError, viewStubServerError);
        }
        // id still holds the first lookup that failed, for example view_stub_connection_error when
        // that stub is gone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
