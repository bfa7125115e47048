/*
 * Wraps one of two no-argument callbacks chosen by caseIndex. Case 0 returns the result of
 * TalviViaCheckupView.showImageDialog. Any other index returns Unit and, only when isDismissed is
 * false, calls a Function1 with an Option.
 */
package beldarix;

import cab.tallano.safety.impl.units.beldarix.TalviViaCheckupView;

import illustration.model.IllustrationResource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import quiz.Option;

public final class TalviViaCheckupAction implements Function0 {

    public TalviViaCheckupAction(final int caseIndex, final Object callbackOwner, final Object view, final boolean isDismissed) {

        super();

        this.caseIndex = caseIndex;
        this.isDismissed = isDismissed;
        this.callbackOwner = callbackOwner;
        this.view = view;
    }

    @Override
    public final Object invoke() {

        switch (this.caseIndex) {
            case 0:
                return TalviViaCheckupView.showImageDialog(this.isDismissed, (IllustrationResource) this.callbackOwner, (TalviViaCheckupView) this.view);
            default:
                if (!this.isDismissed) {
                    ((Function1) this.callbackOwner).invoke((Option) this.view);
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * Typed by caseIndex: an IllustrationResource for case 0 and a Function1 otherwise, while view
     * is a TalviViaCheckupView or an Option to match.
     */
    public final Object callbackOwner;
    public final int caseIndex;
    public final boolean isDismissed;
    public final Object view;
}
