/*
 * Binds the badge list page. inflate builds the layout, and bind checks each of the four children
 * with Objects.requireNonNull. A missing child throws NullPointerException carrying that id's
 * name, and the first missing one in argument order is the one reported. The root must be a
 * UserBadgingView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.retention.userbadging.units.home.UserBadgingView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import com.google.android.material.textview.MaterialTextView;
import java.util.Objects;

/** The views of layout view_user_badging, whose root is UserBadgingView. */
public final class ViewUserBadgingBinding implements ViewBinding {
  @NonNull
  private final UserBadgingView rootView;

  @NonNull
  public final TallanoToolbar tbUserBadging;

  @NonNull
  public final MaterialTextView tvPageDescription;

  @NonNull
  public final RecyclerView rvBadges;

  /**
   * Typed only as View, so any view type under that id binds; callers that need a specific type
   * must cast.
   */
  @NonNull
  public final View shimmer;

  private ViewUserBadgingBinding(@NonNull UserBadgingView rootView, @NonNull TallanoToolbar tbUserBadging,
      @NonNull MaterialTextView tvPageDescription, @NonNull RecyclerView rvBadges, @NonNull View shimmer) {
    this.rootView = rootView;
    this.tbUserBadging = tbUserBadging;
    this.tvPageDescription = tvPageDescription;
    this.rvBadges = rvBadges;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public UserBadgingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserBadgingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; it is attached separately, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.view_user_badging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserBadgingBinding bind(@NonNull View rootView) {
    // The root cast is the first argument, so a root of another type throws ClassCastException
    // before any lookup.
    return new ViewUserBadgingBinding((UserBadgingView) rootView,
        Objects.requireNonNull(rootView.findViewById(R.id.tb_user_badging), "tb_user_badging"),
        Objects.requireNonNull(rootView.findViewById(R.id.tv_page_description), "tv_page_description"),
        Objects.requireNonNull(rootView.findViewById(R.id.rv_badges), "rv_badges"),
        Objects.requireNonNull(rootView.findViewById(R.id.shimmer), "shimmer"));
  }
}
