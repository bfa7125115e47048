/*
 * Holds typed references to the six child views of the ticket submission screen under its
 * ValraTroTicketView root: a cell, a ConstraintLayout, a toolbar, an IxbeFen view, a text field
 * and its input layout. inflate builds the layout unattached and passes the root to bind, which
 * resolves the children by id in a fixed order. bind either returns a fully filled binding or
 * throws naming the first missing id.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources21.LayoutIds;
import app.resources21.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.support.impl.units.support_submit_ticket.ValraTroTicketView;

import com.google.android.material.textfield.TextInputEditText;

public final class ValraTroTicketBinding implements ViewBinding {
  @NonNull
  public final ValraTroTicketView rootView;

  /**
   * Filled from the support_submit_ticket_cell id; this field and the next two do not share the
   * id's name.
   */
  @NonNull
  public final IconCell valraTroTicketCell;

  @NonNull
  public final ConstraintLayout valraTroTicketCl;

  @NonNull
  public final TallanoToolbar valraTroTicketToolbar;

  @NonNull
  public final IxbeFen supportTicketButton;

  @NonNull
  public final TextInputEditText ticketEditText;

  @NonNull
  public final SnappTextInputLayout ticketTextInputLayout;

  /**
   * Takes the views bind resolved; the constructor performs no null checks of its own.
   */
  public ValraTroTicketBinding(@NonNull ValraTroTicketView rootView,
      @NonNull IconCell valraTroTicketCell, @NonNull ConstraintLayout valraTroTicketCl,
      @NonNull TallanoToolbar valraTroTicketToolbar, @NonNull IxbeFen supportTicketButton,
      @NonNull TextInputEditText ticketEditText,
      @NonNull SnappTextInputLayout ticketTextInputLayout) {
    this.rootView = rootView;
    this.valraTroTicketCell = valraTroTicketCell;
    this.valraTroTicketCl = valraTroTicketCl;
    this.valraTroTicketToolbar = valraTroTicketToolbar;
    this.supportTicketButton = supportTicketButton;
    this.ticketEditText = ticketEditText;
    this.ticketTextInputLayout = ticketTextInputLayout;
  }

  @Override
  @NonNull
  public ValraTroTicketView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValraTroTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValraTroTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attach is false so the returned view is the root for
    // bind, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.view_support_submit_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValraTroTicketBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Ids are tried in this order, so with several views missing only the earliest appears in
      // the error, e.g. support_submit_ticket_cell ahead of ticket_edit_text.
      id = ViewIds.support_submit_ticket_cell;
      IconCell valraTroTicketCell = ViewBindings.findChildViewById(rootView, id);
      if (valraTroTicketCell == null) {
        break missingId;
      }

      id = ViewIds.support_submit_ticket_cl;
      ConstraintLayout valraTroTicketCl = ViewBindings.findChildViewById(rootView, id);
      if (valraTroTicketCl == null) {
        break missingId;
      }

      id = ViewIds.support_submit_ticket_toolbar;
      TallanoToolbar valraTroTicketToolbar = ViewBindings.findChildViewById(rootView, id);
      if (valraTroTicketToolbar == null) {
        break missingId;
      }

      id = ViewIds.support_ticket_button;
      IxbeFen supportTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (supportTicketButton == null) {
        break missingId;
      }

      // The edit text and its input layout are looked up separately by their own ids, both from
      // the root, so binding does not depend on the edit text sitting inside the layout.
      id = ViewIds.ticket_edit_text;
      TextInputEditText ticketEditText = ViewBindings.findChildViewById(rootView, id);
      if (ticketEditText == null) {
        break missingId;
      }

      id = ViewIds.ticket_text_input_layout;
      SnappTextInputLayout ticketTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketTextInputLayout == null) {
        break missingId;
      }

      // The layout root must be a ValraTroTicketView; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ValraTroTicketBinding((ValraTroTicketView) rootView,
          valraTroTicketCell, valraTroTicketCl, valraTroTicketToolbar,
          supportTicketButton, ticketEditText, ticketTextInputLayout);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
