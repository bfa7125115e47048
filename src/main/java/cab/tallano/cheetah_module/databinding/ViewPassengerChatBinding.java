/*
 * Wraps the passenger chat screen layout so callers get typed references to its ten child views
 * plus the root. inflate builds the view tree from view_passenger_chat and hands it to bind, which
 * resolves every child by ID once and fails fast with a NullPointerException naming the first view
 * it cannot find. The resulting object is immutable: each reference is final and set only through
 * the constructor.
 */
package cab.tallano.cheetah_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cheetah_module.R;
import cab.snapp.cheetah_module.presentation.view.LifeCycledConstraintLayout;
import cab.tallano.snappuikit.cell.PlateCell;
import cab.tallano.snappuikit.chatinputbar.ChatInputBar;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete layout.
 */
public final class ViewPassengerChatBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the given view to this type, so binding a root of
     * any other type throws ClassCastException.
     */
    @NonNull
    public final LifeCycledConstraintLayout rootView;

    @NonNull
    public final MaterialTextView chatErrorTitle;

    @NonNull
    public final MaterialTextView chatGuideMessage;

    @NonNull
    public final TallanoLoading chatLoading;

    @NonNull
    public final CardView chatViewDriverCard;

    @NonNull
    public final PlateCell chatViewPlateCell;

    @NonNull
    public final TallanoToolbar chatViewToolbar;

    @NonNull
    public final AppCompatImageView cheetahChatErrorImage;

    @NonNull
    public final RecyclerView cheetahChatRv;

    /**
     * Second RecyclerView in the layout; it is told apart from cheetahChatRv only by the resource
     * ID bind looks up, so swapping those IDs in the layout would swap the two fields.
     */
    @NonNull
    public final RecyclerView cheetahPredefinedMsgRv;

    @NonNull
    public final ChatInputBar cheetahSendMsgIb;

    /**
     * Only stores the given references and does no lookups or checks, so the non-null guarantee of
     * the fields comes from bind, not from this constructor.
     */
    public ViewPassengerChatBinding(@NonNull final LifeCycledConstraintLayout rootView, @NonNull final MaterialTextView chatErrorTitle,
                                     @NonNull final MaterialTextView chatGuideMessage, @NonNull final TallanoLoading chatLoading, @NonNull final CardView chatViewDriverCard,
                                     @NonNull final PlateCell chatViewPlateCell, @NonNull final TallanoToolbar chatViewToolbar, @NonNull final AppCompatImageView cheetahChatErrorImage, @NonNull final RecyclerView cheetahChatRv,
                                     @NonNull final RecyclerView cheetahPredefinedMsgRv, @NonNull final ChatInputBar cheetahSendMsgIb) {
        this.rootView = rootView;
        this.chatErrorTitle = chatErrorTitle;
        this.chatGuideMessage = chatGuideMessage;
        this.chatLoading = chatLoading;
        this.chatViewDriverCard = chatViewDriverCard;
        this.chatViewPlateCell = chatViewPlateCell;
        this.chatViewToolbar = chatViewToolbar;
        this.cheetahChatErrorImage = cheetahChatErrorImage;
        this.cheetahChatRv = cheetahChatRv;
        this.cheetahPredefinedMsgRv = cheetahPredefinedMsgRv;
        this.cheetahSendMsgIb = cheetahSendMsgIb;
    }

    @Override
    @NonNull
    public LifeCycledConstraintLayout getRoot() {
        // Returns the same instance bind cast, typed as LifeCycledConstraintLayout rather than
        // plain View.
        return rootView;
    }

    /**
     * Resolves each child with findViewById in a fixed order, searching the whole subtree under
     * rootView, and stops at the first missing one; for example, a layout lacking chat_loading
     * throws with message Missing required view with ID: chatLoading before the later seven
     * lookups run.
     */
    @NonNull
    public static ViewPassengerChatBinding bind(@NonNull final View rootView) {
        // The cast runs before the null check; a null result passes the cast and is caught below,
        // while a view of another type throws ClassCastException here instead.
        final var chatErrorTitle = (MaterialTextView) rootView.findViewById(R.id.chat_error_title);
        if (chatErrorTitle == null) {
            final String missingId = "chatErrorTitle";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var chatGuideMessage = (MaterialTextView) rootView.findViewById(R.id.chat_guide_message);
        if (chatGuideMessage == null) {
            final String missingId = "chatGuideMessage";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var chatLoading = (TallanoLoading) rootView.findViewById(R.id.chat_loading);
        if (chatLoading == null) {
            final String missingId = "chatLoading";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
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
        final var cheetahChatErrorImage = (AppCompatImageView) rootView.findViewById(R.id.cheetah_chat_error_image);
        if (cheetahChatErrorImage == null) {
            final String missingId = "cheetahChatErrorImage";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var cheetahChatRv = (RecyclerView) rootView.findViewById(R.id.cheetah_chat_rv);
        if (cheetahChatRv == null) {
            final String missingId = "cheetahChatRv";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var cheetahPredefinedMsgRv = (RecyclerView) rootView.findViewById(R.id.cheetah_predefined_msg_rv);
        if (cheetahPredefinedMsgRv == null) {
            final String missingId = "cheetahPredefinedMsgRv";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var cheetahSendMsgIb = (ChatInputBar) rootView.findViewById(R.id.cheetah_send_msg_ib);
        if (cheetahSendMsgIb == null) {
            final String missingId = "cheetahSendMsgIb";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast last, so a wrong root type is reported only after every child ID has
        // resolved.
        return new ViewPassengerChatBinding((LifeCycledConstraintLayout) rootView, chatErrorTitle, chatGuideMessage, chatLoading, chatViewDriverCard, chatViewPlateCell, chatViewToolbar, cheetahChatErrorImage, cheetahChatRv, cheetahPredefinedMsgRv, cheetahSendMsgIb);
    }

    @NonNull
    public static ViewPassengerChatBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-generated layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPassengerChatBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent build layout params for the
        // root from its XML attributes without adding it yet.
        final var root = inflater.inflate(R.layout.view_passenger_chat, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding starts at the inflated root itself, not the parent, so rootView is always the
        // layout's own top view.
        return bind(root);
    }
}
