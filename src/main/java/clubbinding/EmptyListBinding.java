/*
 * Binds the club_layout_transactions_empty_list layout, a LinearLayout root holding a title and a
 * subtitle. inflate builds the layout and passes the root to bind, which finds both texts by id,
 * title first, and throws a NullPointerException naming the first one missing.
 */
package clubbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.textview.MaterialTextView;

/** The points history's empty list (club_layout_transactions_empty_list): its title and subtitle. */
public final class EmptyListBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvTransactionsEmptyListTitle;

  @NonNull
  public final MaterialTextView tvTransactionsEmptyListSubtitle;

  private EmptyListBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvTransactionsEmptyListTitle, @NonNull MaterialTextView tvTransactionsEmptyListSubtitle) {
    this.rootView = rootView;
    this.tvTransactionsEmptyListTitle = tvTransactionsEmptyListTitle;
    this.tvTransactionsEmptyListSubtitle = tvTransactionsEmptyListSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the optional parent only provides layout params, and addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.club_layout_transactions_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw; success leaves by the return inside
    // it.
    missingId: {
      id = R.id.tv_transactions_empty_list_title;
      MaterialTextView tvTransactionsEmptyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionsEmptyListTitle == null) {
        break missingId;
      }
      id = R.id.tv_transactions_empty_list_subtitle;
      MaterialTextView tvTransactionsEmptyListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionsEmptyListSubtitle == null) {
        break missingId;
      }
      // The cast expects the layout's own LinearLayout root; another view type throws a
      // ClassCastException.
      return new EmptyListBinding((LinearLayout) rootView, tvTransactionsEmptyListTitle, tvTransactionsEmptyListSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
