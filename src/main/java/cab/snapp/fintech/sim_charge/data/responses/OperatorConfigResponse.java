/*
 * Holds an operator's charge packages and picks the one to preselect.
 */
package cab.snapp.fintech.sim_charge.data.responses;

import cab.snapp.passenger.data.models.charge.ChargePackage;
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
     * Returns the first package marked default, otherwise the first in the list; for example [A,
     * B(default)] gives B and [A, B] gives A, while null or empty gives null.
     */
    public ChargePackage getDefaultPackage() {
        if (getPackages() != null && getPackages().size() > 0) {
            for (ChargePackage cp : getPackages()) {
                if (cp.isDefault()) {
                    return cp;
                }
            }
            return getPackages().get(0);
        }
        return null;
    }
}
