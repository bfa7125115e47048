/*
 * Binds the product layout's LinearLayout root and its seven required children into final fields,
 * so callers reach each view without searching again. inflate creates club_layout_description and
 * hands its root to bind. bind looks up each id in a fixed order and either returns a full binding
 * or throws naming the first id it could not find, so a returned binding never holds a missing
 * view. ClubViewDescriptionBinding.bind calls this bind on the view it finds under
 * layout_club_description, so these seven ids also decide whether the whole product page binds.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

/** The product on the club's product page (club_layout_description): its picture, card, icon, title, cost, text and badge. */
public final class ClubLayoutDescriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDescriptionImage;

  @NonNull
  public final LinearLayout viewHeaderCard;

  @NonNull
  public final AppCompatImageView ivDescriptionIcon;

  @NonNull
  public final MaterialTextView tvTicketTitle;

  @NonNull
  public final MaterialTextView tvDescriptionSubtitle;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final Chip chipBadge;

  private ClubLayoutDescriptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDescriptionImage, @NonNull LinearLayout viewHeaderCard, @NonNull AppCompatImageView ivDescriptionIcon, @NonNull MaterialTextView tvTicketTitle, @NonNull MaterialTextView tvDescriptionSubtitle, @NonNull MaterialTextView tvDescription, @NonNull Chip chipBadge) {
    this.rootView = rootView;
    this.ivDescriptionImage = ivDescriptionImage;
    this.viewHeaderCard = viewHeaderCard;
    this.ivDescriptionIcon = ivDescriptionIcon;
    this.tvTicketTitle = tvTicketTitle;
    this.tvDescriptionSubtitle = tvDescriptionSubtitle;
    this.tvDescription = tvDescription;
    this.chipBadge = chipBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no parent to build layout params
   * from and the view is returned detached.
   */
  @NonNull
  public static ClubLayoutDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubLayoutDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the layout's own root, which
    // bind needs, rather than the parent. The parent only supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.club_layout_description, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubLayoutDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was missing. For
    // example, if chip_badge is absent, the first six lookups succeed, the seventh breaks, and the
    // exception names chip_badge.
    missingId: {
      id = R.id.iv_description_image;
      AppCompatImageView ivDescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionImage == null) {
        break missingId;
      }
      id = R.id.view_header_card;
      LinearLayout viewHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderCard == null) {
        break missingId;
      }
      id = R.id.iv_description_icon;
      AppCompatImageView ivDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionIcon == null) {
        break missingId;
      }
      id = R.id.tv_ticket_title;
      MaterialTextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }
      id = R.id.tv_description_subtitle;
      MaterialTextView tvDescriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSubtitle == null) {
        break missingId;
      }
      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.chip_badge;
      Chip chipBadge = ViewBindings.findChildViewById(rootView, id);
      if (chipBadge == null) {
        break missingId;
      }
      // The cast throws ClassCastException, not the missing-id exception, if the layout's root is
      // not a LinearLayout.
      return new ClubLayoutDescriptionBinding((LinearLayout) rootView, ivDescriptionImage, viewHeaderCard, ivDescriptionIcon, tvTicketTitle, tvDescriptionSubtitle, tvDescription, chipBadge);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
