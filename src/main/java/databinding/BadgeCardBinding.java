/*
 * Binds layout club_layout_badge_card, which is a merge layout. inflate() adds its views straight
 * into the given parent, and bind() finds the chip group, the scroll view, the icon and the two
 * texts there, throwing when any of them is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * The badge code card's views; the layout is a merge, so the parent that inflate() is given is the
 * root.
 */
public final class BadgeCardBinding implements ViewBinding {
  /**
   * The parent given to inflate(), or whatever view was passed to bind(); it is not a view of the
   * card's own.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ChipGroup badgeChips;

  @NonNull
  public final HorizontalScrollView badgesScrollView;

  @NonNull
  public final AppCompatImageView ivCodeIcon;

  @NonNull
  public final MaterialTextView tvCodeSubtitle;

  @NonNull
  public final MaterialTextView tvCodeTitle;

  private BadgeCardBinding(@NonNull ViewGroup rootView, @NonNull ChipGroup badgeChips,
      @NonNull HorizontalScrollView badgesScrollView, @NonNull AppCompatImageView ivCodeIcon,
      @NonNull MaterialTextView tvCodeSubtitle, @NonNull MaterialTextView tvCodeTitle) {
    this.rootView = rootView;
    this.badgeChips = badgeChips;
    this.badgesScrollView = badgesScrollView;
    this.ivCodeIcon = ivCodeIcon;
    this.tvCodeSubtitle = tvCodeSubtitle;
    this.tvCodeTitle = tvCodeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so it must be inflated into a parent; with a parent
    // given, this overload attaches the views.
    inflater.inflate(R.layout.club_layout_badge_card, parent);
    return bind(parent);
  }

  @NonNull
  public static BadgeCardBinding bind(@NonNull View rootView) {
    // Each id is looked up in rootView's whole subtree, so in a parent that holds other views the
    // first match in tree order is taken.
    ChipGroup badgeChips = rootView.findViewById(R.id.badgeChips);
    HorizontalScrollView badgesScrollView = rootView.findViewById(R.id.badgesScrollView);
    AppCompatImageView ivCodeIcon = rootView.findViewById(R.id.ivCodeIcon);
    MaterialTextView tvCodeSubtitle = rootView.findViewById(R.id.tvCodeSubtitle);
    MaterialTextView tvCodeTitle = rootView.findViewById(R.id.tvCodeTitle);
    // All five are fetched before checking; the message names no id.
    if (badgeChips == null || badgesScrollView == null || ivCodeIcon == null
        || tvCodeSubtitle == null || tvCodeTitle == null) {
      throw new NullPointerException("Missing a required view of the badge code card");
    }
    return new BadgeCardBinding((ViewGroup) rootView, badgeChips, badgesScrollView, ivCodeIcon,
        tvCodeSubtitle, tvCodeTitle);
  }
}
