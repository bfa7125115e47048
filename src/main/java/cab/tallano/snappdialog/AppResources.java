package cab.tallano.snappdialog;

import cab.tallano.snappuikit.R;

/** The dialog views' resource ids by kind, as R gives them. */
public final class AppResources {

    private AppResources() {
    }

    public static final class layout {
        public static final int activity_test = R.layout.activity_test;
    }

    public static final class font {
        public static final int iran_sans_mobile_medium = R.font.iran_sans_mobile_medium;
    }
}
