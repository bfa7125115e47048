/*
 * Converts between a_2 and f_2 in both directions, encoding each string of a_2.a to bytes and
 * decoding them back.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

class c_2 : ProtobufConverter<a_2, f_2> {

    fun toProto(remotePermissionsModel: a_2): f_2 =
        f_2().apply {
            a = remotePermissionsModel.a.map { it.toByteArray() }.toTypedArray()
        }

    override fun fromModel(value: a_2): f_2 = toProto(value)

    override fun toModel(value: f_2): a_2 = fromProto(value)

    fun fromProto(proto: f_2): a_2 =
        a_2(proto.a?.map { String(it) }?.toSet() ?: emptySet())
}
