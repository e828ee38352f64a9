// Stand-in for firebase-dynamic-links-ktx (not served): the Kotlin helpers over the local Dynamic Links stand-in.
package com.google.firebase.dynamiclinks.ktx

import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks get() = FirebaseDynamicLinks.instance

/**
 * suffix is ignored and no short link is made: the result is the long link.
 */
fun FirebaseDynamicLinks.shortLinkAsync(suffix: Int, init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
    buildShortDynamicLink(DynamicLink.Builder().apply(init))

fun DynamicLink.Builder.androidParameters(packageName: String, init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    androidParameters = DynamicLink.AndroidParameters.Builder(packageName).apply(init).build()
}

operator fun ShortDynamicLink.component1() = shortLink
