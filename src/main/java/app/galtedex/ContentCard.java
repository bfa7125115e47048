/*
 * Abstract base for a card that carries a title, an image URL, a description and a list of
 * actions, on top of the identity it inherits from IdentifiedItem. Gson fills the fields by
 * matching JSON keys through @SerializedName. Every getter and setter is final, so subclasses add
 * their own fields but cannot change how these four are read or written.
 */
package app.galtedex;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ContentCard extends IdentifiedItem {
   @SerializedName("title")
   private String title;
   /**
    * The JSON key "image_url" is snake_case, so without this annotation Gson would look for
    * "imageUrl" and leave the field null.
    */
   @SerializedName("image_url")
   private String imageUrl;
   @SerializedName("description")
   private String description;
   /**
    * Gson leaves this null, not empty, when the JSON has no "action_list" key, so callers of
    * getActionList must handle null.
    */
   @SerializedName("action_list")
   private List<GalmelorActionResponse> actionList;

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   /**
    * Returns the stored list itself, not a copy, so a caller that changes it changes this card's
    * actions too.
    */
   public final List<GalmelorActionResponse> getActionList() {
      return this.actionList;
   }

   /**
    * Stores the caller's list reference as is; later changes the caller makes to that list show up
    * through getActionList.
    */
   public final void setActionList(List<GalmelorActionResponse> actionList) {
      this.actionList = actionList;
   }
}
