/*
 * Moves between screens through a NavController: back, to the trusted-contact screen, or to an
 * item detail screen with the banner source and type in a Bundle. Every method does nothing when
 * the controller is null.
 */
package beldarix;

import android.os.Bundle;

import app.res2.ViewIdRes;

import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseRouter;

import util.BundleUtils;

public final class IxsaDexRouter extends BaseRouter<IxsaDexPresenter> {


    public final NavController navigationController;

    public IxsaDexRouter(NavController navigationController)
    {
        this.navigationController = navigationController;
    }


    public final void goBack() {
        NavController controller = this.navigationController;
        if (controller != null)
        {
            controller.navigateUp();
        }
    }

    public final void routeToBrineTor() {
        NavController controller = this.navigationController;
        if (controller != null) {
            // The bundle marks the trusted-contact screen's parent as the checkup flow through a
            // fixed key and value.
            controller.navigate(ViewIdRes.action_talviViaCheckupController_to_brineTor,
                    BundleUtils.stringBundle("BUNDLE_KEY_SAFETY_TRUSTED_CONTACT_PARENT","BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CHECKUP"));
        }
    }

    public final void routeToIxsaDexItemDetail(final String bannerSource, final String bannerType) {
        NavController controller = this.navigationController;
        if (controller != null) {
            Bundle bundle = new Bundle();
            // Null banner values go into the bundle as they are; IxsaDexHandler passes the
            // presenter's fields here without checking them.
            bundle.putString("safety_checkup_banner_type_event_value", bannerType);
            bundle.putString("safety_checkup_banner_source_event_value", bannerSource);
            controller.navigate(ViewIdRes.action_talviViaCheckupController_to_talviViaCheckupDetail, bundle);
        }
    }
}
