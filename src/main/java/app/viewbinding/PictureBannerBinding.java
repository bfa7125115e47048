/*
 * Binds the picture-banner layout. Its root CardConstraintLayout also serves as the banner card,
 * and its only required child is the banner image. inflate builds the layout and passes it to
 * bind, which throws if the image is missing.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ixbefen.IdRes;
import app.ixbefen.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

public final class PictureBannerBinding implements ViewBinding {
    public final CardConstraintLayout bannerCardView;
    public final AppCompatImageView bannerImage;
    public final CardConstraintLayout rootView;

    public PictureBannerBinding(CardConstraintLayout cardConstraintLayout, CardConstraintLayout cardConstraintLayout2, AppCompatImageView appCompatImageView) {
        this.rootView = cardConstraintLayout;
        this.bannerCardView = cardConstraintLayout2;
        this.bannerImage = appCompatImageView;
    }

    public static PictureBannerBinding bind(View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException rather than the missing-view message.
        CardConstraintLayout cardConstraintLayout = (CardConstraintLayout) view;
        int i = IdRes.bannerImage;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            // The same object is passed for the root and for the card, so bannerCardView and
            // getRoot() are one view.
            return new PictureBannerBinding(cardConstraintLayout, cardConstraintLayout, appCompatImageView);
        }
        // The only lookup is the image, so this message can only name bannerImage.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PictureBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PictureBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params; the view is attached explicitly below when z is
        // true.
        View inflate = layoutInflater.inflate(LayoutIds.layout_banner_picture, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardConstraintLayout getRoot() {
        return this.rootView;
    }
}
