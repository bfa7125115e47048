package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.resources11.LayoutRes;

/**
 * The corporate dialog's content (dialog_tallano_corporate), under the name the ride history
 * details presenter binds it by; the presenter only hands its root to the dialog.
 */
public final class SocketInstrument implements ViewBinding {

    public final FrameLayout root;

    private SocketInstrument(FrameLayout root) {
        this.root = root;
    }

    public static SocketInstrument inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutRes.dialog_tallano_corporate, null, false);
        return new SocketInstrument((FrameLayout) root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
