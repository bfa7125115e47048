/*
 * Binds the section header layout: a ConstraintLayout root holding an IxbeFen action button, an
 * action chip, two barriers, a square view and title and subtitle texts. bind checks the seven
 * children in order and throws on the first missing one, then stores the root twice, as rootView
 * and as parent. The inflate overloads inflate the layout without attaching it, add the view to
 * the given container only when asked, and bind it.
 */
package cab.tallano.snappuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutSectionHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IxbeFen actionButton;

  @NonNull
  public final Chip actionChip;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final View headerSquare;

  @NonNull
  public final MaterialTextView headerSubtitle;

  @NonNull
  public final MaterialTextView headerTitle;

  @NonNull
  public final ConstraintLayout parent;

  public LayoutSectionHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IxbeFen actionButton, @NonNull Chip actionChip, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull View headerSquare,
      @NonNull MaterialTextView headerSubtitle, @NonNull MaterialTextView headerTitle,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionChip = actionChip;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.headerSquare = headerSquare;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break out of this block leaves the missing view's ID
    // for the exception message.
    missingId:
    {
      id = R.id.actionButton;
      // The generic findViewById casts on assignment, so a non-IxbeFen view under this ID throws
      // ClassCastException rather than being treated as missing.
      IxbeFen actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionChip;
      Chip actionChip = rootView.findViewById(id);
      if (actionChip == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.headerSquare;
      View headerSquare = rootView.findViewById(id);
      if (headerSquare == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      MaterialTextView headerSubtitle = rootView.findViewById(id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      MaterialTextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // The parent field is the root itself, not the container passed to inflate. Both casts throw
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new LayoutSectionHeaderViewBinding((ConstraintLayout) rootView, actionButton,
          actionChip, barrier, barrier2, headerSquare, headerSubtitle, headerTitle, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so no layout params are built for the root from its XML attributes.
    return inflate(inflater, null, false);
  }


  @NonNull
  public static LayoutSectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container, if any, supplies layout params while false leaves attaching to addView.
    // attachToParent true with a null container throws NullPointerException.
    View view = inflater.inflate(R.layout.layout_section_header_view, parent, false);
    if (attachToParent) {
            parent.addView(view);
        }
    return bind(view);
  }
}
