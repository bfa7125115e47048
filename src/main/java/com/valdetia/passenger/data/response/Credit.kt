package com.valdetia.passenger.data.response

/** A part of the config that the server sends; the module reads none of its fields yet. */
class Credit
