/*
 * Holds the list of charge packages returned for an operator and picks the package to use as the
 * default.
 */
package cab.snapp.passenger.data_access_layer.network.responses;

import cab.tallano.passenger.data.models.charge.ChargePackage;
import app.error.model.BaseResponse;

import java.util.ArrayList;

public class OperatorConfigResponse extends BaseResponse {

    private ArrayList<ChargePackage> packages;

    public ArrayList<ChargePackage> getPackages() {
        return packages;
    }

    public void setPackages(ArrayList<ChargePackage> packages) {
        this.packages = packages;
    }

    /**
     * Returns the first package whose isDefault() is true, and otherwise the first in the list.
     * For example, [A, B*, C*] gives B and [A, B] gives A. A null or empty list gives null.
     */
    public ChargePackage getDefaultPackage() {
        if (getPackages() != null && getPackages().size() > 0) {
            for (ChargePackage p :
                    getPackages()) {
                if (p.isDefault())
                    return p;
            }
            return getPackages().get(0);
        }
        return null;
    }
}
