/*
 * Binds tallano_pro_view_history, whose root history view holds a toolbar, a RecyclerView of rows
 * and two ViewStubs for connection and server errors. inflate builds the tree detached, attaches
 * it on request and calls bind. bind looks up the four children in a fixed order inside a labelled
 * block. The first absent id breaks out and is named in a NullPointerException; when all four are
 * present, the root is cast and the binding built.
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
import cab.tallano.superapp.pro.impl.history.presentation.SnappProHistoryView;

/**
 * The pro history page (tallano_pro_view_history): its toolbar, its rows and the stubs of its two
 * error states.
 */
public final class SnappProHistoryBinding implements ViewBinding {
    @NonNull
    private final SnappProHistoryView rootView;

    @NonNull
    public final RecyclerView recyclerViewHistory;

    @NonNull
    public final TallanoToolbar toolbarSnappProHistory;

    /**
     * Refers to the stub itself. A ViewStub inflates only once and leaves the hierarchy when it
     * does, so the error view must be taken from the value its inflate returns.
     */
    @NonNull
    public final ViewStub viewStubConnectionError;

    @NonNull
    public final ViewStub viewStubServerError;

    private SnappProHistoryBinding(@NonNull SnappProHistoryView rootView, @NonNull RecyclerView recyclerViewHistory,
            @NonNull TallanoToolbar toolbarSnappProHistory, @NonNull ViewStub viewStubConnectionError,
            @NonNull ViewStub viewStubServerError) {
        this.rootView = rootView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.toolbarSnappProHistory = toolbarSnappProHistory;
        this.viewStubConnectionError = viewStubConnectionError;
        this.viewStubServerError = viewStubServerError;
    }

    @Override
    @NonNull
    public SnappProHistoryView getRoot() {
        return rootView;
    }

    @NonNull
    public static SnappProHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.tallano_pro_view_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnappProHistoryBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup so the error below can name the one that failed.
        int id;
        missingId: {
            id = R.id.recycler_view_history;
            RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHistory == null) {
                break missingId;
            }
            id = R.id.toolbar_snapp_pro_history;
            TallanoToolbar toolbarSnappProHistory = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSnappProHistory == null) {
                break missingId;
            }
            id = R.id.view_stub_connection_error;
            // A stub is found by its own id only while it is still in the tree, that is, before it
            // has been inflated.
            ViewStub viewStubConnectionError = ViewBindings.findChildViewById(rootView, id);
            if (viewStubConnectionError == null) {
                break missingId;
            }
            id = R.id.view_stub_server_error;
            ViewStub viewStubServerError = ViewBindings.findChildViewById(rootView, id);
            if (viewStubServerError == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is of another class.
            return new SnappProHistoryBinding((SnappProHistoryView) rootView, recyclerViewHistory, toolbarSnappProHistory,
                    viewStubConnectionError, viewStubServerError);
        }
        // getResourceName gives the package:id/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
