// Stand-in for Google Fit's DataReadRequest (play-services-fitness is not served): an aggregate read over a
// time range in fixed-size buckets.
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import java.util.concurrent.TimeUnit

class DataReadRequest private constructor(val dataType: DataType, val bucketMillis: Long, val startMillis: Long, val endMillis: Long) {
    class Builder {
        private var dataType: DataType? = null
        private var bucketMillis = 0L
        private var startMillis = 0L
        private var endMillis = 0L
        fun aggregate(dataSource: DataSource) = aggregate(dataSource.dataType)
        fun aggregate(dataType: DataType) = apply { this.dataType = dataType }
        fun bucketByTime(duration: Int, unit: TimeUnit) = apply { bucketMillis = unit.toMillis(duration.toLong()) }
        fun setTimeRange(start: Long, end: Long, unit: TimeUnit) = apply { startMillis = unit.toMillis(start); endMillis = unit.toMillis(end) }
        /**
         * Only a missing type fails here (NullPointerException); Google Fit's build() also rejects
         * an unset or reversed time range.
         */
        fun build() = DataReadRequest(dataType!!, bucketMillis, startMillis, endMillis)
    }
}
