/*
 * Renders one chat message as a ConstraintLayout that holds the message text, an optional time
 * label, a status icon and a read-receipt icon, styled differently for sender and receiver
 * bubbles. Each style value is kept as a sender/receiver pair of fields. The constructor inflates
 * the child views first, then fills those pairs from XML attributes, using theme colours as
 * fallbacks. Public setters change one field of a pair and then call the matching apply method,
 * which picks the value for the current bubbleType and pushes it to the child views. setBubbleType
 * reruns every apply step, including a constraint set that mirrors the layout between a
 * left-aligned receiver and a right-aligned sender.
 */
package cab.tallano.snappuikit.chat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import cab.tallano.snappuikit.ResourceIds;
import cab.tallano.snappuikit.utils.ThemeUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ChatBubble extends ConstraintLayout {
    public static final Companion Companion = new Companion();

    /**
     * Default style passed as the last argument to obtainStyledAttributes, used when neither the
     * XML nor the chatBubbleStyle theme attribute supplies a value.
     */
    private static final int defStyleRes = ResourceIds.Style.Widget_UiKit_ChatBubble;

    public enum Type {
        SENDER, RECEIVER
    }
    
    /**
     * -1 means no drawable resource is set; resolveBackground then builds a rounded shape filled
     * with the matching colour field instead.
     */
    private int receiverBubbleBackgroundRes = -1;
    private int senderBubbleBackgroundRes = -1;
    /**
     * Fill colour of the fallback shape, and the colour applyBackgroundTint uses when this type is
     * current.
     */
    private int receiverBubbleBackgroundColor;
    private int senderBubbleBackgroundColor;

    
    private int receiverTextColor;
    private int senderTextColor;

    
    private int receiverTimeTextColor;
    private int senderTimeTextColor;

    
    /**
     * -1 means the status view keeps whatever image it already shows; its tint is still applied.
     */
    private int receiverStatusIconRes = -1;
    private int senderStatusIconRes = -1;
    private int receiverStatusIconTint;
    private int senderStatusIconTint;
    private boolean statusIconShown;

    /**
     * Extra pixels added on the tail side of the text and time padding; 0 when the attribute is
     * absent.
     */
    private int receiverTailPadding;
    private int senderTailPadding;

    /**
     * Chooses which half of every pair the apply methods use, so a setter for the other type only
     * stores its value until the type changes.
     */
    private Type bubbleType = Type.SENDER;

    private TextView contentTextView;
    private TextView timeTextView;
    private ImageView statusIconImageView;
    private ImageView readReceiptsImageView;

    /**
     * Passes the chatBubbleStyle theme attribute, so a theme can restyle every bubble created from
     * code or XML.
     */
    public ChatBubble(Context context) {
        this(context, null, ResourceIds.Attr.chatBubbleStyle);
    }

    public ChatBubble(Context context, AttributeSet attrs) {
        this(context, attrs, ResourceIds.Attr.chatBubbleStyle);
    }

    public ChatBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must come first: readAttributes calls setters and applyBubbleType, which write
        // to the child views and clone this layout's constraints. Before inflation the view fields
        // are null, so the null checks would turn those calls into no-ops.
        inflateLayout(context);
        readAttributes(context, attrs, defStyleAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final var attributes =
                context.obtainStyledAttributes(
                        attrs, ResourceIds.Styleable.ChatBubble, defStyleAttr, defStyleRes
                );

        // These colours are resolved from this view's theme and serve as defaults for unset
        // attributes; for example, the sender background falls back to colorSecondary and both
        // status tints fall back to colorError.
        final var colorSecondary = MaterialColors.getColor(this, ResourceIds.Attr.colorSecondary);
        final var colorOnSecondary = MaterialColors.getColor(this, ResourceIds.Attr.colorOnSecondary);
        final var colorOnSurface = MaterialColors.getColor(this, ResourceIds.Attr.colorOnSurface);
        final var colorError = MaterialColors.getColor(this, ResourceIds.Attr.colorError);
        final var colorOnSurfaceVariant = MaterialColors.getColor(this, ResourceIds.Attr.colorOnSurfaceVariant);

        // Any value other than 0 means a receiver bubble
        bubbleType = attributes.getInt(ResourceIds.Styleable.ChatBubble_bubbleType, 0) == 0 ? Type.SENDER : Type.RECEIVER;

        // getResourceId returns the -1 default when the attribute is absent, which matches the
        // field's "no drawable" sentinel.
        senderBubbleBackgroundRes =
                attributes.getResourceId(ResourceIds.Styleable.ChatBubble_senderBubbleBackground, -1);
        receiverBubbleBackgroundRes =
                attributes.getResourceId(ResourceIds.Styleable.ChatBubble_receiverBubbleBackground, -1);
        senderBubbleBackgroundColor =
                attributes.getColor(ResourceIds.Styleable.ChatBubble_senderBubbleBackgroundColor, colorSecondary);
        receiverBubbleBackgroundColor =
                attributes.getColor(ResourceIds.Styleable.ChatBubble_receiverBubbleBackgroundColor,
                        colorOnSurfaceVariant);
        senderTextColor =
                attributes.getColor(ResourceIds.Styleable.ChatBubble_senderBubbleTextColor, colorOnSecondary);
        receiverTextColor =
                attributes.getColor(ResourceIds.Styleable.ChatBubble_receiverBubbleTextColor, colorOnSurface);
        senderTimeTextColor =
                attributes.getColor(ResourceIds.Styleable.ChatBubble_senderBubbleTimeTextColor, colorOnSurface);
        receiverTimeTextColor =
                attributes.getColor(ResourceIds.Styleable.ChatBubble_receiverBubbleTimeTextColor, colorOnSurface);
        senderStatusIconRes =
                attributes.getResourceId(ResourceIds.Styleable.ChatBubble_senderBubbleStatusIcon, -1);
        receiverStatusIconRes =
                attributes.getResourceId(ResourceIds.Styleable.ChatBubble_receiverBubbleStatusIcon, -1);
        senderStatusIconTint =
                attributes.getColor(ResourceIds.Styleable.ChatBubble_senderBubbleStatusIconTint, colorError);
        receiverStatusIconTint =
                attributes.getColor(ResourceIds.Styleable.ChatBubble_receiverBubbleStatusIconTint, colorError);

        senderTailPadding = attributes.getDimensionPixelSize(ResourceIds.Styleable.ChatBubble_senderBubbleTailPadding, 0);
        receiverTailPadding = attributes.getDimensionPixelSize(ResourceIds.Styleable.ChatBubble_receiverBubbleTailPadding, 0);

        // Text is set only when the attribute exists, so the layout's own text otherwise stays.
        // The time text is passed even when null, which hides the time view.
        final var chatBubbleText = attributes.getString(ResourceIds.Styleable.ChatBubble_text);
        if (chatBubbleText != null) {
            setBubbleText(chatBubbleText);
        }

        setBubbleTimeText(attributes.getString(ResourceIds.Styleable.ChatBubble_timeText));

        showStatusIcon(attributes.getBoolean(ResourceIds.Styleable.ChatBubble_showStatusIcon, false));
        // Runs after every field above is read, so each apply step sees the final attribute
        // values.
        applyBubbleType(bubbleType);

        // The TypedArray must not be used after recycle, so this stays after the last read.
        attributes.recycle();
    }

    /**
     * Applies every visual aspect of one type: placement, text and time colours, status icon,
     * background, tint and tail padding.
     */
    private void applyBubbleType(Type type) {
        applyConstraints(type);
        applyTextColor(type);
        applyStatusIcon(type);
        applyTimeTextColor(type);
        applyBackground(type);
        // The background was just rebuilt untinted. A tint is reapplied only when the text view
        // already carries a tint list, as it does after setSenderBackgroundTint or
        // setReceiverBackgroundTint, so the new type's colour replaces the old tint.
        if (contentTextView != null && contentTextView.getBackgroundTintList() != null) {
            applyBackgroundTint();
        }
        applyTailPadding(type);
    }

    private void inflateLayout(Context context) {
        final var inflater = LayoutInflater.from(context);
        // With this view as root the inflated views are attached as direct children, which the
        // ConstraintSet calls below need in order to find them by id.
        inflater.inflate(ResourceIds.Layout2.chat_bubble, this);

        contentTextView = (TextView) findViewById(ResourceIds.Id.contentTextView);
        timeTextView = (TextView) findViewById(ResourceIds.Id.timeTextView);
        statusIconImageView = (ImageView) findViewById(ResourceIds.Id.statusIconImageView);
        readReceiptsImageView = (ImageView) findViewById(ResourceIds.Id.readReceiptsImageView);

        // The constraint sets connect children to getId(), so the bubble needs a real id; one is
        // generated only when XML or code gave none.
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }


        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    //region Helper setters.

    //region Text
    public void setBubbleText(@NonNull CharSequence text) {
        if (contentTextView != null) {
            contentTextView.setText(text);
        }
    }

    /**
     * A null or empty text hides the label with GONE so it takes no space; any non-empty text
     * makes it visible.
     */
    public void setBubbleTimeText(@Nullable CharSequence text) {
        if (timeTextView != null) {
            timeTextView.setText(text);
        }

        if (timeTextView != null) {
            timeTextView.setVisibility(text != null && text.length() != 0 ? VISIBLE : GONE);
        }
    }
    //endregion

    //region Text color
    public void setSenderBubbleTextColorRes(@ColorRes int colorRes) {
        // The resource is resolved to a colour value now, with the current context, and reapplied
        // for the current type, so the change shows at once only while the bubble is a sender.
        senderTextColor = ContextCompat.getColor(getContext(), colorRes);
        applyTextColor(bubbleType);
    }

    public void setReceiverBubbleTextColorRes(@ColorRes int colorRes) {
        receiverTextColor = ContextCompat.getColor(getContext(), colorRes);
        applyTextColor(bubbleType);
    }

    private void setBubbleTextColor(@ColorInt int color) {
        if (contentTextView != null) {
            contentTextView.setTextColor(color);
        }
    }
    //endregion

    //region Background.
    public void setSenderBubbleBackgroundRes(@DrawableRes Integer backgroundRes) {
        // A null resource falls back to -1, so the background becomes a shape filled with
        // senderBubbleBackgroundColor.
        this.senderBubbleBackgroundRes = backgroundRes != null ? backgroundRes : -1;
        applyBackground(bubbleType);
    }

    public void setReceiverBubbleBackgroundRes(@DrawableRes Integer backgroundRes) {
        this.receiverBubbleBackgroundRes = backgroundRes != null ? backgroundRes : -1;
        applyBackground(bubbleType);
    }


    /**
     * The bubble background lives on the text view, not on this layout, so padding and tint apply
     * to the same view.
     */
    private void setBubbleBackground(@Nullable Drawable drawable) {
        if (contentTextView != null) {
            contentTextView.setBackground(drawable);
        }

    }
    //endregion

    //region Time Text Color
    public void setSenderBubbleTimeTextColorRes(@ColorRes int colorRes) {
        senderTimeTextColor = ContextCompat.getColor(getContext(), colorRes);
        applyTimeTextColor(bubbleType);
    }

    public void setReceiverBubbleTimeTextColorRes(@ColorRes int colorRes) {
        receiverTimeTextColor = ContextCompat.getColor(getContext(), colorRes);
        applyTimeTextColor(bubbleType);
    }


    private void setBubbleTimeTextColor(@ColorInt int color) {
        if (timeTextView != null) {
            timeTextView.setTextColor(color);
        }
    }
    //endregion

    //region Status icon.
    public void setSenderBubbleStatusIcon(@DrawableRes int res) {
        // Only the current type's icon and tint are pushed, so a sender icon appears once the
        // bubble is or becomes a sender.
        senderStatusIconRes = res;
        updateStatusIcon();
    }

    public void setReceiverBubbleStatusIcon(@DrawableRes int res) {
        receiverStatusIconRes = res;
        updateStatusIcon();
    }

    public void setSenderBubbleStatusIconTint(@ColorRes int colorRes) {
        senderStatusIconTint = ContextCompat.getColor(getContext(), colorRes);
        updateStatusIcon();
    }

    public void setReceiverBubbleStatusIconTint(@ColorRes int colorRes) {
        receiverStatusIconTint = ContextCompat.getColor(getContext(), colorRes);
        updateStatusIcon();
    }

    private void setStatusIconTint(@ColorInt int color) {
        if (statusIconImageView != null) {
            // A single-colour list gives the same tint in every view state.
            ImageViewCompat.setImageTintList(statusIconImageView, ColorStateList.valueOf(color));
        }
    }

    /**
     * When the chosen resource is -1 the image is left unchanged, but the tint is always set from
     * the current type, so calling a tint setter for the other type re-tints the icon with the
     * current type's colour.
     */
    private void updateStatusIcon() {
        switch (bubbleType) {
            case SENDER -> {
                if (senderStatusIconRes != -1 && statusIconImageView != null) {
                    statusIconImageView.setImageResource(senderStatusIconRes);
                }
                setStatusIconTint(senderStatusIconTint);
            }
            case RECEIVER -> {
                if (receiverStatusIconRes != -1 && statusIconImageView != null) {
                    statusIconImageView.setImageResource(receiverStatusIconRes);
                }
                setStatusIconTint(receiverStatusIconTint);
            }
        }

    }

    /**
     * GONE removes the icon from the layout instead of leaving an empty slot beside the text.
     */
    public void showStatusIcon(boolean show) {
        statusIconShown = show;

        if (statusIconImageView != null) {
            statusIconImageView.setVisibility(statusIconShown ? VISIBLE : GONE);
        }
    }
    //endregion

    //region OnClick Listeners
    public void setOnStatusIconClickListener(@NonNull Function1<? super View, Unit> listener) {
        if (statusIconImageView != null) {
            // Adapts the Kotlin function to an OnClickListener and drops its Unit result.
            statusIconImageView.setOnClickListener(view -> listener.invoke(view));
        }
    }
    //endregion

    //endregion

    //region Colors given as values, as the chat's message holder resolves them from the theme
    public void setSenderBubbleTextColor(@ColorInt int color) {
        // The colour is used as given, with no resource lookup, unlike the Res variants above.
        senderTextColor = color;
        applyTextColor(bubbleType);
    }

    public void setReceiverBubbleTextColor(@ColorInt int color) {
        receiverTextColor = color;
        applyTextColor(bubbleType);
    }

    public void setSenderBubbleTimeTextColor(@ColorInt int color) {
        senderTimeTextColor = color;
        applyTimeTextColor(bubbleType);
    }

    public void setReceiverBubbleTimeTextColor(@ColorInt int color) {
        receiverTimeTextColor = color;
        applyTimeTextColor(bubbleType);
    }

    public void setSenderBubbleStatusIconColor(@ColorInt int color) {
        senderStatusIconTint = color;
        updateStatusIcon();
    }

    public void setReceiverBubbleStatusIconColor(@ColorInt int color) {
        receiverStatusIconTint = color;
        updateStatusIcon();
    }

    /**
     * Tints the background of a sender bubble, a tailed drawable as well as the plain shape.
     */
    public void setSenderBackgroundTint(@ColorInt int color) {
        // Stores the sender colour, then rebuilds and tints the background for the current type.
        // For a RECEIVER bubble the visible tint stays receiverBubbleBackgroundColor; the sender
        // colour shows after setBubbleType(SENDER), whose tint step runs because a tint list now
        // exists.
        senderBubbleBackgroundColor = color;
        applyBackground(bubbleType);
        applyBackgroundTint();
    }

    public void setReceiverBackgroundTint(@ColorInt int color) {
        receiverBubbleBackgroundColor = color;
        applyBackground(bubbleType);
        applyBackgroundTint();
    }

    /**
     * Reads the bubbleType field, not an argument, and tints whatever drawable is set, so a
     * background from a drawable resource takes the colour as well.
     */
    private void applyBackgroundTint() {
        if (contentTextView != null) {
            final int color = bubbleType == Type.SENDER ? senderBubbleBackgroundColor : receiverBubbleBackgroundColor;
            contentTextView.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }
    //endregion

    //region Read receipts: sent (one tick), delivered (two), read (two in the secondary colour)
    public void showReadReceiptsIcon(boolean show) {
        // GONE also frees the space the icon would take.
        if (readReceiptsImageView != null) {
            readReceiptsImageView.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setReadReceiptsStatusToSent() {
        // Sent and delivered differ by icon. Delivered and read share an icon and differ only by
        // the theme colour attribute used for the tint.
        setReadReceipts(ResourceIds.Drawable.uikit_ic_msg_status_sent, ResourceIds.Attr.colorOnSurfaceMedium);
    }

    public void setReadReceiptsStatusToDelivered() {
        setReadReceipts(ResourceIds.Drawable.uikit_ic_msg_status_read, ResourceIds.Attr.colorOnSurfaceMedium);
    }

    public void setReadReceiptsStatusToRead() {
        setReadReceipts(ResourceIds.Drawable.uikit_ic_msg_status_read, ResourceIds.Attr.colorSecondary);
    }

    /**
     * colorAttr is a theme attribute, not a colour, and is resolved against this view's theme each
     * time the status changes.
     */
    private void setReadReceipts(@DrawableRes int icon, int colorAttr) {
        if (readReceiptsImageView != null) {
            readReceiptsImageView.setImageResource(icon);
            ImageViewCompat.setImageTintList(readReceiptsImageView,
                    ColorStateList.valueOf(MaterialColors.getColor(this, colorAttr)));
        }
    }
    //endregion

    public void setBubbleType(@NotNull Type type) {
        // The field is set before applying, because helpers such as applyBackgroundTint,
        // updateStatusIcon and setBubbleTailPadding read the field rather than the argument.
        bubbleType = type;
        applyBubbleType(type);
    }

    private void applyTimeTextColor(Type type) {
        switch (type) {
            case SENDER -> setBubbleTimeTextColor(senderTimeTextColor);
            case RECEIVER -> setBubbleTimeTextColor(receiverTimeTextColor);
        }
    }

    private void applyTextColor(Type type) {
        switch (type) {
            case SENDER -> setBubbleTextColor(senderTextColor);
            case RECEIVER -> setBubbleTextColor(receiverTextColor);
        }
    }

    private void applyBackground(Type type) {
        // The switch expression covers both enum constants, so drawable is assigned for every
        // type.
        Drawable drawable = switch (type) {
            case SENDER -> resolveBackground(senderBubbleBackgroundRes, senderBubbleBackgroundColor);
            case RECEIVER -> resolveBackground(receiverBubbleBackgroundRes, receiverBubbleBackgroundColor);
        };

        setBubbleBackground(drawable);
    }


    /**
     * A resource wins over the colour. In that case the colour is not used here and reaches the
     * bubble only through applyBackgroundTint. Each call builds a new drawable.
     */
    private Drawable resolveBackground(@DrawableRes int drawableRes, @ColorInt int color) {
        return drawableRes != -1
                ? AppCompatResources.getDrawable(getContext(), drawableRes)
                : createShapeDrawable(color);
    }

    /**
     * Delegates to updateStatusIcon, which reads bubbleType; every caller of applyBubbleType has
     * already set the field to the same type.
     */
    private void applyStatusIcon(Type type) {
        updateStatusIcon();
    }

    private void applyTailPadding(Type type) {
        int paddingToSet = switch (type) {
            case SENDER -> senderTailPadding;
            case RECEIVER -> receiverTailPadding;
        };
        setBubbleTailPadding(paddingToSet);
    }

    public void setSenderBubbleTailPadding(@DimenRes int paddingRes) {
        // The dimension resource is converted to whole pixels before it is stored, then reapplied
        // for the current type.
        senderTailPadding = getResources().getDimensionPixelSize(paddingRes);
        applyTailPadding(bubbleType);
    }

    public void setReceiverBubbleTailPadding(@DimenRes int paddingRes) {
        receiverTailPadding = getResources().getDimensionPixelSize(paddingRes);
        applyTailPadding(bubbleType);
    }

    /**
     * Base padding comes from the spaceMedium and spaceSmall theme attributes, with dimen
     * resources as fallback, and the tail is added on the tail side. For example, with horizontal
     * 16, vertical 8 and tail 6, a sender gets (16, 8, 22, 8) and a receiver gets (22, 8, 16, 8).
     */
    private void setBubbleTailPadding(int tailPaddingPx) {
        int defaultHorizontalPaddingPx =
                getResources().getDimensionPixelSize(ResourceIds.Dimen.bubble_padding_side);

        int defaultVerticalPaddingPx =
                getResources().getDimensionPixelSize(ResourceIds.Dimen.bubble_padding_top_bottom);

        int horizontalPaddingPx =
                ThemeUtils.getDimensionPixelSizeFromThemeAttribute(getContext(), ResourceIds.Attr.spaceMedium,
                        defaultHorizontalPaddingPx);

        int verticalPaddingPx =
                ThemeUtils.getDimensionPixelSizeFromThemeAttribute(getContext(), ResourceIds.Attr.spaceSmall,
                        defaultVerticalPaddingPx);

        if (contentTextView != null) {
            if (bubbleType == Type.SENDER) {
                contentTextView.setPadding(
                        horizontalPaddingPx,
                        verticalPaddingPx,
                        horizontalPaddingPx + tailPaddingPx,
                        verticalPaddingPx
                );
            } else {
                contentTextView.setPadding(
                        horizontalPaddingPx + tailPaddingPx,
                        verticalPaddingPx,
                        horizontalPaddingPx,
                        verticalPaddingPx
                );
            }
        }

        // The time view is aligned to the text's edge (see the constraint sets), so the same tail
        // offset keeps it clear of the tail area inside the text view's background.
        if (timeTextView != null) {
            if (bubbleType == Type.SENDER) {
                timeTextView.setPadding(0, 0, tailPaddingPx, 0);
            } else {
                timeTextView.setPadding(tailPaddingPx, 0, 0, 0);
            }
        }
    }

    private void applyConstraints(Type type) {
        // applyTo rewrites the children's constraints on this layout to match the chosen set.
        final var constraintSet = type == Type.RECEIVER ? receiverConstraintSet() : senderConstraintSet();
        constraintSet.applyTo(this);
    }

    private ConstraintSet receiverConstraintSet() {
        final var constraintSet = new ConstraintSet();
        // clone copies the current constraints of every child, so only the anchors touched below
        // change. The clear calls remove the opposite-side anchor left by the sender set, which
        // clone would otherwise keep.
        constraintSet.clone(this);

        // The theme's spaceSmall overrides this dimen default; the result becomes the gap between
        // the text and the status icon.
        final var defaultMarginPx = getResources().getDimensionPixelSize(ResourceIds.Dimen.bubble_text_view_side_margin);
        final var marginPx =
                ThemeUtils.getDimensionPixelSizeFromThemeAttribute(
                        getContext(), ResourceIds.Attr.spaceSmall, defaultMarginPx
                );

        /* contentTextView constraints */ {
            // The receiver text starts right of the status icon and may reach the parent's right
            // edge; a bias of 0 keeps shorter text against the icon side.
            constraintSet.connect(
                    ResourceIds.Id.contentTextView, ConstraintSet.LEFT, ResourceIds.Id.statusIconImageView, ConstraintSet.RIGHT
            );
            constraintSet.connect(
                    ResourceIds.Id.contentTextView, ConstraintSet.RIGHT, getId(), ConstraintSet.RIGHT
            );
            constraintSet.setHorizontalBias(ResourceIds.Id.contentTextView, 0f);
        }

        /* timeTextView constraints */ {
            // The time label lines up with the text's left edge under a receiver bubble.
            constraintSet.connect(ResourceIds.Id.timeTextView, ConstraintSet.LEFT, ResourceIds.Id.contentTextView, ConstraintSet.LEFT);
            constraintSet.clear(ResourceIds.Id.timeTextView, ConstraintSet.RIGHT);
        }

        /* statusIconImageView constraints */ {
            constraintSet.connect(ResourceIds.Id.statusIconImageView, ConstraintSet.LEFT, getId(), ConstraintSet.LEFT);
            constraintSet.clear(ResourceIds.Id.statusIconImageView, ConstraintSet.RIGHT);
        }

        // The margin sits on the icon side only; setting the right margin to 0 removes the margin
        // a sender layout placed there.
        constraintSet.setMargin(ResourceIds.Id.contentTextView, ConstraintSet.LEFT, marginPx);
        constraintSet.setMargin(ResourceIds.Id.contentTextView, ConstraintSet.RIGHT, 0);


        return constraintSet;
    }

    private ConstraintSet senderConstraintSet() {
        final var constraintSet = new ConstraintSet();
        constraintSet.clone(this);

        final var defaultMarginPx = getResources().getDimensionPixelSize(ResourceIds.Dimen.bubble_text_view_side_margin);
        final var marginPx =
                ThemeUtils.getDimensionPixelSizeFromThemeAttribute(
                        getContext(), ResourceIds.Attr.spaceSmall, defaultMarginPx
                );

        /* contentTextView constraints */ {
            // Mirrors the receiver set: the text ends left of the icon, may reach the parent's
            // left edge, and a bias of 1 pushes shorter text right toward the icon.
            constraintSet.connect(
                    ResourceIds.Id.contentTextView, ConstraintSet.RIGHT, ResourceIds.Id.statusIconImageView, ConstraintSet.LEFT
            );
            constraintSet.connect(ResourceIds.Id.contentTextView, ConstraintSet.LEFT, getId(), ConstraintSet.LEFT);
            constraintSet.setHorizontalBias(ResourceIds.Id.contentTextView, 1f);
            constraintSet.connect(ResourceIds.Id.contentTextView, ConstraintSet.LEFT, getId(), ConstraintSet.LEFT);
        }

        /* timeTextView constraints */ {
            // The time label lines up with the text's right edge under a sender bubble.
            constraintSet.connect(ResourceIds.Id.timeTextView, ConstraintSet.RIGHT, ResourceIds.Id.contentTextView, ConstraintSet.RIGHT);
            constraintSet.clear(ResourceIds.Id.timeTextView, ConstraintSet.LEFT);
        }

        /* statusIconImageView constraints */ {
            constraintSet.connect(ResourceIds.Id.statusIconImageView, ConstraintSet.RIGHT, getId(), ConstraintSet.RIGHT);
            constraintSet.clear(ResourceIds.Id.statusIconImageView, ConstraintSet.LEFT);
        }

        // Mirrored margins: the gap goes on the right next to the icon, and the left margin from a
        // receiver layout is cleared.
        constraintSet.setMargin(ResourceIds.Id.contentTextView, ConstraintSet.RIGHT, marginPx);
        constraintSet.setMargin(ResourceIds.Id.contentTextView, ConstraintSet.LEFT, 0);

        return constraintSet;
    }

    private Drawable createShapeDrawable(@ColorInt int color) {
        // Kept as an unrounded float dimension; the theme's cornerRadiusSmall overrides it when
        // present.
        final var defaultRadius = getContext().getResources().getDimension(ResourceIds.Dimen.bubble_corner_radius);
        final var cornerRadius =
                ThemeUtils.getDimensionFromThemeAttribute(getContext(), ResourceIds.Attr.cornerRadiusSmall, defaultRadius);

        // Every corner gets the same radius and the fill is one colour for all states.
        final var drawable = new MaterialShapeDrawable();
        drawable.setCornerSize(cornerRadius);
        drawable.setFillColor(ColorStateList.valueOf(color));
        return drawable;
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
