/*
 * Routes rendered and re-rendered push messages through an ordered list of handlers, stopping at
 * the first that accepts. The constructor seeds the list with one handler and
 * addPushNotificationHandler appends more, so handlers are tried in the order they were added.
 */
package cab.tallano.passenger.services;

import android.content.Context;
import android.os.Bundle;

import com.webengage.sdk.android.actions.render.PushNotificationData;

import java.util.ArrayList;

public class PushNotificationRouter implements PushRenderListener, PushRerenderListener {

    /**
     * Duplicates are allowed; a handler added twice is tried twice.
     */
    public final ArrayList<PushNotificationHandler> handlers = new ArrayList<>();

    public PushNotificationRouter(PushNotificationHandler handler) {
        addPushNotificationHandler(handler);
    }

    public void addPushNotificationHandler(PushNotificationHandler pushNotificationHandler) {
        handlers.add(pushNotificationHandler);
    }

    @Override
    public boolean onRender(Context context, PushNotificationData pushNotificationData) {

        // Every declining handler still rewrites the shared data to plain text first, so later
        // handlers receive already converted text.
        for (PushNotificationHandler handler : handlers) {
            if (handler.handleIfSupported(context, pushNotificationData)) {
                return true;
            }
        }

        // False reports that no handler took the message.
        return false;
    }

    @Override
    public boolean onRerender(Context context, PushNotificationData pushNotificationData, Bundle extras) {

        // The extras bundle is ignored; re-rendering follows the same first-match rule as
        // onRender.
        for (PushNotificationHandler handler : handlers) {
            if (handler.handleIfSupported(context, pushNotificationData)) {
                return true;
            }
        }

        return false;
    }
}
