/*
 * Holds the body of a Kotlin lambda for two voucher values, picked by kind. Kind 0 returns the
 * step after the voucher's current progress. Any other kind splits the time-to-target text into
 * its non-blank parts.
 */
package app.promotion;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import cab.tallano.core.data.model.responses.RewardVoucherDto;

import java.util.ArrayList;
import java.util.List;

/** Supplies either the next progress step or the time-to-target parts, chosen by {@code kind}. */
public final class RewardVoucherSupplier implements Function0 {
    public final int kind;
    public final RewardVoucherDto voucher;

    public RewardVoucherSupplier(RewardVoucherDto voucher, int kind) {
        this.kind = kind;
        this.voucher = voucher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The value is boxed because invoke returns Object, so progress 2 yields 3; at
                // Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
                return Integer.valueOf(this.voucher.getProgress() + 1);
            }
            default: {
                String timeToTarget = this.voucher.getTimeToTarget();
                if (timeToTarget != null) {
                    // Split on '#' and drop the blank parts.
                    Regex regex = new Regex("#");
                    // A limit of 0 means no limit, so "a#b##c#" becomes [a, b, c] once the blank
                    // pieces are filtered out.
                    List<String> split = regex.split(timeToTarget, 0);
                    if (split != null) {
                        Iterable<String> iterable = split;
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (String part : iterable) {
                            // isBlank also drops whitespace-only pieces such as " ", not only
                            // empty ones.
                            if (!StringsKt.isBlank(part)) {
                                arrayList.add(part);
                            }
                        }
                        return arrayList;
                    }
                }
                // A null time-to-target yields null rather than an empty list, while text made
                // only of '#' and spaces yields an empty list.
                return null;
            }
        }
    }
}
