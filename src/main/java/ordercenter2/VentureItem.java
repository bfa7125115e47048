/*
 * Holds one venture entry: its id, title, image and landing URLs, an empty-state message and a
 * default flag. All fields are public and final, and every getter returns its field unchanged.
 */
package ordercenter2;

import ordercenter3.CategoryEmptyMessageResponse;

public final class VentureItem
{
  public final CategoryEmptyMessageResponse emptyMessage;
  public final String id;
  public final String imageUrl;

  public final boolean isDefault;

  public final String landingUrl;
  public final String ventureTitle;

  /**
   * Argument order is id, title, empty message, image URL, landing URL, then the default flag.
   * Four of the parameters are Strings, so a swapped order still compiles.
   */
  public VentureItem(String paramString1, String paramString2, CategoryEmptyMessageResponse paramCategoryEmptyMessageResponse, String paramString3, String paramString4, boolean paramBoolean) {
    id = paramString1;
    ventureTitle = paramString2;
    emptyMessage = paramCategoryEmptyMessageResponse;
    imageUrl = paramString3;
    landingUrl = paramString4;
    isDefault = paramBoolean;
  }

  public final CategoryEmptyMessageResponse getEmptyMessage() {
    return this.emptyMessage;
  }

  public final String getId() {
    return this.id;
  }

  public final String getImageUrl() {
    return this.imageUrl;
  }

  public final String getLandingUrl() {
    return this.landingUrl;
  }

  public final String getVentureTitle() {
    return this.ventureTitle;
  }

  public final boolean isDefault() {
    return this.isDefault;
  }
}
