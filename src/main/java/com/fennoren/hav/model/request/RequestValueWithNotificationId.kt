/*
 * Wraps one mutable notificationId string that defaults to empty.
 */
package com.fennoren.hav.model.request

data class RequestValueWithNotificationId(
    var notificationId : String = "",
)
