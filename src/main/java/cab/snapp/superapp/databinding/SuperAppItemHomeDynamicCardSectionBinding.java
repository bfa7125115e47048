/*
 * Wraps a dynamic card section layout whose root is itself a RecyclerView, exposing it both as
 * rootView and as recyclerViewBanners. inflate builds the view and delegates to bind, which
 * performs no child lookups.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.R;

public final class SuperAppItemHomeDynamicCardSectionBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewBanners;

  public SuperAppItemHomeDynamicCardSectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewBanners) {
    this.rootView = rootView;
    this.recyclerViewBanners = recyclerViewBanners;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemHomeDynamicCardSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemHomeDynamicCardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.super_app_item_home_dynamic_card_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemHomeDynamicCardSectionBinding bind(@NonNull View rootView) {
    // Unlike the id-based binders, the only failure checked here is a null root, reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object; a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView recyclerViewBanners = (RecyclerView) rootView;

    return new SuperAppItemHomeDynamicCardSectionBinding((RecyclerView) rootView,
        recyclerViewBanners);
  }
}
