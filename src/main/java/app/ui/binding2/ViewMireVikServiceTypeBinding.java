/*
 * Binds the view_schedule_ride_service_type layout to typed fields: its custom root view plus
 * eight required children. Both inflate overloads inflate unattached, optionally add the root to a
 * parent, and pass it to bind; bind looks up the children in a fixed order, throws naming the
 * first missing id, and only then casts the root and builds the binding. Field names do not track
 * the ids one for one: the viewMireVikServiceType fields are found under
 * view_schedule_ride_service_type ids, and the viewCabServiceType fields under
 * view_cab_service_type ids.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;
import cab.tallano.cab.units.footer.schedule_ride_service_type.MireVikServiceTypeView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.ButtonCell;
import cab.tallano.snappuikit.serviceTypeCell.ServiceTypeCell;
import cab.tallano.snappuikit.tab.TallanoTabLayout;

/**
 * Holds direct references to the views of the view_schedule_ride_service_type layout, whose root
 * is a MireVikServiceTypeView.
 */
public final class ViewMireVikServiceTypeBinding implements ViewBinding {
    @NonNull
    public final MireVikServiceTypeView rootView;

    /**
     * Typed as plain View, so whatever view class the layout places under this id passes the
     * lookup.
     */
    @NonNull
    public final View driverAssignedDivider1;

    @NonNull
    public final IxbeFen viewCabServiceTypeActionButton;

    @NonNull
    public final FrameLayout viewCabServiceTypeServiceTypesTooltipsSnackbar;

    @NonNull
    public final LinearLayout viewMireVikServiceTypeContent;

    @NonNull
    public final ServiceTypeCell viewMireVikServiceTypeServiceType;

    @NonNull
    public final TallanoTabLayout viewMireVikServiceTypeTabLayout;

    @NonNull
    public final ButtonCell viewMireVikServiceTypeTimeCell;

    @NonNull
    public final TallanoTabLayout viewMireVikServiceTypeVoucherOptionTab;

    /**
     * The two TallanoTabLayout parameters are adjacent and share a type. Swapping them compiles but
     * binds each field to the other tab layout.
     */
    public ViewMireVikServiceTypeBinding(@NonNull MireVikServiceTypeView rootView,
            @NonNull View driverAssignedDivider1,
            @NonNull IxbeFen viewCabServiceTypeActionButton,
            @NonNull FrameLayout viewCabServiceTypeServiceTypesTooltipsSnackbar,
            @NonNull LinearLayout viewMireVikServiceTypeContent,
            @NonNull ServiceTypeCell viewMireVikServiceTypeServiceType,
            @NonNull TallanoTabLayout viewMireVikServiceTypeTabLayout,
            @NonNull ButtonCell viewMireVikServiceTypeTimeCell,
            @NonNull TallanoTabLayout viewMireVikServiceTypeVoucherOptionTab) {
        // Assigns the arguments as given, with no null or type checks; only instances built by
        // bind are guaranteed to hold a found view in every field.
        this.rootView = rootView;
        this.driverAssignedDivider1 = driverAssignedDivider1;
        this.viewCabServiceTypeActionButton = viewCabServiceTypeActionButton;
        this.viewCabServiceTypeServiceTypesTooltipsSnackbar = viewCabServiceTypeServiceTypesTooltipsSnackbar;
        this.viewMireVikServiceTypeContent = viewMireVikServiceTypeContent;
        this.viewMireVikServiceTypeServiceType = viewMireVikServiceTypeServiceType;
        this.viewMireVikServiceTypeTabLayout = viewMireVikServiceTypeTabLayout;
        this.viewMireVikServiceTypeTimeCell = viewMireVikServiceTypeTimeCell;
        this.viewMireVikServiceTypeVoucherOptionTab = viewMireVikServiceTypeVoucherOptionTab;
    }

    @Override
    @NonNull
    public MireVikServiceTypeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMireVikServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no layout params from a container and must be
        // added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMireVikServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root itself; with true it
        // would return the parent, and bind would search the parent instead. The parent is still
        // passed so layout params can be built for the root.
        View root = inflater.inflate(LayoutRes.view_schedule_ride_service_type, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMireVikServiceTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The block either returns a binding or is left by a break, so the code after it runs only
        // for a missing child.
        missingId: {
            id = ViewIds.driver_assigned_divider1;
            View driverAssignedDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedDivider1 == null) {
                break missingId;
            }

            id = ViewIds.view_cab_service_type_action_button;
            IxbeFen viewCabServiceTypeActionButton = ViewBindings.findChildViewById(rootView, id);
            if (viewCabServiceTypeActionButton == null) {
                break missingId;
            }

            id = ViewIds.view_cab_service_type_service_types_tooltips_snackbar;
            FrameLayout viewCabServiceTypeServiceTypesTooltipsSnackbar = ViewBindings.findChildViewById(rootView, id);
            if (viewCabServiceTypeServiceTypesTooltipsSnackbar == null) {
                break missingId;
            }

            id = ViewIds.view_schedule_ride_service_type_content;
            LinearLayout viewMireVikServiceTypeContent = ViewBindings.findChildViewById(rootView, id);
            if (viewMireVikServiceTypeContent == null) {
                break missingId;
            }

            id = ViewIds.view_schedule_ride_service_type_serviceType;
            ServiceTypeCell viewMireVikServiceTypeServiceType = ViewBindings.findChildViewById(rootView, id);
            if (viewMireVikServiceTypeServiceType == null) {
                break missingId;
            }

            id = ViewIds.view_schedule_ride_service_type_tabLayout;
            TallanoTabLayout viewMireVikServiceTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewMireVikServiceTypeTabLayout == null) {
                break missingId;
            }

            id = ViewIds.view_schedule_ride_service_type_timeCell;
            ButtonCell viewMireVikServiceTypeTimeCell = ViewBindings.findChildViewById(rootView, id);
            if (viewMireVikServiceTypeTimeCell == null) {
                break missingId;
            }

            id = ViewIds.view_schedule_ride_service_type_voucher_option_tab;
            TallanoTabLayout viewMireVikServiceTypeVoucherOptionTab = ViewBindings.findChildViewById(rootView, id);
            if (viewMireVikServiceTypeVoucherOptionTab == null) {
                break missingId;
            }

            // The cast to MireVikServiceTypeView happens only after all lookups succeed. A
            // root of another type therefore fails with ClassCastException, not the missing-view
            // message.
            return new ViewMireVikServiceTypeBinding((MireVikServiceTypeView) rootView,
                    driverAssignedDivider1, viewCabServiceTypeActionButton,
                    viewCabServiceTypeServiceTypesTooltipsSnackbar, viewMireVikServiceTypeContent,
                    viewMireVikServiceTypeServiceType, viewMireVikServiceTypeTabLayout,
                    viewMireVikServiceTypeTimeCell, viewMireVikServiceTypeVoucherOptionTab);
        }
        // getResourceName turns the int id into its full resource name for the message; the thrown
        // type is NullPointerException, which is what callers must catch to detect a layout
        // mismatch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
