/*
 * Drives the base unit that hosts the inner Jek screen and a loyalty tab behind a bottom bar. On
 * creation it injects its dependencies, has the presenter build the view pager on the controller's
 * child fragment manager, and then sets up the bar from the home content. On resume it selects the
 * home tab when a cab deep link is pending and hands deep links to the inner unit's router, which
 * it finds through the controller's child fragments. Tab taps come back from the view through the
 * presenter and are sent as nested AppMetrica events.
 */
package cab.snapp.passenger.units.jek.base;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import app.ride.state3.RideStateMachine;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.snapp.passenger.helpers.DeepLinkHelper;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.super_app.util.SuperAppExtensionsKt;
import cab.snapp.passenger.units.jek.JekController;
import cab.snapp.passenger.units.jek.JekInteractor;
import cab.snapp.passenger.units.jek.JekRouter;

import javax.inject.Inject;

import org.json.JSONObject;

public class JekBaseInteractor extends BaseInteractor<JekBaseRouter, JekBasePresenter> {

    @Inject
    SuperAppDataManager tallanoGroupDataManager;
    @Inject
    RideStateMachine tallanoRideDataManager;
    @Inject
    DeepLinkHelper deepLinkHelper;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Injection must run before setUpBottomBar, which reads tallanoGroupDataManager and would
        // otherwise hit a null field.
        BaseApplication.get(getActivity())
                .getDataManagerComponent()
                .inject(this);
        // The pager must exist before setUpBottomBar, because the view's prepare calls go through
        // the pager adapter and are skipped while it is null.
        setUpJekViewPager();
        setUpBottomBar();
    }


    @Override
    public void onUnitResume() {
        super.onUnitResume();
        // A pending cab deep link switches to the home tab before the deep link is handled below.
        if (deepLinkHelper.hasPendingCabDeepLink()) {
            setCurrentTab(R.id.navigation_home);
        }
        // Deep links are handled only once the inner JekController fragment exists; before that
        // getJekRouter returns null and this resume skips handling.
        if (getJekRouter() != null) {
            deepLinkHelper.handleDeepLink(getJekRouter());
        }
    }

    /**
     * Reaches the inner unit's router through the controller's child fragments. It returns null
     * when the controller is another type, is not added, or holds no JekController yet.
     */
    private JekRouter getJekRouter() {
        if (getController() instanceof JekBaseController) {
            JekController jekController = ((JekBaseController) getController()).getJekController();
            if (jekController != null) {
                return (JekRouter) jekController.getControllerRouter();
            }
        }
        return null;
    }

    /**
     * Same lookup as getJekRouter, returning the inner unit's interactor or null.
     */
    private JekInteractor getJekInteractor() {
        if (getController() instanceof JekBaseController) {
            JekController jekController = ((JekBaseController) getController()).getJekController();
            if (jekController != null) {
                return (JekInteractor) jekController.getControllerInteractor();
            }
        }
        return null;
    }

    private void setUpJekViewPager() {
        if (getPresenter() != null && getController() != null) {
            getPresenter().setUpJekViewPager(getController().getChildFragmentManager());
        }
    }

    private void setUpBottomBar() {
        if (getPresenter() != null) {
            ServiceItem serviceItem = null;
            // The loyalty item is converted only when isLoyaltyEnabled holds; otherwise null and
            // false are passed, and the view sets the bar GONE.
            if (isLoyaltyEnabled()) {
                serviceItem = SuperAppExtensionsKt.toPresentation(tallanoGroupDataManager.getHomeContent().getLoyalty());
            }
            getPresenter().setUpBottomBar(isLoyaltyEnabled(), serviceItem);
        }
    }

    /**
     * True only when the home content, its loyalty, and the loyalty's bottom-bar response are all
     * non-null and the response is enabled. Any missing link yields false rather than a null
     * dereference.
     */
    private boolean isLoyaltyEnabled() {
        return tallanoGroupDataManager.getHomeContent() != null && tallanoGroupDataManager.getHomeContent().getLoyalty() != null && tallanoGroupDataManager.getHomeContent().getLoyalty().getBottomBarResponse() != null && tallanoGroupDataManager.getHomeContent().getLoyalty().getBottomBarResponse().isEnabled();
    }

    public void hideBottomBar() {
        if (getPresenter() != null) {
            getPresenter().hideBottomBar();
        }
    }

    /**
     * Showing is refused while loyalty is disabled, so a bar that setUpBottomBar made GONE stays
     * hidden; hiding has no such check.
     */
    public void showBottomBar() {
        if (getPresenter() != null && isLoyaltyEnabled()) {
            getPresenter().showBottomBar();
        }
    }

    /**
     * Returns 0 without a presenter, the same fallback the presenter and the view use.
     */
    public int getCurrentTabId() {
        if (getPresenter() != null) {
            return getPresenter().getCurrentTabId();
        }
        return 0;
    }

    /**
     * Switches only when tabId differs from the current tab. A fallback of 0 from a missing view
     * counts as different.
     */
    public void setCurrentTab(int tabId) {
        if (getPresenter() != null && getCurrentTabId() != tabId) {
            getPresenter().setCurrentTab(tabId);
        }
    }

    /**
     * Called from the view's tab listener through the presenter. A home tap sends Navbar TapOnHome
     * and also asks the inner interactor, when present, to report its home screen. A loyalty tap
     * sends TapOnLoyalty, and any other id sends nothing.
     */
    void reportTapOnTabToAppMetrica(int tabId) {
        switch (tabId) {
            case R.id.navigation_home:
                reportTapOnHomeToAppMetrica();
                if (getJekInteractor() != null) {
                    getJekInteractor().reportJekHome2ShowToAppMetrica();
                }
                break;
            case R.id.navigation_loyalty:
                reportTapOnLoyaltyToAppMetrica();
                break;
            default:
                break;

        }
    }

    /**
     * Both tab reports send the nested event JekHome2 with the single key Navbar and differ only
     * in the value.
     */
    private void reportTapOnHomeToAppMetrica() {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Navbar", "TapOnHome")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("JekHome2", jsonObject);
    }

    private void reportTapOnLoyaltyToAppMetrica() {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("Navbar", "TapOnLoyalty")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("JekHome2", jsonObject);
    }
}
