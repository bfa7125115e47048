/*
 * Binds the ride history details layout to typed references for its 45 child views and its
 * RideHistoryDetailsView root. The views include cells, text views, image views, dividers,
 * ConstraintLayout barriers and groups, a scroll view, a toolbar, a loading view, a tipping view
 * and a RecyclerView. inflate builds the view tree from the layout resource and passes it to bind;
 * bind can also be called on a tree the caller already has. bind looks every id up in a fixed
 * order and returns a fully populated holder only if all 45 are found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.cab.units.ride_history_details.RideHistoryDetailsView;
import cab.tallano.cab.units.ride_rating.RideTippingView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.ButtonCell;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.cell.TextCell;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * All fields are public and final, and the constructor sets each of them once. Each non-root field
 * holds the view that bind found for one id, so the holder never carries a partial set of views
 * when it comes from bind.
 */
public final class RideHistoryDetailsBinding implements ViewBinding {

    /**
     * A ConstraintLayout Barrier draws nothing and places itself from the views it references, yet
     * it is a real view in the tree; bind therefore requires it just like a visible widget.
     */
    public final Barrier barrier3;

    /**
     * The barrier_header_bottom Barrier is also a required lookup, so removing it from the layout
     * makes bind throw before any later view is searched.
     */
    public final Barrier barrierHeaderBottom;

    public final IxbeFen buttonSafety;

    /**
     * This is a ButtonCell, while the neighbouring cellEditSchedule is a TextCell; each id must
     * resolve to a view assignable to the declared type, so changing a widget type in the layout
     * means changing the field type too.
     */
    public final ButtonCell cellCancelSchedule;

    public final TextCell cellEditSchedule;

    /**
     * The NestedScrollView found under the id content; as a scroll view it hosts a single direct
     * child.
     */
    public final NestedScrollView content;

    public final TextCell corporateCell;

    public final IconCell driverInfo;

    /**
     * This is typed as a plain View, so any widget carrying driver_info_divider satisfies the
     * lookup; the other divider fields follow the same pattern.
     */
    public final View driverInfoDivider;

    /**
     * Changing the visibility of a ConstraintLayout Group applies to every view it references, so
     * one call on this group shows or hides that whole set.
     */
    public final Group groupPostRideData;

    /**
     * Its id is loadingView in camel case, unlike the underscore ids around it, so searches for
     * the id must use that exact spelling.
     */
    public final TallanoLoading loadingView;

    public final View locationInfoDivider;

    public final MaterialTextView rateRide;

    public final TextCell receipt;

    public final MaterialTextView rideCanceled;

    public final MaterialTextView rideCanceledBy;

    public final LinearLayoutCompat rideCanceledContainer;

    public final TextCell rideCode;

    /**
     * Despite the container name this is a TextCell. Its id, rideForFriendContainer, is in camel
     * case, while its divider uses ride_for_friend_divider.
     */
    public final TextCell rideForFriendContainer;

    public final View rideForFriendDivider;

    /**
     * This reference is an AppCompatImageView; the destination text is held by
     * rideHistoryDestinationTextView, and the origin and second destination follow the same image,
     * favorite and text pattern.
     */
    public final AppCompatImageView rideHistoryDestinationAddress;

    public final IxbeFen rideHistoryDestinationFavorite;

    public final MaterialTextView rideHistoryDestinationTextView;

    public final AppCompatImageView rideHistoryOriginAddress;

    public final IxbeFen rideHistoryOriginFavorite;

    public final MaterialTextView rideHistoryOriginTextView;

    /**
     * bind requires the three second destination views to exist in the layout, so they can be
     * hidden at run time, but removing them from the layout would make bind throw.
     */
    public final AppCompatImageView rideHistorySecondDestinationAddress;

    public final IxbeFen rideHistorySecondDestinationFavorite;

    public final MaterialTextView rideHistorySecondDestinationTextView;

    public final AppCompatImageView quaraVan;

    public final Barrier ralviRenBarrier;

    public final View ralviRenDivider;

    public final MaterialTextView mineTia;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to each view it references, as
     * with groupPostRideData.
     */
    public final Group mineTiaGroup;

    public final MaterialTextView mineTiaRoundTrip;

    public final MaterialTextView mineTiaStop;

    public final MaterialTextView ridePrice;

