/*
 * Declares reporting calls for retry-price, apply-options, option-item, read-only-item and
 * pin-fixed actions. Each method is named after the analytics backend it reports to.
 */
package app.ride.options;

import java.util.List;

public interface MineTiaMetrics {

    void reportRetryPriceCalculationClickedToFirebase();
    void reportRetryPriceCalculationClickedToAppMetrica();
    void reportApplyOptionsClickedToAppMetrica();
    void reportSetOptionsToAppMetrica(List<String> appliedOptions);
    void reportItemClickedToAppMetrica(String item);
    void reportReadOnlyItemClickedToAppMetrica(String item);
    void reportRalviRenPinFixedToAppMetrica();
}
