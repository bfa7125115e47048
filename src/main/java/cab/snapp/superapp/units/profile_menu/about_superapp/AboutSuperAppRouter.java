/*
 * Adds no members; it relies only on what BaseRouter provides.
 */
package cab.snapp.superapp.units.profile_menu.about_superapp;

import cab.tallano.arch.protocol.BaseRouter;

public final class AboutSuperAppRouter extends BaseRouter<AboutSuperAppInteractor> {

}
