/*
 * Holds the logic of the voucher platform screen. When the unit is created, it injects its data
 * managers and gives the presenter the last loaded voucher response, the remote-config reward flag
 * and an optional deep link. It also points the router at the controller's over-the-map navigation
 * controller. The presenter then calls requestVouchers, which loads vouchers and reports success
 * or error back, and getUnseenVoucherAndRewardNum, which keeps the tab badges in step with the
 * voucher subject. Most other methods turn a tap or swipe in a voucher, reward, discount or
 * compound modal into a Firebase Analytics event carried in a Bundle. All methods share the
 * injected fields, which are filled by the injection in onUnitCreated.
 */
package cab.snapp.passenger.units.voucher_platform;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.snapp.passenger.data.models.VoucherPlatformCopiedCode;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_access_layer.network.responses.GeneralVoucherResponse;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.tallano.passenger.data_managers.TallanoVoucherDataManager;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

public class VoucherPlatformInteractor extends BaseInteractor<VoucherPlatformRouter, VoucherPlatformPresenter> {

    public static final String VOUCHER_PAGE = "voucher_page";
    public static final String REWARD_PAGE = "reward_page";
    /**
     * Argument key under which a deep link may be passed in; onUnitCreated reads it and forwards
     * it to the presenter.
     */
    public static final String OPEN_PAGE_WITH_DEEP_LINK = "open_page_with_deep_link";

    /**
     * The dependencies below are filled by the data manager component in onUnitCreated. Each is
     * package-visible, so the members injector in this package can assign it directly.
     */
    @Inject
    TallanoDataLayer tallanoDataLayer;
    @Inject
    ReportManagerHelper reportManagerHelper;
    @Inject
    TallanoVoucherDataManager tallanoVoucherDataManager;
    /**
     * Only its hasUserAnyKindOfRewardVoucher flag is read in this class.
     */
    @Inject
    RemoteConfig tallanoConfigDataManager;
    @Inject
    TallanoRideDataManager tallanoRideDataManager;

