/*
 * Holder pairing a text style with a range selector; both final references are kept exactly as
 * passed.
 */
package animation.keyframes;

public class TextDocumentStyle
{
  public final TextStyle textStyle;
  public final RangeSelector rangeSelector;
  
  public TextDocumentStyle(TextStyle paramTextStyle, RangeSelector paramRangeSelector)
  {
    this.textStyle = paramTextStyle;
    this.rangeSelector = paramRangeSelector;
  }
}
