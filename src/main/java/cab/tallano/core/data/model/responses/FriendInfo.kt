/*
 * Pairs a friend's cellphone with their name, both required and non-null.
 */
package cab.tallano.core.data.model.responses

data class FriendInfo(val cellphone: String, val name: String)
