/*
 * Groups six void inject overloads, one per target class; a caller hands over an already-built
 * instance and gets nothing back. Java chooses the overload from the argument's static type at
 * compile time.
 */
package app.di;

import promotion.aboutexpire.AboutToExpireVouchersInteractor;
import promotion.aboutexpire.AboutToExpireVouchersRouter;

import app.promo.voucher.VoucherSortingInteractor;

import cab.tallano.retention.cydaNor.impl.units.home.CydaNorController;

import cydaNor.voucher.list.CydaNorInteractor;
import cydaNor.voucher.list.VoucherListRouter;

public interface FeatureInjector {
    void inject(AboutToExpireVouchersInteractor aboutToExpireVouchersInteractor);

    void inject(AboutToExpireVouchersRouter aboutToExpireVouchersRouter);

    void inject(CydaNorInteractor promotionVoucherListInteractor);

    void inject(VoucherListRouter voucherListRouter);

    void inject(VoucherSortingInteractor voucherSortingInteractor);

    void inject(CydaNorController cydaNorController);
}
