/*
 * Narrows EventListener2 by redeclaring onEvent for events passed as a String.
 */
package app.profile;

import app.superapp.api.EventListener2;

public interface ProfileEventListener extends EventListener2 {
    @Override
    void onEvent(String event);
}
