/*
 * Binds the club header card's seven views, looked up by id, into final fields that callers use
 * directly. inflate() adds the card's layout into the parent it is given and then binds that same
 * parent, so the parent becomes the root. bind() can also be used on a view that was inflated
 * elsewhere. Lookups run in a fixed order, and the first one that fails stops the bind with an
 * exception naming that id.
 */
package cab.tallano.snappuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.R;
import cab.tallano.snappuikit.cell.IconCell;

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

/** The club header card's views, inflated straight into the card, so rootView is the card. */
public final class ClubHeaderBinding implements ViewBinding {
  /**
   * The view that bind() was given; after inflate() it is the parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IxbeFen btnEarnedCodes;

  @NonNull
  public final IxbeFen btnPointsHistory;

  @NonNull
  public final IconCell cellLordaRio;

  @NonNull
  public final View dividerPointsCard;

  @NonNull
  public final AppCompatImageView ivHeaderIcon;

  @NonNull
  public final MaterialTextView tvHeaderPointsDescription;

  @NonNull
  public final MaterialTextView tvHeaderPointsTitle;

  private ClubHeaderBinding(@NonNull View rootView, @NonNull IxbeFen btnEarnedCodes,
      @NonNull IxbeFen btnPointsHistory, @NonNull IconCell cellLordaRio,
      @NonNull View dividerPointsCard, @NonNull AppCompatImageView ivHeaderIcon,
      @NonNull MaterialTextView tvHeaderPointsDescription,
      @NonNull MaterialTextView tvHeaderPointsTitle) {
    this.rootView = rootView;
    this.btnEarnedCodes = btnEarnedCodes;
    this.btnPointsHistory = btnPointsHistory;
    this.cellLordaRio = cellLordaRio;
    this.dividerPointsCard = dividerPointsCard;
    this.ivHeaderIcon = ivHeaderIcon;
    this.tvHeaderPointsDescription = tvHeaderPointsDescription;
    this.tvHeaderPointsTitle = tvHeaderPointsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to a non-null parent, which is what lets
    // bind(parent) find the card's views under it.
    inflater.inflate(R.layout.club_header_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the view that was
    // missing. For example, if ivHeaderIcon is absent, the first four lookups succeed, id holds
    // R.id.ivHeaderIcon, and the last three are never tried.
    missingId: {
      id = R.id.btnEarnedCodes;
      IxbeFen btnEarnedCodes = rootView.findViewById(id);
      if (btnEarnedCodes == null) {
        break missingId;
      }

      id = R.id.btnPointsHistory;
      IxbeFen btnPointsHistory = rootView.findViewById(id);
      if (btnPointsHistory == null) {
        break missingId;
      }

      id = R.id.cellLordaRio;
      IconCell cellLordaRio = rootView.findViewById(id);
      if (cellLordaRio == null) {
        break missingId;
      }

      id = R.id.dividerPointsCard;
      View dividerPointsCard = rootView.findViewById(id);
      if (dividerPointsCard == null) {
        break missingId;
      }

      id = R.id.ivHeaderIcon;
      AppCompatImageView ivHeaderIcon = rootView.findViewById(id);
      if (ivHeaderIcon == null) {
        break missingId;
      }

      id = R.id.tvHeaderPointsDescription;
      MaterialTextView tvHeaderPointsDescription = rootView.findViewById(id);
      if (tvHeaderPointsDescription == null) {
        break missingId;
      }

      id = R.id.tvHeaderPointsTitle;
      MaterialTextView tvHeaderPointsTitle = rootView.findViewById(id);
      if (tvHeaderPointsTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ClubHeaderBinding(rootView, btnEarnedCodes, btnPointsHistory, cellLordaRio,
          dividerPointsCard, ivHeaderIcon, tvHeaderPointsDescription, tvHeaderPointsTitle);
    }
    // getResourceName gives the id's full package:type/entry name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
