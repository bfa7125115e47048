package cab.tallano.snappuikit.utils.viewgroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.snappuikit.ResourceIds;
import cab.tallano.snappuikit.utils.ThemeUtils;

/**
 * A custom ConstraintLayout that provides a rounded card background with customizable corner radius, edge corner radius, background color, elevation, and vertical offset.
 */
public class RoundedCutEdgeCardConstraintLayout extends ConstraintLayout {

    /**
     * Kept so subclasses can read the inflation attributes through getAttrs() and
     * getDefStyleAttr().
     */
    private AttributeSet attrs;
    private int defStyleAttr;

    private float cardCornerRadius;
    private float edgeCornerRadius;
    private int cardBackgroundColor;
    private float cardElevation;
    /**
     * Unlike the other values, it has no theme default and stays 0 unless the XML sets it.
     */
    private float offsetY;

    public RoundedCutEdgeCardConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundedCutEdgeCardConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCutEdgeCardConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;

        // Initialize default values using theme attributes
        cardCornerRadius = ThemeUtils.getDimenFromAttribute(context, ResourceIds.Attr.cornerRadiusSmall);
        // Both radii default to the same small theme radius.
        edgeCornerRadius = ThemeUtils.getDimenFromAttribute(context, ResourceIds.Attr.cornerRadiusSmall);
        cardBackgroundColor = ThemeUtils.getColorFromAttribute(context, ResourceIds.Attr.colorSurface);
        cardElevation = ThemeUtils.getDimenFromAttribute(context, ResourceIds.Attr.elevationSmall);

        // Override defaults with custom attributes if available
        if (attrs != null) {
            // Uses getAttrs() and getDefStyleAttr(), so the two fields must be assigned before
            // this point. A defStyleRes of 0 means only the XML and the default style attribute
            // are consulted.
            TypedArray a = context.obtainStyledAttributes(
                    getAttrs(),
                    ResourceIds.Styleable.RoundedCutEdgeCardConstraintLayout,
                    getDefStyleAttr(),
                    0
            );
            // Set custom background attributes
            if (a.hasValue(ResourceIds.Styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeCardCornerRadius))
                cardCornerRadius = a.getDimensionPixelSize(ResourceIds.Styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeCardCornerRadius, (int) getCardCornerRadius());
            if (a.hasValue(ResourceIds.Styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeEdgeCornerRadius))
                edgeCornerRadius = a.getDimensionPixelSize(ResourceIds.Styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeEdgeCornerRadius, (int) getEdgeCornerRadius());
            if (a.hasValue(ResourceIds.Styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeBackgroundColor))
                cardBackgroundColor = a.getColor(ResourceIds.Styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeBackgroundColor, getCardBackgroundColor());
            if (a.hasValue(ResourceIds.Styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeElevation))
                cardElevation = a.getDimensionPixelSize(ResourceIds.Styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeElevation, (int) getCardElevation());
            if (a.hasValue(ResourceIds.Styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeOffsetY))
                offsetY = a.getDimensionPixelSize(ResourceIds.Styleable.RoundedCutEdgeCardConstraintLayout_cutEdgeOffsetY, (int) getOffsetY());
            // Recycled inside the null check because the array is only obtained there.
            a.recycle();
        }
        // Children are clipped to the view's outline, so content does not draw past the card's
        // rounded shape.
        setClipToOutline(true);
        // The background is built once from the final values. Subclass setters called afterwards
        // rebuild it again.
        ThemeUtils.applyRoundedCutEdgeBackground((View) this, cardCornerRadius, edgeCornerRadius, cardBackgroundColor, cardElevation, offsetY);
    }

    /**
     * Returns the attribute set of the layout.
     *
     * @return The attribute set.
     */
    public final AttributeSet getAttrs() {
        return attrs;
    }

    /**
     * Returns the default style attribute of the layout.
     *
     * @return The default style attribute.
     */
    public final int getDefStyleAttr() {
        return defStyleAttr;
    }

    /**
     * Returns the corner radius of the card.
     *
     * @return The corner radius.
     */
    public final float getCardCornerRadius() {
        return cardCornerRadius;
    }

    /**
     * Returns the edge corner radius of the card.
     *
     * @return The edge corner radius.
     */
    public final float getEdgeCornerRadius() {
        return edgeCornerRadius;
    }

    /**
     * Returns the background color of the card.
     *
     * @return The background color.
     */
    public final int getCardBackgroundColor() {
        return cardBackgroundColor;
    }

    /**
     * Returns the elevation of the card.
     *
     * @return The elevation.
     */
    public final float getCardElevation() {
        return cardElevation;
    }

    /**
     * Returns the vertical offset of the card.
     *
     * @return The vertical offset.
     */
    public final float getOffsetY() {
        return offsetY;
    }

    /**
     * Sets the corner radius of the card and updates the background.
     *
     * @param cardCornerRadius The new corner radius.
     */
    public final void setCardCornerRadius(float cardCornerRadius) {
        this.cardCornerRadius = cardCornerRadius;
        // Each setter rebuilds the whole background from all five current values. Changing several
        // properties therefore rebuilds it once per call.
        ThemeUtils.applyRoundedCutEdgeBackground((View) this, cardCornerRadius, edgeCornerRadius, cardBackgroundColor, cardElevation, offsetY);
    }

    /**
     * Sets the edge corner radius of the card and updates the background.
     *
     * @param edgeCornerRadius The new edge corner radius.
     */
    public final void setEdgeCornerRadius(float edgeCornerRadius) {
        this.edgeCornerRadius = edgeCornerRadius;
        ThemeUtils.applyRoundedCutEdgeBackground((View) this, cardCornerRadius, edgeCornerRadius, cardBackgroundColor, cardElevation, offsetY);
    }

    /**
     * Sets the background color of the card and updates the background.
     *
     * @param cardBackgroundColor The new background color.
     */
    public final void setCardBackgroundColor(int cardBackgroundColor) {
        this.cardBackgroundColor = cardBackgroundColor;
        ThemeUtils.applyRoundedCutEdgeBackground((View) this, cardCornerRadius, edgeCornerRadius, cardBackgroundColor, cardElevation, offsetY);
    }

    /**
     * Sets the card elevation and updates the background.
     *
     * @param cardElevation The new elevation.
     */
    public final void setCardElevation(float cardElevation) {
        this.cardElevation = cardElevation;
        ThemeUtils.applyRoundedCutEdgeBackground((View) this, cardCornerRadius, edgeCornerRadius, cardBackgroundColor, cardElevation, offsetY);
    }

    /**
     * Sets the vertical offset of the card and updates the background.
     *
     * @param offsetY The new vertical offset.
     */
    public final void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        ThemeUtils.applyRoundedCutEdgeBackground((View) this, cardCornerRadius, edgeCornerRadius, cardBackgroundColor, cardElevation, offsetY);
    }
}
