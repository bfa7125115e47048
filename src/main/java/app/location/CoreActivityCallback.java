package app.location;

import android.os.Bundle;

/**
 * The state passed on is null on a fresh start and non-null when the activity is being recreated.
 */
public interface CoreActivityCallback {

    /**
     * that method notifies us the activity's onCreate method is called
     *
     * @param savedInstanceState is the state of the activity
     */
    void onCoreActivityCreateCallBack(Bundle savedInstanceState);

    /**
     * that method notifies us there is a call for module components injections here
     */
    void onCreateInject();
}
