/*
 * Two void inject overloads: one takes a PromotionsListInteractor and one takes a
 * PromotionsListRouter, and callers pass instances that already exist.
 */
package app.di;

import promotions.list.PromotionsListInteractor;
import promotions.list.PromotionsListRouter;

public interface SuperAppInjector {
    void inject(PromotionsListInteractor mPromotionsListInteractor);

    void inject(PromotionsListRouter mPromotionsListRouter);
}
