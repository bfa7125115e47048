/*
 * Router that opens the support screen from the credit screen, passing a bundle that tags the
 * origin as FINANCE.
 */
package credit;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import cab.tallano.arch.protocol.BaseRouter;

import kotlin.Pair;

import app.res4.ResourceIds;

public final class CreditRouter extends BaseRouter<CreditInteractor> {
    public final void navigateToSupport() {
        Bundle bundle = BundleKt.bundleOf(new Pair("support_page_origin", "FINANCE"));
        navigateTo(ResourceIds.action_creditController_to_supportMainController, bundle);
    }
}
