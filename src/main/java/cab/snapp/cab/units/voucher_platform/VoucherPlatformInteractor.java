/*
 * Handles the non-visual work of the voucher screen: it loads vouchers through the voucher data
 * manager, stores a copied code in the ride data manager, clears unseen counts and sends analytics
 * events. On unit creation it injects its dependencies, then passes the cached response to the
 * presenter; when that response is null, the presenter asks for a fetch through requestVouchers.
 * Every Rx subscription is registered with addDisposable. The injected fields are null until
 * onUnitCreated has run with an activity present, so the other methods depend on that step having
 * happened first.
 */
package cab.snapp.cab.units.voucher_platform;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.snapp.cab.data.data_managers.TallanoVoucherDataManager;
import cab.snapp.cab.di.CabComponentKt;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoRideDataManager;
import cab.tallano.core.data.model.VoucherPlatformCopiedCode;
import cab.tallano.core.data.model.responses.GeneralVoucherResponse;
import cab.snapp.core.helper.ReportManagerHelper;
import cab.tallano.core.helper.report.ReportHelper;
import cab.snapp.core.infra.network.SnappDataLayer;
import cab.snapp.report.analytics.Analytics;
import cab.tallano.report.analytics.AnalyticsEventProviders;
import cab.snapp.report.utils.ReportExtensions;

import javax.inject.Inject;

public class VoucherPlatformInteractor extends BaseInteractor<VoucherPlatformRouter, VoucherPlatformPresenter> {

    @Inject
    public RemoteConfig tallanoConfigDataManager;
    @Inject
    public SnappDataLayer tallanoDataLayer;
    @Inject
    public TallanoRideDataManager tallanoRideDataManager;
    @Inject
    public TallanoVoucherDataManager tallanoVoucherDataManager;
    @Inject
    public Analytics analytics;

    /**
     * Last successful voucher response. It stays null until requestVouchers succeeds.
     */
    public GeneralVoucherResponse generalVoucherResponseModel;

    public void clearUnseenRewardCount() {
        tallanoVoucherDataManager.clearRewardCount();
    }

    public void clearUnseenVoucherCount() {
        tallanoVoucherDataManager.clearVoucherCount();
    }

    public void finish() {
        // Closes the screen through a back press, and does nothing when no activity is attached.
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    public void getUnseenVoucherAndRewardNum() {
        // Each value from the voucher count stream updates the badge. The presenter is checked on
        // every emission because it can detach while the subscription is still alive. Errors are
        // ignored.
        addDisposable(tallanoVoucherDataManager.getVoucherSubject().subscribe(
                count -> {
                    if (getPresenter() != null) {
                        getPresenter().onVoucherBadgeReady(count);
                    }
                },
                throwable -> {
                }
        ));
    }

    @Override public void onUnitCreated() {
        super.onUnitCreated();
        if (getActivity() == null) {
            return;
        }
        // Injection has to come before onInitialize, which may call requestVouchers and use
        // tallanoVoucherDataManager, and before the screen report below, which uses analytics.
        CabComponentKt.getCabComponent(getActivity().getApplication()).inject(this);
        if (getPresenter() != null) {
            getPresenter().onInitialize(generalVoucherResponseModel);
        }

        if (getController() != null && getRouter() != null) {
            getRouter().setNavigationController(getController().getOvertheMapNavigationController());
        }
        ReportHelper.reportScreenNameToFirebaseAndWebEngage(analytics, getActivity(), "Promotions Screen");
    }

    public void reportVoucherPlatformCopyCodeToFirebase(VoucherPlatformCopiedCode.VoucherPlatformCodeType voucherType) {
        // Maps each copied code type to its own event name and type label. A null or unlisted type
        // sends no event.
        if (voucherType == VoucherPlatformCopiedCode.VoucherPlatformCodeType.REWARD_CODE) {
            ReportExtensions.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, ReportManagerHelper.FirebaseAnalyticsEventKey.COPY_REWARD_CODE, ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_BASED);
        } else if (voucherType == VoucherPlatformCopiedCode.VoucherPlatformCodeType.VOUCHER_CODE) {
            ReportExtensions.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, ReportManagerHelper.FirebaseAnalyticsEventKey.COPY_VOUCHER_CODE, ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_VOUCHER);
        } else if (voucherType == VoucherPlatformCopiedCode.VoucherPlatformCodeType.DISCOUNT_CODE) {
            ReportExtensions.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, ReportManagerHelper.FirebaseAnalyticsEventKey.COPY_DIRECT_DISCOUNT_CODE, ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.DIRECT_DISCOUNT);
        } else if (voucherType == VoucherPlatformCopiedCode.VoucherPlatformCodeType.COMPOUND_CODE) {
            ReportExtensions.sendSingleKeyValueAnalyticEvent(analytics, AnalyticsEventProviders.Firebase, ReportManagerHelper.FirebaseAnalyticsEventKey.COPY_COMPOUND_VOUCHER_DVB_CODE, ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE, ReportManagerHelper.FirebaseAnalyticsEventKey.DIFFERENT_VALUE_BASED);
        }

    }

    public void requestVouchers() {
        // The presenter is captured once, so both callbacks report to this instance even if
        // getPresenter later returns null.
        final VoucherPlatformPresenter presenter = getPresenter();
        if (presenter == null) {
            return;
        }
        // Turns on loading, and both the success path and the error path of the presenter turn it
        // off again.
        presenter.onBeforeRequest();
        addDisposable(tallanoVoucherDataManager.getVoucher(1).subscribe(
                response -> {
                    // The response is cached before the presenter renders it.
                    generalVoucherResponseModel = response;
                    presenter.onRequestSuccess(response);
                },
                throwable -> presenter.onRequestError()
        ));
    }

    public void saveCopiedCurrentCode(String currentCode, VoucherPlatformCopiedCode.VoucherPlatformCodeType codeType) {
        // Puts the copied code together with its type, so the ride data manager keeps both as one
        // value.
        VoucherPlatformCopiedCode voucherPlatformCopiedCode = new VoucherPlatformCopiedCode();
        voucherPlatformCopiedCode.setCodeType(codeType);
        voucherPlatformCopiedCode.setCurrentCode(currentCode);
        tallanoRideDataManager.setVoucherPlatformCopiedCode(voucherPlatformCopiedCode);
    }
}
