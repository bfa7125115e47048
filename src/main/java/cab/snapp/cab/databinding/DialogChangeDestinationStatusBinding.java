/*
 * View binding for the dialog_change_destination_status layout: a title, a description and an
 * image under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds
 * the three children by ID and throws a NullPointerException naming the first one that is missing.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;

import com.google.android.material.textview.MaterialTextView;

public final class DialogChangeDestinationStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dialogChangeDestinationStatusDescriptionTv;

  @NonNull
  public final MaterialTextView dialogChangeDestinationStatusTitleTv;

  @NonNull
  public final AppCompatImageView dialogImage;

  /**
   * Assigns without checks; bind is the path that makes sure all three views exist.
   */
  public DialogChangeDestinationStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dialogChangeDestinationStatusDescriptionTv,
      @NonNull MaterialTextView dialogChangeDestinationStatusTitleTv,
      @NonNull AppCompatImageView dialogImage) {
    this.rootView = rootView;
    this.dialogChangeDestinationStatusDescriptionTv = dialogChangeDestinationStatusDescriptionTv;
    this.dialogChangeDestinationStatusTitleTv = dialogChangeDestinationStatusTitleTv;
    this.dialogImage = dialogImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDestinationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater does not apply the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDestinationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added explicitly,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_change_destination_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDestinationStatusBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block with id still set to the missing view, which the throw
    // below turns into a resource name.
    missingId: {
      id = R.id.dialog_change_destination_status_description_tv;
      MaterialTextView dialogChangeDestinationStatusDescriptionTv = rootView.findViewById(id);
      if (dialogChangeDestinationStatusDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_change_destination_status_title_tv;
      MaterialTextView dialogChangeDestinationStatusTitleTv = rootView.findViewById(id);
      if (dialogChangeDestinationStatusTitleTv == null) {
        break missingId;
      }

      // Looked up last, so it is reported missing only when both text views were found.
      id = R.id.dialog_image;
      AppCompatImageView dialogImage = rootView.findViewById(id);
      if (dialogImage == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogChangeDestinationStatusBinding((ConstraintLayout) rootView,
          dialogChangeDestinationStatusDescriptionTv, dialogChangeDestinationStatusTitleTv,
          dialogImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
