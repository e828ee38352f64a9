/*
 * One activity record: start and end time text, type, and nullable counts defaulting to zero.
 */
package com.fennoren.hav.model.request.step

data class UserActivity(
    var startTime: String = "",
    var endTime: String = "",
    var activityType: String = "",
    var stepCount: Int? = 0,
    var calorie: Int? = 0,
    var glassesOfWater: Int? = 0,
)
