/*
 * Eight service kinds, each bound to a fixed int code from 1 to 8 in declaration order, read back
 * through getType.
 */
package cab.snapp.passenger.units.super_app.util.parser;

public enum ServiceType {
    TYPE_CAB_ECO(1),
    TYPE_CAB_BOX(2),
    TYPE_CAB_BIKE(3),
    TYPE_PWA(4),
    TYPE_NATIVE(5),
    TYPE_BROWSER(6),
    TYPE_DEEP_LINK(7),
    TYPE_NO_ACTION(8);
    private int type;

    ServiceType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
