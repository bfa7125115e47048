/*
 * Gathers the design system's generated resource ids into nested holders by kind. Each field takes
 * its value from R when its holder class is initialised, so callers can name a resource through
 * these holders instead of through R. Attr holds theme attribute ids. Dimen, Drawable, Id and
 * Layout2 hold resource and view ids, Style holds widget styles, and Styleable holds the int
 * arrays and positions used to read a custom view's XML attributes. The holders keep no state
 * beyond these constants, and each has a private constructor, so none can be created from outside.
 */
package cab.tallano.snappuikit;

/** The design system's resource ids by kind, as its R gives them. */
public final class ResourceIds {

    private ResourceIds() {
    }

    /**
     * Theme attribute ids. Each is the id of an attribute, not its value, so a colour or size must
     * be resolved against a theme. For example, Theme.resolveAttribute(colorPrimary, typedValue,
     * true) fills typedValue with whatever the current theme sets, and returns false when the
     * theme leaves the attribute unset.
     */
    public static final class Attr {
        public static final int borderSizeSmall = R.attr.borderSizeSmall;
        public static final int chatBubbleStyle = R.attr.chatBubbleStyle;
        /**
         * Several colours come as a base attribute and a Weak one, such as colorError and
         * colorErrorWeak. Each id resolves on its own, so a theme that sets only the base leaves
         * the Weak one unresolved.
         */
        public static final int colorError = R.attr.colorError;
        public static final int colorErrorWeak = R.attr.colorErrorWeak;
        public static final int colorOnPrimary = R.attr.colorOnPrimary;
        public static final int colorOnSecondary = R.attr.colorOnSecondary;
        public static final int colorOnSurface = R.attr.colorOnSurface;
        public static final int colorOnSurfaceMedium = R.attr.colorOnSurfaceMedium;
        public static final int colorOnSurfaceVariant = R.attr.colorOnSurfaceVariant;
        public static final int colorOnSurfaceVariantWeak = R.attr.colorOnSurfaceVariantWeak;
        public static final int colorOnSurfaceWeak = R.attr.colorOnSurfaceWeak;
        public static final int colorPrimary = R.attr.colorPrimary;
        public static final int colorSecondary = R.attr.colorSecondary;
        public static final int colorSecondaryWeak = R.attr.colorSecondaryWeak;
        public static final int colorSurface = R.attr.colorSurface;
        /**
         * Corner radius, elevation, icon size and spacing attributes resolve to a dimension only
         * through the theme. Their TypedValue still has to be converted to pixels with the display
         * metrics before use.
         */
        public static final int cornerRadiusMedium = R.attr.cornerRadiusMedium;
        public static final int cornerRadiusSmall = R.attr.cornerRadiusSmall;
        public static final int elevationSmall = R.attr.elevationSmall;
        /**
         * The three attributes ending in Style (chatBubbleStyle, emojiRatingBarStyle,
         * tallanoStepperStyle) have like-named styles in Style. Passed as a view's defStyleAttr,
         * one lets the theme choose that widget's default style.
         */
        public static final int emojiRatingBarStyle = R.attr.emojiRatingBarStyle;
        public static final int iconSizeSmall = R.attr.iconSizeSmall;
        public static final int iconSizeXSmall = R.attr.iconSizeXSmall;
        public static final int spaceLarge = R.attr.spaceLarge;
        public static final int spaceMedium = R.attr.spaceMedium;
        public static final int spaceSmall = R.attr.spaceSmall;
        public static final int spaceXSmall = R.attr.spaceXSmall;
        public static final int tallanoStepperStyle = R.attr.tallanoStepperStyle;

        private Attr() {
        }
    }

