/*
 * Maps a top-up opening place to the CreditRequest place with the same meaning.
 */
package cab.snapp.core.data.model.top_up;

import cab.snapp.core.data.model.requests.CreditRequest;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpOpeningPlaceKt {
    
    public static final CreditRequest.PLACE convertToCreditPlace(TopUpOpeningPlace topUpOpeningPlace) {
        // Kotlin receiver check: a null place throws before the switch runs.
        Intrinsics.checkNotNullParameter(topUpOpeningPlace, "<this>");
        
        switch (topUpOpeningPlace) {
            case SUPER_APP_TOPUP:
                return CreditRequest.PLACE.JEK_TOPUP;
            case CAB_SIDE_MENU_TOPUP:
                return CreditRequest.PLACE.SIDE_MENU_TOPUP;
            // Any constant other than the two handled above throws NoWhenBranchMatchedException
            // instead of returning a place.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
