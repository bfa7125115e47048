package cab.tallano.map.search.domain;

import com.google.gson.annotations.SerializedName;

/**
 * One search result that the search data manager keeps under its result id, as the older search
 * list shows it: a name (and its English form), a type that picks the icon, an address and a
 * distance in metres (-1 when unknown). A frequent point is one such result; each kind holds its
 * own address and distance.
 */
public abstract class GeocodeMasterModel {

    /** The type of a result that lies inside the service's own area. */
    public static final String TYPE_TALLANO_BOX = "tallano_box";

    @SerializedName("name")
    private String name;
    @SerializedName("name_en")
    private String nameEn;
    @SerializedName("type")
    private String type;

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getType() {
        return type;
    }

    public abstract String getAddress();

    public abstract int getDistance();
}
