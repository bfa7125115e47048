/*
 * Dependency component that injects members into any BanningController subtype.
 */
package app.injection3;

import app.banning.contract.BanningController;

public interface ScreenInjector extends DIComponent {
    <T extends BanningController<?>> void inject(T member);
}
