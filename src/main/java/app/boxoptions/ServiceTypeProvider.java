/*
 * Supplies lazily computed values for a BoxOptionsController, choosing the computation by kind: 0
 * reads the service type number from the controller's arguments, and any other kind looks up the
 * controller's service type value in the price repository and maps the result to the old model, or
 * returns null when the repository has no such type.
 */
package app.boxoptions;

import android.os.BaseBundle;

import app.cab.pricing2.CabServiceTypeItem;

public final class ServiceTypeProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BoxOptionsController controller;
    @Override
    public final Object invoke() {
        BoxOptionsController controller = this.controller;
        switch (kind) {
            case 0:
                {
                    BoxOptionsController.ProgressLoggerCompanion companion = BoxOptionsController.Companion;
                    BaseBundle arguments = controller.getArguments();
                    Integer number = null;
                    if (arguments != null) {
                        // When arguments exist but hold no entry under this key, Bundle.getInt
                        // yields 0, so the fallback of 5 applies only when there are no arguments
                        // at all.
                        number = Integer.valueOf(arguments.getInt("BOX_OPTION_SERVICE_TYPE_KEY"));
                    }
                    // Without arguments the service type falls back to 5
                    int intValue = number != null ? number.intValue() : 5;
                    return Integer.valueOf(intValue);
                }
            default:
                {
                    BoxOptionsController.ProgressLoggerCompanion companion2 = BoxOptionsController.Companion;
                    CabServiceTypeItem serviceType = controller.getCabPriceDataManager().getServiceType(((Number) controller.serviceTypeDelegate.getValue()).intValue());
                    return (serviceType == null) ? null : controller.getCabPriceDataManager().mapCabServiceTypeToOldModel(serviceType);
                }
        }
    }
    public ServiceTypeProvider(BoxOptionsController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }
}
