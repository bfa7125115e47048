package cab.tallano.passenger.data_access_layer.network.responses;

import app.error.model.BaseResponse;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.tallano.passenger.data.models.internet.PackageSort;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The internet packages an operator sells for a number and SIM type, in the order the list is
 * sorted by (the current sort), with the sorts the list can take.
 */
public class InternetPackagesResponse extends BaseResponse {
    @SerializedName("packages")
    private ArrayList<InternetPackage> packages;
    @SerializedName("sorts")
    private ArrayList<PackageSort> sorts;
    @SerializedName("currentSort")
    private PackageSort currentSort;

    public ArrayList<InternetPackage> getPackages() {
        return packages;
    }

    public ArrayList<PackageSort> getSorts() {
        return sorts;
    }

    public PackageSort getCurrentSort() {
        return currentSort;
    }
}
