/*
 * Base for push notification handlers. handleIfSupported first rewrites the title, content text
 * and summary from HTML to plain text, then asks the subclass whether it wants the message; only
 * if so does it let the subclass build the notification and report true.
 */
package cab.tallano.passenger.services;

import android.content.Context;

import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.utils.htmlspanner.WEHtmlParserInterface;

public abstract class PushNotificationHandler {

    /**
     * One parser per handler instance, reused for every message that handler sees.
     */
    public final WEHtmlParserInterface htmlParser = new WEHtmlParserInterface();

    public final boolean handleIfSupported(Context context, PushNotificationData data) {
        // Convert HTML markup to plain text; on failure the texts stay as they are
        try {
            // Conversion stops at the first failure, so a converted title can end up beside an
            // unconverted text and summary.
            data.setTitle(htmlParser.fromHtml(data.getTitle()).toString());
            data.setContentText(htmlParser.fromHtml(data.getContentText()).toString());
            data.setContentSummary(htmlParser.fromHtml(data.getContentSummary()).toString());
        } catch (Exception ignored) {
        }
        // Conversion runs before the check, so subclasses see plain text, and the shared data is
        // changed even when this handler declines.
        if (shouldHandlePushNotification(data)) {
            handleNotificationCreation(context, data);
            return true;
        }
        return false;
    }

    public abstract boolean shouldHandlePushNotification(PushNotificationData data);

    public abstract void handleNotificationCreation(Context context, PushNotificationData data);

}
