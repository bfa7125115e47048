/*
 * Holds the root view of the mm_view_map layout and its map stub. inflate builds the layout and
 * bind looks up the stub, failing at once if the layout lacks it.
 */
package cab.tallano.mapmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.mapmodule.R;

/**
 * Binding of mm_view_map: the frame that a map view inflates into itself, with the stub that the
 * chosen renderer replaces.
 */
public final class MmViewMapBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Public so the caller can inflate the stub into the renderer it chooses.
     */
    @NonNull
    public final ViewStub mmMapStub;

    private MmViewMapBinding(@NonNull View rootView, @NonNull ViewStub mmMapStub) {
        this.rootView = rootView;
        this.mmMapStub = mmMapStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MmViewMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflates with the parent only to get its layout params, then attaches the root by hand
        // when asked; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.mm_view_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmViewMapBinding bind(@NonNull View rootView) {
        int id = R.id.mm_map_stub;
        ViewStub mmMapStub = rootView.findViewById(id);
        // A layout without this id fails here with the id's resource name in the message, rather
        // than later with a bare null.
        if (mmMapStub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new MmViewMapBinding(rootView, mmMapStub);
    }
}
