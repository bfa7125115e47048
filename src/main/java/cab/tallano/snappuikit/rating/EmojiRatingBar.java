/*
 * Builds a row of five selectable rating items. The constructor inflates a layout and collects
 * each item's frame and caption text view. It then reads icons, captions, colors and sizes from
 * styled attributes and gives each item a background, padding and a grey icon. A click on a frame,
 * or a call to setRating, goes through setRatingInternal, which range-checks the value, moves the
 * selection with setSelection and then notifies the listener. selectedPosition is the one piece of
 * state tying the arrays, the public rating and the saved instance state together.
 */
package cab.tallano.snappuikit.rating;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.core.widget.TextViewCompat;

import cab.tallano.snappuikit.ResourceIds;
import cab.tallano.snappuikit.utils.ThemeUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * EmojiRatingBar.
 * <p>
 * A row of five emoji items, each with an optional caption, of which one can be selected.
 */
public final class EmojiRatingBar extends ConstraintLayout {

    /**
     * Has no members beyond its constructors and is reachable only through this static instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Passed as the default style resource to obtainStyledAttributes, so it supplies values that
     * neither the XML nor the theme's style attribute sets.
     */
    private static final int defStyleRes = ResourceIds.Style.Widget_UiKit_EmojiRatingBar;
    /**
     * Indexed by rating minus one. A slot stays null when its icon attribute is absent, and every
     * drawing step skips null icons.
     */
    private final Drawable[] icons = new Drawable[]{null, null, null, null, null};
    /**
     * Same indexing as icons. A slot is null when its caption attribute is absent.
     */
    private final String[] captions = new String[]{null, null, null, null, null};
    /**
     * -1 marks that no text appearance attribute was given, so updateItems then leaves caption
     * styling as inflated.
     */
    private int textAppearanceRes = -1;
    /**
     * When false, the selected item shows an empty caption and no padding between icon and text.
     */
    private boolean itemHasCaption = true;
    private int positiveColor;
    private int negativeColor;
    private int unselectedColor;
    private float itemRadius;
    private float itemStroke;
    private int iconSize;
    /**
     * Replaced in readAttributes, where it decides which icon size and which paddings are read.
     */
    private SIZE size = EmojiRatingBar.SIZE.MEDIUM;
    private int itemPadding;
    private int captionPadding;
    @Nullable
    private OnRatingChangeListener ratingListener;
    /**
     * -1 means nothing is selected; otherwise the value is 0 to 4. getRating adds one, so no
     * selection reads back as 0.
     */
    private int selectedPosition = -1;
    /**
     * Filled by initViews. An entry stays null if its id is not found, which is why every use
     * checks for null first.
     */
    private TextView[] textViews = new TextView[]{null, null, null, null, null};
    private FrameLayout[] itemLayouts = new FrameLayout[]{null, null, null, null, null};
    @NonNull
    private final View.OnClickListener itemClickListener = view -> onRateItemClick(this, view);

    public EmojiRatingBar(@NonNull Context context) {
        // The flag value 6 sets both default bits, so attrs becomes null and defStyleAttr becomes
        // the emojiRatingBarStyle theme attribute.
        this(context, null, 0, 6, null);
    }

