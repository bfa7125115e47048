/*
 * Holds a flat set of named int identifiers as public static fields of one class, with no methods
 * and no behavior beyond storing the numbers. Callers read a field by name, for example
 * ResourceIds.toolbar, and pass the number on; nothing here maps a number back to a name, so going
 * from a number to a name would take reflection or a search over the fields. Every value is
 * written in hexadecimal with 0x7f0a as its upper 16 bits, which keeps each one positive in a
 * 32-bit int. The fields are static and not final, so they are state shared by the whole program:
 * they get their values when the class is initialized, any code can assign a new value, and every
 * later reader sees it. Because they are not compile-time constants, they cannot be used as switch
 * case labels or as annotation element values.
 */
package app.res4;

/**
 * Declared final with a single private constructor, so it cannot be subclassed and is not
 * instantiated from outside; it is used only through its static fields. Declaration order does not
 * follow value order: BOTTOM_END (0x7f0a0005) is declared before Arrow (0x7f0a0002), and Normal
 * (0x7f0a0012) appears after Switch (0x7f0a001f), so no code may assume that a field further down
 * holds a larger number.
 */
public final class ResourceIds {

    /**
     * Private, so only code inside the class could create an instance, and none does; an instance
     * would hold no state, since every field is static.
     */
    private ResourceIds() {
        // Do nothing
    }

    /**
     * The END/START pairs sit side by side in value, with END one below START: BOTTOM_END is
     * 0x7f0a0005 and BOTTOM_START 0x7f0a0006, while TOP_END is 0x7f0a0020 and TOP_START
     * 0x7f0a0021. That matches the character order of the names, where E comes before S and BOTTOM
     * comes before TOP.
     */
    public static int BOTTOM_END = 0x7f0a0005;

    public static int BOTTOM_START = 0x7f0a0006;

    /**
     * Arrow holds the lowest value of all the fields, 0x7f0a0002, which is 2131361794 in decimal.
     * Splitting it shows the shape that every value here shares: Arrow >>> 16 gives 0x7f0a (32522)
     * and Arrow & 0xFFFF gives 2. ArrowBadge and ArrowTitle follow at 0x7f0a0003 and 0x7f0a0004,
     * the same order in which the three names sort.
     */
    public static int Arrow = 0x7f0a0002;

    public static int ArrowBadge = 0x7f0a0003;

    public static int ArrowTitle = 0x7f0a0004;

    /**
     * Big (0x7f0a0007, decimal 2131361799) and the lowercase big further down (0x7f0a01b3, decimal
     * 2131362227) are separate fields because Java names are case-sensitive. They differ by 428,
     * so writing one name in place of the other compiles and yields a different number.
     */
    public static int Big = 0x7f0a0007;

    /**
     * Checkbox, at 0x7f0a0009, is distinct from the lowercase checkbox at 0x7f0a02a5 and from
     * debtCheckbox at 0x7f0a032e. The two spellings of checkbox differ by 668 in value, so a slip
     * in case changes which number is read without any compile error.
     */
    public static int Checkbox = 0x7f0a0009;

    public static int Inline = 0x7f0a000d;

    /**
     * LONG (0x7f0a000e) and SHORT (0x7f0a0018) are 10 apart, with NO_DEBUG, Normal and Price
     * between them in value. Names starting with uppercase letters sort L, N, P, S in character
     * order, and the values rise in that same order here.
     */
    public static int LONG = 0x7f0a000e;

    /**
     * NO_DEBUG is 0x7f0a0011 and Normal, declared much lower in the class, is 0x7f0a0012, the next
     * number. Both names begin with N followed by O and o, and uppercase O (0x4F) sorts before
     * lowercase o (0x6F), which matches their value order.
     */
    public static int NO_DEBUG = 0x7f0a0011;

    public static int Price = 0x7f0a0013;

    public static int SHORT = 0x7f0a0018;

    /**
     * The three SHOW_ fields hold the consecutive values 0x7f0a0019, 0x7f0a001a and 0x7f0a001b, in
     * the same order as their suffixes ALL, PATH and PROGRESS sort. SHORT, at 0x7f0a0018, sits
     * just below them because after SHO the letter R comes before W.
     */
    public static int SHOW_ALL = 0x7f0a0019;

    public static int SHOW_PATH = 0x7f0a001a;

    public static int SHOW_PROGRESS = 0x7f0a001b;

    /**
     * Switch is 0x7f0a001f, and TOP_END follows at 0x7f0a0020 since S sorts before T. It is a
     * separate field from title_switch (0x7f0a0a2b).
     */
    public static int Switch = 0x7f0a001f;

    /**
     * Normal equals 0x7f0a0012, decimal 2131361810, and is unrelated in value to the lowercase
     * normal at 0x7f0a064f (decimal 2131363407); the two names differ only in the case of the
     * first letter.
     */
    public static int Normal = 0x7f0a0012;

    public static int TOP_END = 0x7f0a0020;

    public static int TOP_START = 0x7f0a0021;

    /**
     * This value, 0x7f0a0031, is one below accessibility_custom_action_0 at 0x7f0a0032, because
     * after the shared accessibility_ prefix the word action sorts before custom. The custom
     * action fields span 0x7f0a0032 to 0x7f0a0051, thirty-two values for the suffixes 0 through
     * 31.
     */
    public static int accessibility_action_clickable_span = 0x7f0a0031;

    /**
     * The numbered custom action values follow the text of the suffix, not its number: _0 is
     * 0x7f0a0032, _1 is 0x7f0a0033, and then _10 through _19 take 0x7f0a0034 to 0x7f0a003d before
     * _2 appears at 0x7f0a003e. Adding n to the value of _0 gives the right field only for n equal
     * to 0 or 1; for n = 2 it gives 0x7f0a0034, which belongs to _10.
     */
    public static int accessibility_custom_action_0 = 0x7f0a0032;

    public static int accessibility_custom_action_1 = 0x7f0a0033;

    /**
     * Directly after _1, because the string 10 sorts before the string 2; _11 through _19 continue
     * one apart up to 0x7f0a003d.
     */
    public static int accessibility_custom_action_10 = 0x7f0a0034;

    public static int accessibility_custom_action_11 = 0x7f0a0035;

    public static int accessibility_custom_action_12 = 0x7f0a0036;

    public static int accessibility_custom_action_13 = 0x7f0a0037;

    public static int accessibility_custom_action_14 = 0x7f0a0038;

    public static int accessibility_custom_action_15 = 0x7f0a0039;

    public static int accessibility_custom_action_16 = 0x7f0a003a;

    public static int accessibility_custom_action_17 = 0x7f0a003b;

    public static int accessibility_custom_action_18 = 0x7f0a003c;

    public static int accessibility_custom_action_19 = 0x7f0a003d;

    /**
     * _2 holds 0x7f0a003e, one past _19 at 0x7f0a003d, and _20 through _29 then run from
     * 0x7f0a003f to 0x7f0a0048.
     */
    public static int accessibility_custom_action_2 = 0x7f0a003e;

    public static int accessibility_custom_action_20 = 0x7f0a003f;

    public static int accessibility_custom_action_21 = 0x7f0a0040;

    public static int accessibility_custom_action_22 = 0x7f0a0041;

    public static int accessibility_custom_action_23 = 0x7f0a0042;

    public static int accessibility_custom_action_24 = 0x7f0a0043;

    public static int accessibility_custom_action_25 = 0x7f0a0044;

    public static int accessibility_custom_action_26 = 0x7f0a0045;

    public static int accessibility_custom_action_27 = 0x7f0a0046;

    public static int accessibility_custom_action_28 = 0x7f0a0047;

    public static int accessibility_custom_action_29 = 0x7f0a0048;

    /**
     * _3 is 0x7f0a0049; only _30 and _31 share its leading digit among the suffixes, so they take
     * 0x7f0a004a and 0x7f0a004b before _4 starts.
     */
    public static int accessibility_custom_action_3 = 0x7f0a0049;

    public static int accessibility_custom_action_30 = 0x7f0a004a;

    public static int accessibility_custom_action_31 = 0x7f0a004b;

    /**
     * From _4 to _9 the suffixes are single digits with nothing sorting between them, so the
     * values run one apart from 0x7f0a004c to 0x7f0a0051; for example _9 = 0x7f0a004c + 5.
     */
    public static int accessibility_custom_action_4 = 0x7f0a004c;

    public static int accessibility_custom_action_5 = 0x7f0a004d;

    public static int accessibility_custom_action_6 = 0x7f0a004e;

    public static int accessibility_custom_action_7 = 0x7f0a004f;

    public static int accessibility_custom_action_8 = 0x7f0a0050;

    public static int accessibility_custom_action_9 = 0x7f0a0051;

    /**
     * accelerate is 0x7f0a002b, below every accessibility_ field, because after the shared letters
     * acce the letter l sorts before s.
     */
    public static int accelerate = 0x7f0a002b;

    /**
     * aligned (0x7f0a0136) sits between alertTitle (0x7f0a0135) and allStates (0x7f0a0138);
     * compared letter by letter the names run ale, ali, all, and so do the values.
     */
    public static int aligned = 0x7f0a0136;

    /**
     * apWalletCell (0x7f0a0148) sorts before app_name (0x7f0a014f) because uppercase W (0x57)
     * comes before lowercase p (0x70), and it follows anticipate (0x7f0a0147) because n comes
     * before p.
     */
    public static int apWalletCell = 0x7f0a0148;

    public static int action_mode_bar_stub = 0x7f0a00ad;

    public static int action_mode_close_button = 0x7f0a00ae;

    public static int activeVouchersController = 0x7f0a011a;

    /**
     * The three TextCell fields declared together are far apart in value: amountToPayTextCell
     * 0x7f0a013c, currentBalanceTextCell 0x7f0a030f, packagePriceTextCell 0x7f0a066e.
     * amountSelectorView, declared near the end of the class, holds 0x7f0a013b, one below
     * amountToPayTextCell, so grouping in the source says nothing about closeness in value.
     */
    public static int amountToPayTextCell = 0x7f0a013c;

    public static int currentBalanceTextCell = 0x7f0a030f;

    public static int packagePriceTextCell = 0x7f0a066e;

    /**
     * animate (0x7f0a013f) is a prefix of the next three names and comes first; animateToEnd and
     * animateToStart take 0x7f0a0140 and 0x7f0a0141, and animate_small follows at 0x7f0a0142
     * because '_' (0x5F) sorts after uppercase letters such as T (0x54).
     */
    public static int animateToEnd = 0x7f0a0140;

    public static int animateToStart = 0x7f0a0141;

    public static int animate_small = 0x7f0a0142;

    public static int antiClockwise = 0x7f0a0146;

    public static int anticipate = 0x7f0a0147;

    public static int areaGatewayController = 0x7f0a0153;

    public static int asConfigured = 0x7f0a0157;

    public static int async = 0x7f0a0158;

    /**
     * auto, autoComplete, autoCompleteToEnd and autoCompleteToStart hold the four consecutive
     * values 0x7f0a015a to 0x7f0a015d, each shorter name sorting before the longer names it
     * begins.
     */
    public static int auto = 0x7f0a015a;

    public static int autoComplete = 0x7f0a015b;

    public static int autoCompleteToEnd = 0x7f0a015c;

    public static int autoCompleteToStart = 0x7f0a015d;

    /**
     * The availabilitySwitch fields take 0x7f0a015f, 0x7f0a0160 and 0x7f0a0161 for ImageView,
     * Progress and RootFrameLayout, the order in which I, P and R sort.
     */
    public static int availabilitySwitchImageView = 0x7f0a015f;

    public static int availabilitySwitchProgress = 0x7f0a0160;

    public static int availabilitySwitchRootFrameLayout = 0x7f0a0161;

    /**
     * The balloon fields form an unbroken run of seven values: balloon 0x7f0a0176,
     * balloonOverlayView 0x7f0a0177, then balloon_arrow, balloon_card, balloon_content,
     * balloon_text and balloon_wrapper from 0x7f0a0178 to 0x7f0a017c. balloonOverlayView comes
     * before the underscore names because O (0x4F) sorts before '_' (0x5F).
     */
    public static int balloonOverlayView = 0x7f0a0177;

    /**
     * bannerImage (0x7f0a017f) is declared before bannerCardView (0x7f0a017e) but holds the larger
     * value, since C sorts before I; banner itself is 0x7f0a017d.
     */
    public static int bannerImage = 0x7f0a017f;

    public static int bannerCardView = 0x7f0a017e;

    public static int banningController = 0x7f0a018c;

    public static int baseline = 0x7f0a019e;

    public static int bestChoice = 0x7f0a01a7;

    public static int bottomControlGroup = 0x7f0a01bc;

    public static int bottomControlHeaderDivider = 0x7f0a01bd;

    public static int bottomControlLinearLayout = 0x7f0a01be;

    public static int bottomHeaderDivider = 0x7f0a01bf;

    /**
     * For N from 1 to 3, bottomItemNShimmer equals 0x7f0a01c0 + (N - 1), so bottomItem3Shimmer is
     * 0x7f0a01c2. bottomItemsDividerShimmer comes next at 0x7f0a01c3 because digits sort before s.
     */
    public static int bottomItem1Shimmer = 0x7f0a01c0;

    public static int bottomItem2Shimmer = 0x7f0a01c1;

