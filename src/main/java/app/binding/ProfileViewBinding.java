/*
 * Binds the profile screen layout, whose root is a ProfileView, to typed references for its
 * toolbar, text cells, lists, dividers, constraint helpers and three included sub-layouts. inflate
 * creates the view tree and passes its root to bind. bind walks the required ids in a fixed
 * alphabetical order and turns each included sub-layout into its own binding as soon as that child
 * is found. It then builds one binding holding everything. The first missing id stops the walk and
 * is reported by name in a NullPointerException, so no partly filled binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources16.LayoutResources;
import app.resources16.NavigationIds;

import cab.tallano.cab.side.units.profile.ProfileView;
import cab.tallano.snappuikit.CircleImageView;
import cab.tallano.snappuikit.cell.TextCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class ProfileViewBinding implements ViewBinding {
  @NonNull
  public final ProfileView root;

  @NonNull
  public final MaterialTextView accessibilityDescription;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references in the layout, so
   * showing or hiding this field changes several views at once rather than one.
   */
  @NonNull
  public final Group accessibilityGroup;

  /**
   * This is the nested binding for an included layout, not a view; its own views are reached
   * through it, and its root is the child found under the accessibilityShimmer id.
   */
  @NonNull
  public final AccessibilityShimmerBinding accessibilityShimmer;

  @NonNull
  public final Group accessibilityShimmerGroup;

  @NonNull
  public final MaterialTextView accessibilityTitle;

  @NonNull
  public final View badgesDivider;

  @NonNull
  public final Group badgesGroup;

  @NonNull
  public final Group badgesLoadingGroup;

  @NonNull
  public final RecyclerView badgesRc;

  @NonNull
  public final Group badgesRetryGroup;

  /**
   * This nested binding's root is the included shimmer container, so its root and loadingShimmer
   * are the same view found under the badgesShimmer id.
   */
  @NonNull
  public final BadgesShimmerBinding badgesShimmer;

  @NonNull
  public final MaterialTextView badgesTitleTxt;

  /**
   * Barriers take their position from the views they reference, so moving or hiding those views
   * shifts anything constrained to a barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView impairmentsRc;

  @NonNull
  public final TextCell logoutTextCell;

  @NonNull
  public final View profileEditProfileCellDivider;

  @NonNull
  public final MaterialTextView retryBadgesBtn;

  @NonNull
  public final MaterialTextView retryBadgesDescription;

  @NonNull
  public final View shimmerBadgesDivider;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final UserRateShimmerBinding userRateShimmer;

  @NonNull
  public final MaterialTextView userRateTxt;

  @NonNull
  public final TextCell veiwProfileEditProfileCell;

  @NonNull
  public final TextCell viewProfileDetailCell;

  /**
   * Parameters follow the same order as the fields, and bind passes them positionally; several
   * share a type (Group, Barrier, MaterialTextView, TextCell, View), so a reordered argument still
   * compiles but binds the wrong view.
   */
  public ProfileViewBinding(@NonNull ProfileView rootView,
      @NonNull MaterialTextView accessibilityDescription, @NonNull Group accessibilityGroup,
      @NonNull AccessibilityShimmerBinding accessibilityShimmer,
      @NonNull Group accessibilityShimmerGroup, @NonNull MaterialTextView accessibilityTitle,
      @NonNull View badgesDivider, @NonNull Group badgesGroup, @NonNull Group badgesLoadingGroup,
      @NonNull RecyclerView badgesRc, @NonNull Group badgesRetryGroup,
      @NonNull BadgesShimmerBinding badgesShimmer, @NonNull MaterialTextView badgesTitleTxt,
      @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull CircleImageView circleImageView, @NonNull View divider,
      @NonNull RecyclerView impairmentsRc, @NonNull TextCell logoutTextCell,
      @NonNull View profileEditProfileCellDivider, @NonNull MaterialTextView retryBadgesBtn,
      @NonNull MaterialTextView retryBadgesDescription, @NonNull View shimmerBadgesDivider,
      @NonNull TallanoToolbar toolbar, @NonNull UserRateShimmerBinding userRateShimmer,
      @NonNull MaterialTextView userRateTxt, @NonNull TextCell veiwProfileEditProfileCell,
      @NonNull TextCell viewProfileDetailCell) {
    this.root = rootView;
    this.accessibilityDescription = accessibilityDescription;
    this.accessibilityGroup = accessibilityGroup;
    this.accessibilityShimmer = accessibilityShimmer;
    this.accessibilityShimmerGroup = accessibilityShimmerGroup;
    this.accessibilityTitle = accessibilityTitle;
    this.badgesDivider = badgesDivider;
    this.badgesGroup = badgesGroup;
    this.badgesLoadingGroup = badgesLoadingGroup;
    this.badgesRc = badgesRc;
    this.badgesRetryGroup = badgesRetryGroup;
    this.badgesShimmer = badgesShimmer;
    this.badgesTitleTxt = badgesTitleTxt;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.circleImageView = circleImageView;
    this.divider = divider;
    this.impairmentsRc = impairmentsRc;
    this.logoutTextCell = logoutTextCell;
    this.profileEditProfileCellDivider = profileEditProfileCellDivider;
    this.retryBadgesBtn = retryBadgesBtn;
    this.retryBadgesDescription = retryBadgesDescription;
    this.shimmerBadgesDivider = shimmerBadgesDivider;
    this.toolbar = toolbar;
    this.userRateShimmer = userRateShimmer;
    this.userRateTxt = userRateTxt;
    this.veiwProfileEditProfileCell = veiwProfileEditProfileCell;
    this.viewProfileDetailCell = viewProfileDetailCell;
  }

  @Override
  @NonNull
  public ProfileView getRoot() {
    return root;
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: with no parent the root gets no parent-derived layout
    // parameters until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ProfileView root itself; attaching is done
    // separately below.
    View root = inflater.inflate(LayoutResources.view_profile, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since a null one fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = NavigationIds.accessibilityDescription;
      // Each lookup is cast to its declared type on assignment, so a view found under the right id
      // but of a different class throws ClassCastException rather than the missing-view exception.
      MaterialTextView accessibilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityDescription == null) {
        break missingId;
      }

      id = NavigationIds.accessibilityGroup;
      Group accessibilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityGroup == null) {
        break missingId;
      }

      id = NavigationIds.accessibilityShimmer;
      View accessibilityShimmer = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityShimmer == null) {
        break missingId;
      }
      // The nested bind runs right away, before the later ids are checked, so a fault inside the
      // included layout surfaces from that bind instead of from this method's missing-view
      // message.
      AccessibilityShimmerBinding binding_accessibilityShimmer = AccessibilityShimmerBinding.bind(accessibilityShimmer);

      id = NavigationIds.accessibilityShimmerGroup;
      Group accessibilityShimmerGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityShimmerGroup == null) {
        break missingId;
      }

      id = NavigationIds.accessibilityTitle;
      MaterialTextView accessibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityTitle == null) {
        break missingId;
      }

      id = NavigationIds.badgesDivider;
      View badgesDivider = ViewBindings.findChildViewById(rootView, id);
      if (badgesDivider == null) {
        break missingId;
      }

      id = NavigationIds.badgesGroup;
      Group badgesGroup = ViewBindings.findChildViewById(rootView, id);
      if (badgesGroup == null) {
        break missingId;
      }

      id = NavigationIds.badgesLoadingGroup;
      Group badgesLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (badgesLoadingGroup == null) {
        break missingId;
      }

      id = NavigationIds.badgesRc;
      RecyclerView badgesRc = ViewBindings.findChildViewById(rootView, id);
      if (badgesRc == null) {
        break missingId;
      }

      id = NavigationIds.badgesRetryGroup;
      Group badgesRetryGroup = ViewBindings.findChildViewById(rootView, id);
      if (badgesRetryGroup == null) {
        break missingId;
      }

      // Only the included root is found here; the nested bind that follows requires it to be a
      // ShimmerFrameLayout with view1 and view2 children.
      id = NavigationIds.badgesShimmer;
      View badgesShimmer = ViewBindings.findChildViewById(rootView, id);
      if (badgesShimmer == null) {
        break missingId;
      }
      // If the included shimmer lacks view1, BadgesShimmerBinding.bind throws with a message
      // ending in id/view1 even though every id listed here was found; if its root is another
      // class, the cast there throws ClassCastException.
      BadgesShimmerBinding binding_badgesShimmer = BadgesShimmerBinding.bind(badgesShimmer);

      id = NavigationIds.badgesTitleTxt;
      MaterialTextView badgesTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (badgesTitleTxt == null) {
        break missingId;
      }

      id = NavigationIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = NavigationIds.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = NavigationIds.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = NavigationIds.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = NavigationIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = NavigationIds.impairmentsRc;
      RecyclerView impairmentsRc = ViewBindings.findChildViewById(rootView, id);
      if (impairmentsRc == null) {
        break missingId;
      }

      id = NavigationIds.logoutTextCell;
      TextCell logoutTextCell = ViewBindings.findChildViewById(rootView, id);
      if (logoutTextCell == null) {
        break missingId;
      }

      id = NavigationIds.profileEditProfileCellDivider;
      View profileEditProfileCellDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileEditProfileCellDivider == null) {
        break missingId;
      }

      id = NavigationIds.retryBadgesBtn;
      MaterialTextView retryBadgesBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBadgesBtn == null) {
        break missingId;
      }

      id = NavigationIds.retryBadgesDescription;
      MaterialTextView retryBadgesDescription = ViewBindings.findChildViewById(rootView, id);
      if (retryBadgesDescription == null) {
        break missingId;
      }

      id = NavigationIds.shimmerBadgesDivider;
      View shimmerBadgesDivider = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBadgesDivider == null) {
        break missingId;
      }

      // The toolbar id is checked after shimmerBadgesDivider and before userRateShimmer, so with
      // both toolbar and userRateTxt missing, the message names toolbar.
      id = NavigationIds.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = NavigationIds.userRateShimmer;
      View userRateShimmer = ViewBindings.findChildViewById(rootView, id);
      if (userRateShimmer == null) {
        break missingId;
      }
      // A third nested bind, again run before the remaining ids userRateTxt,
      // veiwProfileEditProfileCell and viewProfileDetailCell are checked.
      UserRateShimmerBinding binding_userRateShimmer = UserRateShimmerBinding.bind(userRateShimmer);

      id = NavigationIds.userRateTxt;
      MaterialTextView userRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (userRateTxt == null) {
        break missingId;
      }

      id = NavigationIds.veiwProfileEditProfileCell;
      TextCell veiwProfileEditProfileCell = ViewBindings.findChildViewById(rootView, id);
      if (veiwProfileEditProfileCell == null) {
        break missingId;
      }

      id = NavigationIds.viewProfileDetailCell;
      TextCell viewProfileDetailCell = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileDetailCell == null) {
        break missingId;
      }

      // The root is cast to ProfileView only after all 28 lookups and three nested binds succeed,
      // so a root of another class with every child present fails here with ClassCastException.
      return new ProfileViewBinding((ProfileView) rootView, accessibilityDescription,
          accessibilityGroup, binding_accessibilityShimmer, accessibilityShimmerGroup,
          accessibilityTitle, badgesDivider, badgesGroup, badgesLoadingGroup, badgesRc,
          badgesRetryGroup, binding_badgesShimmer, badgesTitleTxt, barrier, barrier2, barrier3,
          circleImageView, divider, impairmentsRc, logoutTextCell, profileEditProfileCellDivider,
          retryBadgesBtn, retryBadgesDescription, shimmerBadgesDivider, toolbar,
          binding_userRateShimmer, userRateTxt, veiwProfileEditProfileCell, viewProfileDetailCell);
    }
    // id still holds the failing lookup's value, so a layout missing only impairmentsRc gives a
    // message ending in id/impairmentsRc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
