/*
 * Binds section_header, a merge layout whose views become direct children of an existing parent,
 * so the parent serves as the binding's root. inflate adds the views to parent and binds parent.
 * bind finds five children in a set order and throws a NullPointerException naming the first
 * absent id. A view that already received the merged layout can be passed to bind directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.timer.TallanoTimer;

/**
 * The section header view's children (a merge layout: the header view is their parent).
 */
public final class SectionHeaderBinding implements ViewBinding {
  /**
   * The parent that received the merged views, not a view of the layout itself; it is typed as a
   * plain View because bind does no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View headerSquare;

  @NonNull
  public final AppCompatImageView headerStartIcon;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TallanoTimer headerTimer;

  @NonNull
  public final TextView headerTitle;

  private SectionHeaderBinding(@NonNull View rootView, @NonNull View headerSquare,
      @NonNull AppCompatImageView headerStartIcon, @NonNull TextView headerSubtitle,
      @NonNull TallanoTimer headerTimer, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerSquare = headerSquare;
    this.headerStartIcon = headerStartIcon;
    this.headerSubtitle = headerSubtitle;
    this.headerTimer = headerTimer;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, and a merge layout cannot be inflated
    // without a parent to merge into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches when the parent is non-null, which a merge layout needs.
    inflater.inflate(R.layout.section_header, parent);
    // Binding the parent works because the merged views now sit among its children.
    return bind(parent);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, control leaves this block with id still holding the absent view's id.
    missingId: {
      id = R.id.header_square;
      // Matching starts at the root's children and the first match in child order wins, so the
      // parent should hold one copy of the header's ids.
      View headerSquare = ViewBindings.findChildViewById(rootView, id);
      if (headerSquare == null) {
        break missingId;
      }
      id = R.id.header_start_icon;
      AppCompatImageView headerStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerStartIcon == null) {
        break missingId;
      }
      id = R.id.header_subtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }
      id = R.id.header_timer;
      TallanoTimer headerTimer = ViewBindings.findChildViewById(rootView, id);
      if (headerTimer == null) {
        break missingId;
      }
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      return new SectionHeaderBinding(rootView, headerSquare, headerStartIcon, headerSubtitle,
          headerTimer, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
