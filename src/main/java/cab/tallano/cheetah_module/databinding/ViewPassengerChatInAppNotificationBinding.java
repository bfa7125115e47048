/*
 * Binds the in-app notification variant of the passenger chat, exposing nine typed child views and
 * the view they were found under. Unlike the full chat binding, inflate always adds the layout's
 * contents into a required parent and then binds against that parent, so the root reference is the
 * caller's container. bind checks each ID in turn and throws a NullPointerException naming the
 * first absent view; all fields are final and set once.
 */
package cab.tallano.cheetah_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cheetah_module.R;
import cab.tallano.snappuikit.cell.PlateCell;
import cab.tallano.snappuikit.chat.ChatBubble;
import cab.tallano.snappuikit.chatinputbar.ChatInputBar;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.chip.Chip;

import java.util.Objects;

public final class ViewPassengerChatInAppNotificationBinding implements ViewBinding {
    /**
     * Kept as plain View with no cast, so bind accepts a root of any view type, including the
     * parent passed by inflate.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final CardView chatViewDriverCard;

    @NonNull
    public final PlateCell chatViewPlateCell;

    @NonNull
    public final TallanoToolbar chatViewToolbar;

    /**
     * The two Chip fields differ only by the resource ID bind looks up for each.
     */
    @NonNull
    public final Chip cheetahNotificationFirstMessage;

    @NonNull
    public final Chip cheetahNotificationSecondMessage;

    @NonNull
    public final ChatBubble cheetahReceivedText;

    /**
     * Declared as plain View, so bind needs no cast and accepts any view type found under this ID.
     */
    @NonNull
    public final View cheetahSendMsgBlockingView;

    @NonNull
    public final ChatInputBar cheetahSendMsgIb;

    @NonNull
    public final HorizontalScrollView cheetahViewInAppNotificationMessagesSection;

    /**
     * Stores references only; the guarantee that none is null comes from the checks in bind.
     */
    public ViewPassengerChatInAppNotificationBinding(@NonNull final View rootView, @NonNull final CardView chatViewDriverCard,
                                                      @NonNull final PlateCell chatViewPlateCell, @NonNull final TallanoToolbar chatViewToolbar, @NonNull final Chip cheetahNotificationFirstMessage,
                                                      @NonNull final Chip cheetahNotificationSecondMessage, @NonNull final ChatBubble cheetahReceivedText, @NonNull final View cheetahSendMsgBlockingView,
                                                      @NonNull final ChatInputBar cheetahSendMsgIb,
                                                      @NonNull final HorizontalScrollView cheetahViewInAppNotificationMessagesSection) {
        this.rootView = rootView;
        this.chatViewDriverCard = chatViewDriverCard;
        this.chatViewPlateCell = chatViewPlateCell;
        this.chatViewToolbar = chatViewToolbar;
        this.cheetahNotificationFirstMessage = cheetahNotificationFirstMessage;
        this.cheetahNotificationSecondMessage = cheetahNotificationSecondMessage;
        this.cheetahReceivedText = cheetahReceivedText;
        this.cheetahSendMsgBlockingView = cheetahSendMsgBlockingView;
        this.cheetahSendMsgIb = cheetahSendMsgIb;
        this.cheetahViewInAppNotificationMessagesSection = cheetahViewInAppNotificationMessagesSection;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns whatever view bind received; after inflate this is the parent container, not a
        // view created from the layout.
        return rootView;
    }

    /**
     * Needs a parent: there is no overload without one, and the layout's views are always added to
     * it.
     */
    @NonNull
    public static ViewPassengerChatInAppNotificationBinding inflate(@NonNull final LayoutInflater inflater,
                                                                    @NonNull final ViewGroup parent) {
        // Fails early with the message parent, rather than deeper in the inflater, when a null
        // slips past the annotation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent, which is what lets
        // bind find the children by searching from parent.
        inflater.inflate(R.layout.view_passenger_chat_in_app_notification, parent);
        // Because lookups start at parent, each ID must be unique within parent's whole subtree
        // for the fields to point at the newly inflated views.
        return bind(parent);
    }

    /**
     * Checks the nine IDs in a fixed order and throws at the first absent one; for example,
     * without cheetah_received_text the message is Missing required view with ID:
     * cheetahReceivedText and the last three lookups are skipped.
     */
    @NonNull
    public static ViewPassengerChatInAppNotificationBinding bind(@NonNull final View rootView) {
        // Casts happen before the null checks, so a null result reaches the check below, while a
        // view of the wrong type throws ClassCastException at this line.
        final var chatViewDriverCard = (CardView) rootView.findViewById(R.id.chat_view_driver_card);
        if (chatViewDriverCard == null) {
            final String missingId = "chatViewDriverCard";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var chatViewPlateCell = (PlateCell) rootView.findViewById(R.id.chat_view_plate_cell);
        if (chatViewPlateCell == null) {
            final String missingId = "chatViewPlateCell";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var chatViewToolbar = (TallanoToolbar) rootView.findViewById(R.id.chat_view_toolbar);
        if (chatViewToolbar == null) {
            final String missingId = "chatViewToolbar";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var cheetahNotificationFirstMessage = (Chip) rootView.findViewById(R.id.cheetah_notification_first_message);
        if (cheetahNotificationFirstMessage == null) {
            final String missingId = "cheetahNotificationFirstMessage";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var cheetahNotificationSecondMessage = (Chip) rootView.findViewById(R.id.cheetah_notification_second_message);
        if (cheetahNotificationSecondMessage == null) {
            final String missingId = "cheetahNotificationSecondMessage";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var cheetahReceivedText = (ChatBubble) rootView.findViewById(R.id.cheetah_received_text);
        if (cheetahReceivedText == null) {
            final String missingId = "cheetahReceivedText";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // No cast here, so this lookup can fail only by returning null.
        final var cheetahSendMsgBlockingView = rootView.findViewById(R.id.cheetah_send_msg_blocking_view);
        if (cheetahSendMsgBlockingView == null) {
            final String missingId = "cheetahSendMsgBlockingView";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var cheetahSendMsgIb = (ChatInputBar) rootView.findViewById(R.id.cheetah_send_msg_ib);
        if (cheetahSendMsgIb == null) {
            final String missingId = "cheetahSendMsgIb";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var cheetahViewInAppNotificationMessagesSection =
                (HorizontalScrollView) rootView.findViewById(R.id.cheetah_view_in_app_notification_messages_section);
        if (cheetahViewInAppNotificationMessagesSection == null) {
            final String missingId = "cheetahViewInAppNotificationMessagesSection";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView is passed through uncast, unlike the full chat binding, which casts its root.
        return new ViewPassengerChatInAppNotificationBinding(rootView, chatViewDriverCard, chatViewPlateCell,
                chatViewToolbar, cheetahNotificationFirstMessage, cheetahNotificationSecondMessage, cheetahReceivedText,
                cheetahSendMsgBlockingView, cheetahSendMsgIb, cheetahViewInAppNotificationMessagesSection);
    }
}
