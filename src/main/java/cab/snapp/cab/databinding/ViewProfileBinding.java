/*
 * Binds the profile screen layout to typed references, so callers read each widget through a final
 * field instead of looking it up themselves. Control runs from inflate to bind to the constructor:
 * inflate builds the view tree from R.layout.view_profile, bind finds twenty-one child views by
 * id, and the constructor stores them with the root. If any lookup returns null, bind stops with a
 * NullPointerException naming that id, so a binding that is returned has every field set. The root
 * must be a ProfileView because bind casts it after the lookups. An instance holds nothing but
 * these references, set once in the constructor and never reassigned.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.snapp.cab.units.profile.ProfileView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textfield.TextInputEditText;

public final class ViewProfileBinding implements ViewBinding {
  /**
   * The view that bind received, typed as ProfileView; getRoot hands back this same object, so
   * callers get the narrower type without a cast.
   */
  @NonNull
  public final ProfileView rootView;

  @NonNull
  public final TextInputEditText profileAddressEditText;

  @NonNull
  public final SnappTextInputLayout profileAddressEditTextLayout;

  @NonNull
  public final TextInputEditText profileBirthdayEditText;

  @NonNull
  public final SnappTextInputLayout profileBirthdayEditTextLayout;

  @NonNull
  public final View profileEmailDivider;

  @NonNull
  public final TextInputEditText profileEmailEditText;

  @NonNull
  public final SnappTextInputLayout profileEmailEditTextLayout;

  @NonNull
  public final IxbeFen profileEmailRetryButton;

  @NonNull
  public final ConstraintLayout profileEmailRetryContainer;

  @NonNull
  public final FrameLayout profileFormRoot;

  @NonNull
  public final TextInputEditText profileGenderEditText;

  @NonNull
  public final SnappTextInputLayout profileGenderEditTextLayout;

  @NonNull
  public final IxbeFen profileLogoutBottom;

  @NonNull
  public final TextInputEditText profileNameEditText;

  @NonNull
  public final SnappTextInputLayout profileNameEditTextLayout;

  @NonNull
  public final TextInputEditText profilePhoneEditText;

  @NonNull
  public final SnappTextInputLayout profilePhoneEditTextLayout;

  @NonNull
  public final FrameLayout profileRootViewLoading;

  @NonNull
  public final IxbeFen profileSaveButton;

  @NonNull
  public final LinearLayout profileViewRoot;

  @NonNull
  public final TallanoToolbar profileViewToolbar;

  public ViewProfileBinding(@NonNull ProfileView rootView,
      @NonNull TextInputEditText profileAddressEditText,
      @NonNull SnappTextInputLayout profileAddressEditTextLayout,
      @NonNull TextInputEditText profileBirthdayEditText,
      @NonNull SnappTextInputLayout profileBirthdayEditTextLayout,
      @NonNull View profileEmailDivider, @NonNull TextInputEditText profileEmailEditText,
      @NonNull SnappTextInputLayout profileEmailEditTextLayout,
      @NonNull IxbeFen profileEmailRetryButton,
      @NonNull ConstraintLayout profileEmailRetryContainer, @NonNull FrameLayout profileFormRoot,
      @NonNull TextInputEditText profileGenderEditText,
      @NonNull SnappTextInputLayout profileGenderEditTextLayout,
      @NonNull IxbeFen profileLogoutBottom, @NonNull TextInputEditText profileNameEditText,
      @NonNull SnappTextInputLayout profileNameEditTextLayout,
      @NonNull TextInputEditText profilePhoneEditText,
      @NonNull SnappTextInputLayout profilePhoneEditTextLayout,
      @NonNull FrameLayout profileRootViewLoading, @NonNull IxbeFen profileSaveButton,
      @NonNull LinearLayout profileViewRoot, @NonNull TallanoToolbar profileViewToolbar) {
    this.rootView = rootView;
    this.profileAddressEditText = profileAddressEditText;
    this.profileAddressEditTextLayout = profileAddressEditTextLayout;
    this.profileBirthdayEditText = profileBirthdayEditText;
    this.profileBirthdayEditTextLayout = profileBirthdayEditTextLayout;
    this.profileEmailDivider = profileEmailDivider;
    this.profileEmailEditText = profileEmailEditText;
    this.profileEmailEditTextLayout = profileEmailEditTextLayout;
    this.profileEmailRetryButton = profileEmailRetryButton;
    this.profileEmailRetryContainer = profileEmailRetryContainer;
    this.profileFormRoot = profileFormRoot;
    this.profileGenderEditText = profileGenderEditText;
    this.profileGenderEditTextLayout = profileGenderEditTextLayout;
    this.profileLogoutBottom = profileLogoutBottom;
    this.profileNameEditText = profileNameEditText;
    this.profileNameEditTextLayout = profileNameEditTextLayout;
    this.profilePhoneEditText = profilePhoneEditText;
    this.profilePhoneEditTextLayout = profilePhoneEditTextLayout;
    this.profileRootViewLoading = profileRootViewLoading;
    this.profileSaveButton = profileSaveButton;
    this.profileViewRoot = profileViewRoot;
    this.profileViewToolbar = profileViewToolbar;
  }

  /**
   * Narrows the return type of the ViewBinding interface method to ProfileView, which is possible
   * because the root field already has that type.
   */
  @Override
  @NonNull
  public ProfileView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached view: it passes a null parent and false, so the three-argument
   * path never reaches addView.
   */
  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView directly.
   */
  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while false keeps
    // the inflater from attaching the view; attaching is handled by the next step instead.
    View root = inflater.inflate(R.layout.view_profile, parent, false);
    // The view is attached only here, and only after inflation has finished, so bind below sees
    // the same tree whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one built by inflate above, and can be
   * called again on an existing tree to get a new binding over the same views.
   */
  @NonNull
  public static ViewProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // A break from this labeled block skips the return and lands on the error path below, with id
    // still holding the lookup that failed.
    missingId: {
      // id is set just before each lookup so it always names the most recent lookup. For example,
      // if the first four views are found but profile_email_divider is missing, the loop breaks
      // with id equal to R.id.profile_email_divider.
      id = R.id.profile_address_edit_text;
      // findViewById is generic, so its result is cast to the declared type on assignment; a view
      // that has this id but is a different class throws ClassCastException here rather than
      // returning null.
      TextInputEditText profileAddressEditText = rootView.findViewById(id);
      if (profileAddressEditText == null) {
        break missingId;
      }

      id = R.id.profile_address_edit_text_layout;
      SnappTextInputLayout profileAddressEditTextLayout = rootView.findViewById(id);
      if (profileAddressEditTextLayout == null) {
        break missingId;
      }

      id = R.id.profile_birthday_edit_text;
      TextInputEditText profileBirthdayEditText = rootView.findViewById(id);
      if (profileBirthdayEditText == null) {
        break missingId;
      }

      id = R.id.profile_birthday_edit_text_layout;
      SnappTextInputLayout profileBirthdayEditTextLayout = rootView.findViewById(id);
      if (profileBirthdayEditTextLayout == null) {
        break missingId;
      }

      id = R.id.profile_email_divider;
      View profileEmailDivider = rootView.findViewById(id);
      if (profileEmailDivider == null) {
        break missingId;
      }

      id = R.id.profile_email_edit_text;
      TextInputEditText profileEmailEditText = rootView.findViewById(id);
      if (profileEmailEditText == null) {
        break missingId;
      }

      id = R.id.profile_email_edit_text_layout;
      SnappTextInputLayout profileEmailEditTextLayout = rootView.findViewById(id);
      if (profileEmailEditTextLayout == null) {
        break missingId;
      }

      id = R.id.profile_email_retry_button;
      IxbeFen profileEmailRetryButton = rootView.findViewById(id);
      if (profileEmailRetryButton == null) {
        break missingId;
      }

      id = R.id.profile_email_retry_container;
      ConstraintLayout profileEmailRetryContainer = rootView.findViewById(id);
      if (profileEmailRetryContainer == null) {
        break missingId;
      }

      id = R.id.profile_form_root;
      FrameLayout profileFormRoot = rootView.findViewById(id);
      if (profileFormRoot == null) {
        break missingId;
      }

      id = R.id.profile_gender_edit_text;
      TextInputEditText profileGenderEditText = rootView.findViewById(id);
      if (profileGenderEditText == null) {
        break missingId;
      }

      id = R.id.profile_gender_edit_text_layout;
      SnappTextInputLayout profileGenderEditTextLayout = rootView.findViewById(id);
      if (profileGenderEditTextLayout == null) {
        break missingId;
      }

      id = R.id.profile_logout_bottom;
      IxbeFen profileLogoutBottom = rootView.findViewById(id);
      if (profileLogoutBottom == null) {
        break missingId;
      }

      id = R.id.profile_name_edit_text;
      TextInputEditText profileNameEditText = rootView.findViewById(id);
      if (profileNameEditText == null) {
        break missingId;
      }

      id = R.id.profile_name_edit_text_layout;
      SnappTextInputLayout profileNameEditTextLayout = rootView.findViewById(id);
      if (profileNameEditTextLayout == null) {
        break missingId;
      }

      id = R.id.profile_phone_edit_text;
      TextInputEditText profilePhoneEditText = rootView.findViewById(id);
      if (profilePhoneEditText == null) {
        break missingId;
      }

      id = R.id.profile_phone_edit_text_layout;
      SnappTextInputLayout profilePhoneEditTextLayout = rootView.findViewById(id);
      if (profilePhoneEditTextLayout == null) {
        break missingId;
      }

      id = R.id.profile_root_view_loading;
      FrameLayout profileRootViewLoading = rootView.findViewById(id);
      if (profileRootViewLoading == null) {
        break missingId;
      }

      id = R.id.profile_save_button;
      IxbeFen profileSaveButton = rootView.findViewById(id);
      if (profileSaveButton == null) {
        break missingId;
      }

      id = R.id.profile_view_root;
      LinearLayout profileViewRoot = rootView.findViewById(id);
      if (profileViewRoot == null) {
        break missingId;
      }

      id = R.id.profile_view_toolbar;
      TallanoToolbar profileViewToolbar = rootView.findViewById(id);
      if (profileViewToolbar == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups succeed, so a root of the wrong type
      // throws ClassCastException, not the missing-view error.
      return new ViewProfileBinding((ProfileView) rootView, profileAddressEditText,
          profileAddressEditTextLayout, profileBirthdayEditText, profileBirthdayEditTextLayout,
          profileEmailDivider, profileEmailEditText, profileEmailEditTextLayout,
          profileEmailRetryButton, profileEmailRetryContainer, profileFormRoot,
          profileGenderEditText, profileGenderEditTextLayout, profileLogoutBottom,
          profileNameEditText, profileNameEditTextLayout, profilePhoneEditText,
          profilePhoneEditTextLayout, profileRootViewLoading, profileSaveButton, profileViewRoot,
          profileViewToolbar);
    }
    // getResourceName turns the numeric id into the form package:type/entry, so the message gives
    // the readable id name, such as id/profile_email_divider, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to match the null lookup that caused it; nothing is caught
    // here, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
