/*
 * Custom RelativeLayout that inflates a shimmer layout holding one image. That image can be set
 * from the first ShimmerView XML attribute or later through onBind. Every constructor routes
 * through afterInit, and the one-argument form passes no attribute set.
 */
package cab.snapp.passenger.units.internet_package_list.cell;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cab.tallano.passenger.play.R;

public class ShimmerView extends RelativeLayout {

    ImageView iv;

    public ShimmerView(Context context) {
        super(context);
        afterInit(null);
    }

    public ShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        afterInit(attrs);
    }

    public ShimmerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        afterInit(attrs);
    }

    public ShimmerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        afterInit(attrs);
    }

    private void afterInit(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_shimmer, this, true);
        iv = findViewById(cab.tallano.passenger.R.id.shimmer_iv);

        // First ShimmerView attribute is an optional drawable for the image
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                cab.tallano.passenger.R.styleable.ShimmerView, 0, 0);
        Drawable drawable = array.getDrawable(0);
        if (drawable != null) {
            iv.setImageDrawable(drawable);
        }
        // Recycling hands the TypedArray back to the framework, so it must not be read after this
        // line.
        array.recycle();
    }

    public void onBind(Integer position, int imageSize, Object imageDrawable) {
        // The position value is used as a drawable resource id; a null Integer throws
        // NullPointerException when it is unboxed.
        iv.setImageResource(position);
    }

}
