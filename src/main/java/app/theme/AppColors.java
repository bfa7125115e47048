/*
 * Defines a fixed palette of Compose colors in five families, green, blue, yellow, red and gray.
 * Each family has seventeen entries, suffixed 100, 99, 98, 95, 94, 92, 90, 80, 70, 60, 50, 40, 30,
 * 20, 10, 5 and 0. Every entry is a public static final long, set once in the static initializer
 * by passing a long literal to ColorKt.Color. Each entry also has a matching instance getter,
 * reached through the INSTANCE singleton. The JVM runs that initializer once, on first use of the
 * class, so all readers share the same values, and nothing here changes them afterwards.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds no instance state. Every getter only returns one of the shared static fields, so calling
 * it through INSTANCE gives the same value as reading the public field directly.
 */
public final class AppColors {
    /**
     * Private, so code outside this class cannot create more objects; the static initializer makes
     * the single INSTANCE.
     */
    private AppColors() {
    }

    public static final int $stable = 0;

    /**
     * Getters follow the order of the fields: each getter returns the static field with the same
     * family and suffix. Because they are instance methods, Java callers write
     * AppColors.INSTANCE.getGreen40_0d7_KjU(), which returns green40, set below from
     * ColorKt.Color(4280584778L).
     */
    public final long getGreen100_0d7_KjU() {
        return green100;
    }

    /**
     * Declared without an initializer, so as a static final it must be assigned exactly once in
     * the static block. That is why every field has exactly one line there, and dropping that line
     * is a compile error.
     */
    public static final long green100;
    public final long getGreen99_0d7_KjU() {
        return green99;
    }

    public static final long green99;
    public final long getGreen98_0d7_KjU() {
        return green98;
    }

    public static final long green98;
    public final long getGreen95_0d7_KjU() {
        return green95;
    }

    public static final long green95;
    public final long getGreen94_0d7_KjU() {
        return green94;
    }

    public static final long green94;
    public final long getGreen92_0d7_KjU() {
        return green92;
    }

    public static final long green92;
    public final long getGreen90_0d7_KjU() {
        return green90;
    }

    public static final long green90;
    public final long getGreen80_0d7_KjU() {
        return green80;
    }

    public static final long green80;
    public final long getGreen70_0d7_KjU() {
        return green70;
    }

    public static final long green70;
    public final long getGreen60_0d7_KjU() {
        return green60;
    }

    public static final long green60;
    public final long getGreen50_0d7_KjU() {
        return green50;
    }

    public static final long green50;
    public final long getGreen40_0d7_KjU() {
        return green40;
    }

    public static final long green40;
    public final long getGreen30_0d7_KjU() {
        return green30;
    }

    public static final long green30;
    public final long getGreen20_0d7_KjU() {
        return green20;
    }

    public static final long green20;
    public final long getGreen10_0d7_KjU() {
        return green10;
    }

    public static final long green10;
    /**
     * Besides the eleven multiples of ten from 100 down to 0, each family also has 99, 98, 95, 94,
     * 92 and 5, which makes seventeen entries per family and eighty-five in all.
     */
    public final long getGreen5_0d7_KjU() {
        return green5;
    }

    public static final long green5;
    public final long getGreen0_0d7_KjU() {
        return green0;
    }

    public static final long green0;
    /**
     * The blue family repeats the seventeen suffixes and the getter-then-field layout of green;
     * only the literals in the static block differ.
     */
    public final long getBlue100_0d7_KjU() {
        return blue100;
    }

    /**
     * Set from the same literal as green100 and as the 100 entry of every other family, so all
     * five of these fields compare equal.
     */
    public static final long blue100;
    public final long getBlue99_0d7_KjU() {
        return blue99;
    }

    public static final long blue99;
    public final long getBlue98_0d7_KjU() {
        return blue98;
    }

    public static final long blue98;
    public final long getBlue95_0d7_KjU() {
        return blue95;
    }

    public static final long blue95;
    public final long getBlue94_0d7_KjU() {
        return blue94;
    }

    public static final long blue94;
    public final long getBlue92_0d7_KjU() {
        return blue92;
    }

    public static final long blue92;
    public final long getBlue90_0d7_KjU() {
        return blue90;
    }

