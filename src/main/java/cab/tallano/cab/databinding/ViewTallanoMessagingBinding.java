/*
 * Binds view_tallano_messaging, whose root is a TallanoMessagingView holding one
 * PassengerChatView. inflate creates the layout and passes the root to bind, which finds the chat
 * view by id, throws a NullPointerException naming that id if it is absent, and otherwise returns
 * a binding holding both views.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.snapp.cab.units.tallano_messaging.TallanoMessagingView;
import cab.snapp.cheetah_module.presentation.view.chat.PassengerChatView;

/**
 * Binds the single chat view of view_tallano_messaging, which is non-null in every instance.
 */
public final class ViewTallanoMessagingBinding implements ViewBinding {
    @NonNull
    public final TallanoMessagingView rootView;

    /**
     * Set once by the constructor from bind's lookup; the binding never looks this view up again.
     */
    @NonNull
    public final PassengerChatView viewTallanoMessagingChatView;

    public ViewTallanoMessagingBinding(@NonNull TallanoMessagingView rootView,
            @NonNull PassengerChatView viewTallanoMessagingChatView) {
        this.rootView = rootView;
        this.viewTallanoMessagingChatView = viewTallanoMessagingChatView;
    }

    @Override
    @NonNull
    public TallanoMessagingView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTallanoMessagingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTallanoMessagingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the parent only supplies layout params; the root is added
        // to the parent separately, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_tallano_messaging, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one lookup is made, so a failure always names view_tallano_messaging_chat_view. The root
     * must be a TallanoMessagingView, which the cast checks after the lookup.
     */
    @NonNull
    public static ViewTallanoMessagingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_tallano_messaging_chat_view;
            PassengerChatView viewTallanoMessagingChatView = rootView.findViewById(id);
            if (viewTallanoMessagingChatView == null) {
                break missingId;
            }

            // The root is cast here, so passing a root of another class throws a
            // ClassCastException instead of producing a binding.
            return new ViewTallanoMessagingBinding((TallanoMessagingView) rootView,
                    viewTallanoMessagingChatView);
        }
        // The id still holds view_tallano_messaging_chat_view when control reaches this line, and
        // getResourceName turns it into its full name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