    /**
     * Last value stored by requestVouchers, whether null or not. It holds Java's default null
     * until an emission arrives, and onUnitCreated passes whatever it holds at that moment.
     */
    private GeneralVoucherResponse generalVoucherResponseModel;

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity, the application and its injection component cannot be reached, so
        // the method stops before injecting. The injected fields then stay null, and methods that
        // use them must not be called.
        if (getActivity() == null) {
            return;
        }
        // Injection has to happen before the presenter call and the screen report below, since
        // both read injected fields.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);
        if (getPresenter() != null) {
            // Null when the unit got no arguments or the key is absent. For example, a plain open
            // passes null, and only an open with the key set passes a string.
            String deepLink = getArguments() != null ? getArguments().getString(OPEN_PAGE_WITH_DEEP_LINK) : null;
            getPresenter().onInitialize(generalVoucherResponseModel, tallanoConfigDataManager.hasUserAnyKindOfRewardVoucher(), deepLink);
        }
        // Both are needed because the router's navigation controller is taken from the
        // controller's over-the-map navigation controller.
        if (getController() != null && getRouter() != null) {
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());
        }
        // Logs the screen name once each time the unit is created.
        reportManagerHelper.reportScreenNameToFirebaseAndWE(getActivity(), "Promotions Screen");
    }

    /**
     * Takes the presenter once and uses that same reference in both callbacks, so results go to
     * the presenter that got onBeforeRequest. Returns quietly if there is no presenter.
     */
    public void requestVouchers() {
        VoucherPlatformPresenter presenter = getPresenter();
        if (presenter == null) {
            return;
        }
        // Called before subscribing, so the presenter hears of the request before any result can
        // arrive.
        presenter.onBeforeRequest();
        addDisposable(tallanoVoucherDataManager.getVoucher(1).subscribe(generalVoucherResponseModel -> {
            // The field is overwritten on every emission, including a null one, before the
            // presenter is told.
            this.generalVoucherResponseModel = generalVoucherResponseModel;
            // Only a non-null response reaches onRequestSuccess; any error from the stream goes to
            // onRequestError with no details.
            if (generalVoucherResponseModel != null) {
                presenter.onRequestSuccess(generalVoucherResponseModel);
            }
        }, throwable -> presenter.onRequestError()));
    }

    /**
     * Closes the screen through the activity's normal back handling rather than through the
     * router; does nothing without an activity.
     */
    public void finish() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Subscribe to voucher count in tallano voucher manager and change its badge number with to number
     * that is subscribed
     */
    public void getUnseenVoucherAndRewardNum() {
        // Listens for every value on the voucher subject, and checks getPresenter on each emission
        // because the presenter may be gone by then. The voucher badge uses getCount alone, while
        // the reward badge sums three counts: for example, 2 rewards, 1 discount and 0 compound
        // give 3. The error callback is empty, so a failing stream ends the updates without any
        // report.
        addDisposable(tallanoVoucherDataManager.getVoucherSubject().subscribe(voucher -> {
            if (getPresenter() != null) {
                //noinspection ConstantConditions
                getPresenter().onVoucherBadgeReady(voucher.getCount());
                ((VoucherPlatformPresenter) getPresenter()).onRewardBadgeReady(voucher.getRewardCount() + voucher.getDiscountCount() + voucher.getCompoundCount());
            }
        }, throwable -> {
        }));
    }

    /**
     * saves the current copied code type and its code
     *
     * @param currentCode current copied code
     */
    public void saveCopiedCurrentCode(String currentCode, VoucherPlatformCopiedCode.VoucherPlatformCodeType type) {
        // A new holder is built on each call and handed to tallanoRideDataManager; the code and
        // type are stored as given, null included.
        VoucherPlatformCopiedCode voucherPlatformCopiedCode = new VoucherPlatformCopiedCode();
        voucherPlatformCopiedCode.setCodeType(type);
        voucherPlatformCopiedCode.setCurrentCode(currentCode);
        tallanoRideDataManager.setVoucherPlatformCopiedCode(voucherPlatformCopiedCode);
    }

    /**
     * Report voucher platform copy code button tap in voucher platform modal
     * <p>
     * when tapped on Copy Code button in Voucher platform's Voucher Modal
     * when tapped on Copy Code button in Voucher platform's Reward Modal
     */
    public void reportVoucherPlatformCopyCodeToFirebase(VoucherPlatformCopiedCode.VoucherPlatformCodeType type) {
        // Maps each copied code type to its own event and voucher-type value. REWARD_CODE sends
        // COPY_REWARD_CODE with TARGET_BASED, and VOUCHER_CODE sends COPY_VOUCHER_CODE with
        // RIDE_VOUCHER. DISCOUNT_CODE sends COPY_DIRECT_DISCOUNT_CODE with DIRECT_DISCOUNT, and
        // COMPOUND_CODE sends COPY_COMPOUND_VOUCHER_DVB_CODE with DIFFERENT_VALUE_BASED. Any other
        // type, or null, reports nothing; comparing enum constants with == does not throw on null.
        if (type == VoucherPlatformCopiedCode.VoucherPlatformCodeType.REWARD_CODE) {
            Bundle bundle = new Bundle();
            bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_BASED);
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.COPY_REWARD_CODE, bundle);
        } else if (type == VoucherPlatformCopiedCode.VoucherPlatformCodeType.VOUCHER_CODE) {
            Bundle bundle = new Bundle();
            bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_VOUCHER);
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.COPY_VOUCHER_CODE, bundle);
        } else if (type == VoucherPlatformCopiedCode.VoucherPlatformCodeType.DISCOUNT_CODE) {
            Bundle bundle = new Bundle();
            bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.DIRECT_DISCOUNT);
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.COPY_DIRECT_DISCOUNT_CODE, bundle);
        } else if (type == VoucherPlatformCopiedCode.VoucherPlatformCodeType.COMPOUND_CODE) {
            Bundle bundle = new Bundle();
            bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.DIFFERENT_VALUE_BASED);
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.COPY_COMPOUND_VOUCHER_DVB_CODE, bundle);
        }
    }

    /**
     * Report voucher platform more info click to firebase
     * <p>
     * when tapped on More Info Button in Voucher platform's Modal
     */
    public void onRewardMoreInfoClicked(boolean showUnvisitedFairbnb) {

        Bundle bundle = new Bundle();
        // Both branches send VOUCHER_TYPE as TARGET_BASED. The flag picks only the event name:
        // REWARD_MORE_DETAILS when true, TARGET_MORE_DETAILS when false.
        if (showUnvisitedFairbnb) {
            bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_BASED);
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.REWARD_MORE_DETAILS, bundle);
        } else {
            bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_BASED);
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_MORE_DETAILS, bundle);
        }
    }

    /**
     * Report the selected tab (voucher tab or reward tab) to firebase
     * <p>
     * when tapped on a Tab in Voucher platform
     */
    public void reportChangeVoucherPlatformSelectedTabToFirebase(int position) {
        // Sent empty, so the event name alone tells which tab was chosen.
        Bundle bundle = new Bundle();

        // Only the voucher page position gives VOUCHER_TAB. Every other position, even one outside
        // the pager's range, is reported as REWARD_TAB.
        if (position == VoucherPlatformView.VOUCHER_PLATFORM_PAGER_VOUCHER_PAGE) {
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TAB, bundle);
        } else {
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.REWARD_TAB, bundle);
        }
    }

    /**
     * Report voucher platform close click to firebase
     * when tapped on Cross Button in Voucher Modal
     */
    public void reportCloseVoucherModalToFirebase() {
        Bundle bundle = new Bundle();
        // All dismiss reports share the DISMISS event. The bundle key says how the modal closed
        // (CROSS, SCREEN_SWIPE or GOTE_IT), and its value says which modal, here RIDE_VOUCHER.
        bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.CROSS, ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_VOUCHER);
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.DISMISS, bundle);
    }

    public void reportCancelVoucherModalToFirebase() {
        Bundle bundle = new Bundle();
        // Same DISMISS event as the cross button, but keyed SCREEN_SWIPE to mark a swipe.
        bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.SCREEN_SWIPE, ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_VOUCHER);
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.DISMISS, bundle);
    }

    /**
     * Report  reward close click to firebase
     * <p>
     * when tapped on Cross Button in Reward Modal
     */
    public void reportCloseRewardModalToFirebase(boolean showUnvisitedFairbnb) {
        Bundle bundle = new Bundle();
        // True reports the value REWARD_TIME and false reports TARGET_TIME, both under the CROSS
        // key.
        if (showUnvisitedFairbnb) {
            bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.CROSS, ReportManagerHelper.FirebaseAnalyticsEventKey.REWARD_TIME);
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.DISMISS, bundle);
        } else {
            bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.CROSS, ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_TIME);
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.DISMISS, bundle);

        }
    }

    /**
     * Report  reward modal dismiss to firebase
     * <p>
     * when tapped on Got it button in Reward Modal
     */
    public void reportRewardModalGotItBtnTappedToFirebase() {
        Bundle bundle = new Bundle();
        // Takes no flag, so it always reports TARGET_TIME, unlike the close and cancel methods,
        // which can also report REWARD_TIME.
        bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.GOTE_IT, ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_TIME);
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.DISMISS, bundle);
    }

    /**
     * Report  reward modal dismiss to firebase
     * when cancelled Reward Modal by swipe
     */
    public void reportCancelRewardModalToFirebase(boolean showUnvisitedFairbnb) {
        Bundle bundle = new Bundle();
        // Mirrors reportCloseRewardModalToFirebase, with SCREEN_SWIPE in place of CROSS.
        if (showUnvisitedFairbnb) {
            bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.SCREEN_SWIPE, ReportManagerHelper.FirebaseAnalyticsEventKey.REWARD_TIME);
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.DISMISS, bundle);
        } else {
            bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.SCREEN_SWIPE, ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_TIME);
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.DISMISS, bundle);

        }
    }

    /**
     * Report  reward copy code click to firebase
     * when tapped on Copy button in Reward Modal
     */
    public void reportCopyCodeInRewardModalToFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_BASED);
        // Uses its own COPY_CODE_MORE_DETAILS event, so this method never sends COPY_REWARD_CODE.
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.COPY_CODE_MORE_DETAILS, bundle);
    }

    /**
     * Report  reward modal shown to firebase
     * when reward Modal shown
     */
    public void reportShowRewardModalToFirebase(boolean showUnvisitedFairbnb) {
        Bundle bundle = new Bundle();
        // True reports REWARD_TIME_MORE_DETAIL_MODAL and false reports
        // TARGET_TIME_MORE_DETAIL_MODAL, each with an empty bundle.
        if (showUnvisitedFairbnb) {
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.REWARD_TIME_MORE_DETAIL_MODAL, bundle);
        } else {
            reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_TIME_MORE_DETAIL_MODAL, bundle);

        }
    }

    /**
     * Report  voucher modal shown to firebase
     * when voucher Modal shown
     */
    public void reportShowVoucherModalToFirebase() {
        Bundle bundle = new Bundle();
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.MORE_DETAIL_MODAL, bundle);
    }

    /**
     * resets the voucher tab's unseen vouchers
     */
    public void clearUnseenVoucherCount() {
        // Clears only the voucher count; the reward badge is reset separately by
        // clearUnseenRewardCount.
        tallanoVoucherDataManager.clearVoucherCount();
    }

    /*
     *  resets the reward tab's unseen reward
     * */
    public void clearUnseenRewardCount() {
        tallanoVoucherDataManager.clearRewardCount();
    }

    /**
     * when tapped on Cross Button in Discount Modal
     */
    public void reportCloseDiscountModalToFirebase() {
        Bundle bundle = new Bundle();
        // Discount dismissals use DIRECT_DISCOUNT as the value: under CROSS here and under
        // SCREEN_SWIPE in the cancel method below.
        bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.CROSS, ReportManagerHelper.FirebaseAnalyticsEventKey.DIRECT_DISCOUNT);
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.DISMISS, bundle);
    }

    /**
     * when screen swipe Button in Discount Modal
     */
    public void reportCancelDiscountModalToFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.SCREEN_SWIPE, ReportManagerHelper.FirebaseAnalyticsEventKey.DIRECT_DISCOUNT);
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.DISMISS, bundle);
    }

    public void onDiscountMoreInfoClicked() {
        // Takes no flag, unlike onRewardMoreInfoClicked, and always tags VOUCHER_TYPE as
        // DIRECT_DISCOUNT.
        Bundle bundle = new Bundle();
        bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.DIRECT_DISCOUNT);
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.DIRECT_DISCOUNT_MORE_INFO_DETAILS, bundle);
    }

    /**
     * Report voucher platform more info click to firebase
     * <p>
     * when tapped on More Info Button in Voucher platform's compound Modal
     */
    public void onCompoundMoreInfoClicked() {
        Bundle bundle = new Bundle();
        bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.DIFFERENT_VALUE_BASED);
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.COMPOUND_VOUCHER_DVB_MORE_DETAILS, bundle);
    }

    /**
     * Report voucher platform close click to firebase
     * when tapped on Cross Button in compound Modal
     */
    public void reportCloseCompoundModalToFirebase() {
        Bundle bundle = new Bundle();
        // Compound modal reports use DIFFERENT_VALUE_BASED as the value, the same value the
        // COMPOUND_CODE copy report sends.
        bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.CROSS, ReportManagerHelper.FirebaseAnalyticsEventKey.DIFFERENT_VALUE_BASED);
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.DISMISS, bundle);
    }

    /**
     * when screen swipe in compound Modal
     */
    public void reportCancelCompoundModalToFirebase() {
        Bundle bundle = new Bundle();
        bundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.SCREEN_SWIPE, ReportManagerHelper.FirebaseAnalyticsEventKey.DIFFERENT_VALUE_BASED);
        reportManagerHelper.reportFirebaseAnalyticsEvent(ReportManagerHelper.FirebaseAnalyticsEventKey.DISMISS, bundle);
    }
}
