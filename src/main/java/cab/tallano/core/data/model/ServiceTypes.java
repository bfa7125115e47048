/*
 * Collects integer ids for service types. The values are not sequential: no constant uses 4, and
 * others jump to 17, 24 and 31. Compare against these constants rather than assuming any order or
 * range.
 */
package cab.tallano.core.data.model;

public final class ServiceTypes {

    private ServiceTypes() {
    }

    public static final ServiceTypes INSTANCE = new ServiceTypes();

    public static final int TALLANO = 1;
    public static final int TALLANO_PLUS = 2;
    public static final int TALLANO_WOMEN = 3;
    public static final int TALLANO_BOX = 5;
    public static final int TALLANO_CAR_BOX = 17;
    public static final int TALLANO_FOOD = 6;
    public static final int TALLANO_BIKE = 7;
    public static final int TALLANO_CARPOOLING = 24;
    public static final int TALLANO_INTERCITY = 31;
}