    public static int bottomItem3Shimmer = 0x7f0a01c2;

    public static int bottomItemsDividerShimmer = 0x7f0a01c3;

    public static int bottomItemsLinearLayout = 0x7f0a01c4;

    public static int bounce = 0x7f0a01cb;

    public static int boxOptionsController = 0x7f0a01cf;

    public static int buttonsLinearLayout = 0x7f0a01fd;

    public static int balloon_arrow = 0x7f0a0178;

    public static int checkbox = 0x7f0a02a5;

    public static int mainController = 0x7f0a05da;

    /**
     * bottom is 0x7f0a01b9, below bottomControlGroup (0x7f0a01bc) since it is a prefix of that
     * name, while bottom_to_top lands at 0x7f0a01ca, past bottomItemsLinearLayout (0x7f0a01c4) and
     * the other bottom names that continue with an uppercase letter, because '_' sorts after
     * uppercase letters.
     */
    public static int bottom = 0x7f0a01b9;

    public static int bottom_to_top = 0x7f0a01ca;

    public static int cancel_action = 0x7f0a0233;

    public static int cardInput = 0x7f0a024e;

    public static int center = 0x7f0a028c;

    public static int centerCrop = 0x7f0a028d;

    public static int centerInside = 0x7f0a028e;

    /**
     * chip_group (0x7f0a02b1) is declared before chip (0x7f0a02aa) yet is larger; chip1, chip2 and
     * chip3 take 0x7f0a02ab to 0x7f0a02ad right after chip, because digits sort before '_'.
     */
    public static int chip_group = 0x7f0a02b1;

    public static int chip = 0x7f0a02aa;

    public static int circular = 0x7f0a02ba;

    /**
     * Several fields have names built on clockwise, each with its own unrelated value:
     * antiClockwise 0x7f0a0146, clockwise 0x7f0a02c1, counterclockwise 0x7f0a0302,
     * dragAnticlockwise 0x7f0a03d4 and dragClockwise 0x7f0a03d5. The case of the inner c is part
     * of each name, so it must be typed exactly.
     */
    public static int clockwise = 0x7f0a02c1;

    public static int closest = 0x7f0a02c8;

    public static int coil_request_manager = 0x7f0a02e5;

    public static int compress = 0x7f0a02ea;

    public static int constraint = 0x7f0a02f2;

    public static int contiguous = 0x7f0a02fc;

    public static int continuousVelocity = 0x7f0a02fe;

    public static int coordinator = 0x7f0a02ff;

    public static int counterclockwise = 0x7f0a0302;

    public static int creditController = 0x7f0a030c;

    public static int currentState = 0x7f0a0310;

    public static int cut = 0x7f0a0320;

    public static int dark = 0x7f0a0324;

    public static int debtsController = 0x7f0a0338;

    public static int debtsRecyclerView = 0x7f0a033a;

    public static int decelerate = 0x7f0a033e;

    public static int decelerateAndComplete = 0x7f0a033f;

    public static int delivered = 0x7f0a035d;

    public static int deltaRelative = 0x7f0a035e;

    public static int design_bottom_sheet = 0x7f0a036a;

    public static int directDebitCell = 0x7f0a03be;

    public static int disjoint = 0x7f0a03c5;

    public static int dragAnticlockwise = 0x7f0a03d4;

    public static int dragClockwise = 0x7f0a03d5;

    public static int driverExtraInfo = 0x7f0a03e0;

    public static int easeIn = 0x7f0a0412;

    public static int easeInOut = 0x7f0a0413;

    public static int easeOut = 0x7f0a0414;

    public static int emptyPlaceHolderComponentGroup = 0x7f0a0427;

    /**
     * end is 0x7f0a043e; endToStart and end_padder follow at 0x7f0a0440 and 0x7f0a0441, with
     * uppercase S sorting before '_'.
     */
    public static int end = 0x7f0a043e;

    public static int endToStart = 0x7f0a0440;

    public static int end_padder = 0x7f0a0441;

    public static int error = 0x7f0a0446;

    public static int errorImageView = 0x7f0a0449;

    public static int errorMessageTextView = 0x7f0a044a;

    public static int errorRetryButton = 0x7f0a044b;

    public static int errorTitleTextView = 0x7f0a044c;

    public static int failedCreatePasskeyController = 0x7f0a045b;

    public static int fill = 0x7f0a0470;

    public static int financeWelreDorPayment = 0x7f0a047b;

    public static int fitCenter = 0x7f0a0481;

    public static int fitEnd = 0x7f0a0482;

    public static int fitStart = 0x7f0a0483;

    /**
     * The fit fields rise in name order: fitCenter 0x7f0a0481, fitEnd 0x7f0a0482, fitStart
     * 0x7f0a0483 and fitXY 0x7f0a0485. fixed, at 0x7f0a0486, follows fitXY since after fi the
     * letter t sorts before x.
     */
    public static int fitXY = 0x7f0a0485;

    public static int fixed = 0x7f0a0486;

    public static int flip = 0x7f0a0493;

    public static int floating = 0x7f0a0495;

    public static int forever = 0x7f0a0498;

    public static int frame_ride_state_plate_number = 0x7f0a049e;

    public static int fromBottom = 0x7f0a04a1;

    public static int gone = 0x7f0a04ae;

    public static int guideline = 0x7f0a04cd;

    public static int headerRecyclerView = 0x7f0a04d5;

    public static int home = 0x7f0a04e7;

    public static int honorRequest = 0x7f0a04f2;

    public static int horizontal = 0x7f0a04f3;

    public static int horizontal_only = 0x7f0a04f5;

    public static int ic_ride_state_call = 0x7f0a04fd;

    public static int icon = 0x7f0a0500;

    public static int icon_group = 0x7f0a0503;

    public static int ignore = 0x7f0a050a;

    public static int ignoreRequest = 0x7f0a050c;

    public static int illustration = 0x7f0a0510;

    public static int inCallController = 0x7f0a0519;

    public static int incomingCallController = 0x7f0a0529;

    public static int inward = 0x7f0a0533;

    public static int iranId = 0x7f0a0534;

    public static int italic = 0x7f0a0536;

    public static int img_mimic = 0x7f0a0513;

    public static int intercityNationalCodeValidationController = 0x7f0a0530;

    /**
     * Here value order and name order part ways: gallaRoChatController is 0x7f0a051a, directly
     * after inCallController (0x7f0a0519), and the gallaRo fields, with cydeNixController at
     * 0x7f0a0520 among them, reach up to gallaRoSandBoxRadioBtn (0x7f0a0525) before included
     * (0x7f0a0528). A value cannot be inferred from where a name would sort; each must be read
     * from its own field.
     */
    public static int gallaRoChatController = 0x7f0a051a;

    public static int gallaRoChatShareLiveLocation = 0x7f0a051e;

    public static int gallaRoChatReportReasonsController = 0x7f0a051c;

    public static int cydeNixController = 0x7f0a0520;

    public static int gallaRoQuickChatController = 0x7f0a0521;

    public static int idle = 0x7f0a0508;

    public static int jumpToEnd = 0x7f0a0590;

    public static int jumpToStart = 0x7f0a0591;

    public static int labeled = 0x7f0a0594;

    public static int largeAppearance = 0x7f0a0597;

    public static int left = 0x7f0a05b4;

    public static int leftToRight = 0x7f0a05b5;

    public static int light = 0x7f0a05b9;

    public static int listMode = 0x7f0a05be;

    public static int logoutButton = 0x7f0a05d4;

    public static int loadingView = 0x7f0a05c7;

    public static int ltr = 0x7f0a05d7;

    public static int mainNumbers = 0x7f0a05dc;

    public static int masked = 0x7f0a05e3;

    public static int matrix = 0x7f0a05fa;

    public static int medium = 0x7f0a05fd;

    public static int message = 0x7f0a05fe;

    public static int messageTextView = 0x7f0a0600;

    public static int middle = 0x7f0a0605;

    public static int mini = 0x7f0a0608;

    public static int motion_base = 0x7f0a0611;

    public static int mtrl_child_content_container = 0x7f0a061c;

    public static int mtrl_motion_snapshot_view = 0x7f0a061e;

    /**
     * mtrl_picker_text_input_range_start (0x7f0a0626) is declared before range_end (0x7f0a0625)
     * but has the larger value, since e sorts before s; mtrl_picker_text_input_date is 0x7f0a0624,
     * just below both.
     */
    public static int mtrl_picker_text_input_date = 0x7f0a0624;

    public static int mtrl_picker_text_input_range_start = 0x7f0a0626;

    public static int mtrl_picker_text_input_range_end = 0x7f0a0625;

    public static int multiLineBottomBarView = 0x7f0a062a;

    public static int multiLineTitle = 0x7f0a062e;

    public static int multi_line = 0x7f0a0630;

    public static int multiply = 0x7f0a0631;

    public static int neutral = 0x7f0a0641;

    public static int neverCompleteToEnd = 0x7f0a0643;

    public static int neverCompleteToStart = 0x7f0a0644;

    public static int next = 0x7f0a0646;

    public static int none = 0x7f0a064e;

    public static int no_internet_dialog_navigation = 0x7f0a064d;

    public static int noInternetController = 0x7f0a0649;

    public static int normal = 0x7f0a064f;

    public static int north = 0x7f0a0650;

    public static int noActiveWalletTextView = 0x7f0a0648;

    public static int noState = 0x7f0a064b;

    /**
     * home_navigation, 0x7f0a04ed, is declared among fields starting with no, but its value sits
     * after home (0x7f0a04e7) and below honorRequest (0x7f0a04f2), since hom sorts before hon.
     */
    public static int home_navigation = 0x7f0a04ed;

    public static int off = 0x7f0a0655;

    public static int offSandboxRadioBtn = 0x7f0a0656;

    public static int parseOtpCheckBox = 0x7f0a067a;

    public static int outward = 0x7f0a0669;

    /**
     * torraNexController holds 0x7f0a0657, between offSandboxRadioBtn (0x7f0a0656) and
     * offer_create_passkey_navigation (0x7f0a0659), a place unrelated to where its name would
     * sort.
     */
    public static int torraNexController = 0x7f0a0657;

    public static int overTheMapEmptyController = 0x7f0a066a;

    public static int paidInfoMessageTextView = 0x7f0a0673;

    public static int parallax = 0x7f0a0674;

    public static int parent = 0x7f0a0675;

    public static int parentRelative = 0x7f0a0677;

    public static int passkeyManagementController = 0x7f0a067d;

    public static int pay = 0x7f0a0685;

    public static int payButton = 0x7f0a0686;

    public static int paymentCell = 0x7f0a068a;

    /**
     * ixroZoCell (0x7f0a0923) and tallanoWalletCell (0x7f0a0930) lie far from paymentCell
     * (0x7f0a068a), though declared beside it. ixroZoCell sits next to ixroZoController
     * (0x7f0a0924), and tallanoWalletCell directly after welreDorPayment (0x7f0a092f).
     */
    public static int ixroZoCell = 0x7f0a0923;

    public static int tallanoWalletCell = 0x7f0a0930;

    public static int paymentMethodsRecyclerView = 0x7f0a068d;

    public static int paymentsRecyclerView = 0x7f0a068e;

    public static int payments_info_recycler_view = 0x7f0a068f;

    public static int percent = 0x7f0a0691;

    public static int phoneNumberVerificationController = 0x7f0a0695;

    public static int pin = 0x7f0a069a;

    /**
     * The plate_number_ fields fill one unbroken run of twenty values, 0x7f0a069d to 0x7f0a06b0,
     * ordered by full name: five free_zone_older fields from 0x7f0a069d, three plus_bike fields
     * from 0x7f0a06a2, six plus_free_zone fields from 0x7f0a06a5 and six plus_normal_car fields
     * from 0x7f0a06ab. Their declarations follow a different order, so the run shows only in the
     * values.
     */
    public static int plate_number_free_zone_older_main_english_tv = 0x7f0a069e;

    public static int plate_number_free_zone_older_main_persian_tv = 0x7f0a069f;

    public static int plate_number_free_zone_older_horizontal_divider = 0x7f0a069d;

    public static int plate_number_free_zone_older_side_iv = 0x7f0a06a0;

    public static int plate_number_free_zone_older_vertical_divider = 0x7f0a06a1;

    public static int plate_number_plus_free_zone_zone_flag_image_view = 0x7f0a06aa;

    public static int plate_number_plus_free_zone_english_main_number_text_view = 0x7f0a06a6;

    public static int plate_number_plus_free_zone_persian_side_number_text_view = 0x7f0a06a9;

    public static int plate_number_plus_free_zone_english_side_number_text_view = 0x7f0a06a7;

    public static int plate_number_plus_free_zone_persian_main_number_text_view = 0x7f0a06a8;

    public static int plate_number_plus_normal_car_iran_text_view = 0x7f0a06ad;

    public static int plate_number_plus_normal_car_image_view = 0x7f0a06ab;

    public static int plate_number_plus_normal_car_iran_id_text_view = 0x7f0a06ac;

    public static int plate_number_plus_normal_car_root = 0x7f0a06af;

    public static int plate_number_plus_normal_car_separator_view = 0x7f0a06b0;

    public static int plate_number_plus_bike_main_text_view = 0x7f0a06a3;