    public static final long blue90;
    public final long getBlue80_0d7_KjU() {
        return blue80;
    }

    public static final long blue80;
    public final long getBlue70_0d7_KjU() {
        return blue70;
    }

    public static final long blue70;
    public final long getBlue60_0d7_KjU() {
        return blue60;
    }

    public static final long blue60;
    public final long getBlue50_0d7_KjU() {
        return blue50;
    }

    public static final long blue50;
    public final long getBlue40_0d7_KjU() {
        return blue40;
    }

    public static final long blue40;
    public final long getBlue30_0d7_KjU() {
        return blue30;
    }

    public static final long blue30;
    public final long getBlue20_0d7_KjU() {
        return blue20;
    }

    public static final long blue20;
    public final long getBlue10_0d7_KjU() {
        return blue10;
    }

    public static final long blue10;
    public final long getBlue5_0d7_KjU() {
        return blue5;
    }

    public static final long blue5;
    public final long getBlue0_0d7_KjU() {
        return blue0;
    }

    /**
     * Shares its literal with green0 and with the 0 entry of every family.
     */
    public static final long blue0;
    /**
     * The yellow family has seventeen getter and field pairs in the same order as green and blue.
     */
    public final long getYellow100_0d7_KjU() {
        return yellow100;
    }

    public static final long yellow100;
    public final long getYellow99_0d7_KjU() {
        return yellow99;
    }

    public static final long yellow99;
    public final long getYellow98_0d7_KjU() {
        return yellow98;
    }

    public static final long yellow98;
    public final long getYellow95_0d7_KjU() {
        return yellow95;
    }

    public static final long yellow95;
    public final long getYellow94_0d7_KjU() {
        return yellow94;
    }

    public static final long yellow94;
    public final long getYellow92_0d7_KjU() {
        return yellow92;
    }

    public static final long yellow92;
    public final long getYellow90_0d7_KjU() {
        return yellow90;
    }

    public static final long yellow90;
    public final long getYellow80_0d7_KjU() {
        return yellow80;
    }

    public static final long yellow80;
    public final long getYellow70_0d7_KjU() {
        return yellow70;
    }

    public static final long yellow70;
    public final long getYellow60_0d7_KjU() {
        return yellow60;
    }

    public static final long yellow60;
    public final long getYellow50_0d7_KjU() {
        return yellow50;
    }

    public static final long yellow50;
    public final long getYellow40_0d7_KjU() {
        return yellow40;
    }

    public static final long yellow40;
    public final long getYellow30_0d7_KjU() {
        return yellow30;
    }

    public static final long yellow30;
    public final long getYellow20_0d7_KjU() {
        return yellow20;
    }

    public static final long yellow20;
    public final long getYellow10_0d7_KjU() {
        return yellow10;
    }

    public static final long yellow10;
    public final long getYellow5_0d7_KjU() {
        return yellow5;
    }

    public static final long yellow5;
    public final long getYellow0_0d7_KjU() {
        return yellow0;
    }

    public static final long yellow0;
    /**
     * The red family follows the same pattern; red99 and red98 are set from one literal, as in the
     * green, blue and yellow families.
     */
    public final long getRed100_0d7_KjU() {
        return red100;
    }

    public static final long red100;
    public final long getRed99_0d7_KjU() {
        return red99;
    }

    public static final long red99;
    public final long getRed98_0d7_KjU() {
        return red98;
    }

    public static final long red98;
    public final long getRed95_0d7_KjU() {
        return red95;
    }

    public static final long red95;
    public final long getRed94_0d7_KjU() {
        return red94;
    }

    public static final long red94;
    public final long getRed92_0d7_KjU() {
        return red92;
    }

    public static final long red92;
    public final long getRed90_0d7_KjU() {
        return red90;
    }

    public static final long red90;
    public final long getRed80_0d7_KjU() {
        return red80;
    }

    public static final long red80;
    public final long getRed70_0d7_KjU() {
        return red70;
    }

    public static final long red70;
    public final long getRed60_0d7_KjU() {
        return red60;
    }

    public static final long red60;
    public final long getRed50_0d7_KjU() {
        return red50;
    }

