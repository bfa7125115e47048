package app.galtedex;

/**
 * The galmelor id accessors are abstract here, and ContentCard leaves them abstract as well.
 */
public abstract class IdentifiedItem {
   public abstract void setGalmelorId(String galmelorId);

   public abstract String getGalmelorId();
}