    public static int plate_number_plus_bike_flag_image_view = 0x7f0a06a2;

    public static int plate_number_plus_bike_top_text_view = 0x7f0a06a4;

    public static int plate_number_plus_free_zone_divider = 0x7f0a06a5;

    public static int plate_number_plus_normal_car_main_number_text_view = 0x7f0a06ae;

    public static int popIn = 0x7f0a06b2;

    public static int prev = 0x7f0a06b5;

    public static int profileController = 0x7f0a06c0;

    /**
     * The eleven qeDialog fields hold the consecutive values 0x7f0a06e6 to 0x7f0a06f0 in name
     * order, from qeDialogAccessLabel to qeDialogTitle; AccessLabel precedes AccessRadioGroups
     * since L sorts before R.
     */
    public static int qeDialogAccessLabel = 0x7f0a06e6;

    public static int qeDialogAccessRadioGroups = 0x7f0a06e7;

    public static int qeDialogButton = 0x7f0a06e8;

    public static int qeDialogInput = 0x7f0a06e9;

    public static int qeDialogInputLayout = 0x7f0a06ea;

    public static int qeDialogMsgText = 0x7f0a06eb;

    public static int qeDialogRadioGroups = 0x7f0a06ec;

    public static int qeDialogSandBoxLabel = 0x7f0a06ed;

    public static int qeDialogSandBoxRadioGroup = 0x7f0a06ee;

    public static int qeDialogServerLabel = 0x7f0a06ef;

    public static int qeDialogTitle = 0x7f0a06f0;

    public static int radial = 0x7f0a06f2;

    /**
     * The rateBarChar and rateBarChart names differ by one letter and are separate fields:
     * rateBarCharNumberOfRatesTextView 0x7f0a06f4, rateBarCharStarImageView 0x7f0a06f5, then
     * rateBarChartNumberTextView 0x7f0a06f6 and rateBarChartProgressBar 0x7f0a06f7, since N and S
     * sort before lowercase t.
     */
    public static int rateBarCharStarImageView = 0x7f0a06f5;

    public static int rateBarCharNumberOfRatesTextView = 0x7f0a06f4;

    public static int rateBarChartNumberTextView = 0x7f0a06f6;

    public static int rateBarChartProgressBar = 0x7f0a06f7;

    /**
     * For N from 1 to 5, rateItemN equals 0x7f0a06f9 + 2 * (N - 1) and rateItemNTextView is one
     * more. For N = 4 that gives 0x7f0a06f9 + 6 = 0x7f0a06ff and 0x7f0a0700, which are the values
     * declared below.
     */
    public static int rateItem1 = 0x7f0a06f9;

    public static int rateItem1TextView = 0x7f0a06fa;

    public static int rateItem2 = 0x7f0a06fb;

    public static int rateItem2TextView = 0x7f0a06fc;

    public static int rateItem3 = 0x7f0a06fd;

    public static int rateItem3TextView = 0x7f0a06fe;

    public static int rateItem4 = 0x7f0a06ff;

    public static int rateItem4TextView = 0x7f0a0700;

    public static int rateItem5 = 0x7f0a0701;

    public static int rateItem5TextView = 0x7f0a0702;

    public static int rectangles = 0x7f0a0738;

    public static int referralController = 0x7f0a0746;

    public static int reverseSawtooth = 0x7f0a0766;

    public static int report_drawn = 0x7f0a0751;

    public static int requestRideWaitingController = 0x7f0a0756;

    public static int retryErrorController = 0x7f0a0760;

    public static int rideBiddingController = 0x7f0a076e;

    public static int rideHistoryController = 0x7f0a0773;

    public static int rideHistoryDetailsController = 0x7f0a0774;

    public static int rideRatingController = 0x7f0a077c;

    public static int right = 0x7f0a07d5;

    public static int rightToLeft = 0x7f0a07d7;

    public static int right_icon = 0x7f0a07d8;

    public static int right_to_left = 0x7f0a07da;

    public static int safetyAddEditTrustedContactController = 0x7f0a07f4;

    public static int alvaNiaController = 0x7f0a07f5;

    public static int talviViaCheckupController = 0x7f0a07f6;

    public static int talviViaController = 0x7f0a07f8;

    public static int talviViaOnboardingController = 0x7f0a07f9;

    public static int talviViaRalvaViaController = 0x7f0a07fa;

    public static int brineTorController = 0x7f0a07fe;

    public static int brineTorSettingController = 0x7f0a07ff;

    public static int searchController = 0x7f0a081f;

    public static int secondDestinationController = 0x7f0a082f;

    public static int selected = 0x7f0a083a;

    public static int service_type_icon_iv = 0x7f0a0862;

    public static int settingController = 0x7f0a0868;

    public static int shortcut = 0x7f0a08e9;

    public static int sideMenuController = 0x7f0a08ee;

    public static int singleLineVentureIcon = 0x7f0a090a;

    public static int small = 0x7f0a0915;

    public static int sortFavoriteAddressesController = 0x7f0a093c;

    public static int south = 0x7f0a093f;

    public static int spacer = 0x7f0a0943;

    public static int spread = 0x7f0a094f;

    public static int square = 0x7f0a0952;

    public static int standard = 0x7f0a0957;

    public static int start = 0x7f0a0959;

    public static int startHorizontal = 0x7f0a095a;

    public static int startToEnd = 0x7f0a095b;

    public static int startVertical = 0x7f0a095c;

    public static int statusIconImageView = 0x7f0a0961;

    public static int stretch = 0x7f0a0968;

    public static int submit_area = 0x7f0a0971;

    public static int supportController = 0x7f0a098d;

    public static int supportTicketDetailController = 0x7f0a0993;

    public static int surface = 0x7f0a09c4;

    public static int tabMode = 0x7f0a09d3;

    /**
     * The four test_ button tint fields take 0x7f0a09e6 to 0x7f0a09e9: both checkbox names first,
     * then both radiobutton names, with android before app in each pair. The declarations
     * interleave them differently, so neighbors in the source are not neighbors in value.
     */
    public static int test_checkbox_android_button_tint = 0x7f0a09e6;

    public static int test_radiobutton_android_button_tint = 0x7f0a09e8;

    public static int test_checkbox_app_button_tint = 0x7f0a09e7;

    public static int test_radiobutton_app_button_tint = 0x7f0a09e9;

    public static int text = 0x7f0a09ea;

    public static int text2 = 0x7f0a09eb;

    public static int textSpacerNoButtons = 0x7f0a09ef;

    public static int textSpacerNoTitle = 0x7f0a09f0;

    /**
     * The six textinput_ fields are declared out of order but hold the run 0x7f0a09f9 to
     * 0x7f0a09fe: counter, error, helper_text, placeholder, prefix_text, suffix_text. The
     * text_input_ fields, such as text_input_end_icon at 0x7f0a09f4, sit below them because after
     * text the '_' (0x5F) sorts before i (0x69).
     */
    public static int textinput_suffix_text = 0x7f0a09fe;

    public static int textinput_error = 0x7f0a09fa;

    public static int textinput_helper_text = 0x7f0a09fb;

    public static int textinput_placeholder = 0x7f0a09fc;

    public static int textinput_prefix_text = 0x7f0a09fd;

    public static int textinput_counter = 0x7f0a09f9;

    public static int textview = 0x7f0a0a00;

    public static int time = 0x7f0a0a0d;

    public static int tipErrorViewStub = 0x7f0a0a12;

    /**
     * title is 0x7f0a0a18, and titleDividerNoCustom, titleShimmer, titleText and titleTextView
     * follow at 0x7f0a0a19 to 0x7f0a0a1c; these uppercase continuations come before every title_
     * field, the first being title_arrow_badge_tv at 0x7f0a0a1d.
     */
    public static int title = 0x7f0a0a18;

    public static int title_arrow_ib = 0x7f0a0a1e;

    public static int title_cb = 0x7f0a0a20;

    public static int title_template = 0x7f0a0a2c;

    public static int title_tv = 0x7f0a0a2f;

    public static int toolbar = 0x7f0a0a37;

    public static int touch_outside = 0x7f0a0a56;

    /**
     * The transition_ fields run from 0x7f0a0a5c to 0x7f0a0a60: current_scene, layout_save,
     * position, scene_layoutid_cache, transform. transition_layout_save and transition_position
     * are declared far below the other three.
     */
    public static int transition_current_scene = 0x7f0a0a5c;

    public static int transition_scene_layoutid_cache = 0x7f0a0a5f;

    public static int tv_connection_error_title = 0x7f0a0a77;

    public static int tip_payment_navigation = 0x7f0a0a15;

    public static int tv_connection_error_subtitle = 0x7f0a0a76;

    public static int tipPaymentController = 0x7f0a0a14;

    /**
     * The rating_v1_ fields form a run of twenty from 0x7f0a0707 (rating_v1_body) to 0x7f0a071a
     * (rating_v1_title). The star fields follow text order, so rating_v1_star10 (0x7f0a070d) sits
     * between star1 (0x7f0a070c) and star2 (0x7f0a070e), and starN for N from 2 to 9 equals
     * 0x7f0a070e + (N - 2). rating_v1_star_body follows star9 at 0x7f0a0716, because '_' sorts
     * after digits.
     */
    public static int rating_v1_icon = 0x7f0a0709;

    public static int rating_v1_frame = 0x7f0a0708;

    public static int rating_v1_star9 = 0x7f0a0715;

    public static int rating_v1_star7 = 0x7f0a0713;

    public static int rating_v1_star1 = 0x7f0a070c;

    public static int rating_v1_star8 = 0x7f0a0714;

    public static int rating_v1_submit = 0x7f0a0717;

    public static int rating_v1_star6 = 0x7f0a0712;

    public static int rating_v1_submit_native = 0x7f0a0719;

    public static int rating_v1_star3 = 0x7f0a070f;

    public static int rating_v1_title = 0x7f0a071a;

    public static int rating_v1_star2 = 0x7f0a070e;

    public static int rating_v1_body = 0x7f0a0707;

    public static int rating_v1_message = 0x7f0a070b;

    public static int rating_v1_star4 = 0x7f0a0710;

    public static int rating_v1_image = 0x7f0a070a;

    public static int rating_v1_submit_margin = 0x7f0a0718;

    public static int rating_v1_star5 = 0x7f0a0711;

    public static int rating_v1_star10 = 0x7f0a070d;

    public static int rating_v1_star_body = 0x7f0a0716;

    public static int title_currency_tv = 0x7f0a0a26;

    public static int titleText = 0x7f0a0a1b;

    public static int tonal = 0x7f0a0a36;

    public static int top = 0x7f0a0a3c;

    public static int topDivider = 0x7f0a0a3f;

    public static int topDividerShimmer = 0x7f0a0a40;

    public static int topHintTitle = 0x7f0a0a41;

    public static int topItem1Shimmer = 0x7f0a0a42;

    public static int topItem2Shimmer = 0x7f0a0a43;

    public static int topItemsDivider = 0x7f0a0a44;

    public static int topItemsDividerShimmer = 0x7f0a0a45;

    public static int topItemsLinearLayout = 0x7f0a0a46;

    public static int topPanel = 0x7f0a0a48;

    public static int top_to_bottom = 0x7f0a0a4f;

    public static int totalDebt = 0x7f0a0a51;

    public static int totalDebtTitle = 0x7f0a0a52;

    public static int totalDebtTitleDivider = 0x7f0a0a53;

    public static int tv_code = 0x7f0a0a73;

    /**
     * The tv_dynamic_card_ values rise with the names: bottom_end 0x7f0a0a7f, bottom_start
     * 0x7f0a0a80, rates 0x7f0a0a86, subtitle 0x7f0a0a87, title 0x7f0a0a89, then top_end 0x7f0a0a8a
     * and top_start 0x7f0a0a8b. title precedes top_end because after t the letter i sorts before
     * o.
     */
    public static int tv_dynamic_card_bottom_end_text = 0x7f0a0a7f;

    public static int tv_dynamic_card_bottom_start_text = 0x7f0a0a80;

    public static int tv_dynamic_card_rates = 0x7f0a0a86;

    public static int tv_dynamic_card_subtitle = 0x7f0a0a87;

    public static int tv_dynamic_card_top_end_text = 0x7f0a0a8a;

    public static int tv_dynamic_card_top_start_text = 0x7f0a0a8b;

    public static int tv_dynamic_card_title = 0x7f0a0a89;

    public static int tv_desc = 0x7f0a0a78;

    public static int tv_destination = 0x7f0a0a7b;

    public static int tv_origin = 0x7f0a0aa6;

    public static int tv_ride_state_description = 0x7f0a0ab7;

    public static int tv_ride_state_title = 0x7f0a0ab8;

    public static int tv_ride_title = 0x7f0a0ab9;

    public static int tv_title = 0x7f0a0ac7;

    public static int unchecked = 0x7f0a0ad4;

    public static int uniform = 0x7f0a0ad5;

    public static int unlabeled = 0x7f0a0ad7;

    public static int up = 0x7f0a0ad8;

    public static int value_tv = 0x7f0a0ae1;

    public static int vertical = 0x7f0a0ae4;

    public static int vertical_only = 0x7f0a0ae8;

    public static int viewCreditEmptyDescTv = 0x7f0a0af2;

    public static int viewCreditEmptyIv = 0x7f0a0af3;

