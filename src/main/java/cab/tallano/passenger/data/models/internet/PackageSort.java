package cab.tallano.passenger.data.models.internet;

import com.google.gson.annotations.SerializedName;

/**
 * An order that internet packages are listed in, by name.
 */
public class PackageSort {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
