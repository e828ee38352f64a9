// Stand-in for Firebase Dynamic Links (the served 18.0.0 needs its server; the ktx helpers are not served):
// a link is built locally (the deep link with the Android parameters added) and read back from an Intent's data.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks internal constructor() {
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> = Tasks.forResult(intent?.data?.let { PendingDynamicLinkData(it) })

    internal fun buildShortDynamicLink(builder: DynamicLink.Builder): Task<ShortDynamicLink> {
        val link = builder.link
        if (link == null || builder.domainUriPrefix.isNullOrEmpty()) return Tasks.forException(IllegalArgumentException("link and domainUriPrefix are required"))
        val android = builder.androidParameters
        val uri = if (android == null) link else link.buildUpon().appendQueryParameter("apn", android.packageName)
            .appendQueryParameter("amv", android.minimumVersion.toString()).build()
        return Tasks.forResult(ShortDynamicLink(uri))
    }

    internal companion object { val instance = FirebaseDynamicLinks() }
}

class PendingDynamicLinkData internal constructor(val link: Uri?)

class ShortDynamicLink internal constructor(val shortLink: Uri?) {
    object Suffix { const val SHORT = 2 }
}

class DynamicLink private constructor() {
    class Builder internal constructor() {
        var link: Uri? = null
        var domainUriPrefix: String? = null
        internal var androidParameters: AndroidParameters? = null
    }

    class AndroidParameters internal constructor(val packageName: String, val minimumVersion: Int) {
        class Builder(private val packageName: String) {
            var minimumVersion = 0
            fun build() = AndroidParameters(packageName, minimumVersion)
        }
    }
}
