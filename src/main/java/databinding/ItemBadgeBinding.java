/*
 * Holds the image and two text views of one badge row under a LinearLayout root. inflate builds
 * the row from the layout, adds it to a parent only on request, and hands the root to bind, which
 * looks up each child by id and fails fast if one is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.google.android.material.textview.MaterialTextView;
import java.util.Objects;

/** The views of layout item_user_badging, a row of the user badges' list. */
public final class ItemBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvSubtitle;

  private ItemBadgeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBadge,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvSubtitle) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachment off lets it supply the row's layout params while addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_badging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException; each requireNonNull
    // throws a NullPointerException carrying the id's name, such as iv_badge, when that view is
    // not in the row.
    return new ItemBadgeBinding((LinearLayout) rootView,
        Objects.requireNonNull(rootView.findViewById(R.id.iv_badge), "iv_badge"),
        Objects.requireNonNull(rootView.findViewById(R.id.tv_title), "tv_title"),
        Objects.requireNonNull(rootView.findViewById(R.id.tv_subtitle), "tv_subtitle"));
  }
}
