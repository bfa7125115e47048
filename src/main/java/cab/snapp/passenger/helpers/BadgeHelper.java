/*
 * Builds rounded badge backgrounds with a white outline, and attaches or removes badge views on
 * BottomNavigationView items. The getBadgeBackground overloads all end in the (int, float, int)
 * variant, taking a missing corner radius or stroke width from dimension resources and parsing
 * color strings with Color.parseColor. showBadge first clears any existing badge through
 * removeBadge, then adds a new text view as an extra child of the item view; removeBadge depends
 * on that badge being the third child.
 */
package cab.snapp.passenger.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cab.tallano.passenger.play.R;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BadgeHelper {

    /**
     * The string must be a form Color.parseColor accepts, such as "#FF5722"; anything else throws
     * IllegalArgumentException.
     */
    public static Drawable getBadgeBackground(Context context, String color) {
        return getBadgeBackground(context, Color.parseColor(color));
    }

    /**
     * Stroke width is cut to whole pixels by the int cast, so a 1.5px dimension becomes 1, while
     * the corner radius keeps its fraction.
     */
    public static Drawable getBadgeBackground(Context context, int color) {
        return getBadgeBackground(color,
                context.getResources().getDimension(R.dimen.super_app_bottom_bar_badge_corner_radius),
                (int) context.getResources().getDimension(R.dimen.super_app_bottom_bar_badge_stroke_width)
        );
    }

    /**
     * The caller gives the corner radius; only the stroke width comes from resources.
     */
    public static Drawable getBadgeBackground(Context context, String color, float cornerRadius) {
        int strokeWidth = (int) context.getResources().getDimension(R.dimen.super_app_bottom_bar_badge_stroke_width);
        return getBadgeBackground(Color.parseColor(color), cornerRadius, strokeWidth);
    }

    public static Drawable getBadgeBackground(String color, float cornerRadius, int strokeWidth) {
        return getBadgeBackground(Color.parseColor(color), cornerRadius, strokeWidth);
    }

    /**
     * Each call returns a new GradientDrawable, so badges never share drawable state; the stroke
     * is white whatever the fill color.
     */
    public static Drawable getBadgeBackground(int color, float cornerRadius, int strokeWidth) {
        final GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(color);
        gradientDrawable.setStroke(strokeWidth, Color.WHITE);
        return gradientDrawable;
    }

    public static void showBadge(Context context, BottomNavigationView bottomNavigationView, int itemId, String text) {
        // An id missing from the navigation view yields null, and removeBadge below then throws a
        // NullPointerException before anything is added.
        final BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        // Clearing first makes repeated calls replace the badge instead of stacking copies, as
        // long as the item otherwise holds two children.
        removeBadge(bottomNavigationView, itemId);

        // A null text gives a plain dot badge at the indicator size; any text, even an empty
        // string, uses the text badge size.
        int size =
                text == null ? (int) context.getResources().getDimension(R.dimen.super_app_bottom_nav_bar_indicator_badge_size)
                        : (int) context.getResources().getDimension(R.dimen.super_app_bottom_nav_bar_text_badge_size);
        int margin = (int) context.getResources().getDimension(R.dimen.margin_medium);
        int marginStart = (int) context.getResources().getDimension(R.dimen.super_app_bottom_nav_bar_badge_margin_start);

        final AppCompatTextView badge = new AppCompatTextView(context);
        // Padding, centering and text styling apply only to text badges; the dot badge keeps
        // default padding and shows no text.
        if (text != null) {
            final int badgePadding = (int) context.getResources().getDimension(R.dimen.super_app_bottom_nav_bar_badge_padding);
            badge.setPadding(badgePadding, 0, badgePadding, 0);
            badge.setGravity(Gravity.CENTER);
            badge.setTextAppearance(context, R.style.TextView_Bold_LocaleNumerals_Tiny);
            badge.setTextColor(Color.WHITE);
            badge.setText(text);
        }
        badge.setBackground(BadgeHelper.getBadgeBackground(context, ContextCompat.getColor(context, R.color.super_app_badge_color)));
        // Height is fixed at size while width wraps content; with setMinWidth(size) below, the
        // badge is always at least as wide as it is tall, and longer text widens it.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size);
        params.gravity = Gravity.CENTER;
        // Under centered FrameLayout gravity, the start margin moves the badge from the center
        // toward the end side and the bottom margin moves it upward.
        params.setMarginStart(marginStart);
        params.setMargins(0, 0, 0, margin);
        badge.setLayoutParams(params);
        badge.setMinWidth(size);
        // Appended last, the badge becomes the item view's third child, the index removeBadge
        // removes.
        itemView.addView(badge);
    }

    /**
     * Shows a dot badge with no text.
     */
    public static void showBadge(Context context, BottomNavigationView bottomNavigationView, int itemId) {
        showBadge(context, bottomNavigationView, itemId, null);
    }

    public static void removeBadge(BottomNavigationView bottomNavigationView, int itemId) {
        final BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        // Exactly three children is read as "badge present", and index 2 is the view showBadge
        // appended; any other child count leaves the item unchanged.
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }
}
