/*
 * A compound button that shows a text label beside an icon on a rounded, bordered background, and
 * hides the label when the view is too narrow for both. When the view is created, init measures
 * the label's text width once and sums the side margins of both children. On each draw, onDraw
 * compares that total with the current width to show or hide the label. onMeasure makes the view
 * square when it is offered more height than width.
 */
package cab.snapp.passenger.units.favorite_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.passenger.play.R;

public class AddToFavoriteButton extends ConstraintLayout {

    private AppCompatTextView favoriteTextView;
    private AppCompatImageView favoriteImageView;
    /**
     * Built once from the label's inflated text. Only its width is read, and it is never rebuilt,
     * so later label changes don't alter the fit test.
     */
    private StaticLayout measuredLayout;
    /**
     * Left and right margins of both label and icon, added to their content widths to get the
     * width the full row needs.
     */
    private int sumOfSideMargins;
    /**
     * Label text captured at inflation and written back whenever the label is shown.
     */
    private String currentText;

    public AddToFavoriteButton(Context context) {
        super(context);
        init(context);
    }

    public AddToFavoriteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddToFavoriteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(final Context context) {
        View view = inflate(context, R.layout.add_favorite_button_compound, this);
        favoriteTextView = view.findViewById(cab.tallano.passenger.R.id.add_favorite_tv);
        favoriteImageView = view.findViewById(cab.tallano.passenger.R.id.add_favorite_iv);
        currentText = favoriteTextView.getText().toString();
        Drawable drawable = ViewExtensionsKt.getDrawable(view, R.drawable.shape_rounded_white_with_green_border);
        setBackground(drawable);
        measuredLayout = createStaticLayout(favoriteTextView.getText().toString(), favoriteTextView.getPaint());
        // These casts hold because the layout is inflated into this ConstraintLayout.
        LayoutParams favoriteTextViewLayoutParams = (LayoutParams) favoriteTextView.getLayoutParams();
        LayoutParams favoriteImageViewLayoutParams = (LayoutParams) favoriteImageView.getLayoutParams();
        sumOfSideMargins = favoriteTextViewLayoutParams.leftMargin + favoriteTextViewLayoutParams.rightMargin + favoriteImageViewLayoutParams.leftMargin + favoriteImageViewLayoutParams.rightMargin;
    }

    // When taller than wide, re-measure as a square sized by the height
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: offered 100 wide and 140 high, the view is measured as 140 by 140, wider than
        // it was offered.
        if (height > width) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    , MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    private static StaticLayout createStaticLayout(String text, TextPaint paint) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The layout width is the text's own measured width, so the text is laid out on one
            // line.
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, (int) paint.measureText(text)).build();
        } else {
            return new StaticLayout(text, paint, (int) paint.measureText(text), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int parentWidth = this.getWidth();
        // Example: text 120, icon 24 and margins 16 need 160, so at width 150 the label is hidden
        // and at 160 it is shown.
        if (measuredLayout.getWidth() + favoriteImageView.getDrawable().getIntrinsicWidth() + sumOfSideMargins > parentWidth) {
            favoriteTextView.setVisibility(GONE);
        } else {
            favoriteTextView.setVisibility(VISIBLE);
            favoriteTextView.setText(currentText);
        }
        super.onDraw(canvas);
    }
}
