/*
 * Relays between the Jek view and its interactor. Calls from the interactor update the view, and
 * user actions on the view go to the interactor. Nearly every method first checks that the view or
 * interactor exists and does nothing if it is missing, so calls made after detach are dropped.
 * Dependency injection happens in onInitialize, so the injected helper is null until that runs.
 * The only state kept here is the driver message last picked in the message dialog: the dialog's
 * selection callback writes it and its send callback reads it.
 */
package cab.snapp.passenger.units.jek;

import android.app.Activity;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.cab.activities.RootActivity;
import cab.tallano.core.data.model.DriverInfo;
import cab.tallano.passenger.data.models.super_app.ServiceBanner;
import cab.snapp.passenger.data.models.super_app.RideStateItem;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.tallano.passenger.data.models.super_app.ServiceIcon;
import cab.snapp.passenger.data_access_layer.network.responses.home.BannerResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.HomeContentResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.LoyaltyResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceResponse;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.passenger.helpers.ShowcaseHelper;
import cab.tallano.passenger.helpers.UIHelper;
import cab.tallano.passenger.play.R;
import cab.tallano.snappuikit_old.utils.AndroidUIUtils;
import cab.tallano.snapputility.TallanoStringUtility;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Presenter of Jek
 */
public class JekPresenter extends BasePresenter<JekView, JekInteractor> {
    /**
     * Injected by the data-manager component in onInitialize; null before that call succeeds.
     */
    @Inject
    ShowcaseHelper showcaseHelper;

    /**
     * Together with selectedMessageToDriver, holds what the last selection callback reported.
     * Before any selection they are 0 and null.
     */
    private int selectedMessageToDriverPosition;
    private String selectedMessageToDriver;

    public void setShouldShowJek(boolean shouldShowJek) {
        if (getView() != null) {
            getView().setShouldShowJek(shouldShowJek);
        }
    }

    public void openJekBottomSheet() {
        if (getView() == null) {
            return;
        }
        getView().showJek();
    }

    public void closeJekBottomSheet() {
        if (getView() == null) {
            return;
        }
        getView().hideJek();
    }

    /**
     * Drives the general bottom sheet, which is separate from the Jek sheet handled by
     * openJekBottomSheet.
     */
    public void openBottomSheet() {
        if (getView() == null) {
            return;
        }
        getView().openBottomSheet();
    }

    public void closeBottomSheet() {
        if (getView() == null) {
            return;
        }
        getView().closeBottomSheet();
    }

    /**
     * Passes the older-format home content to the view unchanged: banners, service grid,
     * service-type icons, rating flag, driver name and ride state.
     */
    public void onLegacyJekDataProvided(List<ServiceBanner> bannerItems, List<ServiceItem> serviceItems, List<ServiceIcon> serviceTypeItems, boolean ratingCable, String driverName, RideStateItem rideStateItem) {
        if (getView() != null) {
            getView().onLegacyJekDataProvided(bannerItems, serviceItems, serviceTypeItems, ratingCable, driverName, rideStateItem);
        }
    }

    /**
     * Newer-format path: the whole home-content response and the ride state go to the view as they
     * are.
     */
    public void onJek2DataProvided(final HomeContentResponse jekContentResponse, final RideStateItem rideStateItem) {
        if (getView() != null) {
            getView().onJek2DataProvided(jekContentResponse, rideStateItem);
        }
    }

    /**
     * With no view or no context, neither injection nor view initialization runs, and
     * showcaseHelper stays null.
     */
    public void onInitialize() {
        if (getView() == null || getView().getContext() == null) {
            return;
        }
        // Injects through the application's data-manager component before the view initializes, so
        // the fields are filled by the time view setup runs.
        BaseApplication.get(getView().getContext()).getDataManagerComponent().inject(this);
        getView().initialize();
    }

    protected void onRideItemClicked(int itemId) {
        if (getInteractor() != null) {
            getInteractor().rideItemClicked(itemId);
        }
    }

    /**
     * A cab-item tap only closes the Jek sheet; nothing reaches the interactor.
     */
    protected void handleViewOnCabItemClicked() {
        closeJekBottomSheet();
    }

    public boolean isJekBottomSheetOpened() {
        return getView() != null && getView().isJekBottomSheetOpened();
    }

    public boolean isBottomSheetOpened() {
        if (getView() != null) {
            return getView().isBottomSheetOpened();
        }

        return false;

    }

    public void release() {
        if (getView() != null) {
            getView().release();
        }
    }

