/*
 * Drives the side menu: it builds or refreshes a SideMenuAdapter from a title and an item list,
 * hands that adapter to the view, passes later item, profile and credit updates to it, and turns
 * item clicks into interactor navigation calls chosen by each item's type code. The adapter is
 * created only by the first onLoadingSideMenu that finds a view attached, so update calls made
 * before that do nothing. View and interactor are fetched and null-checked on every call, and a
 * missing one makes the call a no-op.
 */
package cab.tallano.passenger.units.sideMenu;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.adapters.SideMenuAdapter;
import cab.tallano.passenger.data.models.SideMenuData;
import cab.tallano.passenger.data_access_layer.core.PrivateChannel;
import cab.tallano.passenger.units.main.MainInteractor;

import java.util.List;

public final class SideMenuPresenter extends BasePresenter<SideMenuView, SideMenuInteractor>
    implements SideMenuAdapter.OnNavigationItemClickListener {

  /**
   * Once created it is reused, so later loads refresh the same adapter instance instead of handing
   * the recycler a new one.
   */
  private SideMenuAdapter sideMenuAdapter;

  public SideMenuAdapter getSideMenuAdapter() {
    return sideMenuAdapter;
  }

  public void setSideMenuAdapter(SideMenuAdapter sideMenuAdapter) {
    this.sideMenuAdapter = sideMenuAdapter;
  }

  /**
   * Dependencies are injected through the application component reached from the view's context,
   * so with no view attached nothing is injected.
   */
  public void onInitDefaults() {
    if (getView() != null) {
      BaseApplication.get(getView().getContext()).getAppComponent().inject(this);
    }
  }

  public final void onLoadingSideMenu(String title, List<SideMenuData> sideMenuData) {
    final SideMenuView sideMenuView = getView();
    // Returning here also skips creating the adapter, which keeps the update methods below as
    // no-ops until a load succeeds with a view.
    if (sideMenuView == null) {
      return;
    }

    // On a second load the existing adapter gets the new title and items, and the same instance is
    // passed to the view again.
    if (sideMenuAdapter == null) {
      sideMenuAdapter = new SideMenuAdapter(sideMenuData, title, this);
    } else {
      sideMenuAdapter.updateData(title, sideMenuData);
    }
    sideMenuView.loadSideMenuItems(sideMenuAdapter);
  }

  /**
   * An update arriving before the first successful load is dropped, not queued.
   */
  public final void onUpdateData(List<SideMenuData> sideMenuData) {
    if (sideMenuAdapter != null) {
      sideMenuAdapter.updateData(sideMenuData);
    }
  }

  public final void onUpdateProfile(String updateProfile) {
    if (sideMenuAdapter != null) {
      sideMenuAdapter.updateDetailTitle(updateProfile);
    }
  }

  public final void onUpdateCredit(Long credit) {
    if (sideMenuAdapter != null) {
      sideMenuAdapter.updateCredit(credit);
    }
  }

  /**
   * Opening hides the keyboard and closing scrolls back to the top, so each opening starts at the
   * top of the menu.
   */
  public final void onMenuIsOpened() {
    if (getView() != null) {
      getView().hideSoftKeyboard();
    }
  }

  public final void onMenuIsClosed() {
    if (getView() != null) {
      getView().scrollToTop();
    }
  }

  public final void onCloseClicked() {
    if (getInteractor() != null) {
      getInteractor().close();
    }
  }

  /**
   * Picks the interactor call from the item's type code; itemPosition is not used. For example an
   * item of type 4 calls proceedFavorites, while codes with no case, such as 2 or 10, fall to
   * default and do nothing. With no interactor every click is ignored, including the channel emit
   * for type 11.
   */
  @Override public final void onItemClick(int itemPosition, SideMenuData sideMenuData) {
    final SideMenuInteractor interactor = getInteractor();

    switch (sideMenuData.getType()) {
      case 1:
        if (interactor != null) {
          interactor.proceedProfile();
        }
        break;
      case 3:
        if (interactor != null) {
          interactor.proceedRideHistory();
        }
        break;
      case 7:
        if (interactor != null) {
          interactor.proceedFreeRide();
        }
        break;
      case 6:
        if (interactor != null) {
          interactor.proceedMessages();
        }
        break;
      case 0:
        if (interactor != null) {
          interactor.proceedAddCredit();
        }
        break;
      case 5:
        if (interactor != null) {
          interactor.proceedVoucher();
        }
        break;
      case 4:
        if (interactor != null) {
          interactor.proceedFavorites();
        }
        break;
      case 11:
        if (interactor != null) {

          // Only this item emits true on the side-menu private channel, and it does so before
          // proceedObvoTo is called.
          PrivateChannel.getInstance()
              .emitToPrivateChannel(MainInteractor.getSideMenuPrivateChannelId(), true);

          interactor.proceedObvoTo();
        }
        break;
      case 9:
        if (interactor != null) {
          interactor.proceedSettings();
        }
        break;
      case 8:
        if (interactor != null) {
          interactor.proceedSupport();
        }
        break;
      case 12:
        if (interactor != null) {
          interactor.proceedCreditWallet();
        }
        break;
      default:
        break;
    }
  }
}
