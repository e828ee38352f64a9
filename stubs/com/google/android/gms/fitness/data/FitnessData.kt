// Stand-in for Google Fit's data classes (play-services-fitness is not served): types, fields, sources,
// points, data sets and buckets of the in-memory Fitness.store.
package com.google.android.gms.fitness.data

import java.util.concurrent.TimeUnit

class Field(val name: String, val format: Int, val isOptional: Boolean = false) {
    companion object {
        const val FORMAT_INT32 = 1
        const val FORMAT_FLOAT = 2
        @JvmField val FIELD_STEPS = Field("steps", FORMAT_INT32)
        @JvmField val FIELD_CALORIES = Field("calories", FORMAT_FLOAT)
    }
}

class DataType(val name: String, vararg fields: Field) {
    val fields: List<Field> = fields.toList()

    companion object {
        @JvmField val TYPE_STEP_COUNT_DELTA = DataType("com.google.step_count.delta", Field.FIELD_STEPS)
        @JvmField val TYPE_STEP_COUNT_CUMULATIVE = DataType("com.google.step_count.cumulative", Field.FIELD_STEPS)
        @JvmField val TYPE_CALORIES_EXPENDED = DataType("com.google.calories.expended", Field.FIELD_CALORIES)
    }
}

/**
 * Both getters convert whatever number is held; the real Value throws IllegalStateException when
 * read in a format other than its own.
 */
class Value internal constructor(private val value: Number) {
    fun asInt() = value.toInt()
    fun asFloat() = value.toFloat()
}

data class DataSource(val dataType: DataType, val type: Int, val streamName: String, val appPackageName: String?, val device: String? = null) {
    val streamIdentifier get() = listOfNotNull(if (type == TYPE_RAW) "raw" else "derived", dataType.name, appPackageName, device, streamName).joinToString(":")

    class Builder {
        private var dataType: DataType? = null
        private var type = TYPE_RAW
        private var streamName = ""
        private var appPackageName: String? = null
        fun setDataType(dataType: DataType) = apply { this.dataType = dataType }
        fun setType(type: Int) = apply { this.type = type }
        fun setStreamName(streamName: String) = apply { this.streamName = streamName }
        fun setAppPackageName(packageName: String) = apply { appPackageName = packageName }
        // Without a data type this throws NullPointerException; the real builder throws
        // IllegalStateException.
        fun build() = DataSource(dataType!!, type, streamName, appPackageName)
    }

    companion object {
        const val TYPE_RAW = 0
        const val TYPE_DERIVED = 1
    }
}

/** A reading of [originalDataSource] over [startTime, endTime) in [unit], of its type's first field. */
class DataPoint(val originalDataSource: DataSource, startTime: Long, endTime: Long, unit: TimeUnit, private val value: Number) {
    internal val startMillis = unit.toMillis(startTime)
    internal val endMillis = unit.toMillis(endTime)

    fun getStartTime(unit: TimeUnit) = unit.convert(startMillis, TimeUnit.MILLISECONDS)
    fun getEndTime(unit: TimeUnit) = unit.convert(endMillis, TimeUnit.MILLISECONDS)

    fun getValue(field: Field): Value {
        require(field in originalDataSource.dataType.fields) { "${field.name} is not a field of ${originalDataSource.dataType.name}" }
        return Value(value)
    }
}

class DataSet internal constructor(val dataType: DataType, val dataPoints: List<DataPoint>)

class Bucket internal constructor(val dataSets: List<DataSet>)
