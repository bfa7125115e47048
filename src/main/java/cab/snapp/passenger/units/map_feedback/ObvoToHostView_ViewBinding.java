/*
 * Binds ObvoToHostView's loader and WebView by id and fails at once if either is missing or of the
 * wrong type. unbind nulls both fields, and a second call throws IllegalStateException.
 */
package cab.snapp.passenger.units.map_feedback;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.snapp.snappuikit.loading.TallanoLoading;

public class ObvoToHostView_ViewBinding implements Unbinder {
    private ObvoToHostView target;

    /**
     * Uses the target as the root searched for both ids.
     */
    public ObvoToHostView_ViewBinding(ObvoToHostView target) {
        this(target, target);
    }

    public ObvoToHostView_ViewBinding(ObvoToHostView target, View source) {
        this.target = target;

        target.tallanoLoading = Utils.findRequiredViewAsType(source, R.id.view_map_feedback_host_progressbar, "field 'tallanoLoading'", TallanoLoading.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.view_map_feedback_host_webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        ObvoToHostView target = this.target;
        // The null target left by the first unbind makes any later call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tallanoLoading = null;
        target.webView = null;
    }
}
