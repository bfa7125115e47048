package cab.tallano.snappuikit.superapp.clubTicket;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.snappuikit.ResourceIds;
import cab.tallano.snappuikit.databinding.ClubTicketBinding;
import cab.tallano.snappuikit.utils.ThemeUtils;
import cab.tallano.snappuikit.utils.viewgroup.RoundedCutEdgeCardConstraintLayout;

import com.google.android.material.chip.Chip;

/**
 * Represents a custom view for displaying club tickets.
 * It shows a title, an optional description, a status chip, the required points,
 * an image, an icon and a call-to-action button on a card with cut edges.
 */
public final class ClubTicketView extends RoundedCutEdgeCardConstraintLayout {

    private ClubTicketBinding binding;

    public ClubTicketView(@NonNull Context context) {
        this(context, null);
    }

    public ClubTicketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClubTicketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout with this card as its parent, so the ticket's children are added to
        // this view and no extra wrapper is needed.
        binding = ClubTicketBinding.inflate(LayoutInflater.from(context), this);
        // Fills the parent's width and wraps its height. A parent that adds this view with its own
        // layout params replaces these.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Replaces the corner radius the superclass took from the theme or XML. A
        // cutEdgeCardCornerRadius set in XML has no effect on this view.
        setCardCornerRadius(ThemeUtils.getDimenFromAttribute(context, ResourceIds.Attr.cornerRadiusMedium));
        setEdgeCornerRadius(ThemeUtils.getDimenFromAttribute(context, ResourceIds.Attr.cornerRadiusSmall));
        // Must run after inflation, since it reads the heights of the image and icon views from
        // their layout params.
        alignIconVertically();
    }

    // Shifts the cut edges by half the height difference between the image and the icon.
    private void alignIconVertically() {
        int imageHeight = ThemeUtils.getLayoutParamsHeightWithMargins(binding.ivTicketImage);
        int iconHeight = ThemeUtils.getLayoutParamsHeightWithMargins(binding.ivTicketIcon);
        // Equals (imageHeight - iconHeight) / 2. For example, an image of 48 and an icon of 24
        // give (48 + 24) / 2 - 24 = 12. The float cast keeps the half pixel: 49 and 24 give 12.5,
        // not 12.
        setOffsetY((float) (imageHeight + iconHeight) / 2 - iconHeight);
    }

    /**
     * Sets the title for the ticket.
     *
     * @param title The title to display for the ticket.
     */
    public void setTitle(@NonNull CharSequence title) {
        binding.tvTicketTitle.setText(title);
    }

    /**
     * Sets the description for the ticket.
     * If the description is present, it will be shown, max lines for the title will be set to 1 otherwise 2.
     *
     * @param description The description to display for the ticket.
     */
    public void setDescription(@Nullable CharSequence description) {
        // Only null hides the description. An empty string is still treated as present, so the
        // view stays visible and the title is limited to 1 line.
        if (description == null) {
            binding.tvTicketTitle.setMaxLines(2);
            binding.tvTicketDescription.setVisibility(GONE);
        } else {
            binding.tvTicketTitle.setMaxLines(1);
            binding.tvTicketDescription.setVisibility(VISIBLE);
        }
        // The text is set even when the view is hidden, so no earlier description remains behind
        // it.
        binding.tvTicketDescription.setText(description);
    }

    /**
     * Sets the status chip for the ticket.
     *
     * @param status              The status text to display.
     * @param textColorAttr       Color attribute for the text color.
     * @param backgroundColorAttr Color attribute for the background color.
     * @return The configured status chip.
     */
    public Chip setStatus(@NonNull CharSequence status, int textColorAttr, int backgroundColorAttr) {
        binding.chipTicketStatus.setText(status);
        // Both arguments are theme attribute ids, not color values. They are resolved against the
        // chip's own context, so its theme applies.
        binding.chipTicketStatus.setChipBackgroundColor(ColorStateList.valueOf(ThemeUtils.getColorFromAttribute(binding.chipTicketStatus.getContext(), backgroundColorAttr)));
        binding.chipTicketStatus.setTextColor(ThemeUtils.getColorFromAttribute(binding.chipTicketStatus.getContext(), textColorAttr));
        // The chip is returned so callers can customize it beyond text and colors.
        return binding.chipTicketStatus;
    }

    /**
     * Sets the description for the required points.
     *
     * @param description The description text for the required points.
     */
    public void setRequiredPointDescription(@NonNull CharSequence description) {
        binding.tvTicketPoint.setText(description);
    }

    /**
     * Sets the text for the call-to-action button.
     *
     * @param text The text for the call-to-action button.
     */
    public void setCtaText(@NonNull CharSequence text) {
        binding.btnTicketDetails.setText(text);
    }

    /**
     * Gets the AppCompatImageView for the ticket image.
     *
     * @return The AppCompatImageView for the ticket image.
     */
    @NonNull
    public AppCompatImageView getImageView() {
        return binding.ivTicketImage;
    }

    /**
     * Gets the AppCompatImageView for the ticket icon.
     *
     * @return The AppCompatImageView for the ticket icon.
     */
    @NonNull
    public AppCompatImageView getIconView() {
        return binding.ivTicketIcon;
    }

    /**
     * Set the listener to be called when the card is clicked.
     *
     * @param clickListener The click listener for the card.
     */
    public void setOnCardClickListener(@NonNull OnClickListener clickListener) {
        // Covers the whole card. The CTA button has its own listener, so taps on the button are
        // not delivered here.
        setOnClickListener(clickListener);
    }

    /**
     * Set the listener to be called when the call-to-action button is clicked.
     *
     * @param clickListener The click listener for the call-to-action button.
     */
    public void setOnCtaButtonClickListener(@NonNull OnClickListener clickListener) {
        binding.btnTicketDetails.setOnClickListener(clickListener);
    }
}
