/*
 * On creation it injects its dependencies and passes the profile's cellphone from the remote
 * config to the presenter. submitRecharge chains three requests: the operator list, that
 * operator's charge config, then the recharge itself. It hands the response's url to the
 * presenter, or sends any failure along the chain to onRechargeFailed. The presenter calls
 * openPayment and finish after the user answers its result dialogs.
 */
package cab.snapp.passenger.units.tallano_charge;

import android.content.Intent;
import android.net.Uri;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.core.data.model.responses.ConfigResponse;
import cab.tallano.passenger.BaseApplication;
import cab.tallano.passenger.data.models.charge.ChargePackage;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.tallano.passenger.data_access_layer.network.requests.TallanoChargeRechargeRequest;
import config.RemoteConfig;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Sends a SIM recharge for the user's own number or another one, and opens the invoice's payment
 * page once the user accepts it.
 */
public class TallanoChargeInteractor extends BaseInteractor<TallanoChargeRouter, TallanoChargePresenter> {
    @Inject
    public TallanoDataLayer tallanoDataLayer;
    @Inject
    public RemoteConfig tallanoConfigDataManager;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // Without an activity nothing is injected, and the presenter is never initialized.
        if (getActivity() == null) {
            return;
        }
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);
        if (getPresenter() != null) {
            getPresenter().onInitialize(getProfilePhoneNumber());
        }
    }

    /**
     * Returns null when the config manager, the config or its profile is missing; the presenter
     * then switches to the other-number field.
     */
    String getProfilePhoneNumber() {
        ConfigResponse config = tallanoConfigDataManager == null ? null : tallanoConfigDataManager.getConfig();
        if (config == null || config.getProfileResponse() == null) {
            return null;
        }
        return config.getProfileResponse().getCellphone();
    }

    /**
     * The operator is the one the number belongs to, else the chosen carrier (the operators in the
     * order the server lists them); the charge takes that operator's default package type, and
     * returns to the app by the same link as the build's SIM charge unit.
     */
    void submitRecharge(long amount, String phoneNumber, int carrier) {
        addDisposable(tallanoDataLayer.getChargeOperators().flatMap(operators -> {
            SIMChargeOperator operator = operators.getOperatorByPhoneNumber(phoneNumber);
            List<SIMChargeOperator> all = operators.getOperators();
            // carrier is the logo index from the presenter, and an index that is out of range or
            // -1 leaves no operator. Example: a number whose operator isn't found, with carrier 2,
            // takes the third operator in the server's list.
            if (operator == null && all != null && carrier >= 0 && carrier < all.size()) {
                operator = all.get(carrier);
            }
            if (operator == null) {
                // This error reaches the error consumer below and becomes onRechargeFailed, just
                // like a network failure.
                return Observable.error(new IllegalArgumentException("no operator for " + phoneNumber));
            }
            String operatorName = operator.getName();
            return tallanoDataLayer.getOperatorChargeConfig(operator.getId()).flatMap(config -> {
                // A config without a default package sends a null package type.
                ChargePackage chargePackage = config.getDefaultPackage();
                // The profile's own number is sent too, read again at the moment the request is
                // built.
                return tallanoDataLayer.rechargeSimCard(new TallanoChargeRechargeRequest(amount, phoneNumber, operatorName,
                        "tallano://open/services/charge", chargePackage == null ? null : chargePackage.getType(),
                        getProfilePhoneNumber()));
            });
        }).subscribe(response -> {
            if (getPresenter() != null) {
                getPresenter().onRechargeSubmitted(response.getUrl());
            }
        }, throwable -> {
            if (getPresenter() != null) {
                getPresenter().onRechargeFailed();
            }
        }));
    }

    void openPayment(String url) {
        // A null or empty payment url opens nothing, and the presenter closes the unit regardless.
        if (getActivity() != null && url != null && !url.isEmpty()) {
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    void finish() {
        if (getRouter() != null) {
            getRouter().navigateUp();
        }
    }
}
