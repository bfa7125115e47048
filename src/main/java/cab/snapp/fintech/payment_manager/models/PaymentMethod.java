package cab.snapp.fintech.payment_manager.models;

import cab.tallano.fintech.payment_manager.models.Gateway;

public interface PaymentMethod {

    Gateway getType();

    boolean isEnabled();

    /**
     * Credit is a boxed Long, so callers must handle a null value.
     */
    Long getCredit();

    String  getTitle();
}
