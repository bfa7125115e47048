/*
 * Badge kinds, each with a fixed int code: normal 1, mini 2.
 */
package cab.snapp.passenger.units.super_app.util.parser;

public enum BadgeType {
    TYPE_NORMAL(1), TYPE_MINI(2);
    private int type;

    BadgeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