    /**
     * The dialog helper needs a context, so the view and its context are both checked before
     * UIHelper is built.
     */
    public void onNoInternetConnection() {
        if (getView() == null) {
            return;
        }
        if (getView().getContext() == null) {
            return;
        }
        UIHelper uiHelper = new UIHelper(getView().getContext());
        uiHelper.showNoInternetDialog();
    }

    /**
     * A frame tap and a map-cover tap both end in the same interactor call.
     */
    public void onJekFrameClicked() {
        if (getInteractor() != null) {
            getInteractor().onCabMapClicked();
        }
    }

    public void onMapCoverImageClicked() {
        if (getInteractor() != null) {
            getInteractor().onCabMapClicked();
        }
    }

    public void addCreditClicked() {
        if (getInteractor() != null) {
            getInteractor().handleAddCredit();
        }
    }

    public void setCurrentCredit(long currentCredit) {
        if (getView() == null) {
            return;
        }

        // Zero or negative credit shows the add-credit layout instead of a number. For 12500, the
        // value is formatted by formatLong using the default locale, its digits are converted for
        // the app's current locale, the add-credit layout is hidden, and the result becomes the
        // credit text.
        if (currentCredit <= 0) {
            getView().showAddCreditLayout();
        } else {
            String currentAccountNo = String.valueOf(TallanoStringUtility.formatLong(currentCredit, Locale.getDefault()));
            currentAccountNo = LocaleHelper.changeNumbersBasedOnCurrentLocale(currentAccountNo);
            getView().hideAddCreditLayout();
            getView().setCreditText(currentAccountNo);
        }
    }

    public void setCurrentPoint(long points) {
        if (getView() != null) {
            getView().setPointText(points);
        }
    }

    public void updateJekRideState(RideStateItem rideStateItem) {
        if (getView() != null) {
            getView().updateRideState(rideStateItem);
        }
    }

    public void setMotorcycle(boolean motorcycle) {
        if (getView() != null) {
            getView().setMotorcycle(motorcycle);
        }
    }

    public void setDriverInfo(DriverInfo driverInfo) {
        if (getView() != null) {
            getView().setDriverInfo(driverInfo);
        }
    }

    public void showRideCancellationMessage(String message) {
        if (getView() == null) {
            return;
        }

        // A null or empty message is replaced with the built-in ride-canceled-by-driver text from
        // the view's context.
        if (message == null || message.isEmpty()) {
            message = getView().getContext().getString(R.string.ride_canceled_by_driver);
        }

        // The dialog appears only while a top activity exists; otherwise the message is dropped
        // without error. The title is read from the application context.
        if (BaseApplication.getTopActivity() != null) {
            UIHelper helper = new UIHelper(getView().getContext());
            helper.showInformativeDialog(BaseApplication.getContext().getString(R.string.cancel_ride_label),
                    message,
                    1, false, 0);
        }
    }

    public void onGetReceiptFailedForJek() {
        if (getView() != null) {
            getView().showReceiptFailedDialog();
        }
    }

    public void showError(String message) {
        getView().showToast(message);
    }

    public void showMessageToDriverDialog(List<String> messages) {
        // A null or empty list shows no dialog. Otherwise the dialog opens with item 0
        // highlighted. The selection callback records the position and text, the send button
        // forwards the recorded pair and closes the dialog, and the close button only closes it.
        if (getView() != null && messages != null && !messages.isEmpty()) {
            getView().showMessageToDriverDialog(messages, 0,
                    (itemPosition, itemText) -> {
                        selectedMessageToDriver = itemText;
                        selectedMessageToDriverPosition = itemPosition;
                    },
                    R.string.ic_font_message, R.string.send_message_to_driver,
                    R.string.close, R.string.send_message,
                    position -> {
                        // Sends the pair recorded by the selection callback, not the position
                        // passed to this button callback.
                        if (getInteractor() != null) {
                            getInteractor().sendMessageToDriver(selectedMessageToDriverPosition, selectedMessageToDriver);
                        }
                        if (getView() != null) {
                            getView().cancelMessageToDriverDialog();
                        }
                    },
                    pos -> {
                        if (getView() != null) {
                            getView().cancelMessageToDriverDialog();
                        }
                    });
        }
    }

    /**
     * The message is an int passed straight to showToast, tinted with the primary color from the
     * valdetia resources.
     */
    public void onMessageSentToDriver(int message) {
        if (getView() != null) {
            getView().showToast(message, com.valdetia.passenger.R.color.colorPrimary);
        }
    }

    public void displayRideIsFreeDialog() {
        if (getView() != null) {
            getView().displayRideIsFreeDialog();
        }
    }