    /**
     * Dimension resource ids, read straight from Resources without a theme. getDimensionPixelSize
     * rounds to whole pixels while getDimension keeps the fraction, so a 10.5px value comes back
     * as 11 or as 10.5.
     */
    public static final class Dimen {
        public static final int bubble_corner_radius = R.dimen.bubble_corner_radius;
        public static final int bubble_padding_side = R.dimen.bubble_padding_side;
        public static final int bubble_padding_top_bottom = R.dimen.bubble_padding_top_bottom;
        public static final int bubble_text_view_side_margin = R.dimen.bubble_text_view_side_margin;
        /**
         * The emoji rating bar's icon size and item padding each come as a large and a medium
         * value, while its drawable padding has a single value.
         */
        public static final int emoji_rating_bar_icon_size_large = R.dimen.emoji_rating_bar_icon_size_large;
        public static final int emoji_rating_bar_icon_size_medium = R.dimen.emoji_rating_bar_icon_size_medium;
        public static final int emoji_rating_bar_item_drawable_padding = R.dimen.emoji_rating_bar_item_drawable_padding;
        public static final int emoji_rating_bar_item_padding_large = R.dimen.emoji_rating_bar_item_padding_large;
        public static final int emoji_rating_bar_item_padding_medium = R.dimen.emoji_rating_bar_item_padding_medium;

        private Dimen() {
        }
    }

    /**
     * Two message status icons, one for sent and one for read, loaded by id through Resources or
     * setImageResource.
     */
    public static final class Drawable {
        public static final int uikit_ic_msg_status_read = R.drawable.uikit_ic_msg_status_read;
        public static final int uikit_ic_msg_status_sent = R.drawable.uikit_ic_msg_status_sent;

        private Drawable() {
        }
    }

    /**
     * View ids, which findViewById resolves only inside a hierarchy that holds a view with that
     * id, returning null otherwise. The numbered rateItem ids run from 1 to 5, as do the
     * iconRating and textRating positions in Styleable.
     */
    public static final class Id {
        public static final int contentTextView = R.id.contentTextView;
        /**
         * Each rateItem id has a TextView id with the same number beside it, so the five items and
         * their captions are looked up in pairs.
         */
        public static final int rateItem1 = R.id.rateItem1;
        public static final int rateItem1TextView = R.id.rateItem1TextView;
        public static final int rateItem2 = R.id.rateItem2;
        public static final int rateItem2TextView = R.id.rateItem2TextView;
        public static final int rateItem3 = R.id.rateItem3;
        public static final int rateItem3TextView = R.id.rateItem3TextView;
        public static final int rateItem4 = R.id.rateItem4;
        public static final int rateItem4TextView = R.id.rateItem4TextView;
        public static final int rateItem5 = R.id.rateItem5;
        public static final int rateItem5TextView = R.id.rateItem5TextView;
        public static final int readReceiptsImageView = R.id.readReceiptsImageView;
        public static final int statusIconImageView = R.id.statusIconImageView;
        public static final int timeTextView = R.id.timeTextView;

        private Id() {
        }
    }

    /**
     * Layout ids for LayoutInflater.inflate(id, parent, attachToRoot). With attachToRoot true the
     * inflated tree becomes a child of parent, as the plate view does with its own layouts.
     */
    public static final class Layout2 {
        public static final int chat_bubble = R.layout.chat_bubble;
        public static final int layout_emoji_rating_bar = R.layout.layout_emoji_rating_bar;

        private Layout2() {
        }
    }

    /**
     * Style ids, usable as a view's defStyleRes. obtainStyledAttributes takes a value from the XML
     * first, then from the style the theme names through defStyleAttr. It falls back to
     * defStyleRes only when defStyleAttr is 0 or unset in the theme.
     */
    public static final class Style {
        public static final int Widget_UiKit_ChatBubble = R.style.Widget_UiKit_ChatBubble;
        public static final int Widget_UiKit_EmojiRatingBar = R.style.Widget_UiKit_EmojiRatingBar;
        public static final int Widget_UiKit_TallanoStepperStyle = R.style.Widget_UiKit_TallanoStepperStyle;

        private Style() {
        }
    }

