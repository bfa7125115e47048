/*
 * Binds the side menu layout view_side_menu, exposing its recycler and toolbar next to the root
 * typed as SideMenuView. inflate creates the layout and delegates to bind, which looks up the two
 * views in order and throws a NullPointerException naming the first id it cannot find.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.snapp.cab.units.sideMenu.SideMenuView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

public final class ViewSideMenuBinding implements ViewBinding {
    @NonNull
    public final SideMenuView rootView;

    @NonNull
    public final RecyclerView sideMenuRecycler;

    @NonNull
    public final TallanoToolbar toolbar;

    public ViewSideMenuBinding(@NonNull SideMenuView rootView,
            @NonNull RecyclerView sideMenuRecycler, @NonNull TallanoToolbar toolbar) {
        this.rootView = rootView;
        this.sideMenuRecycler = sideMenuRecycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public SideMenuView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSideMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_side_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The recycler is checked before the toolbar, so if both are absent the message names
     * side_menu_recycler.
     */
    @NonNull
    public static ViewSideMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.side_menu_recycler;
            RecyclerView sideMenuRecycler = rootView.findViewById(id);
            if (sideMenuRecycler == null) {
                break missingId;
            }

            // Uses the same id name toolbar as the settings layout; the lookup is confined to this
            // root and its descendants.
            id = R.id.toolbar;
            TallanoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast to SideMenuView comes last, so a root of another class throws a
            // ClassCastException only once both children have been found.
            return new ViewSideMenuBinding((SideMenuView) rootView, sideMenuRecycler, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