    public static final long red50;
    public final long getRed40_0d7_KjU() {
        return red40;
    }

    public static final long red40;
    public final long getRed30_0d7_KjU() {
        return red30;
    }

    public static final long red30;
    public final long getRed20_0d7_KjU() {
        return red20;
    }

    public static final long red20;
    public final long getRed10_0d7_KjU() {
        return red10;
    }

    public static final long red10;
    public final long getRed5_0d7_KjU() {
        return red5;
    }

    public static final long red5;
    public final long getRed0_0d7_KjU() {
        return red0;
    }

    public static final long red0;
    /**
     * The gray family follows the same pattern, except that gray99 and gray98 come from different
     * literals, unlike the 99 and 98 entries of the other four families.
     */
    public final long getGray100_0d7_KjU() {
        return gray100;
    }

    public static final long gray100;
    public final long getGray99_0d7_KjU() {
        return gray99;
    }

    public static final long gray99;
    public final long getGray98_0d7_KjU() {
        return gray98;
    }

    public static final long gray98;
    public final long getGray95_0d7_KjU() {
        return gray95;
    }

    public static final long gray95;
    public final long getGray94_0d7_KjU() {
        return gray94;
    }

    public static final long gray94;
    public final long getGray92_0d7_KjU() {
        return gray92;
    }

    public static final long gray92;
    public final long getGray90_0d7_KjU() {
        return gray90;
    }

    public static final long gray90;
    public final long getGray80_0d7_KjU() {
        return gray80;
    }

    public static final long gray80;
    public final long getGray70_0d7_KjU() {
        return gray70;
    }

    public static final long gray70;
    public final long getGray60_0d7_KjU() {
        return gray60;
    }

    public static final long gray60;
    public final long getGray50_0d7_KjU() {
        return gray50;
    }

    public static final long gray50;
    public final long getGray40_0d7_KjU() {
        return gray40;
    }

    public static final long gray40;
    public final long getGray30_0d7_KjU() {
        return gray30;
    }

    public static final long gray30;
    public final long getGray20_0d7_KjU() {
        return gray20;
    }

    public static final long gray20;
    public final long getGray10_0d7_KjU() {
        return gray10;
    }

    public static final long gray10;
    public final long getGray5_0d7_KjU() {
        return gray5;
    }

    public static final long gray5;
    public final long getGray0_0d7_KjU() {
        return gray0;
    }

    public static final long gray0;

    /**
     * The single object the getters are called on. It is assigned as the first statement of the
     * static block, before any color field.
     */
    public static final AppColors INSTANCE;

