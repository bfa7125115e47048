/*
 * Gives typed access to the root and twelve required children of the view_ticket layout, so
 * callers use fields instead of repeated findViewById calls. Control runs from either inflate
 * overload, which inflates the layout and passes its root to bind. bind looks up each child by id
 * in a fixed order and calls the constructor only when all of them are present. The fields are
 * final and set once, so a binding keeps pointing at the same views for its lifetime. A missing
 * child, or a root that is not a TicketView, makes bind throw instead of returning a partial
 * binding.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cab.units.ticket.TicketView;
import cab.tallano.snappuikit.IxbeFen;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** ViewBinding for {@code view_ticket.xml}.  */
@SuppressWarnings("UnusedDeclaration")
public final class ViewTicketBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to TicketView; getRoot returns it.
   */
  @NonNull public final TicketView rootView;

  @NonNull public final RecyclerView rideHistoryRecyclerView;

  @NonNull public final TextInputEditText ticketIssueDescEt;

  @NonNull public final SnappTextInputLayout ticketIssueDescIl;

  @NonNull public final TallanoLoading ticketLoading;

  @NonNull public final TextInputEditText ticketRideIdEt;

  @NonNull public final SnappTextInputLayout ticketRideIdIl;

  @NonNull public final TallanoToolbar ticketToolbar;

  @NonNull public final MaterialTextView viewTicketDescTv;

  @NonNull public final IxbeFen viewTicketIssueSendBtn;

  @NonNull public final NestedScrollView viewTicketLayout;

  @NonNull public final LinearLayoutCompat viewTicketRideInfoLayout;

  @NonNull public final MaterialTextView viewTicketTitleTv;

  /**
   * Stores the arguments without checks; only bind guarantees they are non-null and come from one
   * inflated tree, so direct callers must ensure that themselves.
   */
  public ViewTicketBinding(@NonNull final TicketView rootView,
      @NonNull final RecyclerView rideHistoryRecyclerView,
      @NonNull final TextInputEditText ticketIssueDescEt,
      @NonNull final SnappTextInputLayout ticketIssueDescIl,
      @NonNull final TallanoLoading ticketLoading, @NonNull final TextInputEditText ticketRideIdEt,
      @NonNull final SnappTextInputLayout ticketRideIdIl, @NonNull final TallanoToolbar ticketToolbar,
      @NonNull final MaterialTextView viewTicketDescTv,
      @NonNull final IxbeFen viewTicketIssueSendBtn,
      @NonNull final NestedScrollView viewTicketLayout,
      @NonNull final LinearLayoutCompat viewTicketRideInfoLayout,
      @NonNull final MaterialTextView viewTicketTitleTv) {
    this.rootView = rootView;
    this.rideHistoryRecyclerView = rideHistoryRecyclerView;
    this.ticketIssueDescEt = ticketIssueDescEt;
    this.ticketIssueDescIl = ticketIssueDescIl;
    this.ticketLoading = ticketLoading;
    this.ticketRideIdEt = ticketRideIdEt;
    this.ticketRideIdIl = ticketRideIdIl;
    this.ticketToolbar = ticketToolbar;
    this.viewTicketDescTv = viewTicketDescTv;
    this.viewTicketIssueSendBtn = viewTicketIssueSendBtn;
    this.viewTicketLayout = viewTicketLayout;
    this.viewTicketRideInfoLayout = viewTicketRideInfoLayout;
    this.viewTicketTitleTv = viewTicketTitleTv;
  }

  /**
   * Narrows the ViewBinding return type to TicketView so callers need no cast.
   */
  @Override
  @NonNull
  public TicketView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketBinding bind(@NonNull final View rootView) {
    // Holds the id of the first required child that could not be found.
    final int missingId;
    // Any break from this labeled block skips the return and reaches the throw after it, so
    // missingId is assigned exactly once and only on the failure path.
    missing: {
      // Lookups follow the constructor's argument order; when several children are absent, only
      // the first in this order is reported.
      final RecyclerView rideHistoryRecyclerView = rootView.findViewById(R.id.ride_history_recycler_view);
      if (rideHistoryRecyclerView == null) {
        missingId = R.id.ride_history_recycler_view;
        break missing;
      }
      // The generic findViewById result is cast to the declared type, so a view of another class
      // at this id throws ClassCastException rather than the missing-view error.
      final TextInputEditText ticketIssueDescEt = rootView.findViewById(R.id.ticket_issue_desc_et);
      if (ticketIssueDescEt == null) {
        missingId = R.id.ticket_issue_desc_et;
        break missing;
      }
      final SnappTextInputLayout ticketIssueDescIl = rootView.findViewById(R.id.ticket_issue_desc_il);
      if (ticketIssueDescIl == null) {
        missingId = R.id.ticket_issue_desc_il;
        break missing;
      }
      final TallanoLoading ticketLoading = rootView.findViewById(R.id.ticket_loading);
      if (ticketLoading == null) {
        missingId = R.id.ticket_loading;
        break missing;
      }
      final TextInputEditText ticketRideIdEt = rootView.findViewById(R.id.ticket_ride_id_et);
      if (ticketRideIdEt == null) {
        missingId = R.id.ticket_ride_id_et;
        break missing;
      }
      final SnappTextInputLayout ticketRideIdIl = rootView.findViewById(R.id.ticket_ride_id_il);
      if (ticketRideIdIl == null) {
        missingId = R.id.ticket_ride_id_il;
        break missing;
      }
      final TallanoToolbar ticketToolbar = rootView.findViewById(R.id.ticket_toolbar);
      if (ticketToolbar == null) {
        missingId = R.id.ticket_toolbar;
        break missing;
      }
      final MaterialTextView viewTicketDescTv = rootView.findViewById(R.id.view_ticket_desc_tv);
      if (viewTicketDescTv == null) {
        missingId = R.id.view_ticket_desc_tv;
        break missing;
      }
      final IxbeFen viewTicketIssueSendBtn = rootView.findViewById(R.id.view_ticket_issue_send_btn);
      if (viewTicketIssueSendBtn == null) {
        missingId = R.id.view_ticket_issue_send_btn;
        break missing;
      }
      final NestedScrollView viewTicketLayout = rootView.findViewById(R.id.view_ticket_layout);
      if (viewTicketLayout == null) {
        missingId = R.id.view_ticket_layout;
        break missing;
      }
      final LinearLayoutCompat viewTicketRideInfoLayout = rootView.findViewById(R.id.view_ticket_ride_info_layout);
      if (viewTicketRideInfoLayout == null) {
        missingId = R.id.view_ticket_ride_info_layout;
        break missing;
      }
      final MaterialTextView viewTicketTitleTv = rootView.findViewById(R.id.view_ticket_title_tv);
      if (viewTicketTitleTv == null) {
        missingId = R.id.view_ticket_title_tv;
        break missing;
      }
      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a TicketView.
      return new ViewTicketBinding((TicketView) rootView, rideHistoryRecyclerView, ticketIssueDescEt,
          ticketIssueDescIl, ticketLoading, ticketRideIdEt, ticketRideIdIl, ticketToolbar,
          viewTicketDescTv, viewTicketIssueSendBtn, viewTicketLayout, viewTicketRideInfoLayout,
          viewTicketTitleTv);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException for an unknown id.
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ViewTicketBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent; a non-null parent
    // is still used to generate layout params for that root.
    final View root = inflater.inflate(R.layout.view_ticket, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the root stays added to parent even
    // though the call throws.
    return bind(root);
  }
}
