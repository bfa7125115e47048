package superapp.res;

import superapp.R;

/** The dynamic card's styleable (its card type), as R gives it. */
public final class SuperAppStyleable {

    private SuperAppStyleable() {
    }

    public static int[] SuperAppDynamicCardStyle = R.styleable.SuperAppDynamicCardStyle;
    public static int SuperAppDynamicCardStyle_cardType = R.styleable.SuperAppDynamicCardStyle_cardType;
}
