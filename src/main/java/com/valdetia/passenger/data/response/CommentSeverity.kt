package com.valdetia.passenger.data.response

/**
 * How serious the server's comment on an order is. The module names no severity, so any value
 * the server sends reads as none.
 */
enum class CommentSeverity
