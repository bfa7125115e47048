/*
 * Binds the product page's loading placeholder: a LinearLayout root and three plain View children,
 * found by id and held in final fields. inflate creates club_layout_description_shimmer and passes
 * its root to bind. bind throws naming the first id it cannot find. ClubViewDescriptionBinding
 * binds this layout from the view it finds under layout_club_description_shimmer.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;

/** The product page's loading shimmer (club_layout_description_shimmer). */
public final class ClubLayoutDescriptionShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the two below are typed as plain View, so callers can change visibility or
   * background but need a cast for any subclass method.
   */
  @NonNull
  public final View shimmerImage;

  @NonNull
  public final View shimmerCard;

  @NonNull
  public final View shimmerBottomBarCard;

  private ClubLayoutDescriptionShimmerBinding(@NonNull LinearLayout rootView, @NonNull View shimmerImage, @NonNull View shimmerCard, @NonNull View shimmerBottomBarCard) {
    this.rootView = rootView;
    this.shimmerImage = shimmerImage;
    this.shimmerCard = shimmerCard;
    this.shimmerBottomBarCard = shimmerBottomBarCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubLayoutDescriptionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubLayoutDescriptionShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this layout's root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.club_layout_description_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubLayoutDescriptionShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, card, bottom bar card. The first null stops the search and
    // leaves id at that view for the message.
    missingId: {
      id = R.id.shimmer_image;
      View shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }
      id = R.id.shimmer_card;
      View shimmerCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCard == null) {
        break missingId;
      }
      id = R.id.shimmer_bottom_bar_card;
      View shimmerBottomBarCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBottomBarCard == null) {
        break missingId;
      }
      return new ClubLayoutDescriptionShimmerBinding((LinearLayout) rootView, shimmerImage, shimmerCard, shimmerBottomBarCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
