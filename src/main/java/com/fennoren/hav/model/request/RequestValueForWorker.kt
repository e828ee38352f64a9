/*
 * Holds mutable tag, msg and tagCode strings, each empty unless the caller sets them.
 */
package com.fennoren.hav.model.request

data class RequestValueForWorker(
    var tag : String = "",
    var msg : String = "",
    var tagCode: String = ""
)