    public static int viewCreditEmptyTitleTv = 0x7f0a0af4;

    public static int viewCreditRv = 0x7f0a0af5;

    /**
     * voucherPlatformController (0x7f0a0c5a) is declared before visible (0x7f0a0c57) yet holds the
     * larger value, since i sorts before o; voucher_platform_navigation, declared near the end, is
     * 0x7f0a0c62.
     */
    public static int voucherPlatformController = 0x7f0a0c5a;

    public static int visible = 0x7f0a0c57;

    public static int waitingSandBoxRadioBtn = 0x7f0a0c75;

    public static int warning = 0x7f0a0c7d;

    /**
     * The we_ fields form a run of nineteen consecutive values, 0x7f0a0c7e to 0x7f0a0c90, from
     * we_big_timer_collapsed to we_sec_2. Within it the hr, min and sec pairs take 0x7f0a0c80 and
     * 0x7f0a0c81, 0x7f0a0c82 and 0x7f0a0c83, and 0x7f0a0c8f and 0x7f0a0c90; web follows at
     * 0x7f0a0c91 because '_' sorts before b.
     */
    public static int we_big_timer_collapsed = 0x7f0a0c7e;

    public static int we_big_timer_expanded_layout = 0x7f0a0c7f;

    public static int we_hr_1 = 0x7f0a0c80;

    public static int we_hr_2 = 0x7f0a0c81;

    public static int we_min_1 = 0x7f0a0c82;

    public static int we_min_2 = 0x7f0a0c83;

    public static int we_notification_big_timer_collapsed = 0x7f0a0c84;

    public static int we_notification_big_timer_expanded = 0x7f0a0c85;

    public static int we_notification_bottom_margin = 0x7f0a0c86;

    public static int we_notification_progressBar = 0x7f0a0c8b;

    public static int we_notification_collapsed_bg_image = 0x7f0a0c87;

    public static int we_notification_expanded_bg_image = 0x7f0a0c89;

    public static int we_notification_half_image = 0x7f0a0c8a;

    public static int we_notification_container = 0x7f0a0c88;

    public static int we_notification_timer = 0x7f0a0c8c;

    public static int we_progress_bar_timer = 0x7f0a0c8d;

    public static int we_push_right_layout = 0x7f0a0c8e;

    public static int we_sec_1 = 0x7f0a0c8f;

    public static int we_sec_2 = 0x7f0a0c90;

    public static int web = 0x7f0a0c91;

    public static int webview = 0x7f0a0c92;

    public static int west = 0x7f0a0c93;

    public static int wide = 0x7f0a0c94;

    public static int withCTA = 0x7f0a0c96;

    public static int withinBounds = 0x7f0a0c98;

    public static int wrap = 0x7f0a0c99;

    public static int wrap_content_constrained = 0x7f0a0c9b;

    public static int x_left = 0x7f0a0c9d;

    public static int x_right = 0x7f0a0c9e;

    public static int activity_chooser_view_content = 0x7f0a0122;

    public static int adjust_height = 0x7f0a012f;

    public static int adjust_width = 0x7f0a0130;

    public static int androidx_compose_ui_view_composition_context = 0x7f0a013d;

    /**
     * The action_bar fields hold the run 0x7f0a0068 to 0x7f0a006e: action_bar, then
     * _activity_content, _container, _root, _spinner, _subtitle and _title. action_bar_root is
     * declared after action_bar_title but sits between _container and _spinner in value.
     */
    public static int action_bar = 0x7f0a0068;

    public static int action_bar_activity_content = 0x7f0a0069;

    public static int action_bar_container = 0x7f0a006a;

    public static int action_bar_spinner = 0x7f0a006c;

    public static int favoriteAddressController = 0x7f0a045e;

    public static int action_bar_subtitle = 0x7f0a006d;

    public static int action_bar_title = 0x7f0a006e;

    public static int action_bar_root = 0x7f0a006b;

    public static int action_container = 0x7f0a007a;

    public static int action_context_bar = 0x7f0a007b;

    public static int action_divider = 0x7f0a008c;

    public static int action_image = 0x7f0a009c;

    public static int action_menu_divider = 0x7f0a00aa;

    public static int action_menu_presenter = 0x7f0a00ab;

    public static int action_text = 0x7f0a0112;

    public static int actions = 0x7f0a0118;

    public static int action_cabServiceTypeController_to_activeVouchersController = 0x7f0a006f;

    public static int action_favoriteAddAddressController_to_searchController = 0x7f0a008f;

    public static int action_favoriteAddressController_to_favoriteAddAddressController = 0x7f0a0091;

    public static int action_sideMenuController_to_promotionController = 0x7f0a00ff;

    public static int active_vouchers_navigation = 0x7f0a011f;

    public static int action_favoriteAddressController_to_sortFavoriteAddressesController = 0x7f0a0092;

    public static int actionDown = 0x7f0a005d;

    public static int actionUp = 0x7f0a005f;

    public static int action1_native = 0x7f0a0058;

    public static int action2_native = 0x7f0a005a;

    public static int action3_native = 0x7f0a005c;

    /**
     * The field named action itself is 0x7f0a0055 and action0 follows at 0x7f0a0056. Then come
     * action1_adaptive to action3_native (0x7f0a0057 to 0x7f0a005c), each _adaptive one below its
     * _native, then actionDown, actionDownUp and actionUp (0x7f0a005d to 0x7f0a005f), and finally
     * the action_ names from 0x7f0a0060: digits (0x30 to 0x39) sort before uppercase letters,
     * which sort before '_'.
     */
    public static int action0 = 0x7f0a0056;

    public static int action1_adaptive = 0x7f0a0057;

    public static int action2_adaptive = 0x7f0a0059;

    public static int action3_adaptive = 0x7f0a005b;

    public static int allStates = 0x7f0a0138;

    public static int activity_container = 0x7f0a0123;

    public static int activity_base_over_the_map_container_view = 0x7f0a0121;

    public static int activity_base_container_view = 0x7f0a0120;

    public static int animate = 0x7f0a013f;

    public static int app_name = 0x7f0a014f;

    public static int app_name_native = 0x7f0a0150;

    public static int arc = 0x7f0a0152;

    public static int back_view = 0x7f0a0162;

    public static int barrier = 0x7f0a0193;

    public static int base_navigation_container = 0x7f0a019d;

    public static int big_picture_container = 0x7f0a01b4;

    public static int balloon = 0x7f0a0176;

    public static int banner = 0x7f0a017d;

    public static int big_picture_image = 0x7f0a01b5;

    public static int big_timer_duration = 0x7f0a01b6;

    public static int caption_tv = 0x7f0a024a;

    public static int buttonPanel = 0x7f0a01f7;

    public static int cancel_button = 0x7f0a0235;

    public static int cell_badge = 0x7f0a0278;

    public static int cell_checkable_ib = 0x7f0a027b;

    public static int cell_plate_frame = 0x7f0a0289;

    public static int cell_shimmer_small_rect = 0x7f0a028a;

    public static int cellsContainerLinearLayout = 0x7f0a028b;

    public static int chronometer = 0x7f0a02b6;

    /**
     * content is 0x7f0a02f5, just after container (0x7f0a02f4) because after cont the letter a
     * sorts before e; contentLinearLayout, contentPanel, contentScrollView and contentTextView
     * follow one apart at 0x7f0a02f6 to 0x7f0a02f9.
     */
    public static int content = 0x7f0a02f5;

    public static int dialog_button = 0x7f0a0375;

    public static int confirmButton = 0x7f0a02ed;

    public static int confirm_button = 0x7f0a02ef;

    public static int contentLinearLayout = 0x7f0a02f6;

    public static int contentPanel = 0x7f0a02f7;

    public static int contentScrollView = 0x7f0a02f8;

    public static int contentTextView = 0x7f0a02f9;

    public static int custom = 0x7f0a0311;

    public static int customPanel = 0x7f0a0312;

    public static int ddv_ride = 0x7f0a032b;

    /**
     * The debt fields from debt (0x7f0a032d) to debtToolbar (0x7f0a0335) form a run of nine.
     * debtsRecyclerView (0x7f0a033a) and debts_recycler_view (0x7f0a033d) are two different fields
     * with similar names, so each use must spell the intended one exactly.
     */
    public static int debt = 0x7f0a032d;

    public static int debtCheckbox = 0x7f0a032e;

    public static int debtDescription = 0x7f0a032f;

    public static int debtDetails = 0x7f0a0330;

    public static int debtInfoLinearLayout = 0x7f0a0331;

    public static int debtOkayButton = 0x7f0a0332;

    public static int debtPaymentInfoCell = 0x7f0a0333;

    public static int debtTitle = 0x7f0a0334;

    public static int debtToolbar = 0x7f0a0335;

    public static int description_tv = 0x7f0a0369;

    public static int dialog_button_second = 0x7f0a0379;

    public static int dialog_desc_tv = 0x7f0a0393;

    public static int dialog_image = 0x7f0a039e;

    public static int dialog_root_layout = 0x7f0a03a8;

    public static int dialog_sub_view_frame = 0x7f0a03b2;

    public static int dialog_text = 0x7f0a03b7;

    public static int dialog_title = 0x7f0a03b8;

    public static int dialog_title_cancel_ib = 0x7f0a03b9;

    public static int dialog_title_icon_iv = 0x7f0a03ba;

    public static int dialog_title_tv = 0x7f0a03bb;

    public static int divider = 0x7f0a03c6;

    public static int empty_debts_page = 0x7f0a0429;

    public static int enabled_group = 0x7f0a043d;

    public static int expanded_menu = 0x7f0a0456;

    public static int group_divider = 0x7f0a04b4;

    public static int icon_only = 0x7f0a0505;

    public static int image = 0x7f0a0511;

    public static int inspection_slot_table_set = 0x7f0a052f;

    public static int iv_loading = 0x7f0a057e;

    public static int label_tv = 0x7f0a0593;

    public static int large_icon = 0x7f0a059a;

    public static int layoutReceiptComponentShimmer = 0x7f0a05a0;

    public static int loading_vs = 0x7f0a05cb;

    public static int loggedInSandBoxRadioBtn = 0x7f0a05d0;

    public static int match_parent = 0x7f0a05e5;

    public static int material_hour_tv = 0x7f0a05ee;

    public static int material_minute_tv = 0x7f0a05f1;

    public static int message_layout = 0x7f0a0603;

    /**
     * month_navigation_previous is 0x7f0a060f, after month_navigation_bar (0x7f0a060c),
     * month_navigation_fragment_toggle (0x7f0a060d) and month_navigation_next (0x7f0a060e);
     * month_title follows at 0x7f0a0610.
     */
    public static int month_navigation_previous = 0x7f0a060f;

    public static int month_navigation_bar = 0x7f0a060c;

    public static int month_title = 0x7f0a0610;

    public static int multiLineButton = 0x7f0a062b;

    public static int navigation_header_container = 0x7f0a063e;

    public static int notification_background = 0x7f0a0652;

    public static int notification_main_column = 0x7f0a0653;

    public static int notification_main_column_container = 0x7f0a0654;

    public static int optional_icon_iv = 0x7f0a0661;

    public static int otherPaymentMethodTextView = 0x7f0a0665;

    /**
     * picker_first, picker_second and picker_third hold 0x7f0a0696 to 0x7f0a0698 in that order,
     * which is also the order in which f, s and t sort.
     */
    public static int picker_first = 0x7f0a0696;

    public static int picker_second = 0x7f0a0697;

    public static int picker_third = 0x7f0a0698;

    public static int right_side = 0x7f0a07d9;

    public static int rightImageButton = 0x7f0a07d6;

    public static int save_non_transition_alpha = 0x7f0a0810;

    public static int save_overlay_view = 0x7f0a0811;

    public static int scrollView = 0x7f0a081c;

    /**
     * The search_ fields hold values from 0x7f0a0820 (search_badge) to 0x7f0a082d
     * (search_voice_btn) in name order, after searchController at 0x7f0a081f, which comes first
     * because uppercase C sorts before '_'.
     */
    public static int search_badge = 0x7f0a0820;

    public static int search_bar = 0x7f0a0821;

    public static int search_button = 0x7f0a0822;

    public static int search_close_btn = 0x7f0a0823;

    public static int search_edit_frame = 0x7f0a0824;

    public static int search_go_btn = 0x7f0a0829;

    public static int search_mag_icon = 0x7f0a082a;

    public static int search_plate = 0x7f0a082b;

    public static int search_src_text = 0x7f0a082c;

    public static int search_voice_btn = 0x7f0a082d;

    public static int selection_type = 0x7f0a083b;

    public static int sender = 0x7f0a083d;

    public static int shimmer_end_part = 0x7f0a08b0;

    public static int shimmer_caption = 0x7f0a088d;

    public static int shimmer_large_rect = 0x7f0a08c7;

    public static int shimmer_icon = 0x7f0a08bd;

    public static int shimmer_overline = 0x7f0a08cc;

    public static int shimmer_title = 0x7f0a08dd;

    public static int single_line = 0x7f0a090b;

    public static int single_line_overlay = 0x7f0a090c;

    public static int small_icon = 0x7f0a0917;

    public static int status_bar_latest_event_content = 0x7f0a0963;

    public static int tag_transition_group = 0x7f0a09e0;

