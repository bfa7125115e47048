package app.ixbefen;

import cab.tallano.passenger.R;

/** The search field's clear icon, as R gives it. */
public final class AnimRes {

    private AnimRes() {
    }

    public static final int ic_close = R.drawable.ic_close;
}