    public final AppCompatImageView ridePriceIcon;

    public final MaterialTextView rideRate;

    public final View rideReceiptDivider;

    /**
     * A CardConstraintLayout found under support_container; it is required by bind like every
     * other view here.
     */
    public final CardConstraintLayout supportContainer;

    /**
     * A RideTippingView found under tipping_view, so the layout must contain that view type under
     * that id.
     */
    public final RideTippingView tippingView;

    public final TallanoToolbar toolbar;

    public final MaterialTextView tvRate;

    /**
     * The layout's root view itself, cast in bind; getRoot returns it with this narrower type.
     */
    public final RideHistoryDetailsView root;

    /**
     * The RecyclerView found under view_ride_history_details_recycler, which is the last id bind
     * searches.
     */
    public final RecyclerView viewRideHistoryDetailsRecycler;

    /**
     * Stores each argument as given without null checks. bind calls it only after every lookup
     * succeeded, and the parameter order must match the argument order in bind because many
     * parameters share a type.
     */
    public RideHistoryDetailsBinding(RideHistoryDetailsView root, Barrier barrier3, Barrier barrierHeaderBottom, IxbeFen buttonSafety, ButtonCell cellCancelSchedule, TextCell cellEditSchedule, NestedScrollView content, TextCell corporateCell, IconCell driverInfo, View driverInfoDivider, Group groupPostRideData, TallanoLoading loadingView, View locationInfoDivider, MaterialTextView rateRide, TextCell receipt, MaterialTextView rideCanceled, MaterialTextView rideCanceledBy, LinearLayoutCompat rideCanceledContainer, TextCell rideCode, TextCell rideForFriendContainer, View rideForFriendDivider, AppCompatImageView rideHistoryDestinationAddress, IxbeFen rideHistoryDestinationFavorite, MaterialTextView rideHistoryDestinationTextView, AppCompatImageView rideHistoryOriginAddress, IxbeFen rideHistoryOriginFavorite, MaterialTextView rideHistoryOriginTextView, AppCompatImageView rideHistorySecondDestinationAddress, IxbeFen rideHistorySecondDestinationFavorite, MaterialTextView rideHistorySecondDestinationTextView, AppCompatImageView quaraVan, Barrier ralviRenBarrier, View ralviRenDivider, MaterialTextView mineTia, Group mineTiaGroup, MaterialTextView mineTiaRoundTrip, MaterialTextView mineTiaStop, MaterialTextView ridePrice, AppCompatImageView ridePriceIcon, MaterialTextView rideRate, View rideReceiptDivider, CardConstraintLayout supportContainer, RideTippingView tippingView, TallanoToolbar toolbar, MaterialTextView tvRate, RecyclerView viewRideHistoryDetailsRecycler) {
        this.root = root;
        this.barrier3 = barrier3;
        this.barrierHeaderBottom = barrierHeaderBottom;
        this.buttonSafety = buttonSafety;
        this.cellCancelSchedule = cellCancelSchedule;
        this.cellEditSchedule = cellEditSchedule;
        this.content = content;
        this.corporateCell = corporateCell;
        this.driverInfo = driverInfo;
        this.driverInfoDivider = driverInfoDivider;
        this.groupPostRideData = groupPostRideData;
        this.loadingView = loadingView;
        this.locationInfoDivider = locationInfoDivider;
        this.rateRide = rateRide;
        this.receipt = receipt;
        this.rideCanceled = rideCanceled;
        this.rideCanceledBy = rideCanceledBy;
        this.rideCanceledContainer = rideCanceledContainer;
        this.rideCode = rideCode;
        this.rideForFriendContainer = rideForFriendContainer;
        this.rideForFriendDivider = rideForFriendDivider;
        this.rideHistoryDestinationAddress = rideHistoryDestinationAddress;
        this.rideHistoryDestinationFavorite = rideHistoryDestinationFavorite;
        this.rideHistoryDestinationTextView = rideHistoryDestinationTextView;
        this.rideHistoryOriginAddress = rideHistoryOriginAddress;
        this.rideHistoryOriginFavorite = rideHistoryOriginFavorite;
        this.rideHistoryOriginTextView = rideHistoryOriginTextView;
        this.rideHistorySecondDestinationAddress = rideHistorySecondDestinationAddress;
        this.rideHistorySecondDestinationFavorite = rideHistorySecondDestinationFavorite;
        this.rideHistorySecondDestinationTextView = rideHistorySecondDestinationTextView;
        this.quaraVan = quaraVan;
        this.ralviRenBarrier = ralviRenBarrier;
        this.ralviRenDivider = ralviRenDivider;
        this.mineTia = mineTia;
        this.mineTiaGroup = mineTiaGroup;
        this.mineTiaRoundTrip = mineTiaRoundTrip;
        this.mineTiaStop = mineTiaStop;
        this.ridePrice = ridePrice;
        this.ridePriceIcon = ridePriceIcon;
        this.rideRate = rideRate;
        this.rideReceiptDivider = rideReceiptDivider;
        this.supportContainer = supportContainer;
        this.tippingView = tippingView;
        this.toolbar = toolbar;
        this.tvRate = tvRate;
        this.viewRideHistoryDetailsRecycler = viewRideHistoryDetailsRecycler;
    }

    
    /**
     * Walks 45 nested lookups inside the labelled block missingId. Each step first writes the id
     * it is about to search into id, so when a lookup returns null, control falls out of the
     * nesting to the break. id then still names the missing view. Success returns from the
     * innermost level, so the code after the block runs only on failure. The cost is one tree
     * search per id, and a missing view early in the order stops the search of all later ones.
     */
    public static RideHistoryDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            // The search order here is almost alphabetical by id name and decides which id the
            // error reports when several are missing. For example, if both toolbar and tv_rate are
            // absent, the message names toolbar, because it is searched first.
            id = ViewIds.barrier3;
            // findChildViewById returns null when nothing matches instead of throwing, and the
            // null checks that follow rely on that.
            Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
            if (barrier3 != null) {
                id = ViewIds.barrier_header_bottom;
                Barrier barrierHeaderBottom = ViewBindings.findChildViewById(rootView, id);
                if (barrierHeaderBottom != null) {
                    id = ViewIds.button_safety;
                    IxbeFen buttonSafety = ViewBindings.findChildViewById(rootView, id);
                    if (buttonSafety != null) {
                        id = ViewIds.cell_cancel_schedule;
                        ButtonCell cellCancelSchedule = ViewBindings.findChildViewById(rootView, id);
                        if (cellCancelSchedule != null) {
                            id = ViewIds.cell_edit_schedule;
                            TextCell cellEditSchedule = ViewBindings.findChildViewById(rootView, id);
                            if (cellEditSchedule != null) {
                                id = ViewIds.content;
                                NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
                                if (content != null) {
                                    id = ViewIds.corporate_cell;
                                    TextCell corporateCell = ViewBindings.findChildViewById(rootView, id);
                                    if (corporateCell != null) {
                                        id = ViewIds.driver_info;
                                        IconCell driverInfo = ViewBindings.findChildViewById(rootView, id);
                                        if (driverInfo != null) {
                                            id = ViewIds.driver_info_divider;
                                            View driverInfoDivider = ViewBindings.findChildViewById(rootView, id);
                                            if (driverInfoDivider != null) {
                                                // Groups and barriers are views in the hierarchy, so
                                                // findChildViewById finds them by id the same way it
                                                // finds widgets.
                                                id = ViewIds.group_post_ride_data;
                                                Group groupPostRideData = ViewBindings.findChildViewById(rootView, id);
                                                if (groupPostRideData != null) {
                                                    id = ViewIds.loadingView;
                                                    TallanoLoading loadingView = ViewBindings.findChildViewById(rootView, id);
                                                    if (loadingView != null) {
                                                        id = ViewIds.location_info_divider;
                                                        View locationInfoDivider = ViewBindings.findChildViewById(rootView, id);
                                                        if (locationInfoDivider != null) {
                                                            id = ViewIds.rate_ride;
                                                            MaterialTextView rateRide = ViewBindings.findChildViewById(rootView, id);
                                                            if (rateRide != null) {
                                                                id = ViewIds.receipt;
                                                                TextCell receipt = ViewBindings.findChildViewById(rootView, id);
                                                                if (receipt != null) {
                                                                    id = ViewIds.ride_canceled;
                                                                    MaterialTextView rideCanceled = ViewBindings.findChildViewById(rootView, id);
                                                                    if (rideCanceled != null) {
                                                                        id = ViewIds.ride_canceled_by;
                                                                        MaterialTextView rideCanceledBy = ViewBindings.findChildViewById(rootView, id);
                                                                        if (rideCanceledBy != null) {
                                                                            id = ViewIds.ride_canceled_container;
                                                                            LinearLayoutCompat rideCanceledContainer = ViewBindings.findChildViewById(rootView, id);
                                                                            if (rideCanceledContainer != null) {
                                                                                id = ViewIds.ride_code;
                                                                                TextCell rideCode = ViewBindings.findChildViewById(rootView, id);
                                                                                if (rideCode != null) {
                                                                                    // rideForFriendContainer is one of the camel-case
                                                                                    // ids, so it must match that exact spelling in the
                                                                                    // layout.
                                                                                    id = ViewIds.rideForFriendContainer;
                                                                                    TextCell rideForFriendContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rideForFriendContainer != null) {
                                                                                        id = ViewIds.ride_for_friend_divider;
                                                                                        View rideForFriendDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (rideForFriendDivider != null) {
                                                                                            id = ViewIds.ride_history_destination_address;
                                                                                            AppCompatImageView rideHistoryDestinationAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (rideHistoryDestinationAddress != null) {
                                                                                                id = ViewIds.ride_history_destination_favorite;
                                                                                                IxbeFen rideHistoryDestinationFavorite = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rideHistoryDestinationFavorite != null) {
                                                                                                    id = ViewIds.ride_history_destination_text_view;
                                                                                                    MaterialTextView rideHistoryDestinationTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rideHistoryDestinationTextView != null) {
                                                                                                        id = ViewIds.ride_history_origin_address;
                                                                                                        AppCompatImageView rideHistoryOriginAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (rideHistoryOriginAddress != null) {
                                                                                                            id = ViewIds.ride_history_origin_favorite;
                                                                                                            IxbeFen rideHistoryOriginFavorite = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (rideHistoryOriginFavorite != null) {
                                                                                                                id = ViewIds.ride_history_origin_text_view;
                                                                                                                MaterialTextView rideHistoryOriginTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (rideHistoryOriginTextView != null) {
                                                                                                                    // The second destination views are searched after
                                                                                                                    // the origin views, so a missing origin view hides
                                                                                                                    // any problem with these until it is fixed.
                                                                                                                    id = ViewIds.ride_history_second_destination_address;
                                                                                                                    AppCompatImageView rideHistorySecondDestinationAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (rideHistorySecondDestinationAddress != null) {
                                                                                                                        id = ViewIds.ride_history_second_destination_favorite;
                                                                                                                        IxbeFen rideHistorySecondDestinationFavorite = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (rideHistorySecondDestinationFavorite != null) {
                                                                                                                            id = ViewIds.ride_history_second_destination_text_view;
                                                                                                                            MaterialTextView rideHistorySecondDestinationTextView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (rideHistorySecondDestinationTextView != null) {
                                                                                                                                // From here the field names differ from the ids:
                                                                                                                                // quaraVan is read from ride_map, and the barrier
                                                                                                                                // and divider below come from ride_option_barrier
                                                                                                                                // and ride_option_divider.
                                                                                                                                id = ViewIds.ride_map;
                                                                                                                                AppCompatImageView quaraVan = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (quaraVan != null) {
                                                                                                                                    id = ViewIds.ride_option_barrier;
                                                                                                                                    Barrier ralviRenBarrier = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (ralviRenBarrier != null) {
                                                                                                                                        id = ViewIds.ride_option_divider;
                                                                                                                                        View ralviRenDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (ralviRenDivider != null) {
                                                                                                                                            // mineTia is read from ride_options; mineTiaGroup,
                                                                                                                                            // mineTiaRoundTrip and mineTiaStop come from
                                                                                                                                            // ride_options_group, ride_options_round_trip and
                                                                                                                                            // ride_options_stop.
                                                                                                                                            id = ViewIds.ride_options;
                                                                                                                                            MaterialTextView mineTia = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (mineTia != null) {
                                                                                                                                                id = ViewIds.ride_options_group;
                                                                                                                                                Group mineTiaGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (mineTiaGroup != null) {
                                                                                                                                                    id = ViewIds.ride_options_round_trip;
                                                                                                                                                    MaterialTextView mineTiaRoundTrip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (mineTiaRoundTrip != null) {
                                                                                                                                                        id = ViewIds.ride_options_stop;
                                                                                                                                                        MaterialTextView mineTiaStop = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (mineTiaStop != null) {
                                                                                                                                                            id = ViewIds.ride_price;
                                                                                                                                                            MaterialTextView ridePrice = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (ridePrice != null) {
                                                                                                                                                                id = ViewIds.ride_price_icon;
                                                                                                                                                                AppCompatImageView ridePriceIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (ridePriceIcon != null) {
                                                                                                                                                                    id = ViewIds.ride_rate;
                                                                                                                                                                    MaterialTextView rideRate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (rideRate != null) {
                                                                                                                                                                        id = ViewIds.ride_receipt_divider;
                                                                                                                                                                        View rideReceiptDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (rideReceiptDivider != null) {
                                                                                                                                                                            id = ViewIds.support_container;
                                                                                                                                                                            CardConstraintLayout supportContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (supportContainer != null) {
                                                                                                                                                                                id = ViewIds.tipping_view;
                                                                                                                                                                                RideTippingView tippingView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tippingView != null) {
                                                                                                                                                                                    id = ViewIds.toolbar;
                                                                                                                                                                                    TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                                                        id = ViewIds.tv_rate;
                                                                                                                                                                                        MaterialTextView tvRate = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvRate != null) {
                                                                                                                                                                                            // The last lookup; only when it succeeds are all 45
                                                                                                                                                                                            // references known to be non-null.
                                                                                                                                                                                            id = ViewIds.view_ride_history_details_recycler;
                                                                                                                                                                                            RecyclerView viewRideHistoryDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (viewRideHistoryDetailsRecycler != null) {
                                                                                                                                                                                                // Reached only after all 45 lookups found a view.
                                                                                                                                                                                                // The cast requires the layout root to be a
                                                                                                                                                                                                // RideHistoryDetailsView and throws
                                                                                                                                                                                                // ClassCastException otherwise.
                                                                                                                                                                                                return new RideHistoryDetailsBinding((RideHistoryDetailsView) rootView, barrier3, barrierHeaderBottom, buttonSafety, cellCancelSchedule, cellEditSchedule, content, corporateCell, driverInfo, driverInfoDivider, groupPostRideData, loadingView, locationInfoDivider, rateRide, receipt, rideCanceled, rideCanceledBy, rideCanceledContainer, rideCode, rideForFriendContainer, rideForFriendDivider, rideHistoryDestinationAddress, rideHistoryDestinationFavorite, rideHistoryDestinationTextView, rideHistoryOriginAddress, rideHistoryOriginFavorite, rideHistoryOriginTextView, rideHistorySecondDestinationAddress, rideHistorySecondDestinationFavorite, rideHistorySecondDestinationTextView, quaraVan, ralviRenBarrier, ralviRenDivider, mineTia, mineTiaGroup, mineTiaRoundTrip, mineTiaStop, ridePrice, ridePriceIcon, rideRate, rideReceiptDivider, supportContainer, tippingView, toolbar, tvRate, viewRideHistoryDetailsRecycler);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs only when some lookup returned null, because the success path returns from
            // inside the nesting; breaking out leaves id at that failed lookup.
            break missingId;
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the id as written in resources rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown instead of returning null, so a caller receives either a fully
        // populated binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    
    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container; the caller must add getRoot() to a hierarchy itself.
     */
    public static RideHistoryDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    /**
     * Inflates the layout and binds it; when attachToParent is true, parent must be non-null or
     * addView fails.
     */
    public static RideHistoryDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root itself rather
        // than parent; any attaching happens in the next step.
        View root = inflater.inflate(LayoutRes.view_ride_history_details, parent, false);
        // Adding the view before bind means the view is already in parent if bind then throws for
        // a missing id.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches the freshly inflated tree, so a layout that lacks any of the 45 ids fails
        // here with the id named.
        return bind(root);
    }

    /**
     * Narrows the View return type from ViewBinding to RideHistoryDetailsView, so callers reach
     * the custom root without casting.
     */
    @Override
    
    public RideHistoryDetailsView getRoot() {
        return root;
    }
}
