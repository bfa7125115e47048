package app.cydanor;

import cab.tallano.passenger.R;

/** The voucher centre's sizes, as R gives them. */
public final class Dimen {

    private Dimen() {
    }

    public static int _24rdp = R.dimen._24rdp;
}
