package cab.tallano.core.data.model.requests;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * The body that renames a favourite place or changes its address; a field left null is sent as
 * null.
 */
public class EditFavoriteRequest extends BaseRequest {

    @SerializedName("name")
    private String name;

    @SerializedName("detailed_address")
    private String detailedAddress;

    public void setName(String name) {
        this.name = name;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }
}
