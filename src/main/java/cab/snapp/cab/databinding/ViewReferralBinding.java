/*
 * Binds the referral screen layout, inflated from R.layout.view_referral, to typed fields. inflate
 * builds the view tree, and bind then checks for eight child views by id, in the order the
 * constructor takes them, before building the binding. The first id that is not found ends bind
 * with a NullPointerException naming that id, so a binding that is returned never holds a null
 * field. The root is cast to ReferralView only after all eight views are found.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cab.units.referral.ReferralView;
import cab.tallano.common.background.CircularRepeatableView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class ViewReferralBinding implements ViewBinding {
  @NonNull
  public final ReferralView rootView;

  @NonNull
  public final IxbeFen viewReferralCodeIxbeFen;

  @NonNull
  public final TallanoToolbar viewReferralHeader;

  @NonNull
  public final AppCompatImageView viewReferralImageView;

  @NonNull
  public final CircularRepeatableView viewReferralReferralBackground;

  @NonNull
  public final MaterialTextView viewReferralReferralIntroTextView;

  @NonNull
  public final NestedScrollView viewReferralScrollView;

  @NonNull
  public final IxbeFen viewReferralShareButton;

  @NonNull
  public final MaterialTextView viewReferralTitle;

  /**
   * Assigns each argument to its field unchanged; nothing here checks for null, so callers outside
   * bind must supply every view.
   */
  public ViewReferralBinding(@NonNull ReferralView rootView,
      @NonNull IxbeFen viewReferralCodeIxbeFen, @NonNull TallanoToolbar viewReferralHeader,
      @NonNull AppCompatImageView viewReferralImageView,
      @NonNull CircularRepeatableView viewReferralReferralBackground,
      @NonNull MaterialTextView viewReferralReferralIntroTextView,
      @NonNull NestedScrollView viewReferralScrollView, @NonNull IxbeFen viewReferralShareButton,
      @NonNull MaterialTextView viewReferralTitle) {
    this.rootView = rootView;
    this.viewReferralCodeIxbeFen = viewReferralCodeIxbeFen;
    this.viewReferralHeader = viewReferralHeader;
    this.viewReferralImageView = viewReferralImageView;
    this.viewReferralReferralBackground = viewReferralReferralBackground;
    this.viewReferralReferralIntroTextView = viewReferralReferralIntroTextView;
    this.viewReferralScrollView = viewReferralScrollView;
    this.viewReferralShareButton = viewReferralShareButton;
    this.viewReferralTitle = viewReferralTitle;
  }

  /**
   * Returns the bound root as a ReferralView, the same object bind received.
   */
  @Override
  @NonNull
  public ReferralView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because the view is then added to
   * it with addView.
   */
  @NonNull
  public static ViewReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_referral, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation has finished; the inflater is given the parent
      // so it can build layout params, but it is never asked to attach the view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree containing these eight ids can be bound, whether or not it came from the inflate
   * methods above.
   */
  @NonNull
  public static ViewReferralBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // This id name does not match the field it fills, viewReferralCodeIxbeFen, so renaming
      // either one does not rename the other; a missing-id error will name this entry, not the
      // field.
      id = R.id.view_referral_code_tallano_button;
      IxbeFen viewReferralCodeIxbeFen = rootView.findViewById(id);
      if (viewReferralCodeIxbeFen == null) {
        break missingId;
      }

      id = R.id.view_referral_header;
      TallanoToolbar viewReferralHeader = rootView.findViewById(id);
      if (viewReferralHeader == null) {
        break missingId;
      }

      id = R.id.view_referral_image_view;
      AppCompatImageView viewReferralImageView = rootView.findViewById(id);
      if (viewReferralImageView == null) {
        break missingId;
      }

      id = R.id.view_referral_referral_background;
      // The generic findViewById result is cast on assignment, so a view with this id of a
      // different class throws ClassCastException instead of taking the missing-id path.
      CircularRepeatableView viewReferralReferralBackground = rootView.findViewById(id);
      if (viewReferralReferralBackground == null) {
        break missingId;
      }

      id = R.id.view_referral_referral_intro_text_view;
      MaterialTextView viewReferralReferralIntroTextView = rootView.findViewById(id);
      if (viewReferralReferralIntroTextView == null) {
        break missingId;
      }

      id = R.id.view_referral_scroll_view;
      NestedScrollView viewReferralScrollView = rootView.findViewById(id);
      if (viewReferralScrollView == null) {
        break missingId;
      }

      id = R.id.view_referral_share_button;
      IxbeFen viewReferralShareButton = rootView.findViewById(id);
      if (viewReferralShareButton == null) {
        break missingId;
      }

      id = R.id.view_referral_title;
      MaterialTextView viewReferralTitle = rootView.findViewById(id);
      if (viewReferralTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a root of the
      // wrong type would be.
      return new ViewReferralBinding((ReferralView) rootView, viewReferralCodeIxbeFen,
          viewReferralHeader, viewReferralImageView, viewReferralReferralBackground,
          viewReferralReferralIntroTextView, viewReferralScrollView, viewReferralShareButton,
          viewReferralTitle);
    }
    // The resource name gives a readable id such as id/view_referral_title in the message; if the
    // share button were missing, the first six lookups would pass and this line would name
    // view_referral_share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