    public void setTallanoMapHidden(boolean tallanoMapHidden) {
        if (getView() != null) {
            getView().setTallanoMapHidden(tallanoMapHidden);
        }
    }

    /**
     * Opening and closing of the Jek sheet are reported to the interactor; nothing is tracked
     * here.
     */
    public void handleJekBottomSheetOpened() {
        if (getInteractor() != null) {
            getInteractor().handleJekBottomSheetOpened();
        }
    }

    public void handleJekBottomSheetClosed() {
        if (getInteractor() != null) {
            getInteractor().handleJekBottomSheetClosed();
        }
    }

    public void onRideStateActionButtonClicked(RideStateItem rideStateItem) {
        if (getInteractor() != null) {
            getInteractor().onRideStateActionButtonClicked(rideStateItem);
        }
    }

    public void onRideStateCardClicked(RideStateItem rideStateItem) {
        if (getInteractor() != null) {
            getInteractor().onRideStateActionCardClicked(rideStateItem);
        }
    }

    public void contentSelected(ServiceBanner content, List<ServiceItem> serviceItems, int position) {
        if (getInteractor() != null) {
            getInteractor().contentSelected(content, serviceItems, position);
        }
    }

    public void tallanoServicesItemSelected(ServiceItem serviceItem) {
        if (getInteractor() != null) {
            getInteractor().tallanoServicesItemSelected(serviceItem);
        }
    }

    /**
     * Makes the same view calls as closeJekBottomSheet, and showJek2 matches openJekBottomSheet.
     */
    public void hideJek2() {
        if (getView() != null) {
            getView().hideJek();
        }
    }

    public void showJek2() {
        if (getView() != null) {
            getView().showJek();
        }
    }

    /**
     * The shown flag is passed to the interactor and not kept in this presenter.
     */
    public void setJek2Shown(boolean shown) {
        if (getInteractor() != null) {
            getInteractor().setJek2Shown(shown);
        }
    }

    /**
     * Taps in the more-services sheet are reported by service name through the interactor. The
     * other report methods below follow the same pattern.
     */
    public void onServiceItemInBottomSheetClicked(String serviceName) {
        if (getInteractor() != null) {
            getInteractor().reportTapOnServicesInMoreDialogToAppMetrica(serviceName);
        }
    }

    public void onClickMoreServices() {
        if (getInteractor() != null) {
            getInteractor().reportTapOnMoreShowToAppMetrica();
        }
    }

    public void reportTapOnServicesToAppMetrica(String serviceName) {
        if (getInteractor() != null) {
            getInteractor().reportTapOnServicesToAppMetrica(serviceName);
        }
    }

    void cancelJekServicesBottomSheet() {
        if (getView() != null) {
            getView().cancelJekServicesBottomSheet();
        }
    }

    public void reportTapOnHeaderToAppMetrica() {
        if (getInteractor() != null) {
            getInteractor().reportTapOnHeaderToAppMetrica();
        }
    }

    public void reportTapOnPromotionToAppMetrica(String serviceName) {
        if (getInteractor() != null) {
            getInteractor().reportTapOnPromotionToAppMetrica(serviceName);
        }
    }

    public void bannerSelected(BannerResponse bannerResponse) {
        if (getInteractor() != null) {
            getInteractor().bannerSelected(bannerResponse);
        }
    }

    public void serviceSelected(ServiceResponse serviceResponse) {
        if (getInteractor() != null) {
            getInteractor().serviceSelected(serviceResponse);
        }
    }

    public void onClickPoint(LoyaltyResponse loyaltyResponse) {
        if (getInteractor() != null) {
            getInteractor().pointItemClicked(loyaltyResponse);
        }
    }

    public void setTransparentStatusBar() {
        // Only a RootActivity context gets this treatment. The content root is padded at the top
        // by the status bar height so content is not drawn under the bar once it turns
        // transparent. The bar is then made transparent.
        if (getView() != null && getView().getContext() instanceof RootActivity) {
            RootActivity activity = (RootActivity) getView().getContext();
            activity.findViewById(android.R.id.content).setPadding(0, AndroidUIUtils.getStatusBarHeight(activity.getResources()), 0, 0);
            AndroidUIUtils.setTransparentStatusBar(activity);
        }
    }

    public void setStatusBarColor(int color) {
        // Works with any Activity context, unlike setTransparentStatusBar, which needs a
        // RootActivity.
        if (getView() != null && getView().getContext() instanceof Activity) {
            AndroidUIUtils.setStatusBarColor((Activity) getView().getContext(), color);
        }
    }

    public void setPreventBottomBarOverlap() {
        if (getView() != null) {
            getView().setPreventBottomBarOverlap();
        }
    }
}
