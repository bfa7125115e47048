/*
 * Supplies a text string on demand; implementations such as IntTextProvider may return null or an
 * empty string.
 */
package superapp.sidemenu;

public abstract interface TextProvider
{
  public abstract String getText();
}
