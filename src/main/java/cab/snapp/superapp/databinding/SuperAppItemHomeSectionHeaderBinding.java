/*
 * Wraps a section header layout whose root view is a SectionHeaderView, with no child views bound.
 * inflate creates it and calls bind, which only checks and casts the root.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.uikit.legacy.sectionheader.SectionHeaderView;
import cab.tallano.superapp.R;

public final class SuperAppItemHomeSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final SectionHeaderView rootView;

  public SuperAppItemHomeSectionHeaderBinding(@NonNull SectionHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SectionHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemHomeSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemHomeSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView below, since the inflater itself
    // never attaches.
    View root = inflater.inflate(R.layout.super_app_item_home_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemHomeSectionHeaderBinding bind(@NonNull View rootView) {
    // A null root is reported with the parameter name instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SectionHeaderView.
    return new SuperAppItemHomeSectionHeaderBinding((SectionHeaderView) rootView);
  }
}
