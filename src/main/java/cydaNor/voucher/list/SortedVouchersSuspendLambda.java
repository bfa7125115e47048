/*
 * Coroutine body that turns a CydaNorResponse into one ordered list of VoucherItem. Regular,
 * compound, discount and reward vouchers accepted by one predicate form a group that may be
 * sorted, and those accepted by a second predicate form a group appended unsorted after it. When
 * remote config enables sorting, the first group is reordered by the interactor's voucherSorting
 * choice, using one of the four comparators in this package. On a run where the interactor's
 * initialized flag is set, it also clears the flag and reports the final order of voucher ids.
 */
package cydaNor.voucher.list;

import app.promotion.CydaNorResponse;
import app.promotion.VoucherItem;

import app.ride.state3.DispatchFunction;

import cab.tallano.retention.cydaNor.impl.units.voucherSorting.VoucherSorting;

import voucher.sorting.VoucherSortingAnalytic;

import app.collection.B_2;
import app.collection.G_2;
import app.collection.y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "cab.snapp.retention.cydaNor.impl.units.home.CydaNorInteractor$getSortedVouchers$2", f = "CydaNorInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SortedVouchersSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends VoucherItem>>, Object> {
    // May be null; then both groups stay empty and the result is an empty list, though the
    // analytics step can still run and report no ids.
    public final CydaNorResponse data;
    // Read for the remote config, the sorting choice and the analytics sender, and written to
    // clear its initialized flag.
    public final CydaNorInteractor interactor;

    // The arity 2 given to the superclass matches the two parameters of Function2: the scope and
    // the continuation.
    public SortedVouchersSuspendLambda(CydaNorInteractor cydaNorInteractor, CydaNorResponse cydaNorResponse, Continuation continuation) {
        super(2, continuation);
        this.data = cydaNorResponse;
        this.interactor = cydaNorInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance carrying the same response and interactor, so repeated
        // invocations do not share coroutine state.
        SortedVouchersSuspendLambda sortedVouchersSuspendLambda = new SortedVouchersSuspendLambda(this.interactor, this.data, continuation);
        return (Continuation<Unit>) (Continuation) sortedVouchersSuspendLambda;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends VoucherItem>> continuation) {
        // Starts the body immediately with Unit as the resume value; the body never suspends, so
        // this returns the finished list.
        return ((SortedVouchersSuspendLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result, instead of running the
        // body.
        ResultKt.throwOnFailure(obj);
        // Vouchers accepted by the first predicate; these are the ones that get sorted
        ArrayList arrayList = new ArrayList();
        CydaNorResponse cydaNorResponse = this.data;
        if (cydaNorResponse != null) {
            // One predicate instance serves all four sources, and the group keeps source order:
            // regular, then compound, discount and reward vouchers.
            DispatchFunction dispatchFunction = new DispatchFunction(7);
            ArrayList arrayList2 = new ArrayList();
            for (Object t : cydaNorResponse.getRegularVouchers()) {
                if ((Boolean) dispatchFunction.invoke(t)) {
                    arrayList2.add(t);
                }
            }
            arrayList.addAll(arrayList2);
            Iterable compoundVouchers = cydaNorResponse.getCompoundVouchers();
            ArrayList arrayList3 = new ArrayList();
            for (Object t2 : compoundVouchers) {
                if ((Boolean) dispatchFunction.invoke(t2)) {
                    arrayList3.add(t2);
                }
            }
            arrayList.addAll(arrayList3);
            Iterable discountVouchers = cydaNorResponse.getDiscountVouchers();
            ArrayList arrayList4 = new ArrayList();
            for (Object t3 : discountVouchers) {
                if ((Boolean) dispatchFunction.invoke(t3)) {
                    arrayList4.add(t3);
                }
            }
            arrayList.addAll(arrayList4);
            Iterable rewardVoucher = cydaNorResponse.getRewardVoucher();
            ArrayList arrayList5 = new ArrayList();
            for (Object t4 : rewardVoucher) {
                if ((Boolean) dispatchFunction.invoke(t4)) {
                    arrayList5.add(t4);
                }
            }
            Boxing.boxBoolean(arrayList.addAll(arrayList5));
        }
        // Vouchers accepted by the second predicate; appended after the sorted ones
        ArrayList arrayList6 = new ArrayList();
        CydaNorResponse cydaNorResponse2 = this.data;
        if (cydaNorResponse2 != null) {
            // The second group is filtered from the same four sources in the same order but never
            // sorted. A voucher accepted by both predicates appears once in each group.
            DispatchFunction dispatchFunction2 = new DispatchFunction(8);
            ArrayList arrayList7 = new ArrayList();
            for (Object t5 : cydaNorResponse2.getRegularVouchers()) {
                if ((Boolean) dispatchFunction2.invoke(t5)) {
                    arrayList7.add(t5);
                }
            }
            arrayList6.addAll(arrayList7);
            Iterable compoundVouchers2 = cydaNorResponse2.getCompoundVouchers();
            ArrayList arrayList8 = new ArrayList();
            for (Object t6 : compoundVouchers2) {
                if ((Boolean) dispatchFunction2.invoke(t6)) {
                    arrayList8.add(t6);
                }
            }
            arrayList6.addAll(arrayList8);
            Iterable discountVouchers2 = cydaNorResponse2.getDiscountVouchers();
            ArrayList arrayList9 = new ArrayList();
            for (Object t7 : discountVouchers2) {
                if ((Boolean) dispatchFunction2.invoke(t7)) {
                    arrayList9.add(t7);
                }
            }
            arrayList6.addAll(arrayList9);
            Iterable rewardVoucher2 = cydaNorResponse2.getRewardVoucher();
            ArrayList arrayList10 = new ArrayList();
            for (Object t8 : rewardVoucher2) {
                if ((Boolean) dispatchFunction2.invoke(t8)) {
                    arrayList10.add(t8);
                }
            }
            Boxing.boxBoolean(arrayList6.addAll(arrayList10));
        }
        // With sorting disabled, the first group keeps the source order and the switch is skipped
        // entirely.
        if (this.interactor.getConfigDataManager().isVoucherSortingEnabled()) {
            VoucherSorting voucherSorting = this.interactor.voucherSorting;
            // When sorting is enabled, a null voucherSorting makes this enum switch throw
            // NullPointerException.
            switch (voucherSorting) {
                case Default:
                    break;
                case HighestValue:
                    // Groups of zero or one voucher are already in order, so the sort call is
                    // skipped for them.
                    if (arrayList.size() > 1) {
                        // Example: discount prices 5000, 20000 and 8000 come out as 20000, 8000,
                        // 5000.
                        B_2.sortWith(arrayList, new DiscountPriceComparator());
                    }
                    break;
                case Newest:
                    if (arrayList.size() > 1) {
                        B_2.sortWith(arrayList, new CreatedTimeComparator());
                    }
                    break;
                case FewestDaysLeft:
                    if (arrayList.size() > 1) {
                        // Example: remaining dates 3, 0 and 10 come out as 3, 10, 0, because
                        // non-positive dates count as Long.MAX_VALUE.
                        B_2.sortWith(arrayList, new RemainedDateComparator());
                    }
                    break;
                case LeastUsageNumber:
                    if (arrayList.size() > 1) {
                        // Ascending by remaining use count, so a voucher with 1 use left precedes
                        // one with 5.
                        B_2.sortWith(arrayList, new UseTimesComparator());
                    }
                    break;
                default:
                    // Raised only if voucherSorting holds a constant not listed above.
                    throw new NoWhenBranchMatchedException();
            }
        }
        List listPlus2 = G_2.plus((Collection) arrayList, (Iterable) arrayList6);
        // Both checks must pass. Clearing the flag before sending makes the report go out once per
        // setting of initialized, not on every rebuild.
        if (this.interactor.getConfigDataManager().isVoucherSortingEnabled() && this.interactor.initialized) {
            this.interactor.initialized = false;
            VoucherSortingAnalytic voucherSortingAnalytic2 = this.interactor.getVoucherSortingAnalytic();
            Iterable<VoucherItem> iterable2 = listPlus2;
            Collection arrayList12 = new ArrayList(y_2.collectionSizeOrDefault(iterable2, 10));
            for (VoucherItem voucherItem2 : iterable2) {
                Integer id2 = voucherItem2.getId();
                // Vouchers without an id are reported as 0, so ids 12, null, 7 are sent as 12, 0,
                // 7.
                arrayList12.add(Boxing.boxInt(id2 != null ? id2.intValue() : 0));
            }
            voucherSortingAnalytic2.sendTapOnSortingOption(G_2.toList(arrayList12));
        }
        // The list is returned whether or not the report was sent.
        return listPlus2;
    }
}
