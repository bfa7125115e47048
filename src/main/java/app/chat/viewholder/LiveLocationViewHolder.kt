/*
 * Renders a chat row for a live-location message: the send state picks the status icon, status
 * text, button label, spinner and frame state, and a static map tile image is built for the row.
 * bind is the single entry point. It reads the message content, a StaticTileConfig created lazily
 * from configFactory and the saved locale, and writes the result into the binding. Because row
 * holders are reused, each send-state branch sets the spinner and status icon itself instead of
 * relying on an earlier bind. Tapping the button hands the whole message to onClick.
 */
package app.chat.viewholder

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.ui.binding.ItemLiveLocationBinding
import app.ui.extensions.gone
import app.ui.extensions.loadImage
import app.ui.extensions.visible
import app.view.ext.getDimensionPixelSizeFromThemeAttribute
import cab.tallano.chat.impl.gallaro.data.statictile.Language
import cab.tallano.chat.impl.gallaro.data.statictile.TileStyle
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.evvelix.domain.models.EvveLixMessage
import cab.tallano.evvelix.domain.models.StateHolder
import cab.tallano.evvelix.domain.models.contents.EvveLixMessageContent
import cab.tallano.evvelix.domain.models.enums.LocationActionType
import cab.tallano.evvelix.domain.models.enums.SendState
import chat.R
import colors.getColor
import locale.LocaleManager
import app.map.tile.StaticTileConfig
import tile.TileBuilder

