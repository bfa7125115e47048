/*
 * Wraps the surge-discount dialog layout in references to its ConstraintLayout root, two images (a
 * close image and a main image) and two texts (a subtitle and a title). The two inflate overloads
 * and any caller holding an inflated tree all go through bind. bind resolves the four children in
 * order and builds the binding only when all of them exist, so no field is ever null.
 */
package cab.tallano.cab.databinding;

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

public final class DialogSurgeDiscountBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dialogSurgeDiscountCloseImg;

  @NonNull
  public final AppCompatImageView dialogSurgeDiscountImg;

  @NonNull
  public final MaterialTextView dialogSurgeDiscountSubTitleTv;

  @NonNull
  public final MaterialTextView dialogSurgeDiscountTitleTv;

  public DialogSurgeDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dialogSurgeDiscountCloseImg,
      @NonNull AppCompatImageView dialogSurgeDiscountImg,
      @NonNull MaterialTextView dialogSurgeDiscountSubTitleTv,
      @NonNull MaterialTextView dialogSurgeDiscountTitleTv) {
    this.rootView = rootView;
    this.dialogSurgeDiscountCloseImg = dialogSurgeDiscountCloseImg;
    this.dialogSurgeDiscountImg = dialogSurgeDiscountImg;
    this.dialogSurgeDiscountSubTitleTv = dialogSurgeDiscountSubTitleTv;
    this.dialogSurgeDiscountTitleTv = dialogSurgeDiscountTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and never attaches the result.
   */
  @NonNull
  public static DialogSurgeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurgeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-suited layout params and
    // returns the root itself, not parent. Attaching is left to addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_surge_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurgeDiscountBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The lookup order is close image, image, subtitle, title. If the subtitle is absent, id still
    // holds the subtitle id when the block is left, and the title is never searched.
    missingId: {
      id = R.id.dialog_surge_discount_close_img;
      AppCompatImageView dialogSurgeDiscountCloseImg = rootView.findViewById(id);
      if (dialogSurgeDiscountCloseImg == null) {
        break missingId;
      }

      id = R.id.dialog_surge_discount_img;
      AppCompatImageView dialogSurgeDiscountImg = rootView.findViewById(id);
      if (dialogSurgeDiscountImg == null) {
        break missingId;
      }

      id = R.id.dialog_surge_discount_sub_title_tv;
      MaterialTextView dialogSurgeDiscountSubTitleTv = rootView.findViewById(id);
      if (dialogSurgeDiscountSubTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_surge_discount_title_tv;
      MaterialTextView dialogSurgeDiscountTitleTv = rootView.findViewById(id);
      if (dialogSurgeDiscountTitleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, and that
      // check happens only after all four children are found.
      return new DialogSurgeDiscountBinding((ConstraintLayout) rootView,
          dialogSurgeDiscountCloseImg, dialogSurgeDiscountImg, dialogSurgeDiscountSubTitleTv,
          dialogSurgeDiscountTitleTv);
    }
    // Only a break reaches this point, and the failed id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
