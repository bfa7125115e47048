/*
 * Binds the club ticket card's seven views by id into final fields. inflate() adds the layout to
 * the parent and then binds the parent, which also serves as the root. bind() looks up every id
 * first and then checks all of them together, throwing one message for any missing view.
 */
package cab.tallano.snappuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

/**
 * The club ticket card's views; the layout is a merge, so the parent that inflate() is given is
 * the root.
 */
public final class ClubTicketBinding implements ViewBinding {
  /**
   * Held as a ViewGroup because bind() casts the root it is given to one.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final MaterialButton btnTicketDetails;

  @NonNull
  public final Chip chipTicketStatus;

  @NonNull
  public final AppCompatImageView ivTicketIcon;

  @NonNull
  public final AppCompatImageView ivTicketImage;

  @NonNull
  public final MaterialTextView tvTicketDescription;

  @NonNull
  public final MaterialTextView tvTicketPoint;

  @NonNull
  public final MaterialTextView tvTicketTitle;

  private ClubTicketBinding(@NonNull ViewGroup rootView, @NonNull MaterialButton btnTicketDetails,
      @NonNull Chip chipTicketStatus, @NonNull AppCompatImageView ivTicketIcon,
      @NonNull AppCompatImageView ivTicketImage, @NonNull MaterialTextView tvTicketDescription,
      @NonNull MaterialTextView tvTicketPoint, @NonNull MaterialTextView tvTicketTitle) {
    this.rootView = rootView;
    this.btnTicketDetails = btnTicketDetails;
    this.chipTicketStatus = chipTicketStatus;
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
    // The card's views are attached straight to parent, so parent is what bind() searches and
    // returns as the root; any children the parent already has stay alongside them.
    inflater.inflate(R.layout.club_ticket_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ClubTicketBinding bind(@NonNull View rootView) {
    // id holds only this first id and plays no part in the error message.
    int id = R.id.btnTicketDetails;
    MaterialButton btnTicketDetails = rootView.findViewById(id);
    // All seven lookups run before any check, so a missing view does not stop the later lookups.
    Chip chipTicketStatus = rootView.findViewById(R.id.chipTicketStatus);
    AppCompatImageView ivTicketIcon = rootView.findViewById(R.id.ivTicketIcon);
    AppCompatImageView ivTicketImage = rootView.findViewById(R.id.ivTicketImage);
    MaterialTextView tvTicketDescription = rootView.findViewById(R.id.tvTicketDescription);
    MaterialTextView tvTicketPoint = rootView.findViewById(R.id.tvTicketPoint);
    MaterialTextView tvTicketTitle = rootView.findViewById(R.id.tvTicketTitle);
    // The same message is thrown whichever of the seven is missing, so it names none of them.
    if (btnTicketDetails == null || chipTicketStatus == null || ivTicketIcon == null
        || ivTicketImage == null || tvTicketDescription == null || tvTicketPoint == null
        || tvTicketTitle == null) {
      throw new NullPointerException("Missing a required view of the club ticket card");
    }
    // The cast needs rootView to be a ViewGroup; a plain View cannot hold the seven children, so
    // it already fails the null check above.
    return new ClubTicketBinding((ViewGroup) rootView, btnTicketDetails, chipTicketStatus,
        ivTicketIcon, ivTicketImage, tvTicketDescription, tvTicketPoint, tvTicketTitle);
  }
}
