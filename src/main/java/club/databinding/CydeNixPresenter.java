/*
 * Binds the multi-redeem bottom bar: a LinearLayout root with a MultiRedeemView, an IxbeFen and
 * three text views, held in final fields. bind looks them up by id in order and throws naming the
 * first one it cannot find. inflate creates club_layout_description_bottom_bar_multi and passes
 * its root to bind. ClubViewDescriptionBinding calls bind on the view under
 * layout_club_description_bottom_bar_multi. Its last four ids repeat those GenericInstrument
 * binds, and each lookup searches only below this bar's root.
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
import cab.snapp.superapp.club.impl.component.MultiRedeemView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import com.google.android.material.textview.MaterialTextView;

/** The product page's bottom bar for several redeems (club_layout_description_bottom_bar_multi): the chances' picker, the points and the button. */
public final class CydeNixPresenter implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under chances_container and checked first, so its absence is reported before any other
   * view's.
   */
  @NonNull
  public final MultiRedeemView chancesContainer;

  /**
   * The IxbeFen found under btn_get_code. It shares this id with GenericInstrument's field of the
   * same name.
   */
  @NonNull
  public final IxbeFen btnGetCode;

  @NonNull
  public final MaterialTextView tvRequiredPoints;

  @NonNull
  public final MaterialTextView tvRequiredPointsDescription;

  @NonNull
  public final MaterialTextView tvRedeemPointDescription;

  private CydeNixPresenter(@NonNull LinearLayout rootView, @NonNull MultiRedeemView chancesContainer, @NonNull IxbeFen btnGetCode, @NonNull MaterialTextView tvRequiredPoints, @NonNull MaterialTextView tvRequiredPointsDescription, @NonNull MaterialTextView tvRedeemPointDescription) {
    this.rootView = rootView;
    this.chancesContainer = chancesContainer;
    this.btnGetCode = btnGetCode;
    this.tvRequiredPoints = tvRequiredPoints;
    this.tvRequiredPointsDescription = tvRequiredPointsDescription;
    this.tvRedeemPointDescription = tvRedeemPointDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydeNixPresenter inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydeNixPresenter inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is this bar's root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.club_layout_description_bottom_bar_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydeNixPresenter bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it at the missing view. For example, a
    // bar that lacks only tv_required_points passes two lookups and then throws naming
    // tv_required_points.
    missingId: {
      id = R.id.chances_container;
      MultiRedeemView chancesContainer = ViewBindings.findChildViewById(rootView, id);
      if (chancesContainer == null) {
        break missingId;
      }
      id = R.id.btn_get_code;
      IxbeFen btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }
      id = R.id.tv_required_points;
      MaterialTextView tvRequiredPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredPoints == null) {
        break missingId;
      }
      id = R.id.tv_required_points_description;
      MaterialTextView tvRequiredPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredPointsDescription == null) {
        break missingId;
      }
      id = R.id.tv_redeem_point_description;
      MaterialTextView tvRedeemPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPointDescription == null) {
        break missingId;
      }
      // Throws ClassCastException if the bar's root is not a LinearLayout.
      return new CydeNixPresenter((LinearLayout) rootView, chancesContainer, btnGetCode, tvRequiredPoints, tvRequiredPointsDescription, tvRedeemPointDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
