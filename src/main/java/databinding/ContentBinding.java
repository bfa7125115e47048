/*
 * Wraps the content row layout, whose root is itself a ContentComponent, so root and content are
 * one object. inflate creates the row, optionally attaches it, and gives the new root to bind,
 * which only casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.snapp.superapp.pro.impl.common.presentation.component.ContentComponent;
import cab.tallano.passenger.R;

/** The views of layout tallano_pro_content_item, the pro page's content row: a content component. */
public final class ContentBinding implements ViewBinding {
  @NonNull
  private final ContentComponent rootView;

  /**
   * Same reference as rootView, exposed under its own name.
   */
  @NonNull
  public final ContentComponent content;

  private ContentBinding(@NonNull ContentComponent rootView, @NonNull ContentComponent content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ContentComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the call returns the row itself rather than parent, with parent's layout
    // params still applied. The manual addView needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tallano_pro_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    // Both arguments are the same root; any other root type throws ClassCastException.
    return new ContentBinding((ContentComponent) rootView, (ContentComponent) rootView);
  }
}
