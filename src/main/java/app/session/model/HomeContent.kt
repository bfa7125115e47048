package app.session.model

import content.ContentModel

/** The home content's sections, in the order the server sent them. */
data class HomeContent(var sections: List<BasePropertiesHolder>) : ContentModel
