/*
 * Three banner widths, small, medium and large, carrying int codes 1, 2 and 3.
 */
package cab.snapp.passenger.units.super_app.util.parser;

public enum BannerWidth {
    TYPE_SMALL(1),
    TYPE_MEDIUM(2),
    TYPE_LARGE(3);
    private int type;

    BannerWidth(int sectionRole) {
        this.type = sectionRole;
    }

    public int getType() {
        return type;
    }
}
