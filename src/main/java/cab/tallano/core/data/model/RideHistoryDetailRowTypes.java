/*
 * Holds three string tags for ride history detail rows: "bold", "price" and "default". The private
 * constructor prevents any instance besides INSTANCE.
 */
package cab.tallano.core.data.model;

public final class RideHistoryDetailRowTypes {

    private RideHistoryDetailRowTypes() {
    }

    public static final RideHistoryDetailRowTypes INSTANCE = new RideHistoryDetailRowTypes();

    public static final String TYPE_BOLD = "bold";
    public static final String TYPE_PRICE = "price";
    public static final String TYPE_DEFAULT = "default";
}