    /**
     * Each int[] lists the attribute ids that one custom view reads through
     * Context.obtainStyledAttributes(attrs, array, defStyleAttr, defStyleRes). Each int beside it,
     * prefixed by the array's name, is a position in that array for the TypedArray getters. The
     * arrays are the same objects that R holds, not copies.
     */
    public static final class Styleable {
        /**
         * A position is meaningful only in the TypedArray obtained from its own array. Read from
         * an EmojiRatingBar TypedArray, ChatBubble_text would return whatever attribute sits at
         * that position there. The TypedArray should be recycled once read.
         */
        public static final int[] ChatBubble = R.styleable.ChatBubble;
        public static final int ChatBubble_bubbleType = R.styleable.ChatBubble_bubbleType;
        /**
         * The bubble's looks come in receiver and sender pairs: background, background colour,
         * status icon, icon tint, tail padding, text colour and time text colour. Each side is
         * read through its own position.
         */
        public static final int ChatBubble_receiverBubbleBackground = R.styleable.ChatBubble_receiverBubbleBackground;
        public static final int ChatBubble_receiverBubbleBackgroundColor = R.styleable.ChatBubble_receiverBubbleBackgroundColor;
        public static final int ChatBubble_receiverBubbleStatusIcon = R.styleable.ChatBubble_receiverBubbleStatusIcon;
        public static final int ChatBubble_receiverBubbleStatusIconTint = R.styleable.ChatBubble_receiverBubbleStatusIconTint;
        public static final int ChatBubble_receiverBubbleTailPadding = R.styleable.ChatBubble_receiverBubbleTailPadding;
        public static final int ChatBubble_receiverBubbleTextColor = R.styleable.ChatBubble_receiverBubbleTextColor;
        public static final int ChatBubble_receiverBubbleTimeTextColor = R.styleable.ChatBubble_receiverBubbleTimeTextColor;
        public static final int ChatBubble_senderBubbleBackground = R.styleable.ChatBubble_senderBubbleBackground;
        public static final int ChatBubble_senderBubbleBackgroundColor = R.styleable.ChatBubble_senderBubbleBackgroundColor;
        public static final int ChatBubble_senderBubbleStatusIcon = R.styleable.ChatBubble_senderBubbleStatusIcon;
        public static final int ChatBubble_senderBubbleStatusIconTint = R.styleable.ChatBubble_senderBubbleStatusIconTint;
        public static final int ChatBubble_senderBubbleTailPadding = R.styleable.ChatBubble_senderBubbleTailPadding;
        public static final int ChatBubble_senderBubbleTextColor = R.styleable.ChatBubble_senderBubbleTextColor;
        public static final int ChatBubble_senderBubbleTimeTextColor = R.styleable.ChatBubble_senderBubbleTimeTextColor;
        public static final int ChatBubble_showStatusIcon = R.styleable.ChatBubble_showStatusIcon;
        public static final int ChatBubble_text = R.styleable.ChatBubble_text;
        public static final int ChatBubble_timeText = R.styleable.ChatBubble_timeText;
        public static final int[] EmojiRatingBar = R.styleable.EmojiRatingBar;
        /**
         * A position with android_ in its name belongs to the framework attribute
         * android:textAppearance, kept in the same array as the custom ones.
         */
        public static final int EmojiRatingBar_android_textAppearance = R.styleable.EmojiRatingBar_android_textAppearance;
        public static final int EmojiRatingBar_iconRating1 = R.styleable.EmojiRatingBar_iconRating1;
        public static final int EmojiRatingBar_iconRating2 = R.styleable.EmojiRatingBar_iconRating2;
        public static final int EmojiRatingBar_iconRating3 = R.styleable.EmojiRatingBar_iconRating3;
        public static final int EmojiRatingBar_iconRating4 = R.styleable.EmojiRatingBar_iconRating4;
        public static final int EmojiRatingBar_iconRating5 = R.styleable.EmojiRatingBar_iconRating5;
        public static final int EmojiRatingBar_itemHasCaption = R.styleable.EmojiRatingBar_itemHasCaption;
        public static final int EmojiRatingBar_itemRadius = R.styleable.EmojiRatingBar_itemRadius;
        public static final int EmojiRatingBar_itemStroke = R.styleable.EmojiRatingBar_itemStroke;
        public static final int EmojiRatingBar_itemUnselectedColor = R.styleable.EmojiRatingBar_itemUnselectedColor;
        public static final int EmojiRatingBar_negativeItemSelectedColor = R.styleable.EmojiRatingBar_negativeItemSelectedColor;
        public static final int EmojiRatingBar_positiveItemSelectedColor = R.styleable.EmojiRatingBar_positiveItemSelectedColor;
        /**
         * Plain values such as rating and size get the default passed to the TypedArray getter
         * when neither the XML nor the styles set them.
         */
        public static final int EmojiRatingBar_rating = R.styleable.EmojiRatingBar_rating;
        public static final int EmojiRatingBar_size = R.styleable.EmojiRatingBar_size;
        public static final int EmojiRatingBar_textRating1 = R.styleable.EmojiRatingBar_textRating1;
        public static final int EmojiRatingBar_textRating2 = R.styleable.EmojiRatingBar_textRating2;
        public static final int EmojiRatingBar_textRating3 = R.styleable.EmojiRatingBar_textRating3;
        public static final int EmojiRatingBar_textRating4 = R.styleable.EmojiRatingBar_textRating4;
        public static final int EmojiRatingBar_textRating5 = R.styleable.EmojiRatingBar_textRating5;
        /**
         * Only this view's array and positions are held here, with no matching theme attribute in
         * Attr or style in Style, so its defaults come from the XML or the getters' own defaults.
         */
        public static final int[] RoundedCutEdgeCardConstraintLayout = R.styleable.RoundedCutEdgeCardConstraintLayout;
        public static final int RoundedCutEdgeCardConstraintLayout_cutEdgeBackgroundColor = R.styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeBackgroundColor;
        public static final int RoundedCutEdgeCardConstraintLayout_cutEdgeCardCornerRadius = R.styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeCardCornerRadius;
        public static final int RoundedCutEdgeCardConstraintLayout_cutEdgeEdgeCornerRadius = R.styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeEdgeCornerRadius;
        public static final int RoundedCutEdgeCardConstraintLayout_cutEdgeElevation = R.styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeElevation;
        public static final int RoundedCutEdgeCardConstraintLayout_cutEdgeOffsetY = R.styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeOffsetY;

