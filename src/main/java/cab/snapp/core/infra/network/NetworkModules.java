package cab.snapp.core.infra.network;

import app.network2.ApiEndpoints;

/**
 * The links that the older units open by name.
 */
public final class NetworkModules {

    private NetworkModules() {
    }

    public static final class EndPoints {

        private EndPoints() {
        }

        /**
         * The same terms page that the phone-number entry page opens.
         */
        public static String getTermsAndConditionLink() {
            return ApiEndpoints.getTermsAndConditionLink();
        }
    }
}
