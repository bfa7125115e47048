/*
 * Binds the price information layout's four views. inflate builds the layout with no parent, and
 * bind looks up all four views and throws a single NullPointerException if any of them is absent.
 * The root is kept as a plain View and never cast, so any root type is accepted.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;

/**
 * The scheduled ride's price information dialog: its picture, title, text and close icon.
 */
public final class ViewScheduleRidePriceInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView viewMireVikPriceInfoCloseImg;

  @NonNull
  public final ImageView viewMireVikPriceInfoImg;

  @NonNull
  public final TextView viewMireVikPriceInfoSubTitleTv;

  @NonNull
  public final TextView viewMireVikPriceInfoTitleTv;

  private ViewScheduleRidePriceInfoBinding(@NonNull View rootView,
      @NonNull ImageView viewMireVikPriceInfoCloseImg, @NonNull ImageView viewMireVikPriceInfoImg,
      @NonNull TextView viewMireVikPriceInfoSubTitleTv, @NonNull TextView viewMireVikPriceInfoTitleTv) {
    this.rootView = rootView;
    this.viewMireVikPriceInfoCloseImg = viewMireVikPriceInfoCloseImg;
    this.viewMireVikPriceInfoImg = viewMireVikPriceInfoImg;
    this.viewMireVikPriceInfoSubTitleTv = viewMireVikPriceInfoSubTitleTv;
    this.viewMireVikPriceInfoTitleTv = viewMireVikPriceInfoTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScheduleRidePriceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until something attaches it.
    return bind(inflater.inflate(R.layout.view_schedule_ride_price_info, null, false));
  }

  @NonNull
  public static ViewScheduleRidePriceInfoBinding bind(@NonNull View rootView) {
    // All four lookups run before the check, so the error does not say which view is missing.
    ImageView closeImg = rootView.findViewById(R.id.view_schedule_ride_price_info_close_img);
    ImageView img = rootView.findViewById(R.id.view_schedule_ride_price_info_img);
    TextView subTitle = rootView.findViewById(R.id.view_schedule_ride_price_info_sub_title_tv);
    TextView title = rootView.findViewById(R.id.view_schedule_ride_price_info_title_tv);
    if (closeImg == null || img == null || subTitle == null || title == null) {
      throw new NullPointerException("Missing a required view of the price information");
    }
    // Arguments follow the constructor's order, with the close image first; swapping the two
    // ImageViews or the two TextViews would still compile but bind the wrong views.
    return new ViewScheduleRidePriceInfoBinding(rootView, closeImg, img, subTitle, title);
  }
}