        /**
         * The stepper keeps separate title and subtitle colours for passed and next steps, so each
         * of the four is read through its own position.
         */
        public static final int[] TallanoStepper = R.styleable.TallanoStepper;
        public static final int TallanoStepper_stepperCircleRadius = R.styleable.TallanoStepper_stepperCircleRadius;
        public static final int TallanoStepper_stepperCircleStroke = R.styleable.TallanoStepper_stepperCircleStroke;
        public static final int TallanoStepper_stepperDashedLineOffDistance = R.styleable.TallanoStepper_stepperDashedLineOffDistance;
        public static final int TallanoStepper_stepperDashedLineOnDistance = R.styleable.TallanoStepper_stepperDashedLineOnDistance;
        public static final int TallanoStepper_stepperIcon = R.styleable.TallanoStepper_stepperIcon;
        public static final int TallanoStepper_stepperIconPadding = R.styleable.TallanoStepper_stepperIconPadding;
        public static final int TallanoStepper_stepperInactiveColor = R.styleable.TallanoStepper_stepperInactiveColor;
        public static final int TallanoStepper_stepperLinePadding = R.styleable.TallanoStepper_stepperLinePadding;
        public static final int TallanoStepper_stepperLineStroke = R.styleable.TallanoStepper_stepperLineStroke;
        public static final int TallanoStepper_stepperNextStepSubTitleTextColor = R.styleable.TallanoStepper_stepperNextStepSubTitleTextColor;
        public static final int TallanoStepper_stepperNextStepTitleTextColor = R.styleable.TallanoStepper_stepperNextStepTitleTextColor;
        public static final int TallanoStepper_stepperPassedStepSubTitleTextColor = R.styleable.TallanoStepper_stepperPassedStepSubTitleTextColor;
        public static final int TallanoStepper_stepperPassedStepTitleTextColor = R.styleable.TallanoStepper_stepperPassedStepTitleTextColor;
        public static final int TallanoStepper_stepperPrimaryColor = R.styleable.TallanoStepper_stepperPrimaryColor;
        public static final int TallanoStepper_stepperSecondaryColor = R.styleable.TallanoStepper_stepperSecondaryColor;
        public static final int TallanoStepper_stepperSubTitleTextAppearance = R.styleable.TallanoStepper_stepperSubTitleTextAppearance;

        private Styleable() {
        }
    }
}
