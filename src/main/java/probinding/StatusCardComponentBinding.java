/*
 * Binds the status card's views: the status title and badge, the remaining-days icon, title and
 * text, and the frame that holds the expiry message. inflate attaches the layout to a non-null
 * parent and binds the parent itself. bind looks up the six views under a root in that order and
 * throws on the first one missing, naming its id. The binding holds the views but sets none of
 * their content.
 */
package probinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;

/** The views of layout tallano_pro_statsus_card_component, merged into the pro status card: the subscription's status with its badge, the remaining days and the expiry message. */
public final class StatusCardComponentBinding implements ViewBinding {
  /**
   * The root is the parent given to inflate or the view given to bind, not a view the layout
   * creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView statusTitle;

  @NonNull
  public final AppCompatTextView statusBadge;

  @NonNull
  public final AppCompatImageView remainingDayIcon;

  @NonNull
  public final AppCompatTextView remainingDayTitle;

  @NonNull
  public final AppCompatTextView remainingDayText;

  /**
   * Only the container is bound; whatever message goes inside it is not part of this binding.
   */
  @NonNull
  public final FrameLayout messageContainer;

  private StatusCardComponentBinding(@NonNull View rootView, @NonNull AppCompatTextView statusTitle, @NonNull AppCompatTextView statusBadge, @NonNull AppCompatImageView remainingDayIcon, @NonNull AppCompatTextView remainingDayTitle, @NonNull AppCompatTextView remainingDayText, @NonNull FrameLayout messageContainer) {
    this.rootView = rootView;
    this.statusTitle = statusTitle;
    this.statusBadge = statusBadge;
    this.remainingDayIcon = remainingDayIcon;
    this.remainingDayTitle = remainingDayTitle;
    this.remainingDayText = remainingDayText;
    this.messageContainer = messageContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusCardComponentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into parent, so bind searches for the six views under parent
    // itself.
    inflater.inflate(R.layout.tallano_pro_statsus_card_component, parent);
    return bind(parent);
  }

  @NonNull
  public static StatusCardComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's argument order. If both the badge and the message container
    // were missing, only the badge's id would be reported, because the block breaks at the first
    // null.
    missingId: {
      id = R.id.status_title;
      AppCompatTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }
      id = R.id.status_badge;
      AppCompatTextView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }
      id = R.id.remaining_day_icon;
      AppCompatImageView remainingDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (remainingDayIcon == null) {
        break missingId;
      }
      id = R.id.remaining_day_title;
      AppCompatTextView remainingDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingDayTitle == null) {
        break missingId;
      }
      id = R.id.remaining_day_text;
      AppCompatTextView remainingDayText = ViewBindings.findChildViewById(rootView, id);
      if (remainingDayText == null) {
        break missingId;
      }
      id = R.id.message_container;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }
      return new StatusCardComponentBinding((View) rootView, statusTitle, statusBadge, remainingDayIcon, remainingDayTitle, remainingDayText, messageContainer);
    }
    // The resource name, not the raw integer id, goes into the message, so the failure reads as
    // the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