    static {
        // Runs once when the class is first initialized. Each line passes one long literal to
        // ColorKt.Color and stores the result, so a field holds what Color returns for its
        // literal, not the literal as written.
        INSTANCE = new AppColors();
        // For example, getGreen100_0d7_KjU() returns green100, which this line sets to
        // ColorKt.Color(4294967295L). The blue, yellow, red and gray 100 lines below use the same
        // literal, so all five getters return equal values.
        green100 = ColorKt.Color(4294967295L);
        // green99 and green98 are set from the one literal 4294311416L, so they are equal. Editing
        // one of these two lines leaves the other unchanged.
        green99 = ColorKt.Color(4294311416L);
        green98 = ColorKt.Color(4294311416L);
        green95 = ColorKt.Color(4293523182L);
        green94 = ColorKt.Color(4292800738L);
        green92 = ColorKt.Color(4292275418L);
        green90 = ColorKt.Color(4291816148L);
        green80 = ColorKt.Color(4289387187L);
        green70 = ColorKt.Color(4286761106L);
        green60 = ColorKt.Color(4283544943L);
        green50 = ColorKt.Color(4280461656L);
        green40 = ColorKt.Color(4280584778L);
        green30 = ColorKt.Color(4280514112L);
        green20 = ColorKt.Color(4280378423L);
        green10 = ColorKt.Color(4279909668L);
        green5 = ColorKt.Color(4279314456L);
        // 4278190080L is also the literal for blue0, yellow0, red0 and gray0, so all five 0
        // entries are equal.
        green0 = ColorKt.Color(4278190080L);
        blue100 = ColorKt.Color(4294967295L);
        // As in green, blue99 and blue98 share one literal, 4294572542L.
        blue99 = ColorKt.Color(4294572542L);
        blue98 = ColorKt.Color(4294572542L);
        blue95 = ColorKt.Color(4294243839L);
        blue94 = ColorKt.Color(4293718015L);
        blue92 = ColorKt.Color(4293191679L);
        blue90 = ColorKt.Color(4292862975L);
        blue80 = ColorKt.Color(4290956543L);
        blue70 = ColorKt.Color(4288656127L);
        blue60 = ColorKt.Color(4286355199L);
        blue50 = ColorKt.Color(4285167615L);
        blue40 = ColorKt.Color(4283916031L);
        blue30 = ColorKt.Color(4283059660L);
        blue20 = ColorKt.Color(4282400676L);
        blue10 = ColorKt.Color(4281412975L);
        blue5 = ColorKt.Color(4280163140L);
        blue0 = ColorKt.Color(4278190080L);
        yellow100 = ColorKt.Color(4294967295L);
        // yellow99 and yellow98 share the literal 4294965998L.
        yellow99 = ColorKt.Color(4294965998L);
        yellow98 = ColorKt.Color(4294965998L);
        yellow95 = ColorKt.Color(4294964444L);
        yellow94 = ColorKt.Color(4294962371L);
        yellow92 = ColorKt.Color(4294961590L);
        yellow90 = ColorKt.Color(4294960295L);
        yellow80 = ColorKt.Color(4294956145L);
        yellow70 = ColorKt.Color(4294951452L);
        yellow60 = ColorKt.Color(4293634085L);
        yellow50 = ColorKt.Color(4290806295L);
        yellow40 = ColorKt.Color(4289228303L);
        yellow30 = ColorKt.Color(4287781895L);
        yellow20 = ColorKt.Color(4286467074L);
        yellow10 = ColorKt.Color(4284496133L);
        yellow5 = ColorKt.Color(4282459907L);
        yellow0 = ColorKt.Color(4278190080L);
        red100 = ColorKt.Color(4294967295L);
        // red99 and red98 share the literal 4294965239L.
        red99 = ColorKt.Color(4294965239L);
        red98 = ColorKt.Color(4294965239L);
        red95 = ColorKt.Color(4294963440L);
        red94 = ColorKt.Color(4294961641L);
        red92 = ColorKt.Color(4294959584L);
        red90 = ColorKt.Color(4294958298L);
        red80 = ColorKt.Color(4294754493L);
        red70 = ColorKt.Color(4294352539L);
        red60 = ColorKt.Color(4294080876L);
        red50 = ColorKt.Color(4293546047L);
        red40 = ColorKt.Color(4292812055L);
        red30 = ColorKt.Color(4290191382L);
        red20 = ColorKt.Color(4287963156L);
        red10 = ColorKt.Color(4284947473L);
        red5 = ColorKt.Color(4282716683L);
        red0 = ColorKt.Color(4278190080L);
        gray100 = ColorKt.Color(4294967295L);
        // Here the 99 and 98 literals differ, 4294835711L for gray99 and 4294507007L for gray98,
        // so these two grays are distinct values.
        gray99 = ColorKt.Color(4294835711L);
        gray98 = ColorKt.Color(4294507007L);
        gray95 = ColorKt.Color(4293651698L);
        gray94 = ColorKt.Color(4293256941L);
        gray92 = ColorKt.Color(4292599013L);
        gray90 = ColorKt.Color(4291875289L);
        gray80 = ColorKt.Color(4290230464L);
        gray70 = ColorKt.Color(4288717482L);
        gray60 = ColorKt.Color(4287006867L);
        gray50 = ColorKt.Color(4285033593L);
        gray40 = ColorKt.Color(4284309871L);
        gray30 = ColorKt.Color(4283191392L);
        gray20 = ColorKt.Color(4282138961L);
        gray10 = ColorKt.Color(4280625724L);
        gray5 = ColorKt.Color(4280098859L);
        // Last assignment. Once this line runs, class initialization ends and other classes
        // reading the fields see the assigned colors.
        gray0 = ColorKt.Color(4278190080L);
    }

}
