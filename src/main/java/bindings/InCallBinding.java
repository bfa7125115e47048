/*
 * Gives typed access to the in-call screen's views by finding each one by id under a root that
 * must be an InCallView. The factory inflate builds the layout and hands it to bind. bind looks
 * the views up in a fixed order and either constructs the binding or throws, naming the first id
 * it could not find. The fields are final and set once in the private constructor, so a binding
 * only exists with every view present.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.call.impl.units.incall.InCallView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/**
 * Binds the in-call screen: its toolbar, the callee's picture and name, the call's state and the
 * speaker, mute, switch and end buttons.
 */
public final class InCallBinding implements ViewBinding {
    @NonNull
    private final InCallView rootView;

    @NonNull
    public final TextView callStateInfo;

    @NonNull
    public final ImageView calleeImage;

    @NonNull
    public final TextView calleeName;

    @NonNull
    public final IxbeFen endCallButton;

    @NonNull
    public final IxbeFen muteButton;

    @NonNull
    public final IxbeFen speakerButton;

    @NonNull
    public final IxbeFen switchCallButton;

    @NonNull
    public final TallanoToolbar toolbar;

    private InCallBinding(@NonNull InCallView rootView, @NonNull TextView callStateInfo, @NonNull ImageView calleeImage,
            @NonNull TextView calleeName, @NonNull IxbeFen endCallButton, @NonNull IxbeFen muteButton,
            @NonNull IxbeFen speakerButton, @NonNull IxbeFen switchCallButton, @NonNull TallanoToolbar toolbar) {
        this.rootView = rootView;
        this.callStateInfo = callStateInfo;
        this.calleeImage = calleeImage;
        this.calleeName = calleeName;
        this.endCallButton = endCallButton;
        this.muteButton = muteButton;
        this.speakerButton = speakerButton;
        this.switchCallButton = switchCallButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public InCallView getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true the parent must be non-null, since addView is called on it. The
     * root is inflated with attachToRoot false, so a given parent only supplies layout params, and
     * is then added by hand.
     */
    @NonNull
    public static InCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_in_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InCallBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking the view up, so breaking out of the labelled
        // block leaves id on the first missing view. For example, if mute_button is absent, the
        // earlier views were found and the message names mute_button even if toolbar is also
        // missing.
        missingId: {
            id = R.id.call_state_info;
            TextView callStateInfo = ViewBindings.findChildViewById(rootView, id);
            if (callStateInfo == null) {
                break missingId;
            }
            id = R.id.callee_image;
            ImageView calleeImage = ViewBindings.findChildViewById(rootView, id);
            if (calleeImage == null) {
                break missingId;
            }
            id = R.id.callee_name;
            TextView calleeName = ViewBindings.findChildViewById(rootView, id);
            if (calleeName == null) {
                break missingId;
            }
            id = R.id.end_call_button;
            IxbeFen endCallButton = ViewBindings.findChildViewById(rootView, id);
            if (endCallButton == null) {
                break missingId;
            }
            id = R.id.mute_button;
            IxbeFen muteButton = ViewBindings.findChildViewById(rootView, id);
            if (muteButton == null) {
                break missingId;
            }
            id = R.id.speaker_button;
            IxbeFen speakerButton = ViewBindings.findChildViewById(rootView, id);
            if (speakerButton == null) {
                break missingId;
            }
            id = R.id.switch_call_button;
            IxbeFen switchCallButton = ViewBindings.findChildViewById(rootView, id);
            if (switchCallButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not an InCallView, for example
            // when bind is given another layout's root.
            return new InCallBinding((InCallView) rootView, callStateInfo, calleeImage, calleeName, endCallButton,
                    muteButton, speakerButton, switchCallButton, toolbar);
        }
        // Reached only by a break; getResourceName turns the int id into its full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