    public static int titleDividerNoCustom = 0x7f0a0a19;

    public static int title_arrow_badge_tv = 0x7f0a0a1d;

    public static int title_arrow_title_tv = 0x7f0a0a1f;

    public static int title_cell_iv = 0x7f0a0a23;

    public static int title_cell_subtype_frame = 0x7f0a0a24;

    public static int title_cell_caption_tv = 0x7f0a0a21;

    public static int title_cell_title_tv = 0x7f0a0a25;

    public static int title_fab = 0x7f0a0a27;

    public static int title_layout = 0x7f0a0a28;

    public static int title_price_tv = 0x7f0a0a29;

    public static int title_switch = 0x7f0a0a2b;

    public static int toolbarTitleTextview = 0x7f0a0a38;

    public static int topUpButton = 0x7f0a0a4a;

    /**
     * The view_amount_selector_ fields make one run of eight, 0x7f0a0b0a to 0x7f0a0b11, though two
     * of them, amount_to_charge_app_compat_edit_text (0x7f0a0b0a) and scroll_view (0x7f0a0b0f),
     * are declared near the end of the class. chip_group is 0x7f0a0b0b, one above the first of the
     * run.
     */
    public static int view_amount_selector_chip_group = 0x7f0a0b0b;

    public static int view_amount_selector_decrease_fixed_amount_button_layout = 0x7f0a0b0c;

    public static int view_amount_selector_first_button = 0x7f0a0b0d;

    public static int view_amount_selector_increase_fixed_amount_button = 0x7f0a0b0e;

    public static int view_amount_selector_second_button = 0x7f0a0b10;

    public static int view_amount_selector_third_button = 0x7f0a0b11;

    public static int view_connection_error_container = 0x7f0a0b51;

    public static int amountSelectorView = 0x7f0a013b;

    public static int callPermissionsController = 0x7f0a0222;

    public static int carousel_v1_viewflipper = 0x7f0a0264;

    /**
     * welreDorErrorViewStub (0x7f0a0929) and welreDorFaq (0x7f0a092a) are followed by elsaLin at
     * 0x7f0a092b, then welreDorHome to welreDorPayment at 0x7f0a092c to 0x7f0a092f. elsaLin, and
     * welreDorGallaRoPurchase at 0x7f0a092d after Home although G sorts before H, show that these
     * values do not track name order.
     */
    public static int welreDorErrorViewStub = 0x7f0a0929;

    public static int welreDorFaq = 0x7f0a092a;

    public static int elsaLin = 0x7f0a092b;

    public static int welreDorHome = 0x7f0a092c;

    public static int welreDorGallaRoPurchase = 0x7f0a092d;

    public static int welreDorOnboarding = 0x7f0a092e;

    public static int welreDorPayment = 0x7f0a092f;

    public static int receiptDivider = 0x7f0a0731;

    public static int layoutAmountSelectBottomSheetShimmer = 0x7f0a059f;

    //region Support
    public static int support_navigation = 0x7f0a09a5;

    //endregion

    public static int settings_navigation = 0x7f0a086a;

    //region Edit Profile
    public static int editEmailController = 0x7f0a0418;

    /**
     * Within this region editProfileController is 0x7f0a041d and edit_profile_navigation
     * 0x7f0a041f, while editText (0x7f0a041e), declared elsewhere, lies between them; the region
     * markers are comments and have no effect on the values.
     */
    public static int editProfileController = 0x7f0a041d;

    public static int edit_profile_navigation = 0x7f0a041f;
    //endregion

    public static int FavoriteAddressDetailsController = 0x7f0a000b;

    /**
     * FloatingActionButton (0x7f0a000c) directly follows FavoriteAddressDetailsController
     * (0x7f0a000b) in value, and both are far below the lowercase fab (0x7f0a0459).
     */
    public static int FloatingActionButton = 0x7f0a000c;

    /**
     * TippingAmountTextView, 0x7f0a0022, is the largest value among names that begin with an
     * uppercase letter; each such field holds a value from 0x7f0a0002 to 0x7f0a0022.
     */
    public static int TippingAmountTextView = 0x7f0a0022;

    /**
     * aboutUsController, at 0x7f0a0023, is the next value after TippingAmountTextView
     * (0x7f0a0022), consistent with uppercase letters sorting before lowercase ones.
     */
    public static int aboutUsController = 0x7f0a0023;

    public static int accountSecurityController = 0x7f0a0053;

    public static int account_security_navigation = 0x7f0a0054;

    public static int action = 0x7f0a0055;

    public static int actionDownUp = 0x7f0a005e;

    /**
     * This name gets 0x7f0a0060, the lowest action_ id, because after action_ its letters ac sort
     * before the ba of action_banningController, whose ids take 0x7f0a0063 to 0x7f0a0067.
     */
    public static int action_accountSecurityController_to_deleteAccountReasonsController = 0x7f0a0060;

    /**
     * The five action_banningController ids run from 0x7f0a0063 to 0x7f0a0067. This one, without
     * to_, comes first because s sorts before t; the to_debts, to_profile, to_support and to_topUp
     * ids follow one apart.
     */
    public static int action_banningController_settingsController = 0x7f0a0063;

    public static int action_banningController_to_debtsController = 0x7f0a0064;

    public static int action_banningController_to_profileController = 0x7f0a0065;

    public static int action_banningController_to_supportController = 0x7f0a0066;

    public static int action_banningController_to_topUpController = 0x7f0a0067;

    /**
     * action_callPermissionsController_to_inCallController is 0x7f0a0073, and the two
     * action_melvoRaController ids follow at 0x7f0a0074 and 0x7f0a0075, before
     * action_changeDestinationController at 0x7f0a0076; in value the melvoRa ids sit among names
     * starting with c.
     */
    public static int action_callPermissionsController_to_inCallController = 0x7f0a0073;

    public static int action_melvoRaController_to_callPermissionsController = 0x7f0a0074;

    public static int action_melvoRaController_to_inCallController = 0x7f0a0075;

    /**
     * The four action_changeDestinationController ids, 0x7f0a0076 to 0x7f0a0079, end in
     * addFavoriteAddressController, areaGatewayController, searchController and
     * sortFavoriteAddressController, in that order; the four action_secondDestinationController
     * ids at 0x7f0a00f4 to 0x7f0a00f7 end in the same names in the same order.
     */
    public static int action_changeDestinationController_to_addFavoriteAddressController = 0x7f0a0076;

    public static int action_changeDestinationController_to_areaGatewayController = 0x7f0a0077;

    public static int action_changeDestinationController_to_searchController = 0x7f0a0078;

    public static int action_changeDestinationController_to_sortFavoriteAddressController = 0x7f0a0079;

    public static int action_creditController_to_supportMainController = 0x7f0a007c;

    public static int action_debtsController_to_debtsPaymentController = 0x7f0a007d;

    public static int action_debtsController_to_rideHistoryDetailController = 0x7f0a007e;

    /**
     * The action_deleteAccount ids fill 0x7f0a007f to 0x7f0a008b, thirteen values. In the Affects
     * and Reason groups the _to_DebtController id comes first because uppercase D sorts before
     * lowercase d, and the action_deleteAccountReasonController ids (0x7f0a0084 to 0x7f0a0087)
     * precede the action_deleteAccountReasonsController ids (0x7f0a0088 to 0x7f0a008b) since C
     * sorts before s.
     */
    public static int action_deleteAccountAffectsController_to_DebtController = 0x7f0a007f;

    public static int action_deleteAccountAffectsController_to_deleteAccountDebtInquiryController = 0x7f0a0080;

    public static int action_deleteAccountAffectsController_to_settingController = 0x7f0a0081;

    public static int action_deleteAccountDebtInquiryController_to_deleteAccountOtpController = 0x7f0a0082;

    public static int action_deleteAccountOtpController_to_deleteAccountResultController = 0x7f0a0083;

    public static int action_deleteAccountReasonController_to_DebtController = 0x7f0a0084;

    public static int action_deleteAccountReasonController_to_deleteAccountAffectsController = 0x7f0a0085;

    public static int action_deleteAccountReasonController_to_deleteAccountDebtInquiryController = 0x7f0a0086;

    public static int action_deleteAccountReasonController_to_editProfileController = 0x7f0a0087;

    public static int action_deleteAccountReasonsController_to_debtsController = 0x7f0a0088;

    public static int action_deleteAccountReasonsController_to_deleteAccountAffectsController = 0x7f0a0089;

    public static int action_deleteAccountReasonsController_to_deleteAccountDebtInquiryController = 0x7f0a008a;

    public static int action_deleteAccountReasonsController_to_deleteAccountReasonController = 0x7f0a008b;

    public static int action_editProfileController_to_editEmailController = 0x7f0a008d;

    public static int action_favoriteAddAddressController_to_FavoriteAddressDetailsController = 0x7f0a008e;

    public static int action_favoriteAddressController_to_FavoriteAddressDetailsController = 0x7f0a0090;

    /**
     * The nine action_global_ ids hold 0x7f0a0093 to 0x7f0a009b in name order, from
     * createPasskeyController to settingsController.
     */
    public static int action_global_createPasskeyController = 0x7f0a0093;

    public static int action_global_favoriteAddressController = 0x7f0a0094;

    public static int action_global_passkeyManagementController = 0x7f0a0095;

    public static int action_global_promotionController = 0x7f0a0096;

    public static int action_global_referralController = 0x7f0a0097;

    public static int action_global_rideBiddingController = 0x7f0a0098;

    public static int action_global_rideHistoryDetailsController = 0x7f0a0099;

    public static int action_global_rideRatingController = 0x7f0a009a;

    public static int action_global_settingsController = 0x7f0a009b;

    public static int action_inCallController_to_callRateController = 0x7f0a009d;

    public static int action_inCallController_to_retryErrorController = 0x7f0a009e;

    /**
     * The six action_gallaRo ids hold 0x7f0a009f to 0x7f0a00a4, after
     * action_inCallController_to_retryErrorController (0x7f0a009e) and before
     * action_incomingCallController_to_inCallController (0x7f0a00a5), a place that does not follow
     * where their names would sort.
     */
    public static int action_gallaRoChatController_to_gallaRoChatReportReasonsController = 0x7f0a009f;

    public static int action_gallaRoChatController_to_gallaRoChatShareLiveLocation = 0x7f0a00a0;

    public static int action_gallaRoChatReportReasonDetailController_to_gallaRoChatReportSubmitController = 0x7f0a00a1;

    public static int action_gallaRoChatReportReasonsController_to_gallaRoChatReportReasonDetailController = 0x7f0a00a2;

    public static int action_gallaRoChatReportReasonsController_to_gallaRoChatReportSubmitController = 0x7f0a00a3;

    public static int action_gallaRoQuickChatController_to_gallaRoChatController = 0x7f0a00a4;

    public static int action_incomingCallController_to_inCallController = 0x7f0a00a5;

    public static int action_list = 0x7f0a00a6;

    public static int action_mode_bar = 0x7f0a00ac;

    /**
     * The action_overTheMapEmptyController ids form one run of thirty-one values, 0x7f0a00af to
     * 0x7f0a00cd, and this one opens it. Most rise with the target name, but some targets sit
     * where their names would not sort, such as _to_melvoRaController at 0x7f0a00b1, between
     * _to_boxOptionsController (0x7f0a00b0) and _to_callRateController (0x7f0a00b2).
     */
    public static int action_overTheMapEmptyController_to_banningController = 0x7f0a00af;

    public static int action_overTheMapEmptyController_to_boxOptionsController = 0x7f0a00b0;

    public static int action_overTheMapEmptyController_to_melvoRaController = 0x7f0a00b1;

    public static int action_overTheMapEmptyController_to_callRateController = 0x7f0a00b2;

    public static int action_overTheMapEmptyController_to_changeDestinationController = 0x7f0a00b3;

    public static int action_overTheMapEmptyController_to_debtsController = 0x7f0a00b4;

    public static int action_overTheMapEmptyController_to_debtsPaymentController = 0x7f0a00b5;

    public static int action_overTheMapEmptyController_to_driverExtraInfo = 0x7f0a00b6;

    public static int action_overTheMapEmptyController_to_favoriteAddAddressController = 0x7f0a00b7;

    public static int action_overTheMapEmptyController_to_favoriteSortAddressController = 0x7f0a00b8;

    public static int action_overTheMapEmptyController_to_gallaRoChatController = 0x7f0a00b9;

    public static int action_overTheMapEmptyController_to_cydeNixController = 0x7f0a00ba;

    public static int action_overTheMapEmptyController_to_gallaRoPurchaseController = 0x7f0a00bb;

    public static int action_overTheMapEmptyController_to_gallaRoQuickChatController = 0x7f0a00bc;

    /**
     * This name ends in incallController with a lowercase c, which puts it at 0x7f0a00bd. That is
     * after the _to_gallaRo... entries (0x7f0a00b9 to 0x7f0a00bc), because 'c' sorts after 'R'.
     * inCallController is a separate field at 0x7f0a0519.
     */
    public static int action_overTheMapEmptyController_to_incallController = 0x7f0a00bd;

    public static int action_overTheMapEmptyController_to_incomingCallController = 0x7f0a00be;

    public static int action_overTheMapEmptyController_to_intercityNationalCodeValidationController = 0x7f0a00bf;

