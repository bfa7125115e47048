/*
 * Lets a screen add and remove back-press listeners and reach the shared activity event
 * dispatcher.
 */
package app.arch.protocol;

import app.listeners.ActivityEventDispatcher;
import cab.tallano.arch.protocol.NavHostProvider;

public interface CallbackProvider {

    void addBackPressedListener(NavHostProvider onBackPressedCallback);

    void removeBackPressedListener(NavHostProvider onBackPressedCallback);

    ActivityEventDispatcher eventEmitter();

}
