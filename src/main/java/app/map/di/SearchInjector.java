/*
 * Declares one hook that injects dependencies into a supplied MapPickupInteractor.
 */
package app.map.di;

import map.pickup.ui.MapPickupInteractor;

public interface SearchInjector {
    void inject(MapPickupInteractor mapPickupInteractor);
}
