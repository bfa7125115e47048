package cab.snapp.passenger.framework.activity;

import app.location.CoreActivityCallback;

import androidx.annotation.LayoutRes;

/**
 * The steps {@link CoreActivity} and {@link CoreAuthenticatorActivity} run in onCreate: inject,
 * then, for a non-zero layout, set it as content and bind it, then the create callback.
 */
public interface CoreActivityCallbacks extends CoreActivityCallback {

    /**
     * @return the content layout, or 0 when the activity builds its own view
     */
    @LayoutRes
    int onLayout();

    /**
     * Called right after the layout is set as content view.
     */
    void onCreateBind();
}
