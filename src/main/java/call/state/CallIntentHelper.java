/*
 * Holds the constants used by in-app call notifications: channel ids and names, notification ids,
 * intent keys, PendingIntent request codes and deep links. It also has a single check that tells
 * whether an intent's data URI is one of three in-app-call deep links. The class itself holds no
 * state.
 */
package call.state;

import android.content.Intent;

import kotlin.collections.ArraysKt;

public final class CallIntentHelper {
    public static final String CALL_ANSWERED_INTENT = "CALL_ANSWERED_INTENT";
    public static final String CALL_CONTENT_INTENT = "CALL_CONTENT_INTENT";
    public static final String CALL_END_INTENT = "CALL_END_INTENT";
    public static final String CALL_GENTLE_NOTIFICATION_CHANNEL_ID = "cab.tallano.passenger.call.gentle.ANDROID";
    public static final String CALL_GENTLE_NOTIFICATION_CHANNEL_NAME = "Call Gentle Notifications";
    public static final String CALL_NOTIFICATION_ACTION_INTENT = "CALL_NOTIFICATION_ACTION_INTENT";
    /**
     * The call and missed-call notifications use different ids, so posting one does not replace
     * the other.
     */
    public static final int CALL_NOTIFICATION_ID = 19971;
    public static final String CALL_REJECTED_INTENT = "CALL_REJECTED_INTENT";
    public static final String CALL_NOTIFICATION_CHANNEL_ID = "cab.tallano.passenger.call.ANDROID";
    public static final String CALL_NOTIFICATION_CHANNEL_NAME = "Call Notifications";
    public static final int MISS_CALL_NOTIFICATION_ID = 19972;
    public static final String INCOMING_CALL = "incoming_call";
    public static final String DEEP_LINK_OPEN_INCOMING_CALL_AUTO_ANSWER = "exampleapp://open/main/in_app_call?action=incoming_call&answer=true";
    public static final String DEEP_LINK_RE_CALL = "exampleapp://open/main/in_app_call?action=recall";
    public static final String DEEP_LINK_OPEN_CHAT = "exampleapp://open/main/in_app_call?action=chat";
    public static final String DEEP_LINK_OPEN_INCOMING_CALL = "exampleride://open/main/incoming_call";
    public static final String DEEP_LINK_OPEN_MAIN = "exampleapp://open/main/";
    public static final CallIntentHelper INSTANCE = new CallIntentHelper();
    /**
     * Each action gets its own request code, so the answer, reject, end and content PendingIntents
     * stay separate instead of being merged by Android.
     */
    public static final int ANSWERED_CALL_REQUEST_CODE = 19983;
    public static final int REJECTED_CALL_REQUEST_CODE = 19981;
    public static final int END_CALL_REQUEST_CODE = 19982;
    public static final int CONTENT_REQUEST_CODE = 19984;

    private CallIntentHelper() {
    }

    public final boolean isRelatedToInAppCall(Intent intent) {
        // Matching is an exact string comparison against three links. A null intent or null data
        // returns false, and so does any link with a different parameter order or extra
        // parameters. The incoming-call and open-main links are not in the set.
        return intent != null && ArraysKt.contains(new String[]{DEEP_LINK_OPEN_INCOMING_CALL_AUTO_ANSWER, DEEP_LINK_RE_CALL, DEEP_LINK_OPEN_CHAT}, String.valueOf(intent.getData()));
    }
}
