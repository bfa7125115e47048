/*
 * Narrows EventListener2 to a SuperApp-specific type by redeclaring its single onEvent callback,
 * which takes the event as a String.
 */
package app.superapp;

import app.superapp.api.EventListener2;

public interface SuperAppEventListener extends EventListener2 {
    @Override
    void onEvent(String event);
}
