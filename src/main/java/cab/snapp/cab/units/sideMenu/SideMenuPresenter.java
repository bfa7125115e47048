/*
 * Drives the side menu: it turns clicks on adapter rows into interactor navigation calls, keeps a
 * header with the user's name, phone number and photo, and builds or refreshes the SideMenuAdapter
 * that the view shows. The adapter is created lazily on the first onLoadingSideMenu call that
 * finds a view attached. Until then the onUpdate methods have no adapter to change and do nothing
 * to the list. View and interactor may be absent, so every call through them is guarded by a null
 * check.
 */
package cab.snapp.cab.units.sideMenu;

import cab.tallano.arch.protocol.BasePresenter;
import cab.snapp.cab.data.SideMenuData;
import cab.snapp.cab.di.CabComponentKt;
import cab.snapp.cab.units.main.MainInteractor;
import cab.tallano.core.data.model.side_menu.HeaderItem;
import cab.tallano.core.helper.TextResource;
import cab.snapp.core.infra.private_channel.PrivateChannel;

import java.util.List;

/**
 * SideMenuPresenter class
 * business logic for showing and selecting items on side menu
 */
public class SideMenuPresenter extends BasePresenter<SideMenuView, SideMenuInteractor> implements SideMenuAdapter.OnNavigationItemClickListener {

    /**
     * Stays null until onLoadingSideMenu runs with a view attached, or until setSideMenuAdapter
     * supplies one; the update methods check for null and never create it.
     */
    public SideMenuAdapter sideMenuAdapter;
    /**
     * A single HeaderItem is changed in place by onLoadingSideMenu and onUpdateProfile, and the
     * same object is passed to the adapter on every update.
     */
    public HeaderItem headerItem = HeaderItem.empty();

    // allow for accessing side menu adapter

    public SideMenuAdapter getSideMenuAdapter() {
        return sideMenuAdapter;
    }

    public void setSideMenuAdapter(SideMenuAdapter sideMenuAdapter) {
        this.sideMenuAdapter = sideMenuAdapter;
    }

    // Override methods

    public void onInitDefaults() {
        if (getView() != null) {
            CabComponentKt.getCabComponent(getView().getContext()).inject(this);
        }
    }

    @Override
    public void onItemClick(int position, SideMenuData sideMenuData) {
        SideMenuInteractor interactor = getInteractor();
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
            case 9:
                if (interactor != null) {
                    interactor.proceedSettings();
                }
                break;
            case 4:
                if (interactor != null) {
                    interactor.proceedFavorites();
                }
                break;
            case 12:
                if (interactor != null) {
                    interactor.proceedCreditWallet();
                }
                break;
            case 0:
                if (interactor != null) {
                    interactor.proceedAddCredit();
                }
                break;
            case 10:
                if (interactor != null) {
                    interactor.proceedAbout();
                }
                break;
            case 8:
                if (interactor != null) {
                    interactor.proceedSupport();
                }
                break;
            case 5:
                if (interactor != null) {
                    interactor.proceedVoucher();
                }
                break;
            case 7:
                if (interactor != null) {
                    interactor.proceedFreeRide();
                }
                break;
            case 11:
                if (interactor != null) {
                    // The emit comes before proceedObvoTo, so listeners on the side menu
                    // channel get true before navigation starts.
                    PrivateChannel.getInstance().emitToPrivateChannel(MainInteractor.getSideMenuPrivateChannelId(), true);
                    interactor.proceedObvoTo();
                }
                break;
        }
    }

    public void onMenuIsOpened() {
        if (getView() != null) {
            getView().hideSoftKeyboard();
        }
    }

    /**
     * Scrolling back to the top on close means the list starts at its first row the next time the
     * menu opens.
     */
    public void onMenuIsClosed() {
        if (getView() != null) {
            getView().scrollToTop();
        }
    }

    /**
     * Closing is left to the interactor; with no interactor the click is ignored.
     */
    public void onToolbarCloseButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().close();
        }
    }

    // Other methods

    /**
     * Load menu data into view
     *
     * @param menuData          a list of all menu data items
     */

    public void onLoadingSideMenu(String userName, String phoneNumber, String userImage, List<SideMenuData> menuData) {
        // The header fields are set before the view check, so the header still changes when the
        // method returns early for lack of a view.
        this.headerItem.setPhoneNumber(phoneNumber);
        this.headerItem.setPhotoUrl(userImage);
        this.headerItem.setUserName(userName);

        SideMenuView view = getView();
        if (view == null) {
            return;
        }
        // The first call builds the adapter with this presenter as its click listener. Later calls
        // keep that adapter and push the new header and list through the two-argument updateData.
        if (sideMenuAdapter == null) {
            this.sideMenuAdapter = new SideMenuAdapter(menuData, headerItem, this);
        } else {
            this.sideMenuAdapter.updateData(headerItem, menuData);
        }

        // The adapter is handed to the view on every load, not only when it is newly built.
        view.loadSideMenuItems(sideMenuAdapter);
    }

    /**
     * show current credits of user in credit wallet item
     *
     * @param credit amount of charged credit in user wallet
     */

    public void onUpdateCredit(TextResource path, Integer credit) {
        // Before the first load there is no adapter, so a credit update that arrives early is
        // dropped rather than kept.
        if (sideMenuAdapter != null) {
            sideMenuAdapter.updateCredit(path, credit);
        }
    }

    public void onUpdateProfile(String userName, String phoneNumber, String userImage) {
        this.headerItem.setPhoneNumber(phoneNumber);
        this.headerItem.setPhotoUrl(userImage);
        this.headerItem.setUserName(userName);

        // With no adapter yet, only the stored header changes, and the next onLoadingSideMenu
        // overwrites it with its own arguments.
        if (sideMenuAdapter != null) {
            sideMenuAdapter.updateHeaderItem(headerItem);
        }
    }

    public void onUpdateData(List<SideMenuData> sideMenuDataList) {
        // Uses the one-argument updateData, so the header is left as it is, and it neither creates
        // the adapter nor touches the view.
        if (sideMenuAdapter != null) {
            sideMenuAdapter.updateData(sideMenuDataList);
        }
    }
}