    public static int action_overTheMapEmptyController_to_phoneNumberVerificationController = 0x7f0a00c0;

    public static int action_overTheMapEmptyController_to_profileController = 0x7f0a00c1;

    public static int action_overTheMapEmptyController_to_requestRideWaitingController = 0x7f0a00c2;

    public static int action_overTheMapEmptyController_to_rideHistoryController = 0x7f0a00c3;

    /**
     * These two ids, 0x7f0a00c4 and 0x7f0a00c5, follow _to_rideHistoryController (0x7f0a00c3) and
     * come before the talviVia targets at 0x7f0a00c6, not near other targets starting with m.
     */
    public static int action_overTheMapEmptyController_to_mideZoController = 0x7f0a00c4;

    public static int action_overTheMapEmptyController_to_mineTiaController = 0x7f0a00c5;

    public static int action_overTheMapEmptyController_to_talviViaController = 0x7f0a00c6;

    public static int action_overTheMapEmptyController_to_talviViaOnboardingController = 0x7f0a00c7;

    public static int action_overTheMapEmptyController_to_brineTor = 0x7f0a00c8;

    public static int action_overTheMapEmptyController_to_searchController = 0x7f0a00c9;

    public static int action_overTheMapEmptyController_to_secondDestinationController = 0x7f0a00ca;

    public static int action_overTheMapEmptyController_to_sideMenuController = 0x7f0a00cb;

    public static int action_overTheMapEmptyController_to_supportController = 0x7f0a00cc;

    public static int action_overTheMapEmptyController_to_topUpController = 0x7f0a00cd;

    public static int action_profileController_to_editProfileController = 0x7f0a00cf;

    /**
     * action_requestRideWaitingController_to_rideBiddingController is 0x7f0a00d2, just below the
     * three action_retryErrorController ids at 0x7f0a00d3 to 0x7f0a00d5, because req sorts before
     * ret.
     */
    public static int action_requestRideWaitingController_to_rideBiddingController = 0x7f0a00d2;

    /**
     * Of the three action_retryErrorController ids, _to_callRateController takes 0x7f0a00d3,
     * _to_inCallController 0x7f0a00d4 and _to_incomingCallController 0x7f0a00d5, since uppercase C
     * sorts before lowercase c.
     */
    public static int action_retryErrorController_to_callRateController = 0x7f0a00d3;

    public static int action_retryErrorController_to_inCallController = 0x7f0a00d4;

    public static int action_retryErrorController_to_incomingCallController = 0x7f0a00d5;

    /**
     * The eight action_rideHistoryController ids run from 0x7f0a00d6 to 0x7f0a00dd. The target
     * with uppercase F comes first at 0x7f0a00d6, and the two talviVia targets (0x7f0a00da,
     * 0x7f0a00db) sit before _to_supportController (0x7f0a00dc) in value, the reverse of how t and
     * s sort.
     */
    public static int action_rideHistoryController_to_FavoriteAddressDetailsController = 0x7f0a00d6;

    public static int action_rideHistoryController_to_emptyController = 0x7f0a00d7;

    public static int action_rideHistoryController_to_rideHistoryDetailsController = 0x7f0a00d8;

    public static int action_rideHistoryController_to_rideRatingController = 0x7f0a00d9;

    public static int action_rideHistoryController_to_talviViaController = 0x7f0a00da;

    public static int action_rideHistoryController_to_talviViaOnBoardingController = 0x7f0a00db;

    public static int action_rideHistoryController_to_supportController = 0x7f0a00dc;

    public static int action_rideHistoryController_to_tipPaymentController = 0x7f0a00dd;

    /**
     * action_rideHistoryDetailController_to_emptyController is 0x7f0a00de and the two
     * action_rideHistoryDetailsController ids follow at 0x7f0a00df and 0x7f0a00e0; the names
     * differ by one s, which makes them separate fields, and C sorts before s.
     */
    public static int action_rideHistoryDetailController_to_emptyController = 0x7f0a00de;

    public static int action_rideHistoryDetailsController_to_talviViaController = 0x7f0a00df;

    public static int action_rideHistoryDetailsController_to_supportController = 0x7f0a00e0;

    /**
     * The four action_rideRatingController ids take 0x7f0a00e1 to 0x7f0a00e4, ending in
     * emptyController, talviViaController, talviViaOnboardingController and tipPaymentController.
     */
    public static int action_rideRatingController_to_emptyController = 0x7f0a00e1;

    public static int action_rideRatingController_to_talviViaController = 0x7f0a00e2;

    public static int action_rideRatingController_to_talviViaOnboardingController = 0x7f0a00e3;

    public static int action_rideRatingController_to_tipPaymentController = 0x7f0a00e4;

    /**
     * From 0x7f0a00e5 to 0x7f0a00ee come the ids whose sources are alvaNia, talviVia and brineTor
     * controllers, between action_rideRatingController_to_tipPaymentController (0x7f0a00e4) and
     * action_searchController_to_citySearchController (0x7f0a00f1), a place that does not match
     * how their names sort.
     */
    public static int action_alvaNiaController_to_talviViaRalvaViaController = 0x7f0a00e5;

    public static int action_talviViaCheckupController_to_talviViaCheckupDetail = 0x7f0a00e6;

    public static int action_talviViaCheckupController_to_brineTor = 0x7f0a00e7;

    public static int action_talviViaController_to_alvaNiaController = 0x7f0a00e8;

    public static int action_talviViaController_to_talviViaCheckupController = 0x7f0a00e9;

    public static int action_talviViaController_to_trustedContactController = 0x7f0a00ea;

    public static int action_talviViaOnboardingController_to_talviViaController = 0x7f0a00eb;

    /**
     * The two action_brineTorController ids (0x7f0a00ec, 0x7f0a00ed) and the
     * action_brineTorSettingController id (0x7f0a00ee) end that stretch.
     */
    public static int action_brineTorController_to_safetyAddEditTrustedContactController = 0x7f0a00ec;

    public static int action_brineTorController_to_brineTorSettingController = 0x7f0a00ed;

    public static int action_brineTorSettingController_to_safetyAddEditTrustedContactController = 0x7f0a00ee;

    /**
     * action_searchController_to_citySearchController is 0x7f0a00f1;
     * _to_favoriteAddAddressController and its _without_popup form follow at 0x7f0a00f2 and
     * 0x7f0a00f3, the shorter name first because it is a prefix of the longer.
     */
    public static int action_searchController_to_citySearchController = 0x7f0a00f1;

    public static int action_searchController_to_favoriteAddAddressController = 0x7f0a00f2;

    public static int action_searchController_to_favoriteAddAddressController_without_popup = 0x7f0a00f3;

    public static int action_secondDestinationController_to_addFavoriteAddressController = 0x7f0a00f4;

    public static int action_secondDestinationController_to_areaGatewayController = 0x7f0a00f5;

    public static int action_secondDestinationController_to_searchController = 0x7f0a00f6;

    public static int action_secondDestinationController_to_sortFavoriteAddressController = 0x7f0a00f7;

    /**
     * The three action_settingController ids hold 0x7f0a00f8 to 0x7f0a00fa, sorted by target:
     * accountSecurityController, createPasskeyController, passkeyManagementController.
     */
    public static int action_settingController_to_accountSecurityController = 0x7f0a00f8;

    public static int action_settingController_to_createPasskeyController = 0x7f0a00f9;

    public static int action_settingController_to_passkeyManagementController = 0x7f0a00fa;

    /**
     * The action_sideMenuController ids run from 0x7f0a00fb to 0x7f0a0107, thirteen values, with
     * _to_promotionController, declared much higher up, at 0x7f0a00ff. Up to _to_settingController
     * (0x7f0a0103) they follow name order, but _to_welreDor and _to_welreDorOnboarding
     * (0x7f0a0104, 0x7f0a0105) come before _to_supportMainController (0x7f0a0106).
     */
    public static int action_sideMenuController_to_aboutUsController = 0x7f0a00fb;

    public static int action_sideMenuController_to_debtsController = 0x7f0a00fc;

    public static int action_sideMenuController_to_favoriteAddressController = 0x7f0a00fd;

    public static int action_sideMenuController_to_profileController = 0x7f0a00fe;

    public static int action_sideMenuController_to_referralController = 0x7f0a0100;

    public static int action_sideMenuController_to_rideHistoryController = 0x7f0a0101;

    public static int action_sideMenuController_to_safety_checkup = 0x7f0a0102;

    public static int action_sideMenuController_to_settingController = 0x7f0a0103;

    public static int action_sideMenuController_to_welreDor = 0x7f0a0104;

    public static int action_sideMenuController_to_welreDorOnboarding = 0x7f0a0105;

    public static int action_sideMenuController_to_supportMainController = 0x7f0a0106;

    public static int action_sideMenuController_to_topUpController = 0x7f0a0107;

    /**
     * The action ids with support sources run from 0x7f0a0109 to 0x7f0a0111.
     * action_supportSubcategoryDetailController_to_valraTroTicketController (0x7f0a010f) comes
     * before _to_supportTransactionListController (0x7f0a0110), so here too value order departs
     * from name order.
     */
    public static int action_supportController_to_supportSearchController = 0x7f0a0109;

    public static int action_supportController_to_supportSubcategoryDetailController = 0x7f0a010a;

    public static int action_supportController_to_supportTicketDetailController = 0x7f0a010b;

    public static int action_supportRideListController_to_valraTroTicketController = 0x7f0a010c;

    public static int action_supportSearchController_to_supportSubcategoryDetailController = 0x7f0a010d;

    public static int action_supportSubcategoryDetailController_to_supportRideListController = 0x7f0a010e;

    public static int action_supportSubcategoryDetailController_to_valraTroTicketController = 0x7f0a010f;

    public static int action_supportSubcategoryDetailController_to_supportTransactionListController = 0x7f0a0110;

    public static int action_supportTransactionListController_to_valraTroTicketController = 0x7f0a0111;

    /**
     * The two action_topUpController ids, 0x7f0a0113 and 0x7f0a0114, come right after action_text
     * (0x7f0a0112), which sorts first because after action_t the letter e comes before o.
     */
    public static int action_topUpController_to_creditController = 0x7f0a0113;

    public static int action_topUpController_to_ixroZoController = 0x7f0a0114;

    public static int actions_container = 0x7f0a0119;

    public static int add = 0x7f0a012a;

    public static int alertTitle = 0x7f0a0135;

    public static int applyCard = 0x7f0a0151;

    public static int balloon_card = 0x7f0a0179;

    public static int balloon_content = 0x7f0a017a;

    public static int balloon_text = 0x7f0a017b;

    public static int balloon_wrapper = 0x7f0a017c;

    public static int banner_action_btn = 0x7f0a0180;

    public static int banner_ic = 0x7f0a0181;

    public static int banner_ic_bg = 0x7f0a0182;

    public static int banner_image_View = 0x7f0a0184;

    public static int banner_subTitle = 0x7f0a0186;

    public static int banner_title = 0x7f0a0187;

    public static int banning_navigation = 0x7f0a018f;

    public static int barrier2 = 0x7f0a0195;

    public static int barrier_destination_ride_bottom = 0x7f0a0199;

    public static int barrier_origin_ride_bottom = 0x7f0a019b;

    public static int barrier_ride_header_bottom = 0x7f0a019c;

    public static int big = 0x7f0a01b3;

    public static int blocking = 0x7f0a01b7;

    public static int borderless = 0x7f0a01b8;

    public static int btn_confirm = 0x7f0a01d5;

    public static int btn_copy_code = 0x7f0a01d7;

    public static int btn_not_confirm = 0x7f0a01e0;

    public static int btn_payment = 0x7f0a01e4;

    public static int btn_ride_state_retry = 0x7f0a01eb;

    public static int btn_roaming_connection = 0x7f0a01ec;

    public static int btn_see_detail = 0x7f0a01ef;

    public static int btn_wifi_connection = 0x7f0a01f5;

    public static int button = 0x7f0a01f6;

    public static int callMeasure = 0x7f0a0221;

    /**
     * melvoRaController is 0x7f0a0223, between callPermissionsController (0x7f0a0222) and
     * callRateController (0x7f0a0224), with callMeasure at 0x7f0a0221; its value sits among the
     * call fields rather than near names starting with m.
     */
    public static int melvoRaController = 0x7f0a0223;

    public static int callRateController = 0x7f0a0224;

    public static int captionShimmer = 0x7f0a0246;

    public static int carousel_body_landscape = 0x7f0a0255;

    public static int carousel_body_portrait = 0x7f0a0256;

    public static int carousel_landscape_container = 0x7f0a0257;

    public static int carousel_landscape_desc = 0x7f0a0258;

    public static int carousel_landscape_image = 0x7f0a0259;

    /**
     * For N from 0 to 2 the carousel_portrait_N_ fields follow one rule: container = 0x7f0a025a +
     * 3 * N, desc one more, image two more. For N = 2 that gives 0x7f0a0260, 0x7f0a0261 and
     * 0x7f0a0262, the values declared below; carousel_landscape_ uses the same container, desc,
     * image order at 0x7f0a0257 to 0x7f0a0259.
     */
    public static int carousel_portrait_0_container = 0x7f0a025a;

    public static int carousel_portrait_0_desc = 0x7f0a025b;

    public static int carousel_portrait_0_image = 0x7f0a025c;

