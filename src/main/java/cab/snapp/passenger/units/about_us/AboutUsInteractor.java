/*
 * Loads the about-us text from the data layer and passes it to the presenter, falling back to the
 * bundled about_content string on a missing response or error. It also passes the app version name
 * and reports the screen name, and onUnitCreated must inject dependencies before anything else
 * runs.
 */
package cab.snapp.passenger.units.about_us;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.snapp.extensions.DeviceExtensionsKt;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.play.R;

import javax.inject.Inject;

public class AboutUsInteractor extends BaseInteractor<AboutUsRouter, AboutUsPresenter> {
    public AboutUsInteractor() {
    }

    @Inject
    ReportManagerHelper reportManagerHelper;
    @Inject
    TallanoDataLayer tallanoDataLayer;

    /**
     * Delegates to the activity's back press and does nothing when the unit has no activity.
     */
    public void finish() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();

        // Without an activity there is no component to inject from, so nothing is loaded,
        // initialized or reported.
        if (getActivity() == null)
            return;

        // Must run before tallanoDataLayer and reportManagerHelper are used below, since both are
        // filled only by this injection.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);

        addDisposable(tallanoDataLayer.getAboutUsContent().subscribe(aboutUsResponse -> {

            // The result can arrive after the unit is detached, and the fallback text needs the
            // activity, so both must still exist.
            if (getPresenter() == null ||
                    getActivity() == null)
                return;

            // A null response and a response with null content both get the fallback string, so
            // the presenter always receives some text.
            if (aboutUsResponse != null &&
                    aboutUsResponse.getAboutContent() != null)
                getPresenter().onAboutUsContentReady(aboutUsResponse.getAboutContent());
            else
                getPresenter().onAboutUsContentReady(getActivity().getString(R.string.about_content));
        }, throwable -> {
            if (getPresenter() == null ||
                    getActivity() == null)
                return;
            // Errors end in the same fallback rather than propagating.
            getPresenter().onAboutUsContentReady(getActivity().getString(R.string.about_content));
        }));

        // Pass the app version name to the view
        if (getPresenter() != null)
            getPresenter().onInitialize(DeviceExtensionsKt.getVersionNameFromPackageManager(getActivity(),
                    throwable -> {
                        throwable.printStackTrace();
                        // Uses the static getInstance rather than the injected field, and returns
                        // null as the lambda's result.
                        ReportManagerHelper.getInstance().logNonfatalException(throwable);
                        return null;
                    }));

        reportManagerHelper.reportScreenNameToFirebaseAndWE(getActivity(), "About Us Screen");
    }
}
