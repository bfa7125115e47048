/*
 * Exposes two drawable resource ids taken from the WHITE predefined color, through a singleton
 * whose getters return those static values.
 */
package bitmap;

import cab.tallano.map.vehicle_icon.impl.in_ride.car_icon_color.PreDefinedCarIconColor;

public final class CarIconColors {
    private CarIconColors() {
    }

    public static final CarIconColors INSTANCE = new CarIconColors();

    /**
     * Read once when the class initializes; both getters return this fixed value.
     */
    public static final int tallanoEconomicDrawable =  PreDefinedCarIconColor.WHITE.getTallanoEconomicDrawable();
    public static final int tallanoPlusDrawable =  PreDefinedCarIconColor.WHITE.getTallanoPlusDrawable();

    public int getTallanoEconomicDrawable() {
        return tallanoEconomicDrawable;

    }

    public int getTallanoPlusDrawable() {
        return tallanoPlusDrawable;
    }
}
