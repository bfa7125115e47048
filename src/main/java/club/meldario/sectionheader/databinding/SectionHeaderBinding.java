/*
 * Wraps the home_section_header layout, whose root is itself the SectionHeaderView, so the binding
 * holds no child views. inflate builds the layout and attaches it by hand when asked, and bind
 * only casts the root.
 */
package club.meldario.sectionheader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;
import cab.tallano.superapp.uikit.legacy.sectionheader.SectionHeaderView;

/**
 * A section header row of the home list (layout home_section_header): the root is the header view.
 */
public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  private final SectionHeaderView rootView;

  private SectionHeaderBinding(@NonNull SectionHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SectionHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root rather than the parent, and bind needs that
    // root for its cast.
    View root = inflater.inflate(R.layout.home_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    return new SectionHeaderBinding((SectionHeaderView) rootView);
  }
}
