package com.meltevex.devin.write.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/** A written log line of a client, with its tag, value, time and meta data (the `log` table). */
@Entity(tableName = "log")
data class LogTable(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long = 0,
    @ColumnInfo(name = "_tag") val tag: String,
    @ColumnInfo(name = "_value") val value: String,
    @ColumnInfo(name = "_date") val date: Long,
    @ColumnInfo(name = "_meta") val meta: String?,
    @ColumnInfo(name = "_clientId") val packageId: String,
    @ColumnInfo(name = "_typeId") val typeId: String?
)

/** A client that writes logs, by its package id, with its presenter's config (the `client` table). */
@Entity(tableName = "client")
data class ClientTable(
    @PrimaryKey @ColumnInfo(name = "_clientId") val packageId: String,
    @ColumnInfo(name = "_presenterConfig") val presenterConfig: String?
)

/** One indexed field of a log's meta data (the `meta_index` table). */
@Entity(
    tableName = "meta_index",
    primaryKeys = ["log_id", "field"],
    foreignKeys = [ForeignKey(entity = LogTable::class, parentColumns = ["_id"], childColumns = ["log_id"], onDelete = ForeignKey.CASCADE)]
)
data class MetaIndexTable(
    @ColumnInfo(name = "log_id") val logId: Long,
    @ColumnInfo(name = "field") val fieldName: String,
    @ColumnInfo(name = "value") val fieldValue: String
)
