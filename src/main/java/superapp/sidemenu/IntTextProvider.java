package superapp.sidemenu;

public final class IntTextProvider
  implements TextProvider
{
  public final int value;
  
  public IntTextProvider(int paramInt)
  {
    this.value = paramInt;
  }
  
  // Negative values have no text, zero shows an empty label
  public String getText()
  {
    int i = this.value;
    if (i < 0) {
      return null;
    }
    if (i == 0) {
      return "";
    }
    // Positive values print as decimal digits, so 7 becomes "7".
    return String.valueOf(this.value);
  }
}