class LiveLocationViewHolder(
    binding: ItemLiveLocationBinding,
    override val onClick: (EvveLixMessage) -> Unit,
    configFactory: () -> StaticTileConfig
) : MessageViewHolder<ItemLiveLocationBinding>(binding, onClick) {

    /**
     * configFactory runs once, on the first bind that touches config, and that config is reused
     * for every later bind of this holder.
     */
    private val config: StaticTileConfig by lazy(configFactory)

    /**
     * Resolved once at construction from the theme's spaceMedium attribute, with 0 if the
     * attribute cannot be resolved; it is applied only to the row at adapter position 0.
     */
    private val topMargin = context.getDimensionPixelSizeFromThemeAttribute(R.attr.spaceMedium, 0)

    /**
     * Read from the root view on every access, so it follows the context the row was inflated
     * with.
     */
    val context: Context
        get() = binding.root.context

    /**
     * The content must be a LiveLocation, or the cast throws a ClassCastException. The tile, click
     * listener and margin are set even when the row is hidden.
     */
    override fun bind(message: EvveLixMessage, isFirst: Boolean, isLast: Boolean) {
        val liveLocationContent = message.content as EvveLixMessageContent.LiveLocation
        val sendState = message.state

        // Only Sent messages are shown. Any other state hides the root view, although the tile URI
        // is still built and loaded below.
        if (sendState !is StateHolder.Sent) {
            binding.root.gone()
        } else {
            binding.root.visible()
            when (sendState.eligibility) {
                SendState.Eligibility.ELIGIBLE -> {
                    when (sendState.delivery) {
                        // These three states share the visible icon and the timestamp text. The
                        // inner when below then picks the icon and tint for each state.
                        SendState.Delivery.SENT, SendState.Delivery.DELIVERED, SendState.Delivery.SEEN -> {
                            binding.liveLocationItem.setStatusIconVisible(true)
                            when (sendState.delivery) {
                                SendState.Delivery.SENT -> {
                                    binding.liveLocationItem.setStatusIcon(R.drawable.uikit_ic_msg_status_sent)
                                    binding.liveLocationItem.setStatusIconTint(
                                        binding.liveLocationItem.getColor(
                                            R.attr.colorOnSurfaceMedium
                                        )
                                    )
                                }

                                SendState.Delivery.DELIVERED -> {
                                    binding.liveLocationItem.setStatusIcon(R.drawable.uikit_ic_msg_status_read)
                                    binding.liveLocationItem.setStatusIconTint(
                                        binding.liveLocationItem.getColor(
                                            R.attr.colorOnSurfaceMedium
                                        )
                                    )
                                }

                                // Uses the same icon as DELIVERED but a colorSecondary tint, so
                                // the two states differ only by colour.
                                SendState.Delivery.SEEN -> {
                                    binding.liveLocationItem.setStatusIcon(R.drawable.uikit_ic_msg_status_read)
                                    binding.liveLocationItem.setStatusIconTint(
                                        binding.liveLocationItem.getColor(
                                            R.attr.colorSecondary
                                        )
                                    )
                                }

                                else -> {
                                    binding.liveLocationItem.setStatusIconVisible(false)
                                }
                            }
                            // Reused holders may still be spinning from an earlier PENDING bind,
                            // so the spinner is stopped explicitly.
                            binding.liveLocationItem.button.stopAnimating()
                            // A null sentDate becomes 0L, so the elapsed time is counted from the
                            // epoch and the text shows a very large number of hours.
                            binding.liveLocationItem.setStatusText(formatTimeAgo(context, message.sentDate ?: 0L))

                            // An active share offers a stop button and an enabled frame. An ended
                            // share shows the ended label and disables the frame.
                            when(liveLocationContent.actionType) {
                                LocationActionType.START_SHARING -> {
                                    binding.liveLocationItem.setButtonText(context.getString(R.string.chat_stop_live_location))
                                    binding.liveLocationItem.setFrameEnabled(true)
                                }
                                LocationActionType.STOP_SHARING -> {
                                    binding.liveLocationItem.setButtonText(context.getString(R.string.chat_live_location_end))
                                    binding.liveLocationItem.setFrameEnabled(false)
                                }
                            }
                        }
                        // Shows the sending text and starts the spinner. The button label and
                        // frame state are not set in this branch.
                        SendState.Delivery.PENDING -> {
                            binding.liveLocationItem.setStatusIconVisible(false)
                            binding.liveLocationItem.button.startAnimating()
                            binding.liveLocationItem.setStatusText(context.getString(R.string.chat_sending))
                        }

                        // Clears the status text to an empty string, unlike the ineligible branch
                        // below, which still shows how long ago the message was sent.
                        SendState.Delivery.FAILED,
                        SendState.Delivery.UNKNOWN -> {
                            binding.liveLocationItem.button.stopAnimating()
                            binding.liveLocationItem.setButtonText(context.getString(R.string.chat_live_location_failed))
                            binding.liveLocationItem.setFrameEnabled(false)
                            binding.liveLocationItem.setStatusIconVisible(false)
                            binding.liveLocationItem.setStatusText("")
                        }
                    }
                }
                else -> {
                    // Any eligibility other than ELIGIBLE gets the failed label and a disabled
                    // frame, whatever its delivery state.
                    binding.liveLocationItem.button.stopAnimating()
                    binding.liveLocationItem.setButtonText(context.getString(R.string.chat_live_location_failed))
                    binding.liveLocationItem.setFrameEnabled(false)
                    binding.liveLocationItem.setStatusIconVisible(false)
                    binding.liveLocationItem.setStatusText(formatTimeAgo(context, message.sentDate ?: 0L))
                }
            }
        }

        // A sent, still active share shows the route; otherwise the tile is centred on the shared point
        val shouldDrawTile = sendState is StateHolder.Sent && sendState.delivery.value >= SendState.Delivery.SENT.value &&
            liveLocationContent.actionType == LocationActionType.START_SHARING

        // The endpoint comes from config on every bind, and each row gets a fixed 354 by 302 tile
        // size.
        val uri = config.endpointFactory().let {
            TileBuilder(Uri.parse(it))
                .width(354).height(302)
        }

        // The route form takes its origin and single destination from config, not from the
        // message. The fallback centres on the message's lat and lng, converted to Double.
        if (shouldDrawTile) {
            uri.origin(config.originFactory())
            uri.destinations(listOf(config.destinationFactory()))
        } else {
            uri.center(TallanoLatLng(liveLocationContent.lat.toDouble(), liveLocationContent.lng.toDouble()))
        }

        // The English locale gets the English tile, every other locale the Persian one
        if (LocaleManager.instance.savedLocale == LocaleManager.LOCALE_ENGLISH) {
            uri.language(Language.EN)
            uri.style(TileStyle.TallanoEN)
        } else {
            uri.language(Language.FA)
            uri.style(TileStyle.TallanoFA)
        }

        // The fully built tile URI is passed to the image loader as a string.
        binding.liveLocationItem.imageView.loadImage(uri.build().toString())
        binding.liveLocationItem.button.setOnClickListener { onClick(message) }
        // Set on every bind because holders move between positions: only the first row gets the
        // theme spacing, and every other row is reset to DEFAULT_MARGIN.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = if (bindingAdapterPosition == 0) this@LiveLocationViewHolder.topMargin else DEFAULT_MARGIN
        }
    }

    companion object {
        /**
         * Top margin, in pixels, for every row except the one at adapter position 0.
         */
        private const val DEFAULT_MARGIN = 0
    }
}
