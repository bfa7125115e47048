/*
 * Inflates the tallano_pro_faq_component_item layout, whose top view is a FaqComponent, and wraps
 * it; bind searches for no child ids and only casts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.snapp.superapp.pro.impl.common.presentation.component.FaqComponent;
import cab.tallano.passenger.R;

/** The views of layout tallano_pro_faq_component_item, the pro page's FAQ row: a FAQ component. */
public final class FaqBinding implements ViewBinding {
  @NonNull
  private final FaqComponent rootView;

  private FaqBinding(@NonNull FaqComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FaqComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the FaqComponent rather than parent; the code
    // attaches it separately when asked.
    View root = inflater.inflate(R.layout.tallano_pro_faq_component_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException for any root that is not a FaqComponent.
    return new FaqBinding((FaqComponent) rootView);
  }
}
