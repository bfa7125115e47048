/*
 * Collects the views of the super_app_item_onboarding layout into one object, with one final field
 * for each view. Both inflate overloads create the view tree and pass its root to bind. bind looks
 * up each child by id and returns a filled binding. If a child is missing, it throws a
 * NullPointerException that names the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.R;

import com.google.android.material.textview.MaterialTextView;

public final class SuperAppItemOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineImage;

  @NonNull
  public final AppCompatImageView ivOnboardingImage;

  @NonNull
  public final MaterialTextView tvOnboardingDescription;

  @NonNull
  public final MaterialTextView tvOnboardingTitle;

  public SuperAppItemOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineImage, @NonNull AppCompatImageView ivOnboardingImage,
      @NonNull MaterialTextView tvOnboardingDescription,
      @NonNull MaterialTextView tvOnboardingTitle) {
    this.rootView = rootView;
    this.guidelineImage = guidelineImage;
    this.ivOnboardingImage = ivOnboardingImage;
    this.tvOnboardingDescription = tvOnboardingDescription;
    this.tvOnboardingTitle = tvOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than parent,
    // while a given parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.super_app_item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a break fires it still holds the id that failed. The
    // checks run top to bottom. For example, if both the image and the title are missing, the
    // image check breaks first and only iv_onboarding_image is reported.
    missingId: {
      id = R.id.guideline_image;
      Guideline guidelineImage = rootView.findViewById(id);
      if (guidelineImage == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_image;
      AppCompatImageView ivOnboardingImage = rootView.findViewById(id);
      if (ivOnboardingImage == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_description;
      MaterialTextView tvOnboardingDescription = rootView.findViewById(id);
      if (tvOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_title;
      MaterialTextView tvOnboardingTitle = rootView.findViewById(id);
      if (tvOnboardingTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new SuperAppItemOnboardingBinding((ConstraintLayout) rootView, guidelineImage,
          ivOnboardingImage, tvOnboardingDescription, tvOnboardingTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry, so
    // the message can be read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
