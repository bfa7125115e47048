/*
 * Inflates the ticket's merge layout into a parent that the caller supplies. It then gathers the
 * details button, badge chip, icon and image views, and the description, point and title texts
 * from that parent. getRoot reports the parent, so the binding owns no view of its own. A merge
 * layout cannot be inflated without a parent, so only this two-argument inflate exists, and it has
 * no bind counterpart.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The club's ticket card (club_layout_ticket): the layout is a merge, so the parent that inflate() is given is
 * the root.
 */
public final class ClubTicketBinding implements ViewBinding {
  /**
   * The caller's parent, into which the merged ticket views were placed.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final MaterialButton btnTicketDetails;

  @NonNull
  public final Chip chipTicketBadge;

  @NonNull
  public final ShapeableImageView ivTicketIcon;

  @NonNull
  public final ShapeableImageView ivTicketImage;

  @NonNull
  public final MaterialTextView tvTicketDescription;

  @NonNull
  public final MaterialTextView tvTicketPoint;

  @NonNull
  public final MaterialTextView tvTicketTitle;

  private ClubTicketBinding(@NonNull ViewGroup rootView, @NonNull MaterialButton btnTicketDetails,
      @NonNull Chip chipTicketBadge, @NonNull ShapeableImageView ivTicketIcon,
      @NonNull ShapeableImageView ivTicketImage, @NonNull MaterialTextView tvTicketDescription,
      @NonNull MaterialTextView tvTicketPoint, @NonNull MaterialTextView tvTicketTitle) {
    this.rootView = rootView;
    this.btnTicketDetails = btnTicketDetails;
    this.chipTicketBadge = chipTicketBadge;
    this.ivTicketIcon = ivTicketIcon;
    this.ivTicketImage = ivTicketImage;
    this.tvTicketDescription = tvTicketDescription;
    this.tvTicketPoint = tvTicketPoint;
    this.tvTicketTitle = tvTicketTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubTicketBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which a merge layout requires. The ticket's
    // views become direct children of parent, alongside anything it already held.
    inflater.inflate(R.layout.club_layout_ticket, parent);
    // Each lookup searches the whole of parent in traversal order, so a view with the same id that
    // parent held earlier can be found instead of the ticket's own.
    return new ClubTicketBinding(parent, parent.findViewById(R.id.btnTicketDetails),
        parent.findViewById(R.id.chipTicketBadge), parent.findViewById(R.id.ivTicketIcon),
        parent.findViewById(R.id.ivTicketImage), parent.findViewById(R.id.tvTicketDescription),
        parent.findViewById(R.id.tvTicketPoint), parent.findViewById(R.id.tvTicketTitle));
  }
}
