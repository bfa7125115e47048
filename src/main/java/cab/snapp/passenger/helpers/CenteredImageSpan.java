package cab.snapp.passenger.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/*
 * A span to vertically center an image to the middle of the text draw location.
 */
public final class CenteredImageSpan extends ImageSpan {

  public CenteredImageSpan(final Drawable d) {
    super(d);
  }

  /**
   * Constructor for example when your Drawable resides in the drawable resources.
   *
   * @param context    Context
   * @param drawableId Resource id for the drawable
   */
  public CenteredImageSpan(final Context context, final int drawableId) {
    super(context, drawableId);
  }

  @Override
  public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
    // Restored below so the translate does not shift later drawing on this canvas.
    canvas.save();
    // This is the line top plus half the line height minus half the image height. A 40 px line and a 24 px image
    // give 20 - 12 = 8 below the line top. Integer division drops odd halves.
    final int transY = top + ((bottom - top) / 2) - getDrawable().getBounds().height() / 2;
    canvas.translate(x, transY);
    getDrawable().draw(canvas);
    canvas.restore();
  }
}
