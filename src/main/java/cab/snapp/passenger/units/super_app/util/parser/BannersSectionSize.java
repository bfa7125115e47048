/*
 * Three banner section sizes, small, medium and large, carrying int codes 1, 2 and 3.
 */
package cab.snapp.passenger.units.super_app.util.parser;

public enum BannersSectionSize {
    TYPE_SMALL(1),
    TYPE_MEDIUM(2),
    TYPE_LARGE(3);
    private int size;

    BannersSectionSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
