/*
 * Gives typed access to the incoming-call screen's views. bind looks up the answer button, the
 * callee's picture and name and the reject button under a root that must be an IncomingCallView,
 * and inflate builds the layout before calling bind. A binding is only constructed when all four
 * views are found; otherwise bind throws a NullPointerException naming the first missing id.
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

import cab.tallano.call.impl.units.incoming.IncomingCallView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;

/**
 * Binds the incoming call's screen: the caller's picture and name and the answer and reject buttons.
 */
public final class IncomingCallBinding implements ViewBinding {
    @NonNull
    private final IncomingCallView rootView;

    @NonNull
    public final IxbeFen answerButton;

    @NonNull
    public final ImageView calleeImage;

    @NonNull
    public final TextView calleeName;

    @NonNull
    public final IxbeFen rejectButton;

    private IncomingCallBinding(@NonNull IncomingCallView rootView, @NonNull IxbeFen answerButton,
            @NonNull ImageView calleeImage, @NonNull TextView calleeName, @NonNull IxbeFen rejectButton) {
        this.rootView = rootView;
        this.answerButton = answerButton;
        this.calleeImage = calleeImage;
        this.calleeName = calleeName;
        this.rejectButton = rejectButton;
    }

    @Override
    @NonNull
    public IncomingCallView getRoot() {
        return rootView;
    }

    /**
     * The root is inflated unattached so that a given parent only supplies layout params. A true
     * attachToParent with a null parent fails at addView.
     */
    @NonNull
    public static IncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_incoming_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncomingCallBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order answer, image, name, reject, and id is set before each one, so
        // after a break it names the first view that was not found.
        missingId: {
            id = R.id.answer_button;
            IxbeFen answerButton = ViewBindings.findChildViewById(rootView, id);
            if (answerButton == null) {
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
            id = R.id.reject_button;
            IxbeFen rejectButton = ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }
            // Casting fails with ClassCastException if the root is some other view type.
            return new IncomingCallBinding((IncomingCallView) rootView, answerButton, calleeImage, calleeName, rejectButton);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