    public static int carousel_portrait_1_container = 0x7f0a025d;

    public static int carousel_portrait_1_desc = 0x7f0a025e;

    public static int carousel_portrait_1_image = 0x7f0a025f;

    public static int carousel_portrait_2_container = 0x7f0a0260;

    public static int carousel_portrait_2_desc = 0x7f0a0261;

    public static int carousel_portrait_2_image = 0x7f0a0262;

    public static int carousel_v1_body = 0x7f0a0263;

    public static int carousel_v1_viewflipper_container = 0x7f0a0265;

    public static int carryVelocity = 0x7f0a0272;

    public static int chain = 0x7f0a0294;

    public static int chain2 = 0x7f0a0295;

    public static int changeDestinationController = 0x7f0a0298;

    public static int checked = 0x7f0a02a6;

    public static int chip1 = 0x7f0a02ab;

    public static int chip2 = 0x7f0a02ac;

    public static int chip3 = 0x7f0a02ad;

    public static int circle_center = 0x7f0a02b9;

    public static int citySearchController = 0x7f0a02bb;

    public static int clear_text = 0x7f0a02be;

    public static int compose_view_saveable_id_tag = 0x7f0a02e9;

    public static int consume_window_insets_tag = 0x7f0a02f3;

    public static int container = 0x7f0a02f4;

    public static int cos = 0x7f0a0301;

    public static int createPasskeyController = 0x7f0a0307;

    public static int custom_base_container = 0x7f0a0313;

    public static int custom_container = 0x7f0a0314;

    /**
     * custom_head_container is 0x7f0a0315. Each custom_ field with a _native twin sits one below
     * it: custom_message 0x7f0a0317 and its twin 0x7f0a0318, notification_time 0x7f0a0319 and
     * 0x7f0a031a, summary 0x7f0a031c and 0x7f0a031d, title 0x7f0a031e and 0x7f0a031f.
     */
    public static int custom_head_container = 0x7f0a0315;

    public static int custom_icon = 0x7f0a0316;

    public static int custom_message = 0x7f0a0317;

    public static int custom_message_native = 0x7f0a0318;

    public static int custom_notification_time = 0x7f0a0319;

    public static int custom_notification_time_native = 0x7f0a031a;

    public static int custom_small_head_container = 0x7f0a031b;

    public static int custom_summary = 0x7f0a031c;

    public static int custom_summary_native = 0x7f0a031d;

    public static int custom_title = 0x7f0a031e;

    public static int custom_title_native = 0x7f0a031f;

    public static int cvg_recommend_content = 0x7f0a0323;

    public static int date_picker_actions = 0x7f0a0328;

    public static int debtsPaymentController = 0x7f0a0339;

    public static int debtsRecyclerViewShimmer = 0x7f0a033b;

    public static int debts_navigation = 0x7f0a033c;

    public static int debts_recycler_view = 0x7f0a033d;

    public static int decor_content_parent = 0x7f0a0340;

    public static int default_activity_button = 0x7f0a0343;

    /**
     * The deleteAccount controller fields lie between 0x7f0a0345 and 0x7f0a0358 in name order:
     * Affects, DebtInquiry, Otp, Reason, Reasons, Result. deleteAccountReasonController
     * (0x7f0a0351) and deleteAccountReasonsController (0x7f0a0354) are distinct, with the shorter
     * name first.
     */
    public static int deleteAccountAffectsController = 0x7f0a0345;

    public static int deleteAccountDebtInquiryController = 0x7f0a0348;

    public static int deleteAccountOtpController = 0x7f0a0350;

    public static int deleteAccountReasonController = 0x7f0a0351;

    public static int deleteAccountReasonsController = 0x7f0a0354;

    public static int deleteAccountResultController = 0x7f0a0358;

    public static int description = 0x7f0a0363;

    public static int descriptionText = 0x7f0a0364;

    public static int description_textView = 0x7f0a0368;

    public static int design_menu_item_action_area = 0x7f0a036b;

    public static int design_menu_item_action_area_stub = 0x7f0a036c;

    public static int design_menu_item_text = 0x7f0a036d;

    public static int design_navigation_view = 0x7f0a036e;

    public static int dialog_button_area_divider = 0x7f0a0376;

    public static int dialog_button_area_frame = 0x7f0a0377;

    /**
     * dialog_button (0x7f0a0375), dialog_button_area_divider, dialog_button_area_frame,
     * dialog_button_first and dialog_button_second take five consecutive values up to 0x7f0a0379,
     * in name order.
     */
    public static int dialog_button_first = 0x7f0a0378;

    public static int divider_ride_state = 0x7f0a03ce;

    /**
     * The eight drag fields hold the consecutive values 0x7f0a03d4 to 0x7f0a03db in name order:
     * Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up.
     */
    public static int dragDown = 0x7f0a03d6;

    public static int dragEnd = 0x7f0a03d7;

    public static int dragLeft = 0x7f0a03d8;

    public static int dragRight = 0x7f0a03d9;

    public static int dragStart = 0x7f0a03da;

    public static int dragUp = 0x7f0a03db;

    public static int dropdown_editable = 0x7f0a0409;

    public static int dropdown_menu = 0x7f0a040a;

    public static int dropdown_noneditable = 0x7f0a040b;

    public static int east = 0x7f0a0415;

    public static int editText = 0x7f0a041e;

    public static int edit_query = 0x7f0a0420;

    public static int edit_text_id = 0x7f0a0421;

    public static int edittext_dropdown_editable = 0x7f0a0423;

    public static int edittext_dropdown_noneditable = 0x7f0a0424;

    public static int elastic = 0x7f0a0426;

    public static int enable_service_text = 0x7f0a043b;

    public static int errorDescriptionTextView = 0x7f0a0447;

    public static int errorView = 0x7f0a044d;

    public static int errorViewStub = 0x7f0a044e;

    public static int expand_activities_button = 0x7f0a0455;

    public static int fab = 0x7f0a0459;

    public static int fade = 0x7f0a045a;

    /**
     * Like torraNexController_to_failedCreatePasskeyController, this name has no action_
     * prefix. Its value 0x7f0a045c therefore sits right after failedCreatePasskeyController
     * (0x7f0a045b), not among the action_ ids, which span 0x7f0a0060 to 0x7f0a0114.
     */
    public static int failedCreatePasskeyController_to_torraNexController = 0x7f0a045c;

    public static int favoriteAddAddressController = 0x7f0a045d;

    public static int filled = 0x7f0a0473;

    public static int finance_tallano_pro_payment_navigation = 0x7f0a047c;

    public static int fragment_container_view_tag = 0x7f0a049c;

    public static int free_zone_old_english_main_number_text_view = 0x7f0a049f;

    public static int free_zone_old_persian_main_number_text_view = 0x7f0a04a0;

    public static int frost = 0x7f0a04a2;

    public static int full = 0x7f0a04a3;

    public static int fullscreen_header = 0x7f0a04a4;

    public static int ghost_view = 0x7f0a04a8;

    public static int ghost_view_holder = 0x7f0a04a9;

    public static int glide_custom_view_target_tag = 0x7f0a04ad;

    public static int group_ride_body = 0x7f0a04b6;

    public static int guide_details = 0x7f0a04be;

    public static int guide_list_unit = 0x7f0a04cc;

    public static int headerSquare = 0x7f0a04d6;

    public static int headerSubtitle = 0x7f0a04d8;

    public static int headerTitle = 0x7f0a04da;

    public static int header_title = 0x7f0a04dc;

    public static int hide_ime_id = 0x7f0a04e1;

    public static int hide_in_inspector_tag = 0x7f0a04e2;

    public static int hr_min_delimiter = 0x7f0a04f6;

    public static int icBack = 0x7f0a04f9;

    public static int icHome = 0x7f0a04fa;

    public static int immediateStop = 0x7f0a0514;

    public static int gallaRoChatReportReasonDetailController = 0x7f0a051b;

    public static int gallaRoChatReportSubmitController = 0x7f0a051d;

    public static int gallaRoDebtComponent = 0x7f0a051f;

    public static int gallaRoSandBoxRadioBtn = 0x7f0a0525;

    public static int included = 0x7f0a0528;

    public static int info = 0x7f0a052c;

    public static int information_tv = 0x7f0a052d;

    public static int invisible = 0x7f0a0531;

    public static int item_credit_container = 0x7f0a0539;

    public static int item_dialog_grid_list_tv = 0x7f0a053c;

    public static int item_dialog_list_divider = 0x7f0a053d;

    public static int item_dialog_list_iv = 0x7f0a053e;

    public static int item_dialog_list_main_layout = 0x7f0a053f;

    public static int item_dialog_list_rb = 0x7f0a0540;

    public static int item_dialog_list_tv = 0x7f0a0541;

    public static int item_touch_helper_previous_elevation = 0x7f0a0548;

    public static int iv_connection_error_illus = 0x7f0a0569;

    public static int iv_destination_indicator = 0x7f0a056c;

    public static int iv_dynamic_card_icon = 0x7f0a056e;

    public static int iv_dynamic_card_image = 0x7f0a056f;

    public static int iv_origin_indicator = 0x7f0a0581;

    public static int iv_ride_icon = 0x7f0a0584;

    public static int iv_ride_state_icon = 0x7f0a0585;

    public static int labelShimmer = 0x7f0a0592;

    public static int large = 0x7f0a0596;

    public static int layout = 0x7f0a059e;

    public static int left_to_right = 0x7f0a05b6;

    /**
     * line1 and line3 have consecutive values, 0x7f0a05ba and 0x7f0a05bb, so the digit in the name
     * does not give the offset; linear follows at 0x7f0a05bc.
     */
    public static int line1 = 0x7f0a05ba;

    public static int line3 = 0x7f0a05bb;

    public static int linear = 0x7f0a05bc;

    public static int list_item = 0x7f0a05bf;

    public static int locale = 0x7f0a05cc;

    public static int main_icon_iv = 0x7f0a05dd;

    public static int main_navigation = 0x7f0a05de;

    public static int match_constraint = 0x7f0a05e4;

    /**
     * The material_clock_, material_hour_, material_label, material_minute_,
     * material_textinput_timepicker, material_timepicker_ and material_value_index fields form one
     * run of nineteen values, 0x7f0a05e7 to 0x7f0a05f9, in name order. material_hour_tv and
     * material_minute_tv, declared elsewhere, fill 0x7f0a05ee and 0x7f0a05f1 inside it.
     */
    public static int material_clock_display = 0x7f0a05e7;

    public static int material_clock_face = 0x7f0a05e8;

    public static int material_clock_hand = 0x7f0a05e9;

    public static int material_clock_period_am_button = 0x7f0a05ea;

    public static int material_clock_period_pm_button = 0x7f0a05eb;

    public static int material_clock_period_toggle = 0x7f0a05ec;

    public static int material_hour_text_input = 0x7f0a05ed;

    public static int material_label = 0x7f0a05ef;

    public static int material_minute_text_input = 0x7f0a05f0;

    public static int material_textinput_timepicker = 0x7f0a05f2;

    public static int material_timepicker_cancel_button = 0x7f0a05f3;

    public static int material_timepicker_container = 0x7f0a05f4;

    public static int material_timepicker_edit_text = 0x7f0a05f5;

    public static int material_timepicker_mode_button = 0x7f0a05f6;

    public static int material_timepicker_ok_button = 0x7f0a05f7;

    public static int material_timepicker_view = 0x7f0a05f8;

    public static int material_value_index = 0x7f0a05f9;

    public static int media_actions = 0x7f0a05fb;

    public static int min_sec_delimiter = 0x7f0a0607;

    public static int month_grid = 0x7f0a060b;

    public static int month_navigation_fragment_toggle = 0x7f0a060d;

    public static int month_navigation_next = 0x7f0a060e;

    public static int mtrl_anchor_parent = 0x7f0a0612;

    /**
     * The eight mtrl_calendar_ fields hold 0x7f0a0613 to 0x7f0a061a, from day_selector_frame to
     * year_selector_frame, directly after mtrl_anchor_parent at 0x7f0a0612.
     */
    public static int mtrl_calendar_day_selector_frame = 0x7f0a0613;

    public static int mtrl_calendar_days_of_week = 0x7f0a0614;

    public static int mtrl_calendar_frame = 0x7f0a0615;

    public static int mtrl_calendar_main_pane = 0x7f0a0616;

    public static int mtrl_calendar_months = 0x7f0a0617;

    public static int mtrl_calendar_selection_frame = 0x7f0a0618;

    public static int mtrl_calendar_text_input_frame = 0x7f0a0619;

    public static int mtrl_calendar_year_selector_frame = 0x7f0a061a;

    public static int mtrl_card_checked_layer_id = 0x7f0a061b;

    public static int mtrl_internal_children_alpha_tag = 0x7f0a061d;

    public static int mtrl_picker_fullscreen = 0x7f0a061f;

    public static int mtrl_picker_header = 0x7f0a0620;

    public static int mtrl_picker_header_selection_text = 0x7f0a0621;

    public static int mtrl_picker_header_title_and_selection = 0x7f0a0622;

    public static int mtrl_picker_header_toggle = 0x7f0a0623;

    public static int mtrl_picker_title_text = 0x7f0a0627;

    public static int mtrl_view_tag_bottom_padding = 0x7f0a0628;

