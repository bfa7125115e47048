/*
 * Maps a content entity to a presentation item; both overloads return null unless overridden.
 */
package presentation

import android.content.Context
import content.ContentModel

public interface PresentationMapper<P : Item, E : ContentModel> {

    public fun toPresentation(context: Context, entity: E): P? = null

    public fun toPresentation(entity: E): P? = null
}
