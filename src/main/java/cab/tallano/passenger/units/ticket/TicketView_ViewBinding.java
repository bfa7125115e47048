/*
 * Looks up the child views of a TicketView by resource id, stores each one in a field on that
 * TicketView, and wires three of them to its click handlers; unbind reverses all of this. The
 * constructor searches under the source view for each required id, casts the result to the field's
 * declared type, and assigns it to the target. The send button, the ride-selection layout and the
 * cancel icon are also kept in this object's own fields, so that unbind can remove their listeners
 * later. unbind can run only once per binding: it clears the target's view fields and the
 * listeners, and a second call throws.
 */
package cab.tallano.passenger.units.ticket;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.NewTallanoEditText;
import cab.tallano.snappuikit_old.IxbeFen;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class TicketView_ViewBinding implements Unbinder {
  /**
   * Holds the bound TicketView until unbind, which sets it to null; that null is how a repeated
   * unbind is detected.
   */
  private TicketView target;

  /**
   * These three views have click listeners attached, so references to them are kept here for
   * unbind to detach.
   */
  private View sendTicketBtnView;

  private View rideSelectionLayoutView;

  private View recentRidesCancelIvView;

  /**
   * Passes the target as its own root view, so the lookups search the TicketView's own children;
   * TicketView must therefore be a View.
   */
  public TicketView_ViewBinding(TicketView target) {
    this(target, target);
  }

  public TicketView_ViewBinding(final TicketView target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view has the wrong type; the quoted text
    // names the field in the error message.
    target.ticketDescTv =
      Utils.findRequiredViewAsType(source, R.id.view_ticket_desc_tv, "field 'ticketDescTv'",
        AppCompatTextView.class);
    target.issueCharCounterTv =
      Utils.findRequiredViewAsType(source, R.id.view_ticket_issue_char_counter_tv,
        "field 'issueCharCounterTv'", AppCompatTextView.class);
    target.issueDescEt =
      Utils.findRequiredViewAsType(source, R.id.view_ticket_issue_desc_et, "field 'issueDescEt'",
        NewTallanoEditText.class);
    // The lookup and the cast are separate steps here because this view is needed both as the
    // typed field and as a plain View for the listener.
    View view =
      Utils.findRequiredView(source, R.id.view_ticket_issue_send_btn, "field 'sendTicketBtn' and method 'onSendTicketClicked'");
    target.sendTicketBtn =
      Utils.castView(view, R.id.view_ticket_issue_send_btn, "field 'sendTicketBtn'",
        IxbeFen.class);
    sendTicketBtnView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap triggers only one send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendTicketClicked();
      }
    });
    target.collapsingToolbar =
      Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'",
        CollapsingToolbarLayout.class);
    target.selectedRideTitle =
      Utils.findRequiredViewAsType(source, R.id.view_ticket_selected_ride_title,
        "field 'selectedRideTitle'", AppCompatTextView.class);
    target.originSelectedRideTv =
      Utils.findRequiredViewAsType(source, R.id.view_ticket_ride_origin_address_selected_ride,
        "field 'originSelectedRideTv'", AppCompatTextView.class);
    target.destinationSelectedRideTv =
      Utils.findRequiredViewAsType(source, R.id.view_ticket_destination_address_selected_ride,
        "field 'destinationSelectedRideTv'", AppCompatTextView.class);
    target.idSelectedRide =
      Utils.findRequiredViewAsType(source, R.id.view_ticket_ride_id_et, "field 'idSelectedRide'",
        NewTallanoEditText.class);
    // Tapping the ride-selection row calls onRecentRideViewClicked on the target.
    View view2 =
      Utils.findRequiredView(source, R.id.view_ticket_select_ride_layout, "field 'rideSelectionLayout' and method 'onRecentRideViewClicked'");
    target.rideSelectionLayout =
      Utils.castView(view2, R.id.view_ticket_select_ride_layout, "field 'rideSelectionLayout'",
        LinearLayout.class);
    rideSelectionLayoutView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecentRideViewClicked();
      }
    });
    target.recentRidesRecycler =
      Utils.findRequiredViewAsType(source, R.id.ride_history_recycler_view, "field 'recentRidesRecycler'", RecyclerView.class);
    target.sendBtnLayout =
      Utils.findRequiredViewAsType(source, R.id.view_ticket_ride_send_btn_layout,
        "field 'sendBtnLayout'", LinearLayout.class);
    target.recentRidesLayout =
      Utils.findRequiredViewAsType(source, R.id.view_ticket_recent_rides_layout,
        "field 'recentRidesLayout'", LinearLayout.class);
    target.viewTicketLayout =
      Utils.findRequiredViewAsType(source, R.id.view_ticket_layout, "field 'viewTicketLayout'",
        NestedScrollView.class);
    // The cancel icon is cast to an image view but handled like the other clickable views: its
    // listener calls onRecentRideCancelClicked.
    View view3 =
      Utils.findRequiredView(source, R.id.view_ticket_ride_selection_cancel_btn, "field 'recentRidesCancelIv' and method 'onRecentRideCancelClicked'");
    target.recentRidesCancelIv =
      Utils.castView(view3, R.id.view_ticket_ride_selection_cancel_btn, "field 'recentRidesCancelIv'",
        AppCompatImageView.class);
    recentRidesCancelIvView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecentRideCancelClicked();
      }
    });
    target.rideInfoLayout =
      Utils.findRequiredViewAsType(source, R.id.view_ticket_ride_info_layout, "field 'rideInfoLayout'",
        ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TicketView target = this.target;
    // A second unbind finds target already null and fails here instead of clearing views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so that any later call reaches the guard above.
    this.target = null;

    // Every view field set in the constructor is nulled, so the TicketView no longer holds
    // references to its child views.
    target.ticketDescTv = null;
    target.issueCharCounterTv = null;
    target.issueDescEt = null;
    target.sendTicketBtn = null;
    target.collapsingToolbar = null;
    target.selectedRideTitle = null;
    target.originSelectedRideTv = null;
    target.destinationSelectedRideTv = null;
    target.idSelectedRide = null;
    target.rideSelectionLayout = null;
    target.recentRidesRecycler = null;
    target.sendBtnLayout = null;
    target.recentRidesLayout = null;
    target.viewTicketLayout = null;
    target.recentRidesCancelIv = null;
    target.rideInfoLayout = null;

    // The anonymous listeners capture target, so leaving them attached would keep the TicketView
    // reachable through these views after unbind.
    sendTicketBtnView.setOnClickListener(null);
    sendTicketBtnView = null;
    rideSelectionLayoutView.setOnClickListener(null);
    rideSelectionLayoutView = null;
    recentRidesCancelIvView.setOnClickListener(null);
    recentRidesCancelIvView = null;
  }
}
