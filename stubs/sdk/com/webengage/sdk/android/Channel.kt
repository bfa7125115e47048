// Stand-in for WebEngage's SDK (not served by Maven Central): the channels a user may opt in to.
package com.webengage.sdk.android

enum class Channel {
    PUSH,
}
