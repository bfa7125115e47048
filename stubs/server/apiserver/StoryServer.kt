package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * Stand-in for the story server (story/v1/stories...): the operator's stories, each offered around a
 * place, and which of them each passenger has seen. The status and the list are computed from the
 * location that the request sends; a seen report marks the passenger's stories. The stories' pictures and the
 * header's icon that it hosts itself are served at [address]'s story/pictures/.
 */
class StoryServer(private val address: () -> String) {
    private class Story(val id: String, val kind: String, val bgImage: String, val lat: Double, val lng: Double, val radiusKm: Double) {
        /** A quiz story's question and, per option id, its title and the answer shown for it. */
        var question: String? = null
        val options = linkedMapOf<String, Pair<String, String>>()
        /** The story's style (SHARE_STYLE, LINK_STYLE, LINK_AND_SHARE_STYLE) and its calls to action: type, text, link. */
        var style: String? = null
        val ctas = mutableListOf<Triple<String, String?, String?>>()
        /** A data story's caption and where its box stands (TOP, CENTER, BOTTOM). */
        var caption: Pair<String, String>? = null
    }

    private val stories = mutableListOf<Story>()
    private val seen = mutableMapOf<String, MutableSet<String>>()
    private val answered = mutableMapOf<String, MutableMap<String, String>>()

    /** The header's story icon, a picture this server hosts. */
    val icon: String get() = pictureAddress("icon")

    /** The operator publishes a story, offered within radiusKm of (lat, lng); its picture is [bgImage], or one this server hosts. */
    fun addStory(id: String, kind: String, bgImage: String?, lat: Double, lng: Double, radiusKm: Double) = synchronized(stories) {
        stories += Story(id, kind, bgImage ?: pictureAddress(id), lat, lng, radiusKm)
    }

    private fun pictureAddress(name: String) = "${address()}story/pictures/$name.png"

    /** A picture this server hosts, a story's or the icon's: one colour, its hue taken from its name. */
    fun picture(name: String): ByteArray? {
        if (name != "icon" && synchronized(stories) { stories.none { it.bgImage == pictureAddress(name) } }) return null
        return onePicture(name, 90, 160, 0.6f)
    }

    /** The operator publishes a quiz story: its question and, per option id, the option's title and its answer. */
    fun addQuiz(id: String, lat: Double, lng: Double, radiusKm: Double, question: String, options: Map<String, Pair<String, String>>) =
        synchronized(stories) {
            stories += Story(id, "QUIZ", pictureAddress(id), lat, lng, radiusKm).apply {
                this.question = question
                this.options += options
            }
        }

    /** The operator gives a published story its style and its calls to action (type, text, link). */
    fun setCtas(id: String, style: String, vararg ctas: Triple<String, String?, String?>) = synchronized(stories) {
        val story = stories.first { it.id == id }
        story.style = style
        story.ctas += ctas
    }

    /** The operator gives a published data story its caption, in a box at [position]. */
    fun setCaption(id: String, caption: String, position: String) = synchronized(stories) {
        stories.first { it.id == id }.caption = caption to position
    }

    fun seenBy(token: String?): Set<String> = synchronized(stories) { seen[token.orEmpty()].orEmpty().toSet() }

    fun route(method: String, path: String, token: String?, body: () -> String, reply: (Int, JsonElement) -> Unit): Boolean {
        val route = Regex(".*/story/v1/stories(/.*)?").matchEntire(path)?.groupValues?.get(1) ?: return false
        if (token == null) {
            reply(401, error(401, "Unauthorized"))
            return true
        }
        val request = runCatching { JsonParser.parseString(body()).asJsonObject }.getOrNull() ?: JsonObject()
        synchronized(stories) {
            val own = seen.getOrPut(token) { mutableSetOf() }
            when {
                route == "/status" && method == "POST" -> {
                    val near = near(request)
                    reply(200, success(JsonObject().apply {
                        addProperty("available", near.isNotEmpty())
                        addProperty("all_seen", near.all { it.id in own })
                        addProperty("icon", icon)
                    }))
                }
                route == "" && method == "POST" -> reply(200, success(list(near(request), own, answered[token].orEmpty())))
                route == "/answer" && method == "POST" -> {
                    val story = stories.firstOrNull { it.id == request["story_id"]?.asString }
                    val option = story?.options?.get(request["option_id"]?.asString)
                    if (story == null || option == null) reply(404, error(404, "No such story or option"))
                    else {
                        answered.getOrPut(token) { mutableMapOf() }[story.id] = option.second
                        reply(200, success(JsonObject().apply {
                            addProperty("message", option.second)
                            addProperty("image", story.bgImage)
                        }))
                    }
                }
                route == "/seen" && method == "PUT" -> {
                    request.getAsJsonArray("stories")?.forEach { own += it.asString }
                    reply(200, success(list(stories.filter { it.id in own }, own, answered[token].orEmpty())))
                }
                else -> reply(404, error(404, "No endpoint $method $path"))
            }
        }
        return true
    }

    private fun near(request: JsonObject): List<Story> {
        val location = request.getAsJsonObject("location") ?: return emptyList()
        val lat = location["lat"]?.asDouble ?: return emptyList()
        val lng = location["long"]?.asDouble ?: return emptyList()
        return stories.filter { distanceKm(lat, lng, it.lat, it.lng) <= it.radiusKm }
    }

    private fun list(list: List<Story>, own: Set<String>, answers: Map<String, String>) = JsonObject().apply {
        add("stories", JsonArray().apply {
            list.forEach { story ->
                add(JsonObject().apply {
                    addProperty("id", story.id)
                    addProperty("kind", story.kind)
                    addProperty("bg_image", story.bgImage)
                    addProperty("seen", story.id in own)
                    story.style?.let { addProperty("style", it) }
                    story.caption?.let { (caption, position) ->
                        add("data_story", JsonObject().apply { addProperty("caption", caption); addProperty("box_position", position) })
                    }
                    if (story.ctas.isNotEmpty()) add("ctas", JsonArray().apply {
                        story.ctas.forEach { (type, text, link) ->
                            add(JsonObject().apply { addProperty("type", type); addProperty("text", text); addProperty("link", link) })
                        }
                    })
                    story.question?.let { question ->
                        add("quiz_story", JsonObject().apply {
                            addProperty("question", question)
                            add("options", JsonArray().apply {
                                story.options.forEach { (id, option) ->
                                    add(JsonObject().apply { addProperty("id", id); addProperty("title", option.first) })
                                }
                            })
                            answers[story.id]?.let { add("answer", JsonObject().apply { addProperty("message", it); addProperty("image", story.bgImage) }) }
                        })
                    }
                })
            }
        })
        addProperty("icon", icon)
    }

    private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }
}

/** A PNG of one colour, [width] by [height], its hue taken from [name]: the pictures the replacement server hosts. */
internal fun onePicture(name: String, width: Int, height: Int, saturation: Float): ByteArray {
    val picture = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    picture.createGraphics().apply { color = Color.getHSBColor(Math.floorMod(name.hashCode(), 360) / 360f, saturation, 0.9f); fillRect(0, 0, width, height) }
    return ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
}
