package cab.snapp.fintech.payment_manager.gallaRo.payments;

import cab.tallano.fintech.payment_manager.models.Gateway;

/**
 * A payment option that exposes its title, preference flag, error flag and Gateway.
 */
public interface CydeNixMethod {
    String getTitle();

    boolean isPreferredMethod();

    boolean getHasError();

    Gateway getGateway();
}