    public static int multiLineBarrier2 = 0x7f0a0629;

    public static int multiLineDescription = 0x7f0a062c;

    public static int multiLineDivider = 0x7f0a062d;

    public static int multiLineVentureIcon = 0x7f0a062f;

    public static int nav_controller_view_tag = 0x7f0a0636;

    public static int nav_host_fragment_container = 0x7f0a0637;

    /**
     * The six navigation_bar_item_ fields take 0x7f0a0638 to 0x7f0a063d;
     * nav_host_fragment_container, at 0x7f0a0637, precedes them because after nav the '_' (0x5F)
     * sorts before i.
     */
    public static int navigation_bar_item_active_indicator_view = 0x7f0a0638;

    public static int navigation_bar_item_icon_container = 0x7f0a0639;

    public static int navigation_bar_item_icon_view = 0x7f0a063a;

    public static int navigation_bar_item_labels_group = 0x7f0a063b;

    public static int navigation_bar_item_large_label_view = 0x7f0a063c;

    public static int navigation_bar_item_small_label_view = 0x7f0a063d;

    /**
     * Its value 0x7f0a0658 directly follows torraNexController at 0x7f0a0657. The
     * reverse-direction name holds 0x7f0a045c.
     */
    public static int torraNexController_to_failedCreatePasskeyController = 0x7f0a0658;

    public static int offer_create_passkey_navigation = 0x7f0a0659;

    public static int on = 0x7f0a065a;

    public static int outline = 0x7f0a0668;

    public static int over_line_tv = 0x7f0a066b;

    public static int over_the_map_navigation = 0x7f0a066c;

    public static int overshoot = 0x7f0a066d;

    public static int packed = 0x7f0a0671;

    public static int parentPanel = 0x7f0a0676;

    public static int parent_matrix = 0x7f0a0678;

    public static int passkey_management_navigation = 0x7f0a0680;

    public static int passkey_navigation = 0x7f0a0681;

    public static int password_toggle = 0x7f0a0682;

    public static int path = 0x7f0a0683;

    public static int pathRelative = 0x7f0a0684;

    public static int picture = 0x7f0a0699;

    public static int pinned = 0x7f0a069b;

    public static int position = 0x7f0a06b3;

    public static int postLayout = 0x7f0a06b4;

    public static int primary = 0x7f0a06bb;

    public static int profile_navigation = 0x7f0a06d1;

    public static int progress_circular = 0x7f0a06d9;

    public static int progress_horizontal = 0x7f0a06da;

    public static int progress_ride_state = 0x7f0a06db;

    public static int promotionController = 0x7f0a06dc;

    /**
     * The five push_ fields run from 0x7f0a06e1 to 0x7f0a06e5 in name order: action_margin_view,
     * base_container, base_margin_view, content_container, details_container.
     */
    public static int push_action_margin_view = 0x7f0a06e1;

    public static int push_base_container = 0x7f0a06e2;

    public static int push_base_margin_view = 0x7f0a06e3;

    public static int push_content_container = 0x7f0a06e4;

    public static int push_details_container = 0x7f0a06e5;

    public static int radio = 0x7f0a06f3;

    public static int read = 0x7f0a0721;

    public static int readReceiptsIconView = 0x7f0a0723;

    public static int receiptComponent = 0x7f0a0730;

    public static int receiver = 0x7f0a0735;

    public static int regular = 0x7f0a0749;

    public static int restart = 0x7f0a0758;

    public static int retry = 0x7f0a075c;

    public static int reverse = 0x7f0a0765;

    /**
     * mideZoController (0x7f0a0779) and mineTiaController (0x7f0a077a) sit between
     * rideHistoryDetailsController (0x7f0a0774) and rideRatingController (0x7f0a077c), not near
     * other names starting with m.
     */
    public static int mideZoController = 0x7f0a0779;

    public static int mineTiaController = 0x7f0a077a;

    public static int ride_detail_navigation = 0x7f0a07ab;

    public static int ride_rating_navigation = 0x7f0a07d2;

    public static int root = 0x7f0a07df;

    public static int round = 0x7f0a07e4;

    public static int rounded = 0x7f0a07e5;

    public static int row_index_key = 0x7f0a07e6;

    public static int rtl = 0x7f0a07e7;

    /**
     * talviViaCheckupDetail is 0x7f0a07f7, between talviViaCheckupController (0x7f0a07f6) and
     * talviViaController (0x7f0a07f8); alvaNiaController, at 0x7f0a07f5, sits just after
     * safetyAddEditTrustedContactController (0x7f0a07f4).
     */
    public static int talviViaCheckupDetail = 0x7f0a07f7;

    public static int safety_checkup_navigation = 0x7f0a0806;

    public static int safety_navigation = 0x7f0a0809;

    public static int safety_onboarding_navigation = 0x7f0a080a;

    public static int safety_trusted_contact_navigation = 0x7f0a080c;

    public static int sawtooth = 0x7f0a0812;

    public static int scale = 0x7f0a0813;

    public static int screen = 0x7f0a0818;

    public static int scrollIndicatorDown = 0x7f0a081a;

    public static int scrollIndicatorUp = 0x7f0a081b;

    public static int scrollable = 0x7f0a081e;

    public static int secondary = 0x7f0a0833;

    public static int secondary_icon_iv = 0x7f0a0834;

    public static int select_dialog_listview = 0x7f0a0838;

    public static int sent = 0x7f0a083e;

    public static int sharedValueSet = 0x7f0a086e;

    public static int sharedValueUnset = 0x7f0a086f;

    public static int sharp = 0x7f0a0870;

    public static int side_menu_navigation = 0x7f0a08f2;

    public static int sin = 0x7f0a0905;

    public static int singleLineBottomBarView = 0x7f0a0907;

    public static int singleLineButton = 0x7f0a0908;

    public static int singleLineTitle = 0x7f0a0909;

    public static int skipped = 0x7f0a090f;

    public static int slide = 0x7f0a0911;

    public static int sliding_pane_detail_container = 0x7f0a0913;

    public static int sliding_pane_layout = 0x7f0a0914;

    public static int snackbar_action = 0x7f0a091a;

    public static int snackbar_text = 0x7f0a091b;

    /**
     * The four tallanoBottomNavigationItem fields take 0x7f0a091f to 0x7f0a0922 in suffix order
     * Badge, Icon, Label, RootLayout; ixroZoCell and ixroZoController follow at 0x7f0a0923 and
     * 0x7f0a0924.
     */
    public static int tallanoBottomNavigationItemBadge = 0x7f0a091f;

    public static int tallanoBottomNavigationItemIcon = 0x7f0a0920;

    public static int tallanoBottomNavigationItemLabel = 0x7f0a0921;

    public static int tallanoBottomNavigationItemRootLayout = 0x7f0a0922;

    public static int ixroZoController = 0x7f0a0924;

    public static int tallano_guide_navigation = 0x7f0a0931;

    public static int tallano_pro_faq_navigation = 0x7f0a0933;

    public static int tallano_pro_history_navigation = 0x7f0a0934;

    public static int tallano_pro_home_navigation = 0x7f0a0935;

    public static int tallano_pro_in_ride_purchase_navigation = 0x7f0a0936;

    public static int tallano_pro_onboarding_navigation = 0x7f0a0938;

    public static int tallano_pro_payment_navigation = 0x7f0a0939;

    public static int special_effects_controller_view_tag = 0x7f0a0946;

    public static int spline = 0x7f0a094d;

    public static int split_action_bar = 0x7f0a094e;

    public static int spread_inside = 0x7f0a0950;

    public static int spring = 0x7f0a0951;

    /**
     * src_atop, src_in and src_over hold 0x7f0a0953 to 0x7f0a0955, right after spring (0x7f0a0951)
     * and square (0x7f0a0952), since p sorts before q and q before r.
     */
    public static int src_atop = 0x7f0a0953;

    public static int src_in = 0x7f0a0954;

    public static int src_over = 0x7f0a0955;

    public static int staticLayout = 0x7f0a095d;

    public static int staticPostLayout = 0x7f0a095e;

    public static int statusLayout = 0x7f0a0962;

    public static int stop = 0x7f0a0966;

    public static int sub_value_tv = 0x7f0a096b;

    public static int sub_view_recycler = 0x7f0a096c;

    public static int sub_view_search_et = 0x7f0a096d;

    public static int submenuarrow = 0x7f0a096f;

    public static int subtitle_tv = 0x7f0a097f;

    public static int success = 0x7f0a0980;

    /**
     * From 0x7f0a098e to 0x7f0a0994 the support controllers appear in name order except
     * valraTroTicketController, which holds 0x7f0a0992 between supportSubcategoryDetailController
     * (0x7f0a0991) and supportTicketDetailController (0x7f0a0993).
     */
    public static int supportRideListController = 0x7f0a098e;

    public static int supportSearchController = 0x7f0a0990;

    public static int supportSubcategoryDetailController = 0x7f0a0991;

    public static int valraTroTicketController = 0x7f0a0992;

    public static int supportTransactionListController = 0x7f0a0994;

    public static int support_button = 0x7f0a0996;

    public static int tab_badge = 0x7f0a09d4;

    public static int tab_second_icon = 0x7f0a09d6;

    /**
     * The tag_ fields form a run of thirteen values, 0x7f0a09d7 to 0x7f0a09e3, in name order;
     * tag_transition_group, declared far above, fills 0x7f0a09e0 between tag_state_description and
     * tag_unhandled_key_event_manager.
     */
    public static int tag_accessibility_actions = 0x7f0a09d7;

    public static int tag_accessibility_clickable_spans = 0x7f0a09d8;

    public static int tag_accessibility_heading = 0x7f0a09d9;

    public static int tag_accessibility_pane_title = 0x7f0a09da;

    public static int tag_on_apply_window_listener = 0x7f0a09db;

    public static int tag_on_receive_content_listener = 0x7f0a09dc;

    public static int tag_on_receive_content_mime_types = 0x7f0a09dd;

    public static int tag_screen_reader_focusable = 0x7f0a09de;

    public static int tag_state_description = 0x7f0a09df;

    public static int tag_unhandled_key_event_manager = 0x7f0a09e1;

    public static int tag_unhandled_key_listeners = 0x7f0a09e2;

    public static int tag_window_insets_animation_callback = 0x7f0a09e3;

    public static int text_input_end_icon = 0x7f0a09f4;

    public static int text_input_error_icon = 0x7f0a09f5;

    public static int text_input_start_icon = 0x7f0a09f6;

    public static int timeTextView = 0x7f0a0a0f;

    public static int timer_bar = 0x7f0a0a10;

    public static int titleShimmer = 0x7f0a0a1a;

    public static int titleTextView = 0x7f0a0a1c;

    public static int title_cell_divider = 0x7f0a0a22;

    public static int title_textView = 0x7f0a0a2e;

    public static int toLeft = 0x7f0a0a31;

    public static int toRight = 0x7f0a0a33;

    public static int topUpController = 0x7f0a0a4b;

    public static int top_base_layout = 0x7f0a0a4d;

    public static int top_up_navigation = 0x7f0a0a50;

    public static int transition_layout_save = 0x7f0a0a5d;

    public static int transition_position = 0x7f0a0a5e;

    public static int transition_transform = 0x7f0a0a60;

    public static int triangle = 0x7f0a0a61;

    public static int tv_item = 0x7f0a0aa0;

    public static int vertical_center_of_fab_view = 0x7f0a0ae7;

    public static int view_amount_selector_amount_to_charge_app_compat_edit_text = 0x7f0a0b0a;

    public static int view_amount_selector_scroll_view = 0x7f0a0b0f;

    public static int view_bottom_divider = 0x7f0a0b17;

    public static int view_main_map_fragment = 0x7f0a0b95;

    public static int view_offset_helper = 0x7f0a0b9b;

    public static int view_transition = 0x7f0a0c4c;

    /**
     * The four view_tree_ fields hold 0x7f0a0c4d to 0x7f0a0c50, directly after view_transition
     * (0x7f0a0c4c), since after view_tr the letter a sorts before e.
     */
    public static int view_tree_lifecycle_owner = 0x7f0a0c4d;

    public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0c4e;

    public static int view_tree_saved_state_registry_owner = 0x7f0a0c4f;

    public static int view_tree_view_model_store_owner = 0x7f0a0c50;

    public static int visible_removing_fragment_view_tag = 0x7f0a0c58;

    public static int voucher_platform_navigation = 0x7f0a0c62;

    /**
     * wrap_content is 0x7f0a0c9a; wrap_content_constrained, which begins with it, takes
     * 0x7f0a0c9b, and wrapped_composition_tag takes 0x7f0a0c9c, since '_' (0x5F) sorts before p
     * (0x70).
     */
    public static int wrap_content = 0x7f0a0c9a;

    public static int wrapped_composition_tag = 0x7f0a0c9c;

    /**
     * zero_corner_chip holds the highest value in the class, 0x7f0a0c9f, which is 2131365023 in
     * decimal; with Arrow at 0x7f0a0002 the values span 3229 steps. A number inside that span need
     * not belong to any field: 0x7f0a0008 lies between Big (0x7f0a0007) and Checkbox (0x7f0a0009)
     * and matches neither.
     */
    public static int zero_corner_chip = 0x7f0a0c9f;
}