    public EmojiRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The flag value 4 sets only the defStyleAttr default bit, so the given attrs are kept.
        this(context, attrs, 0, 4, null);
    }

    private void setSelectedPosition(int selectedPosition) {
        // Clamps any negative input to -1. For example, a rating attribute of 0 gives 0 - 1 = -1,
        // the no-selection marker.
        this.selectedPosition = selectedPosition < 0 ? -1 : selectedPosition;
    }

    /**
     * Pushes the attribute values into the inflated views, so it must run after both initViews and
     * readAttributes.
     */
    private void updateItems() {
        for (int i = 0; i < 5; i++) {
            FrameLayout itemLayout = this.itemLayouts[i];
            if (itemLayout != null) {
                // the first two items are the negative ones
                itemLayout.setBackground(this.createItemBackground(i > 1));
            }
            itemLayout = this.itemLayouts[i];
            if (itemLayout != null) {
                int it = this.itemPadding;
                itemLayout.setPadding(it, it, it, it);
            }
            Drawable icon = this.icons[i];
            if (icon != null) {
                // Every icon starts desaturated; only setSelection restores color, and only for
                // the chosen item.
                this.setCaptionDrawable(this.textViews[i], this.desaturate(icon, true), iconSize);
            }
        }
        int textAppearance = this.textAppearanceRes;
        if (textAppearance != -1) {
            this.applyTextAppearance(textAppearance);
        }
        int position = this.selectedPosition;
        // Replays the initial rating so that item gets its width, caption and color. During
        // construction ratingListener is still null, so no callback fires.
        if (position > -1) {
            this.setRating(position + 1);
        }
    }

    /**
     * Color defaults come from the theme's primary, error and on-surface-variant attributes
     * through MaterialColors, and are used when the widget's own color attributes are absent.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.EmojiRatingBar, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr\u2026  DEF_STYLE_RES\n        )");
        // Plain dimension resources serve as fallbacks for the theme lookups below. In the layout
        // editor they are the only values used.
        int iconSizeDef1 = context.getResources().getDimensionPixelSize(ResourceIds.Dimen.emoji_rating_bar_icon_size_medium);
        int iconSizeDef2 = context.getResources().getDimensionPixelSize(ResourceIds.Dimen.emoji_rating_bar_icon_size_large);
        int itemPaddingDef1 = context.getResources().getDimensionPixelSize(ResourceIds.Dimen.emoji_rating_bar_item_padding_large);
        int itemPaddingDef2 = context.getResources().getDimensionPixelSize(ResourceIds.Dimen.emoji_rating_bar_item_padding_medium);
        int captionPaddingDef = context.getResources().getDimensionPixelSize(ResourceIds.Dimen.emoji_rating_bar_item_drawable_padding);
        int itemRadiusDef = ThemeUtils.getDimenFromAttribute(context, ResourceIds.Attr.cornerRadiusSmall);
        int itemStrokeDef = ThemeUtils.getDimenFromAttribute(context, ResourceIds.Attr.borderSizeSmall);
        int positiveColorDef = MaterialColors.getColor(this, ResourceIds.Attr.colorPrimary);
        int negativeColorDef = MaterialColors.getColor(this, ResourceIds.Attr.colorError);
        int unSelectedColorDef = MaterialColors.getColor(this, ResourceIds.Attr.colorOnSurfaceVariant);
        textAppearanceRes = a.getResourceId(ResourceIds.Styleable.EmojiRatingBar_android_textAppearance, -1);
        // A missing icon attribute yields -1, which loadDrawable turns into a null slot.
        icons[0] = loadDrawable(a.getResourceId(ResourceIds.Styleable.EmojiRatingBar_iconRating1, -1));
        icons[1] = loadDrawable(a.getResourceId(ResourceIds.Styleable.EmojiRatingBar_iconRating2, -1));
        icons[2] = loadDrawable(a.getResourceId(ResourceIds.Styleable.EmojiRatingBar_iconRating3, -1));
        icons[3] = loadDrawable(a.getResourceId(ResourceIds.Styleable.EmojiRatingBar_iconRating4, -1));
        icons[4] = loadDrawable(a.getResourceId(ResourceIds.Styleable.EmojiRatingBar_iconRating5, -1));
        captions[0] = a.getString(ResourceIds.Styleable.EmojiRatingBar_textRating1);
        captions[1] = a.getString(ResourceIds.Styleable.EmojiRatingBar_textRating2);
        captions[2] = a.getString(ResourceIds.Styleable.EmojiRatingBar_textRating3);
        captions[3] = a.getString(ResourceIds.Styleable.EmojiRatingBar_textRating4);
        captions[4] = a.getString(ResourceIds.Styleable.EmojiRatingBar_textRating5);
        itemHasCaption = a.getBoolean(ResourceIds.Styleable.EmojiRatingBar_itemHasCaption, true);
        positiveColor = a.getColor(ResourceIds.Styleable.EmojiRatingBar_positiveItemSelectedColor, positiveColorDef);
        negativeColor = a.getColor(ResourceIds.Styleable.EmojiRatingBar_negativeItemSelectedColor, negativeColorDef);
        unselectedColor = a.getColor(ResourceIds.Styleable.EmojiRatingBar_itemUnselectedColor, unSelectedColorDef);
        // getDimension returns float pixels, so the corner radius and stroke keep fractional
        // values.
        itemRadius = a.getDimension(ResourceIds.Styleable.EmojiRatingBar_itemRadius, itemRadiusDef);
        itemStroke = a.getDimension(ResourceIds.Styleable.EmojiRatingBar_itemStroke, itemStrokeDef);
        // The rating attribute is 1-based and defaults to 0. For example, 3 becomes position 2,
        // and 0 becomes -1 (no selection).
        this.setSelectedPosition(a.getInt(ResourceIds.Styleable.EmojiRatingBar_rating, 0) - 1);
        // Only 0 maps to MEDIUM; every other value, including unknown ones, ends up as LARGE.
        int sizeIndex = a.getInt(ResourceIds.Styleable.EmojiRatingBar_size, 0);
        SIZE sizeEnum = null;
        if (sizeIndex == 0) {
            sizeEnum = SIZE.MEDIUM;
        }
        if (sizeEnum == null) {
            sizeEnum = SIZE.LARGE;
        }
        size = sizeEnum;
        // Medium uses the extra-small icon size with small spacing, while large uses the small
        // icon size with large spacing.
        if (size == SIZE.MEDIUM) {
            iconSize = ThemeUtils.getDimensionPixelSizeFromThemeAttribute(context, ResourceIds.Attr.iconSizeXSmall, iconSizeDef1);
            captionPadding = ThemeUtils.getDimensionPixelSizeFromThemeAttribute(context, ResourceIds.Attr.spaceSmall, captionPaddingDef);
            itemPadding = ThemeUtils.getDimensionPixelSizeFromThemeAttribute(context, ResourceIds.Attr.spaceSmall, itemPaddingDef2);
        } else {
            iconSize = ThemeUtils.getDimensionPixelSizeFromThemeAttribute(context, ResourceIds.Attr.iconSizeSmall, iconSizeDef2);
            captionPadding = ThemeUtils.getDimensionPixelSizeFromThemeAttribute(context, ResourceIds.Attr.spaceLarge, captionPaddingDef);
            itemPadding = ThemeUtils.getDimensionPixelSizeFromThemeAttribute(context, ResourceIds.Attr.spaceLarge, itemPaddingDef1);
        }
        // In the layout editor the theme lookups are overwritten with the plain dimension
        // resources, keeping the same medium/large split.
        if (isInEditMode()) {
            if (size == SIZE.MEDIUM) {
                iconSize = iconSizeDef1;
                captionPadding = captionPaddingDef;
                itemPadding = itemPaddingDef2;
            } else {
                iconSize = iconSizeDef2;
                captionPadding = captionPaddingDef;
                itemPadding = itemPaddingDef1;
            }
        }
        // Recycled only after the last read; the TypedArray must not be used after this line.
        a.recycle();
    }

    private void initViews(Context context) {
        // Inflating with this view as root makes the layout's views children of this
        // ConstraintLayout, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(ResourceIds.Layout2.layout_emoji_rating_bar, this);
        textViews[0] = findViewById(ResourceIds.Id.rateItem1TextView);
        textViews[1] = findViewById(ResourceIds.Id.rateItem2TextView);
        textViews[2] = findViewById(ResourceIds.Id.rateItem3TextView);
        textViews[3] = findViewById(ResourceIds.Id.rateItem4TextView);
        textViews[4] = findViewById(ResourceIds.Id.rateItem5TextView);

        // Each frame gets the shared click listener before it is stored. A frame that is not found
        // is stored as null and never responds to clicks.
        FrameLayout frameLayout = findViewById(ResourceIds.Id.rateItem1);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(itemClickListener);
        }
        itemLayouts[0] = frameLayout;

        frameLayout = findViewById(ResourceIds.Id.rateItem2);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(itemClickListener);
        }
        itemLayouts[1] = frameLayout;

        frameLayout = findViewById(ResourceIds.Id.rateItem3);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(itemClickListener);
        }
        itemLayouts[2] = frameLayout;

        frameLayout = findViewById(ResourceIds.Id.rateItem4);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(itemClickListener);
        }
        itemLayouts[3] = frameLayout;

        frameLayout = findViewById(ResourceIds.Id.rateItem5);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(itemClickListener);
        }
        itemLayouts[4] = frameLayout;
    }

    /**
     * Applies one style to all five captions, overriding whatever text appearance the inflated
     * layout set.
     */
    private void applyTextAppearance(final int resId) {
        for (int i = 0; i < 5; i++) {
            TextView textView = textViews[i];
            if (textView != null) {
                TextViewCompat.setTextAppearance(textView, resId);
            }
        }
    }

    /**
     * Keeps a single listener, replacing any earlier one.
     */
    public final void setOnRatingBarChangeListener(@NonNull OnRatingChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.ratingListener = listener;
    }

    /**
     * Programmatic changes are reported with fromUser false. They pass the same 1 to 5 check as
     * clicks, so 0 or 6 throws.
     */
    public final void setRating(int value) {
        this.setRatingInternal(value, false);
    }

    /**
     * Returns 0 when nothing is selected, because selectedPosition is then -1.
     */
    public final int getRating() {
        return this.selectedPosition + 1;
    }

    /**
     * Validates before touching any view, so a bad value leaves the selection as it was. The
     * listener is called on every accepted call, even when the rating is unchanged.
     */
    private void setRatingInternal(int value, boolean fromUser) {
        if (!(value >= 1 && value <= 5)) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Only rate value from 1 to 5 is acceptable, current value is: ", value));
        }
        this.setSelection(value - 1);
        OnRatingChangeListener listener = this.ratingListener;
        if (listener != null) {
            listener.onRatingChanged(this, value, fromUser);
        }

    }

    private void setSelection(int position) {
        // With no selection yet, position 0 stands in as the item to reset so the array indexing
        // below is valid. Resetting item 0 only reapplies its unselected look.
        if (this.selectedPosition < 0) {
            this.setSelectedPosition(0);
        }
        // reset the previously selected item
        FrameLayout itemLayout = this.itemLayouts[this.selectedPosition];
        // The previous item's width is set to -2 here, while the newly selected item's width is
        // set to 0 further down; both changes are made on the existing LayoutParams objects.
        ViewGroup.LayoutParams oldParams = itemLayout == null ? null : itemLayout.getLayoutParams();
        ConstraintLayout.LayoutParams oldLayoutParam = oldParams instanceof ConstraintLayout.LayoutParams
                ? (ConstraintLayout.LayoutParams) oldParams : null;
        if (oldLayoutParam != null) {
            oldLayoutParam.width = -2;
        }
        itemLayout = this.itemLayouts[this.selectedPosition];
        if (itemLayout != null) {
            // Clearing the selected state switches the ColorStateLists from createItemBackground
            // to the unselected stroke color and a transparent fill.
            itemLayout.setSelected(false);
        }
        TextView textView = this.textViews[this.selectedPosition];
        if (textView != null) {
            textView.setCompoundDrawablePadding(0);
        }
        textView = this.textViews[this.selectedPosition];
        if (textView != null) {
            textView.setText((CharSequence) "");
        }
        Drawable icon = this.icons[this.selectedPosition];
        if (icon != null) {
            this.setCaptionDrawable(this.textViews[this.selectedPosition], this.desaturate(icon, true), iconSize);
        }
        // highlight the newly selected item
        this.setSelectedPosition(position);
        // If the new position equals the old one, that item is first reset above and then styled
        // again here, so it ends up selected.
        itemLayout = this.itemLayouts[this.selectedPosition];
        ViewGroup.LayoutParams currentParams = itemLayout == null ? null : itemLayout.getLayoutParams();
        ConstraintLayout.LayoutParams currentLayoutParams = currentParams instanceof ConstraintLayout.LayoutParams
                ? (ConstraintLayout.LayoutParams) currentParams : null;
        if (currentLayoutParams != null) {
            currentLayoutParams.width = 0;
        }
        itemLayout = this.itemLayouts[this.selectedPosition];
        if (itemLayout != null) {
            // Setting the selected state switches stroke and fill to the positive or negative
            // colors chosen when the background was built.
            itemLayout.setSelected(true);
        }
        textView = this.textViews[this.selectedPosition];
        int drawablePadding = this.captionPadding;
        // Caption padding applies only when captions are enabled; otherwise the icon sits flush.
        if (!itemHasCaption) {
            drawablePadding = 0;
        }
        if (textView != null) {
            textView.setCompoundDrawablePadding(drawablePadding);
        }
        textView = this.textViews[this.selectedPosition];
        String caption = this.captions[this.selectedPosition];
        if (!itemHasCaption) {
            caption = "";
        }

        if (textView != null) {
            textView.setText((CharSequence) caption);
        }
        icon = this.icons[this.selectedPosition];
        if (icon != null) {
            // A saturation of 1 restores the icon's own colors, and only on the selected item.
            this.setCaptionDrawable(this.textViews[this.selectedPosition], this.desaturate(icon, false), iconSize);
        }
    }

    /**
     * When to is true the matrix has saturation 0 and turns the icon grey; when false, saturation
     * 1 leaves colors unchanged. setColorFilter replaces any earlier filter rather than stacking,
     * so an icon can be toggled back and forth repeatedly. mutate keeps the filter from reaching
     * other drawables loaded from the same resource.
     */
    private Drawable desaturate(Drawable src, boolean to) {
        float saturation = to ? 0.0F : 1.0F;
        Drawable d = src.mutate();
        Intrinsics.checkNotNullExpressionValue(d, "d.mutate()");
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(saturation);
        d.setColorFilter((ColorFilter) (new ColorMatrixColorFilter(cm)));
        return d;
    }

    /**
     * -1 is the "not set" marker that readAttributes passes through from getResourceId.
     */
    private Drawable loadDrawable(@DrawableRes int resId) {
        return resId == -1 ? null : ContextCompat.getDrawable(this.getContext(), resId);
    }

    /**
     * setCompoundDrawables draws using the drawable's current bounds, so the bounds are set first.
     * For example, size 48 gives a 48 by 48 icon.
     */
    private void setCaptionDrawable(TextView textView, Drawable drawable, int size) {
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
        }

        // the icon goes on the right in right-to-left locales, else on the left
        boolean isRTL = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        // The direction comes from the default locale, not from this view's own layout direction.
        if (isRTL) {
            if (textView != null) {
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        } else if (textView != null) {
            textView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * The positive flag picks which color pair the stroke and fill use. The unselected fill is
     * color 0, whose alpha is zero, so only the stroke shows.
     */
    private Drawable createItemBackground(boolean positive) {
        // An alpha of 40 out of 255 gives a faint tint; for example, 0xFF2196F3 becomes
        // 0x282196F3.
        int selectedBackgroundPositiveColor = this.withAlpha(this.positiveColor, 40);
        int selectedBackgroundNegativeColor = this.withAlpha(this.negativeColor, 40);
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(0, itemRadius).build();
        Intrinsics.checkNotNullExpressionValue(shapeAppearanceModel, "builder().setAllCorners(\u2026NDED, itemRadius).build()");
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(shapeAppearanceModel);
        drawable.setStrokeWidth(itemStroke);
        if (positive) {
            drawable.setStrokeColor(this.createColorStateList(this.positiveColor, this.unselectedColor));
            drawable.setFillColor(this.createColorStateList(selectedBackgroundPositiveColor, 0));
        } else {
            drawable.setStrokeColor(this.createColorStateList(this.negativeColor, this.unselectedColor));
            drawable.setFillColor(this.createColorStateList(selectedBackgroundNegativeColor, 0));
        }
        return ((Drawable) drawable);
    }

    private ColorStateList createColorStateList(int selectedColor, int unselectedColor) {
        // The first color applies when the state in the first set is present, and the second when
        // it is absent (given by the negated value). The first matching set wins, so the order
        // matters.
        return new ColorStateList(new int[][]{new int[]{16842913}, new int[]{-16842913}}, new int[]{selectedColor, unselectedColor});
    }

    /**
     * Discards the color's original alpha and keeps only its red, green and blue channels.
     */
    private int withAlpha(int color, int alpha) {
        int baseRed = Color.red(color);
        int baseBlue = Color.blue(color);
        int baseGreen = Color.green(color);
        return Color.argb(alpha, baseRed, baseGreen, baseBlue);
    }

    /**
     * Nothing extra is saved when there is no selection. The restore path then gets a plain
     * superclass state and takes its else branch.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        if (this.selectedPosition == -1) {
            return superState;
        }
        SavedState savedState = new SavedState(superState);
        savedState.setSelectedItemPosition(this.selectedPosition);
        return (Parcelable) savedState;
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Parcelable state) {
        // Restoring goes through setRating, so a listener receives the restored rating with
        // fromUser false.
        if (state instanceof SavedState) {
            super.onRestoreInstanceState(((SavedState) state).getSuperState());
            if (((SavedState) state).getSelectedItemPosition() > -1) {
                this.setRating(((SavedState) state).getSelectedItemPosition() + 1);
            }
        } else {
            super.onRestoreInstanceState(state);
        }

    }

    /**
     * Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with the theme style
     * attribute. The marker argument is not used.
     */
    public EmojiRatingBar(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker $constructor_marker) {
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? ResourceIds.Attr.emojiRatingBarStyle : defStyleAttr);
    }

    /**
     * Views must exist before updateItems styles them. readAttributes only fills fields, so it
     * sits between the two steps.
     */
    public EmojiRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews(context);
        this.readAttributes(context, attrs, defStyleAttr);
        this.updateItems();
    }

    /**
     * Maps the clicked frame's id to a rating from 1 to 5. An unknown id leaves rate null, and the
     * click is then ignored.
     */
    private static final void onRateItemClick(EmojiRatingBar it, View view) {
        Intrinsics.checkNotNullParameter(it, "this$0");
        Integer rate = null;
        if (view.getId() == ResourceIds.Id.rateItem1) {
            rate = 1;
        } else if (view.getId() == ResourceIds.Id.rateItem2) {
            rate = 2;
        } else if (view.getId() == ResourceIds.Id.rateItem3) {
            rate = 3;
        } else if (view.getId() == ResourceIds.Id.rateItem4) {
            rate = 4;
        } else if (view.getId() == ResourceIds.Id.rateItem5) {
            rate = 5;
        }

        if (rate != null) {
            it.setRatingInternal(rate, true);
        }

    }

    /**
     * Carries the selected position alongside the superclass state across instance-state saving.
     */
    private static final class SavedState extends BaseSavedState {

        /**
         * The Parcelable contract requires this field for rebuilding instances from a Parcel.
         */
        @NonNull
        public static final SavedState.SavedStateCreator CREATOR = new SavedState.SavedStateCreator((DefaultConstructorMarker) null);
        private int selectedItemPosition;

        public final int getSelectedItemPosition() {
            return this.selectedItemPosition;
        }

        public final void setSelectedItemPosition(int selectedItemPosition) {
            this.selectedItemPosition = selectedItemPosition;
        }

        public SavedState(@Nullable Parcelable bundle) {
            super(bundle);
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Writes the superclass state before the int; the Parcel constructor below reads in
            // the same order.
            super.writeToParcel(parcel, flags);
            parcel.writeInt(this.selectedItemPosition);
        }

        private SavedState(Parcel parcel) {
            super(parcel);
            this.selectedItemPosition = parcel.readInt();
        }

        public SavedState(Parcel parcel, DefaultConstructorMarker $constructor_marker) {
            this(parcel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class SavedStateCreator implements Creator<SavedState> {

            private SavedStateCreator() {
            }

            @NonNull
            @Override
            public SavedState createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SavedState(parcel, (DefaultConstructorMarker) null);
            }

            @NonNull
            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }

            public SavedStateCreator(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * rating is always 1 to 5. fromUser is true only when the change comes from clicking an item.
     */
    public interface OnRatingChangeListener {
        void onRatingChanged(@NonNull EmojiRatingBar ratingBar, int rating, boolean fromUser);
    }

    /**
     * readAttributes maps attribute value 0 to MEDIUM and any other value to LARGE.
     */
    public enum SIZE {
        MEDIUM,
        LARGE;
    }
}
