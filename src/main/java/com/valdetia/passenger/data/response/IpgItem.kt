package com.valdetia.passenger.data.response

/** The config's gateways are the [Ipg]s that the payment screens list. */
typealias IpgItem = Ipg
