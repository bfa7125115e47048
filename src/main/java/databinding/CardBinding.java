/*
 * Wraps the card row layout, whose root is itself a CardComponent, so root and content are one
 * object. inflate creates the row, optionally attaches it, and hands the root to bind, which only
 * casts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.snapp.superapp.pro.impl.common.presentation.component.CardComponent;
import cab.tallano.passenger.R;

/** The views of layout tallano_pro_card_item, the pro page's card row: a card component. */
public final class CardBinding implements ViewBinding {
  @NonNull
  private final CardComponent rootView;

  /**
   * Same reference as rootView, exposed under its own name.
   */
  @NonNull
  public final CardComponent content;

  private CardBinding(@NonNull CardComponent rootView, @NonNull CardComponent content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CardComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets its layout params apply while attach stays false, so the call returns
    // the row itself, not the parent; the manual addView then attaches it.
    View root = inflater.inflate(R.layout.tallano_pro_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBinding bind(@NonNull View rootView) {
    // No child lookups are needed; a root that is not a CardComponent fails with
    // ClassCastException.
    return new CardBinding((CardComponent) rootView, (CardComponent) rootView);
  }
}
