/*
 * Gson model wrapping the single "pro" JSON object, which is parsed into the Pro type nested in
 * ConfigResponse.Subscriptions, with a getter and setter.
 */
package cab.tallano.core.data.model;

import cab.tallano.core.data.model.responses.ConfigResponse.Subscriptions.Pro;
import com.google.gson.annotations.SerializedName;

public class Subscriptions {

    @SerializedName("pro")
    private Pro pro;

    public Pro getPro() {
        return pro;
    }

    public void setPro(Pro pro) {
        this.pro = pro;
    }
}
