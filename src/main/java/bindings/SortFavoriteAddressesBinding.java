/*
 * Gives typed access to the favourite places' sort screen. bind finds the cancel and save buttons,
 * the toolbar and the RecyclerView list under a root that must be a SortFavoriteAddressesView, and
 * inflate builds the layout before binding. Fields are set once in the private constructor, so a
 * binding either holds all four views or bind throws instead.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.map.recurring.impl.unit.sort_favorite_addresses.SortFavoriteAddressesView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/**
 * Binds the favourite places' sort screen: its toolbar, the list and the save and cancel buttons.
 */
public final class SortFavoriteAddressesBinding implements ViewBinding {
    @NonNull
    private final SortFavoriteAddressesView rootView;

    @NonNull
    public final IxbeFen cancelSortBtn;

    @NonNull
    public final IxbeFen saveSortBtn;

    @NonNull
    public final TallanoToolbar sortFavoriteAddressesToolbar;

    @NonNull
    public final RecyclerView viewSortFavoriteAddressesRc;

    private SortFavoriteAddressesBinding(@NonNull SortFavoriteAddressesView rootView, @NonNull IxbeFen cancelSortBtn,
            @NonNull IxbeFen saveSortBtn, @NonNull TallanoToolbar sortFavoriteAddressesToolbar,
            @NonNull RecyclerView viewSortFavoriteAddressesRc) {
        this.rootView = rootView;
        this.cancelSortBtn = cancelSortBtn;
        this.saveSortBtn = saveSortBtn;
        this.sortFavoriteAddressesToolbar = sortFavoriteAddressesToolbar;
        this.viewSortFavoriteAddressesRc = viewSortFavoriteAddressesRc;
    }

    @Override
    @NonNull
    public SortFavoriteAddressesView getRoot() {
        return rootView;
    }

    /**
     * A true attachToParent needs a non-null parent for addView. Inflating unattached lets the
     * parent give the root its layout params without adding it twice.
     */
    @NonNull
    public static SortFavoriteAddressesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_sort_favorite_addresses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortFavoriteAddressesBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order cancel, save, toolbar, list, and id is reassigned before each
        // one, so a break leaves it on the first missing view. For example, a layout lacking both
        // save_sort_btn and the list reports save_sort_btn.
        missingId: {
            id = R.id.cancel_sort_btn;
            IxbeFen cancelSortBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelSortBtn == null) {
                break missingId;
            }
            id = R.id.save_sort_btn;
            IxbeFen saveSortBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveSortBtn == null) {
                break missingId;
            }
            // The locals toolbar and recyclerView reach the fields sortFavoriteAddressesToolbar
            // and viewSortFavoriteAddressesRc only through the constructor's argument order.
            id = R.id.sort_favorite_addresses_toolbar;
            TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.view_sort_favorite_addresses_rc;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a SortFavoriteAddressesView.
            return new SortFavoriteAddressesBinding((SortFavoriteAddressesView) rootView, cancelSortBtn, saveSortBtn,
                    toolbar, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
