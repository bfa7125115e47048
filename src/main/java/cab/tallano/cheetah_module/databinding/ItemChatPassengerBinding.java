package cab.tallano.cheetah_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cheetah_module.R;
import cab.tallano.snappuikit.chat.ChatBubble;

/**
 * Represents a binding for the passenger chat item in Cheetah module.
 */
public final class ItemChatPassengerBinding implements ViewBinding {
    /**
     * Both fields can hold the same object, because findViewById also matches rootView itself when
     * its own ID is the one searched for.
     */
    @NonNull public final ChatBubble rootView;

    /** chat item bubble. */
    @NonNull public final ChatBubble cheetahChatItem;

    public ItemChatPassengerBinding(@NonNull final ChatBubble rootView, @NonNull final ChatBubble cheetahChatItem) {
        this.rootView = rootView;
        this.cheetahChatItem = cheetahChatItem;
    }

    @Override
    @NonNull
    public ChatBubble getRoot() {
        return rootView;
    }

    /**
     * Get item chat passenger binding.
     *
     * @param rootView root view
     * @return binding
     */
    @NonNull
    public static ItemChatPassengerBinding bind(@NonNull final View rootView) {
        // The cast runs before the null check, so a view of another type under this ID fails with
        // ClassCastException instead of the message below.
        final var cheetahChatItem = (ChatBubble) rootView.findViewById(R.id.cheetah_chat_item);
        if (cheetahChatItem == null) {
            final var missingId = "cheetahChatItem";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must itself be a ChatBubble, or this cast throws ClassCastException.
        return new ItemChatPassengerBinding((ChatBubble) rootView, cheetahChatItem);
    }

    /**
     * Get inflate layout.
     *
     * @param inflater layout inflater
     * @return binding
     */
    @NonNull
    public static ItemChatPassengerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Get inflate layout.
     *
     * @param root view
     * @param inflater layout inflater
     * @param attachToRoot if true, it should attach view to root
     * @return binding
     */
    @NonNull
    public static ItemChatPassengerBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Always inflated detached, so root only supplies layout params and the addView below
        // attaches it exactly once. Passing true for attachToRoot with a null root throws
        // NullPointerException at addView.
        final var rootView = inflater.inflate(R.layout.item_chat_passenger, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }

        return bind(rootView);
    }
}
