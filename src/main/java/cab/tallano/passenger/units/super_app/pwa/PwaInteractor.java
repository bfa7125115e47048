package cab.tallano.passenger.units.super_app.pwa;

import android.os.Bundle;

import app.account.AccountModule;
import cab.snapp.core.infra.location.LocationService;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.data.models.super_app.ServiceItem;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Interactor of the super-app's web page unit; its router is bound to it. Its members injector
 * (in the controller's package) sets the fields.
 */
public class PwaInteractor extends BaseInteractor<PwaRouter, PwaPresenter> {

    @Inject
    public ReportManagerHelper reportManagerHelper;
    @Inject
    public LocationService locationDataManager;
    @Inject
    public AccountModule tallanoAccountManager;
    @Inject
    public SuperAppDataManager superAppDataManager;

    /**
     * The PWA unit created last; a super-app link for the service it shows loads into it instead of
     * opening another one.
     */
    public static WeakReference<PwaInteractor> lastPwaInstance;

    private ServiceItem service;

    private int tokenType;

    /**
     * Takes its arguments (SERVICE_ITEM_KEY, CONTENT_URL_KEY, IS_TOP_BAR_HIDDEN): the service's title
     * and token type, the top bar, and the link it loads.
     */
    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        lastPwaInstance = new WeakReference<>(this);
        Bundle arguments = getArguments();
        if (arguments == null) return;
        service = arguments.getParcelable("SERVICE_ITEM_KEY");
        if (service != null && service.getPwa() != null) {
            tokenType = service.getPwa().getTokenType();
        }
        if (getPresenter() != null) {
            getPresenter().onPwaReady(service != null ? service.getTitle() : "", arguments.getBoolean("IS_TOP_BAR_HIDDEN"));
        }
        handleOnUrlClick(arguments.getString("CONTENT_URL_KEY"));
    }

    public ServiceItem getService() {
        return service;
    }

    public void setTokenType(int tokenType) {
        this.tokenType = tokenType;
    }

    /** Loads the link into the page; a null link loads nothing. */
    public void handleOnUrlClick(String url) {
        if (url != null && getPresenter() != null) {
            getPresenter().loadUrl(url);
        }
    }
}
