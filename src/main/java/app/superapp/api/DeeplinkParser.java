/*
 * Declares parsing queries on a Uri: service id, title, action type, referral link, normalized
 * URL, venture slug and PwaParams. It also declares checks for universal, root-service, internal
 * and message-center links. The scheme, host, path and parameter-name strings appear twice, once
 * as interface fields and once in the nested DeeplinkConstants, which Companion exposes.
 */
package app.superapp.api;

import android.net.Uri;

import app.superapp.navigation.PwaParams;

public interface DeeplinkParser {
    /**
     * Holds the same values as the interface constants below, and its private constructor makes
     * DEFAULT the only instance.
     */
    final class DeeplinkConstants {
        public static final String SUPER_APP_DEEPLINK_SCHEME = "ridehub://";
        public static final String SUPER_APP_DEEPLINK_PATH = "/services";
        public static final String SUPER_APP_DEEPLINK_PURE_SCHEME = "ridehub";
        public static final String SUPER_APP_DEEPLINK_HOST = "open";

        public static final String SUPER_APP_UNIVERSAL_DEEPLINK_PURE_SCHEME = "https";
        public static final String SUPER_APP_UNIVERSAL_DEEPLINK_HOST = "links.ridehub.example";
        public static final String SUPER_APP_UNIVERSAL_DEEPLINK_SCHEME = "https://";
        public static final String SUPER_APP_UNIVERSAL_DEEPLINK_SERVICE_ID_PARAM_NAME = "superapp_service";

        public static final DeeplinkConstants DEFAULT = new DeeplinkConstants();

        private DeeplinkConstants() {
        }
    }

    /**
     * Interface fields are implicitly public static final. Each one equals the DeeplinkConstants
     * field of the same name, and the two sets stay equal only if a change is made in both places.
     */
    String SUPER_APP_DEEPLINK_SCHEME = "ridehub://";
    String SUPER_APP_DEEPLINK_PATH = "/services";
    String SUPER_APP_DEEPLINK_PURE_SCHEME = "ridehub";
    String SUPER_APP_DEEPLINK_HOST = "open";

    String SUPER_APP_UNIVERSAL_DEEPLINK_PURE_SCHEME = "https";
    String SUPER_APP_UNIVERSAL_DEEPLINK_HOST = "links.ridehub.example";
    String SUPER_APP_UNIVERSAL_DEEPLINK_SCHEME = "https://";
    String SUPER_APP_UNIVERSAL_DEEPLINK_SERVICE_ID_PARAM_NAME = "superapp_service";

    String getServiceIdFromDeeplink(Uri uri);

    boolean isSuperAppUniversalDeeplink(Uri uri);

    boolean isSuperappRootService(Uri uri);

    boolean isInternalDeepLink(Uri uri);

    String getVentureSlug(Uri uri);

    boolean isRelateToSuperAppDeeplink(String url);

    String getServiceTitleFromDeeplink(Uri uri);

    /**
     * The boxed Integer return type allows a null result, and unboxing a null to int throws
     * NullPointerException.
     */
    Integer getServiceActionTypeFromDeeplink(Uri uri);

    String getServiceReferralLinkFromDeeplink(Uri uri);

    String getNormalizedServiceUrl(Uri uri);

    PwaParams getPwaParams(Uri uri);

    boolean isMessageCenter(Uri uri);

    /**
     * As an interface field, Companion is static and final and always refers to
     * DeeplinkConstants.DEFAULT.
     */
    DeeplinkConstants Companion = DeeplinkConstants.DEFAULT;

}
