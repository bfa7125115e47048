/*
 * Holds typed references to the ten child views of the support ticket detail screen under its
 * SupportTicketDetailView root: feedback buttons and texts, a loading view, two chat bubbles, a
 * cell, a toolbar and a waiting text. inflate builds the layout unattached and passes the root to
 * bind, which resolves the children one by one in a fixed order and stops at the first one
 * missing. bind either fills every field and returns a binding or throws a NullPointerException
 * naming the missing id, so no binding it builds holds a null view.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources21.LayoutIds;
import app.resources21.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.chat.ChatBubble;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.support.impl.units.support_ticket_detail.SupportTicketDetailView;

import com.google.android.material.textview.MaterialTextView;

public final class SupportTicketDetailBinding implements ViewBinding {
  @NonNull
  public final SupportTicketDetailView rootView;

  @NonNull
  public final IxbeFen feedbackHelpfulButton;

  @NonNull
  public final MaterialTextView feedbackTextView;

  @NonNull
  public final IxbeFen feedbackUnhelpfulButton;

  @NonNull
  public final MaterialTextView feedbackUnhelpfulDescriptionTextView;

  @NonNull
  public final TallanoLoading loadingView;

  @NonNull
  public final ChatBubble responseChatBubble;

  @NonNull
  public final IconCell supportTicketDetailCell;

  @NonNull
  public final ChatBubble ticketChatBubble;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final MaterialTextView waitingForResponseTextView;

  /**
   * Takes views already resolved by bind; the constructor itself does not check them for null.
   */
  public SupportTicketDetailBinding(@NonNull SupportTicketDetailView rootView,
      @NonNull IxbeFen feedbackHelpfulButton, @NonNull MaterialTextView feedbackTextView,
      @NonNull IxbeFen feedbackUnhelpfulButton,
      @NonNull MaterialTextView feedbackUnhelpfulDescriptionTextView,
      @NonNull TallanoLoading loadingView, @NonNull ChatBubble responseChatBubble,
      @NonNull IconCell supportTicketDetailCell, @NonNull ChatBubble ticketChatBubble,
      @NonNull TallanoToolbar toolbar, @NonNull MaterialTextView waitingForResponseTextView) {
    this.rootView = rootView;
    this.feedbackHelpfulButton = feedbackHelpfulButton;
    this.feedbackTextView = feedbackTextView;
    this.feedbackUnhelpfulButton = feedbackUnhelpfulButton;
    this.feedbackUnhelpfulDescriptionTextView = feedbackUnhelpfulDescriptionTextView;
    this.loadingView = loadingView;
    this.responseChatBubble = responseChatBubble;
    this.supportTicketDetailCell = supportTicketDetailCell;
    this.ticketChatBubble = ticketChatBubble;
    this.toolbar = toolbar;
    this.waitingForResponseTextView = waitingForResponseTextView;
  }

  @Override
  @NonNull
  public SupportTicketDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attach is false so the returned view is the
    // SupportTicketDetailView root that bind needs, and a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.view_support_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent only the first is reported, e.g.
      // feedback_helpful_button before loading_view.
      id = ViewIds.feedback_helpful_button;
      IxbeFen feedbackHelpfulButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHelpfulButton == null) {
        break missingId;
      }

      id = ViewIds.feedback_text_view;
      MaterialTextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = ViewIds.feedback_unhelpful_button;
      IxbeFen feedbackUnhelpfulButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUnhelpfulButton == null) {
        break missingId;
      }

      id = ViewIds.feedback_unhelpful_description_text_view;
      MaterialTextView feedbackUnhelpfulDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackUnhelpfulDescriptionTextView == null) {
        break missingId;
      }

      // Each lookup overwrites id before the search, so after a break id always names the view
      // that was just not found.
      id = ViewIds.loading_view;
      TallanoLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The two chat bubbles share a type but have separate ids, so each is looked up on its own.
      id = ViewIds.response_chat_bubble;
      ChatBubble responseChatBubble = ViewBindings.findChildViewById(rootView, id);
      if (responseChatBubble == null) {
        break missingId;
      }

      id = ViewIds.support_ticket_detail_cell;
      IconCell supportTicketDetailCell = ViewBindings.findChildViewById(rootView, id);
      if (supportTicketDetailCell == null) {
        break missingId;
      }

      id = ViewIds.ticket_chat_bubble;
      ChatBubble ticketChatBubble = ViewBindings.findChildViewById(rootView, id);
      if (ticketChatBubble == null) {
        break missingId;
      }

      // The toolbar is searched among the root's descendants only, like every other lookup here,
      // so an id on the root itself would not match.
      id = ViewIds.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.waiting_for_response_text_view;
      MaterialTextView waitingForResponseTextView = ViewBindings.findChildViewById(rootView, id);
      if (waitingForResponseTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a SupportTicketDetailView or
      // the cast throws ClassCastException.
      return new SupportTicketDetailBinding((SupportTicketDetailView) rootView,
          feedbackHelpfulButton, feedbackTextView, feedbackUnhelpfulButton,
          feedbackUnhelpfulDescriptionTextView, loadingView, responseChatBubble,
          supportTicketDetailCell, ticketChatBubble, toolbar, waitingForResponseTextView);
    }
    // Only reached by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
