/*
 * Configuration payload parsed by Gson. It bundles payment gateways, delivery categories, favorite
 * addresses, the profile, wallets, credit, support, pusher and static settings, and waiting
 * animations. Every property has a nullable type, so callers must handle any section being null.
 */
package com.valdetia.passenger.data.response

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("ipg")
    var ipg: ArrayList<IpgItem>?,
    @SerializedName("deliveryCategories")
    var deliveryCategories: List<DeliveryCategoriesItem>?,
    @SerializedName("favoriteAddresses")
    var favoriteAddresses: List<FavoriteAddress>?,
    @SerializedName("mapTileProvider")
    var mapTileProvider: String? = "",
    @SerializedName("ongoingOrderEssence")
    var ongoingOrderEssence: List<Any>?,
    @SerializedName("profile")
    var profile: Profile?,
    @SerializedName("wallets")
    var wallets: List<WalletsItem>?,
    @SerializedName("credit")
    var credit: Credit?,
    @SerializedName("support")
    var support: Support?,
    @SerializedName("pusher")
    var pusherConfig:PusherConfig?,
    @SerializedName("staticConfig")
    var staticConfig:StaticConfig?,
    @SerializedName("deepLink")
    var deepLink:String?,
    @SerializedName("waitingGifs")
    var waitingGifs: List<WaitingGif>? = null,
    @SerializedName("defaultWaiting")
    var defaultWaiting: WaitingGif? = null
){
    /**
     * Derived on each read from profile.id and null whenever the profile is missing; it has no
     * backing field, so Gson neither reads nor writes it.
     */
    val customerId:String?
        get() = profile?.id
}
