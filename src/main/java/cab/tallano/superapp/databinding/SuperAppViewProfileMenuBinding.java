/*
 * Binds the profile menu screen, whose root is a ProfileMenuView, and exposes its footer image,
 * toolbar and five menu rows. Four rows (about, settings, terms and vouchers) share
 * SuperAppItemProfileMenuBinding, while the user row uses SuperAppItemProfileMenuUserBinding. Each
 * included row is found as a plain View and wrapped in the matching nested binding. inflate builds
 * the tree detached, optionally attaches it, then calls bind. bind checks the seven children in a
 * fixed order and throws on the first one that is missing.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.superapp.R;
import cab.tallano.superapp.profile.impl.units.profile_menu.ProfileMenuView;

public final class SuperAppViewProfileMenuBinding implements ViewBinding {
  @NonNull
  public final ProfileMenuView rootView;

  @NonNull
  public final AppCompatImageView footerIv;

  @NonNull
  public final SuperAppItemProfileMenuBinding itemMenuAbout;

  @NonNull
  public final SuperAppItemProfileMenuBinding itemMenuSettings;

  @NonNull
  public final SuperAppItemProfileMenuBinding itemMenuTerms;

  /**
   * This is the only row bound with SuperAppItemProfileMenuUserBinding instead of the class shared
   * by the other four menu rows.
   */
  @NonNull
  public final SuperAppItemProfileMenuUserBinding itemMenuUser;

  @NonNull
  public final SuperAppItemProfileMenuBinding itemMenuVouchers;

  @NonNull
  public final TallanoToolbar profileMenuAppbar;

  public SuperAppViewProfileMenuBinding(@NonNull ProfileMenuView rootView,
      @NonNull AppCompatImageView footerIv,
      @NonNull SuperAppItemProfileMenuBinding itemMenuAbout,
      @NonNull SuperAppItemProfileMenuBinding itemMenuSettings,
      @NonNull SuperAppItemProfileMenuBinding itemMenuTerms,
      @NonNull SuperAppItemProfileMenuUserBinding itemMenuUser,
      @NonNull SuperAppItemProfileMenuBinding itemMenuVouchers,
      @NonNull TallanoToolbar profileMenuAppbar) {
    this.rootView = rootView;
    this.footerIv = footerIv;
    this.itemMenuAbout = itemMenuAbout;
    this.itemMenuSettings = itemMenuSettings;
    this.itemMenuTerms = itemMenuTerms;
    this.itemMenuUser = itemMenuUser;
    this.itemMenuVouchers = itemMenuVouchers;
    this.profileMenuAppbar = profileMenuAppbar;
  }

  @Override
  @NonNull
  public ProfileMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppViewProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppViewProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so root is the ProfileMenuView itself. A parent must be
    // supplied whenever attachToParent is true, because it is then added by hand.
    View root = inflater.inflate(R.layout.super_app_view_profile_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppViewProfileMenuBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: footer_iv, the five rows from about to vouchers, then
    // profile_menu_appbar. For example, if item_menu_terms and profile_menu_appbar are both
    // absent, the error names item_menu_terms.
    missingId: {
      id = R.id.footer_iv;
      AppCompatImageView footerIv = rootView.findViewById(id);
      if (footerIv == null) {
        break missingId;
      }

      id = R.id.item_menu_about;
      View itemMenuAbout = rootView.findViewById(id);
      if (itemMenuAbout == null) {
        break missingId;
      }
      // A nested row binding is created as soon as its row is found. All rows before a failing
      // lookup have been bound before the throw, but none of them is kept.
      SuperAppItemProfileMenuBinding binding_itemMenuAbout = SuperAppItemProfileMenuBinding.bind(itemMenuAbout);

      id = R.id.item_menu_settings;
      View itemMenuSettings = rootView.findViewById(id);
      if (itemMenuSettings == null) {
        break missingId;
      }
      SuperAppItemProfileMenuBinding binding_itemMenuSettings = SuperAppItemProfileMenuBinding.bind(itemMenuSettings);

      id = R.id.item_menu_terms;
      View itemMenuTerms = rootView.findViewById(id);
      if (itemMenuTerms == null) {
        break missingId;
      }
      SuperAppItemProfileMenuBinding binding_itemMenuTerms = SuperAppItemProfileMenuBinding.bind(itemMenuTerms);

      id = R.id.item_menu_user;
      View itemMenuUser = rootView.findViewById(id);
      if (itemMenuUser == null) {
        break missingId;
      }
      SuperAppItemProfileMenuUserBinding binding_itemMenuUser = SuperAppItemProfileMenuUserBinding.bind(itemMenuUser);

      id = R.id.item_menu_vouchers;
      View itemMenuVouchers = rootView.findViewById(id);
      if (itemMenuVouchers == null) {
        break missingId;
      }
      SuperAppItemProfileMenuBinding binding_itemMenuVouchers = SuperAppItemProfileMenuBinding.bind(itemMenuVouchers);

      id = R.id.profile_menu_appbar;
      TallanoToolbar profileMenuAppbar = rootView.findViewById(id);
      if (profileMenuAppbar == null) {
        break missingId;
      }

      // The root is cast to ProfileMenuView. A root of another class throws ClassCastException
      // here, after every child lookup has succeeded.
      return new SuperAppViewProfileMenuBinding((ProfileMenuView) rootView, footerIv,
          binding_itemMenuAbout, binding_itemMenuSettings, binding_itemMenuTerms, binding_itemMenuUser,
          binding_itemMenuVouchers, profileMenuAppbar);
    }
    // The message gives the full resource name of the first absent view, taken from the last value
    // of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
