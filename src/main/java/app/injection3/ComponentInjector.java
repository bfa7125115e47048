/*
 * Dependency component that injects members into any BaseInteractor2 subtype.
 */
package app.injection3;

import app.banning.contract.BaseInteractor2;

public interface ComponentInjector extends DIComponent {
    <T extends BaseInteractor2<?,?>> void inject(T member);
}
