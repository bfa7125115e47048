/*
 * Claims push messages whose custom data has category chat_push_notification and turns them into a
 * chat notification through BriteTecHelper. The deep link, a reply-button flag, comma-separated
 * quick replies and an hri value are read from that custom data and passed along with the title
 * and text.
 */
package cab.tallano.passenger.services;

import android.annotation.SuppressLint;
import android.content.Context;

import app.notification2.BriteTecHelper;

import com.webengage.sdk.android.actions.render.PushNotificationData;

import java.util.Arrays;
import java.util.List;

public class ChatPushNotificationHandler extends PushNotificationHandler {

    public ChatPushNotificationHandler() {
    }

    @Override
    public boolean shouldHandlePushNotification(PushNotificationData data) {
        final var customData = data.getCustomData();
        // A missing category falls back to the default, which never equals the chat category, so
        // such messages are left to other handlers.
        return (customData != null) && (customData.getString("category", "").equals("chat_push_notification"));
    }

    @SuppressLint("LongMethodIssue")
    @Override
    public final void handleNotificationCreation(Context context, PushNotificationData data) {
        // Dereferenced without a check because handleIfSupported calls this only after
        // shouldHandlePushNotification confirmed customData is non-null.
        final var customData = data.getCustomData();
        final var deepLink = customData.getString("link", "tallano://open");
        final var title = data.getTitle();
        final var text = data.getContentText();
        final var buttonChatNotification = customData.getString("Button", "false");
        // Only the text true, in any letter case, turns the button on; a missing key defaults to
        // false.
        final var isButtonChatNotification = buttonChatNotification.equalsIgnoreCase("true");
        final var hri = customData.getString("hri", null);
        final var itemsKey = "replies";
        final var items = customData.getString(itemsKey);
        final List<String> replies;
        // With no default on this key, a missing value reaches here as null and yields null
        // replies, as an empty one does.
        if ((items != null) && (!items.isEmpty())) {
            // Parts are not trimmed: "Yes, Later" gives "Yes" and " Later"; the list from
            // Arrays.asList is fixed-size.
            replies = Arrays.asList(items.split(","));
        } else {
            replies = null;
        }
        BriteTecHelper.getInstance().handleNotification(context,
            550023,
            title,
            text,
            deepLink,
            new long[] {1000, 1000, 1000, 1000},
            isButtonChatNotification,
            replies,
            hri);
    }
}
