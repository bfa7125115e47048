/*
 * Runs the referral screen. When the unit is created it injects its dependencies from the
 * application's component, then sends a status-bar update, an intro text and a referral code from
 * the remote config to the presenter, and reports the screen view to analytics. Injection must
 * come first, because the config field is read right after it. finish only hands back navigation
 * to the router.
 */
package cab.snapp.cab.units.referral;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.cab.R;
import app.di4.CabComponent;
import app.base.FeatureComponentProvider;
import config.RemoteConfig;
import cab.tallano.cab.units.referral.ReferralPresenter;
import cab.tallano.cab.units.referral.ReferralRouter;
import profile.ProfileDataManager;
import illustration.AnalyticsReportingKt;
import analytics.AnalyticsReporter;
import crashlytics.CrashlyticsLogger;

import javax.inject.Inject;

/**
 * ReferralInteractor class
 * Interactor layer of  ReferralInteractor mvp
 *
 */

public class ReferralInteractor extends BaseInteractor<ReferralRouter, ReferralPresenter> {

    @Inject
    public CrashlyticsLogger crashlytics;

    @Inject
    public AnalyticsReporter analytics;
    @Inject
    public RemoteConfig tallanoConfigDataManager;

    @Inject
    public ProfileDataManager profileDataManager;

    /**
     * Set only when the config supplies a profile code. It stays null when the placeholder text is
     * shown instead.
     */
    public String referralCode;

    public void finish() {

        if (getRouter() != null) {
            getRouter().navigateUp();
        }
    }

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity there is no application to inject from, so the method stops before
        // any injected field is read.
        if (getActivity() == null) {
            return;
        }
        ((CabComponent) ((FeatureComponentProvider) getActivity().getApplication()).cabComponent()).inject(this);
        if (getPresenter() != null) {
            getPresenter().updateStatusBarColor();
        }
        if (tallanoConfigDataManager.getConfig() != null && tallanoConfigDataManager.getConfig().getReferralIntroText() != null && getPresenter() != null) {
            final String intro = tallanoConfigDataManager.getConfig().getReferralIntroText();
            getPresenter().onReferralIntroTextReady(intro);
        }

        // Each link of the config, profile and code chain is null-checked. If any link is missing,
        // the presenter gets a localized placeholder instead.
        if (tallanoConfigDataManager.getConfig() != null && tallanoConfigDataManager.getConfig().getProfileResponse() != null
                && tallanoConfigDataManager.getConfig().getProfileResponse().getReferralCode() != null && getPresenter() != null) {
            referralCode = tallanoConfigDataManager.getConfig().getProfileResponse().getReferralCode();
            getPresenter().onReferralCodeReady(referralCode);
        } else if (getPresenter() != null) {
            getPresenter().onReferralCodeReady(getActivity().getString(R.string.cab_referral_no_referral));
        }

        // This still runs when there is no presenter.
        AnalyticsReportingKt.reportScreenNameToFirebaseAndWebEngage(analytics, getActivity(), "Referral Screen");
    }
}
