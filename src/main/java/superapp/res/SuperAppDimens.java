package superapp.res;

import superapp.R;

/** The theme's size attributes that the super-app's dynamic card reads, as R gives them. */
public final class SuperAppDimens {

    private SuperAppDimens() {
    }

    public static int iconSize2XSmall = R.attr.iconSize2XSmall;
    public static int space2XSmall = R.attr.space2XSmall;
    public static int spaceSmall = R.attr.spaceSmall;
    public static int spaceXSmall = R.attr.spaceXSmall;
}
