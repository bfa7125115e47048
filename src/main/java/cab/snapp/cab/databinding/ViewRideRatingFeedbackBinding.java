/*
 * Gives typed handles to ten child views of the view_ride_rating_feedback layout, whose root must
 * be a CoordinatorLayout. Both inflate methods funnel into bind, which resolves each ID in
 * declaration order and hands all of them to the constructor at once. bind either returns a fully
 * populated binding or throws: NullPointerException naming the first missing ID, or
 * ClassCastException when a found view or the root has an unexpected type.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.rating.EmojiRatingBar;
import cab.tallano.snappuikit.tab.TallanoTabLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;

public final class ViewRideRatingFeedbackBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final EmojiRatingBar emojiRatingBar;

  @NonNull
  public final Chip leaveCommentChip;

  @NonNull
  public final LinearLayout viewRideRatingFeedbackButtonArea;

  @NonNull
  public final IxbeFen viewRideRatingFeedbackSubmitFeedbackBtn;

  @NonNull
  public final TallanoTabLayout viewRideRatingFeedbackTabLayout;

  @NonNull
  public final View viewRideRatingFeedbackTabLayoutDivider;

  @NonNull
  public final ViewPager2 viewRideRatingFeedbackViewPager;

  /**
   * Assigns the eleven views unchanged without checking them, so only bind's path guarantees every
   * field is non-null.
   */
  public ViewRideRatingFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout contentView, @NonNull EmojiRatingBar emojiRatingBar,
      @NonNull Chip leaveCommentChip, @NonNull LinearLayout viewRideRatingFeedbackButtonArea,
      @NonNull IxbeFen viewRideRatingFeedbackSubmitFeedbackBtn,
      @NonNull TallanoTabLayout viewRideRatingFeedbackTabLayout,
      @NonNull View viewRideRatingFeedbackTabLayoutDivider,
      @NonNull ViewPager2 viewRideRatingFeedbackViewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.contentView = contentView;
    this.emojiRatingBar = emojiRatingBar;
    this.leaveCommentChip = leaveCommentChip;
    this.viewRideRatingFeedbackButtonArea = viewRideRatingFeedbackButtonArea;
    this.viewRideRatingFeedbackSubmitFeedbackBtn = viewRideRatingFeedbackSubmitFeedbackBtn;
    this.viewRideRatingFeedbackTabLayout = viewRideRatingFeedbackTabLayout;
    this.viewRideRatingFeedbackTabLayoutDivider = viewRideRatingFeedbackTabLayoutDivider;
    this.viewRideRatingFeedbackViewPager = viewRideRatingFeedbackViewPager;
  }

  /**
   * Returns the CoordinatorLayout root, narrowed from the View type declared by ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater drops the root
   * element's layout_ attributes, and the view is left unattached for the caller to add.
   */
  @NonNull
  public static ViewRideRatingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideRatingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching here would make inflate
    // return the parent and hand bind that parent instead of the CoordinatorLayout root.
    View root = inflater.inflate(R.layout.view_ride_rating_feedback, parent, false);
    // Manual attach after inflation; attachToParent true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideRatingFeedbackBinding bind(@NonNull View rootView) {
    // Set before every lookup so the code after the labeled block can name the view that was not
    // found.
    int id;
    missingId: {
      // appBar is resolved first; if several views are missing, only the earliest in this order is
      // reported.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emojiRatingBar;
      EmojiRatingBar emojiRatingBar = rootView.findViewById(id);
      if (emojiRatingBar == null) {
        break missingId;
      }

      // Example: if the chip is absent, the four lookups above succeed, id is left at
      // R.id.leaveCommentChip, and the thrown message ends with its resource name.
      id = R.id.leaveCommentChip;
      Chip leaveCommentChip = rootView.findViewById(id);
      if (leaveCommentChip == null) {
        break missingId;
      }

      id = R.id.view_ride_rating_feedback_button_area;
      LinearLayout viewRideRatingFeedbackButtonArea = rootView.findViewById(id);
      if (viewRideRatingFeedbackButtonArea == null) {
        break missingId;
      }

      id = R.id.view_ride_rating_feedback_submit_feedback_btn;
      IxbeFen viewRideRatingFeedbackSubmitFeedbackBtn = rootView.findViewById(id);
      if (viewRideRatingFeedbackSubmitFeedbackBtn == null) {
        break missingId;
      }

      id = R.id.view_ride_rating_feedback_tab_layout;
      TallanoTabLayout viewRideRatingFeedbackTabLayout = rootView.findViewById(id);
      if (viewRideRatingFeedbackTabLayout == null) {
        break missingId;
      }

      id = R.id.view_ride_rating_feedback_tab_layout_divider;
      View viewRideRatingFeedbackTabLayoutDivider = rootView.findViewById(id);
      if (viewRideRatingFeedbackTabLayoutDivider == null) {
        break missingId;
      }

      id = R.id.view_ride_rating_feedback_view_pager;
      ViewPager2 viewRideRatingFeedbackViewPager = rootView.findViewById(id);
      if (viewRideRatingFeedbackViewPager == null) {
        break missingId;
      }

      // All ten children were found; the root cast still throws ClassCastException if bind is
      // called on a view that is not a CoordinatorLayout.
      return new ViewRideRatingFeedbackBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          contentView, emojiRatingBar, leaveCommentChip, viewRideRatingFeedbackButtonArea,
          viewRideRatingFeedbackSubmitFeedbackBtn, viewRideRatingFeedbackTabLayout,
          viewRideRatingFeedbackTabLayoutDivider, viewRideRatingFeedbackViewPager);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers probing a layout that may lack one of these views must catch NullPointerException,
    // not a layout-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
