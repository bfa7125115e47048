/*
 * Shows one home-screen service as an icon button with a title, an optional corner badge and, for
 * nested-icon services, a tinted group marker. bind is the entry point. It first looks up the
 * image button and title views into two fields, then loads the icon with Picasso, applies or hides
 * the badge, sets the title and installs a click listener that hands the bound service to the
 * caller's callback. Every helper reads serviceImage or serviceText, so none may run before
 * bindViews, or it throws for an uninitialized property. Several helpers pick a start or end slot
 * from the current layout direction.
 */
package cab.snapp.superapp.home.impl.adapter.sections.service;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import cab.tallano.report.crashlytics.CrashlyticsProviders;
import cab.snapp.report.crashlytics.CrashlyticsReporter;
import cab.tallano.snappuikit.badgedImageButton.BadgedImageButton;
import cab.snapp.snappuikit.utils.ThemeUtils;
import cab.snapp.superapp.data.models.Badge;
import cab.tallano.superapp.data.models.home.service.BannerInIconService;
import cab.tallano.superapp.data.models.home.service.IconInIconService;
import cab.tallano.superapp.data.models.home.service.IconService;
import cab.tallano.superapp.home.impl.R;
import cab.snapp.superapp.util.badge.GroupBadgeProvider;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceIconView extends LinearLayout {
   private BadgedImageButton serviceImage;
   private TextView serviceText;

   public ServiceIconView(Context context, AttributeSet attributeSet) {
      // Mask 4 keeps the attribute set and defaults the style to 0. The no-attribute constructor
      // below uses mask 6, which defaults both.
      this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
   }

   public ServiceIconView(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public ServiceIconView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
   }

   // Applies Kotlin default arguments selected by the mask.
   public ServiceIconView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Styles a badge that bindBadge has already made visible. Position follows the layout
    * direction, text and padding follow the badge type, and the colors are parsed from the badge's
    * strings.
    */
   private final void applyBadgeStyle(Badge badge) {
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      int badgePosition;
      if(ThemeUtils.isCurrentLocalRtl(context)) {
         // 200 is used in right-to-left locales and 100 otherwise, and both go to setBadge as its
         // position argument.
         badgePosition = 200;
      } else {
         badgePosition = 100;
      }

      context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      int smallSpace = ThemeUtils.getDimenFromAttribute(context, R.attr.spaceSmall);
      BadgedImageButton button;
      // Type 2 gets no text and smallSpace padding on both axes, while every other type shows
      // badge.getText() with zero padding.
      if(badge.getType() == 2) {
         button = this.serviceImage;
         if(button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
            button = null;
         }

         button.setBadge(badgePosition, (String)null);
         button = this.serviceImage;
         if(button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
            button = null;
         }

         button.setBadgePadding(smallSpace, smallSpace);
      } else {
         button = this.serviceImage;
         if(button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
            button = null;
         }

         button.setBadge(badgePosition, badge.getText());
         button = this.serviceImage;
         if(button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
            button = null;
         }

         button.setBadgePadding(0, 0);
      }

      // Color.parseColor throws on a string it cannot parse, such as "blue-ish". Colors not yet
      // applied then stay as they were, so a bad background string also skips the text color.
      try {
         button = this.serviceImage;
         if(button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
            button = null;
         }

         button.setBadgeBackgroundColor(Color.parseColor(badge.getBackgroundColor()));
         button = this.serviceImage;
         if(button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
            button = null;
         }

         button.setBadgeTextColor(Color.parseColor(badge.getTextColor()));
      } catch (Exception e) {
         // The failure is logged as a non-fatal report to the named crash providers, so the bind
         // carries on.
         CrashlyticsReporter.Companion.getCrashlytics().logNonFatalException((Throwable)e, CrashlyticsProviders.AppMetrica, new CrashlyticsProviders[]{CrashlyticsProviders.Firebase});
      }

   }

   /**
    * Adds the group marker only when the service has a tint color. With no tint color, the bottom
    * drawable slot is left untouched.
    */
   private final void applyTintDrawable(IconService service) {
      if(service.getTintColor() != null) {
         Context context = this.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         BadgedImageButton button;
         GroupBadgeProvider badgeProvider;
         // RTL uses the bottom-end slot and LTR the bottom-start one, and clearBottomDrawable
         // makes the same choice so it clears the slot this method would fill.
         if(ThemeUtils.isCurrentLocalRtl(context)) {
            button = this.serviceImage;
            if(button == null) {
               Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
               button = null;
            }

            badgeProvider = GroupBadgeProvider.INSTANCE;
            context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Integer tintColor = service.getTintColor();
            // getTintColor is read again here, so this repeats the null guard at the top of the
            // method.
            Intrinsics.checkNotNull(tintColor);
            button.setBottomEndDrawable(badgeProvider.getGroupBottomBadge(context, tintColor));
         } else {
            button = this.serviceImage;
            if(button == null) {
               Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
               button = null;
            }

            badgeProvider = GroupBadgeProvider.INSTANCE;
            context = this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Integer tintColor = service.getTintColor();
            Intrinsics.checkNotNull(tintColor);
            button.setBottomStartDrawable(badgeProvider.getGroupBottomBadge(context, tintColor));
         }
      }

   }

   /**
    * Visibility is set both ways, so a service with no badge shows none. The bottom drawable is
    * then decided by service kind.
    */
   private final void bindBadge(IconService service) {
      Badge badge = service.getBadge();
      if(badge != null) {
         BadgedImageButton button = this.serviceImage;
         if(button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
            button = null;
         }

         button.setBadgeVisible(true);
         Badge currentBadge = service.getBadge();
         Intrinsics.checkNotNull(currentBadge);
         this.applyBadgeStyle(currentBadge);
      } else {
         BadgedImageButton button = this.serviceImage;
         if(button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
            button = null;
         }

         button.setBadgeVisible(false);
      }

      // IconInIconService and BannerInIconService get the tinted marker, and every other kind has
      // the bottom slot cleared.
      if(this.isIconInIconService(service)) {
         this.applyTintDrawable(service);
      } else {
         this.clearBottomDrawable();
      }

   }

   /**
    * Runs on every bind, so the fields always point at this layout's children. Both ids must exist
    * in the inflated layout or the null checks fail.
    */
   private final void bindViews() {
      View view = this.findViewById(R.id.service_iv);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.service_iv)");
      this.serviceImage = (BadgedImageButton)view;
      view = this.findViewById(R.id.service_tv);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.service_tv)");
      this.serviceText = (TextView)view;
   }

   private final void clearBottomDrawable() {
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      if(ThemeUtils.isCurrentLocalRtl(context)) {
         BadgedImageButton button = this.serviceImage;
         if(button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
            button = null;
         }

         button.setBottomEndDrawable((Drawable)null);
      } else {
         BadgedImageButton button = this.serviceImage;
         if(button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
            button = null;
         }

         button.setBottomStartDrawable((Drawable)null);
      }

   }

   private final boolean isIconInIconService(IconService service) {
      return service instanceof IconInIconService || service instanceof BannerInIconService;
   }

   private final void loadIcon(String iconUrl) {
      // fit() makes Picasso wait until the button is measured and then scale the image to its
      // size. The placeholder shows meanwhile, and it is skipped if the drawable cannot be
      // resolved.
      Drawable placeholder = AppCompatResources.getDrawable(this.getContext(), R.drawable.super_app_bg_home_service_icon);
      RequestCreator request = Picasso.get().load(iconUrl).fit();
      if(placeholder != null) {
         request.placeholder(placeholder);
      }

      BadgedImageButton button = this.serviceImage;
      if(button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("serviceImage");
         button = null;
      }

      request.into((ImageView)button);
   }

   /**
    * The view argument is ignored, and the callback receives the service captured when bind ran.
    */
   private static final void onServiceClicked(Function1<? super IconService, Unit> onClickService, IconService serviceIcon, View view) {
      Intrinsics.checkNotNullParameter(onClickService, "$onClickService");
      Intrinsics.checkNotNullParameter(serviceIcon, "$serviceIcon");
      onClickService.invoke(serviceIcon);
   }

   private final void setTitle(String title) {
      TextView textView = this.serviceText;
      TextView target = textView;
      if(textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("serviceTv");
         target = null;
      }

      target.setText((CharSequence)title);
   }

   public final void bind(final IconService serviceIcon, final Function1<? super IconService, Unit> onClickService) {
      Intrinsics.checkNotNullParameter(serviceIcon, "serviceIcon");
      Intrinsics.checkNotNullParameter(onClickService, "onClickService");
      this.bindViews();
      this.loadIcon(serviceIcon.getIcon());
      this.bindBadge(serviceIcon);
      this.setTitle(serviceIcon.getTitle());
      // Setting the listener replaces any earlier one, so a click reports only the most recently
      // bound service.
      this.setOnClickListener(view -> onServiceClicked(onClickService, serviceIcon, view));
   }
}
