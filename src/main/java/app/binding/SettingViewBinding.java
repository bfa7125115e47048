/*
 * Binds the settings screen layout, whose root is a SettingView, to typed references for its
 * toolbar, scroll container, loading view and the text, icon and switch cells of each setting.
 * inflate builds the view tree and hands its root to bind. bind checks 13 required ids in a fixed
 * order and returns one binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources16.LayoutResources;
import app.resources16.NavigationIds;

import cab.tallano.cab.side.units.setting.SettingView;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.cell.SwitchCell;
import cab.tallano.snappuikit.cell.TextCell;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

public final class SettingViewBinding implements ViewBinding {
  @NonNull
  public final SettingView root;

  @NonNull
  public final TextCell accountSecurityCell;

  /**
   * NestedScrollView accepts only one direct child, so setting cells may be nested in a container
   * under it rather than being its direct children.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextCell defaultWalletTextCell;

  @NonNull
  public final TextCell languageTextCell;

  @NonNull
  public final TallanoLoading loadingView;

  /**
   * The six SwitchCell fields share one type, so code that swaps two of them still compiles while
   * wiring the wrong toggle.
   */
  @NonNull
  public final SwitchCell newsletterSwitchCell;

  @NonNull
  public final IconCell passkeyCell;

  @NonNull
  public final SwitchCell rideInfoEmailSwitchCell;

  @NonNull
  public final SwitchCell secureCallSwitchCell;

  @NonNull
  public final SwitchCell draveDorSwitchCell;

  @NonNull
  public final SwitchCell statisticSwitchCell;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final SwitchCell trafficInfoSwitchCell;

  /**
   * Arguments are positional and several share a type (TextCell, SwitchCell), so bind must keep
   * this exact order or views land in the wrong fields without a compile error.
   */
  public SettingViewBinding(@NonNull SettingView rootView,
      @NonNull TextCell accountSecurityCell, @NonNull NestedScrollView contentScrollView,
      @NonNull TextCell defaultWalletTextCell, @NonNull TextCell languageTextCell,
      @NonNull TallanoLoading loadingView, @NonNull SwitchCell newsletterSwitchCell,
      @NonNull IconCell passkeyCell, @NonNull SwitchCell rideInfoEmailSwitchCell,
      @NonNull SwitchCell secureCallSwitchCell, @NonNull SwitchCell draveDorSwitchCell,
      @NonNull SwitchCell statisticSwitchCell, @NonNull TallanoToolbar toolbar,
      @NonNull SwitchCell trafficInfoSwitchCell) {
    this.root = rootView;
    this.accountSecurityCell = accountSecurityCell;
    this.contentScrollView = contentScrollView;
    this.defaultWalletTextCell = defaultWalletTextCell;
    this.languageTextCell = languageTextCell;
    this.loadingView = loadingView;
    this.newsletterSwitchCell = newsletterSwitchCell;
    this.passkeyCell = passkeyCell;
    this.rideInfoEmailSwitchCell = rideInfoEmailSwitchCell;
    this.secureCallSwitchCell = secureCallSwitchCell;
    this.draveDorSwitchCell = draveDorSwitchCell;
    this.statisticSwitchCell = statisticSwitchCell;
    this.toolbar = toolbar;
    this.trafficInfoSwitchCell = trafficInfoSwitchCell;
  }

  @Override
  @NonNull
  public SettingView getRoot() {
    return root;
  }

  @NonNull
  public static SettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is always the SettingView root, never the parent,
    // which is what the cast in bind relies on.
    View root = inflater.inflate(LayoutResources.view_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = NavigationIds.accountSecurityCell;
      // The generic lookup result is cast on assignment, so a view under this id but of another
      // class throws ClassCastException before the null check runs.
      TextCell accountSecurityCell = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityCell == null) {
        break missingId;
      }

      id = NavigationIds.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = NavigationIds.defaultWalletTextCell;
      TextCell defaultWalletTextCell = ViewBindings.findChildViewById(rootView, id);
      if (defaultWalletTextCell == null) {
        break missingId;
      }

      id = NavigationIds.languageTextCell;
      TextCell languageTextCell = ViewBindings.findChildViewById(rootView, id);
      if (languageTextCell == null) {
        break missingId;
      }

      id = NavigationIds.loadingView;
      // Only an absent loading view takes the missing-view path; a present one of the wrong class
      // fails with a cast error instead.
      TallanoLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = NavigationIds.newsletterSwitchCell;
      SwitchCell newsletterSwitchCell = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSwitchCell == null) {
        break missingId;
      }

      id = NavigationIds.passkeyCell;
      IconCell passkeyCell = ViewBindings.findChildViewById(rootView, id);
      if (passkeyCell == null) {
        break missingId;
      }

      id = NavigationIds.rideInfoEmailSwitchCell;
      SwitchCell rideInfoEmailSwitchCell = ViewBindings.findChildViewById(rootView, id);
      if (rideInfoEmailSwitchCell == null) {
        break missingId;
      }

      id = NavigationIds.secureCallSwitchCell;
      SwitchCell secureCallSwitchCell = ViewBindings.findChildViewById(rootView, id);
      if (secureCallSwitchCell == null) {
        break missingId;
      }

      id = NavigationIds.draveDorSwitchCell;
      SwitchCell draveDorSwitchCell = ViewBindings.findChildViewById(rootView, id);
      if (draveDorSwitchCell == null) {
        break missingId;
      }

      id = NavigationIds.statisticSwitchCell;
      SwitchCell statisticSwitchCell = ViewBindings.findChildViewById(rootView, id);
      if (statisticSwitchCell == null) {
        break missingId;
      }

      // The toolbar is checked near the end, so when both contentScrollView and toolbar are absent
      // the message names contentScrollView.
      id = NavigationIds.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = NavigationIds.trafficInfoSwitchCell;
      SwitchCell trafficInfoSwitchCell = ViewBindings.findChildViewById(rootView, id);
      if (trafficInfoSwitchCell == null) {
        break missingId;
      }

      // The SettingView cast runs only after every lookup succeeds, so a root of another class
      // with all children present throws ClassCastException here.
      return new SettingViewBinding((SettingView) rootView, accountSecurityCell, contentScrollView,
          defaultWalletTextCell, languageTextCell, loadingView, newsletterSwitchCell, passkeyCell,
          rideInfoEmailSwitchCell, secureCallSwitchCell, draveDorSwitchCell, statisticSwitchCell,
          toolbar, trafficInfoSwitchCell);
    }
    // id keeps the failing lookup's value; a layout missing only trafficInfoSwitchCell yields a
    // message ending in id/trafficInfoSwitchCell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
