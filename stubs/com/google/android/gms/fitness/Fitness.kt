// Stand-in for Google Fit (play-services-fitness is not served; no device/Fit service here): the
// "device" is Fitness.store, an in-memory list of raw data points (tests add to it); history reads
// aggregate it into time buckets per original data source.
package com.google.android.gms.fitness

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

object Fitness {
    @JvmField val store = CopyOnWriteArrayList<DataPoint>()

    /**
     * Ignores both arguments, so reads never fail for want of permission; the real client reads
     * that account's Fit data and fails without the granted access.
     */
    @JvmStatic fun getHistoryClient(context: Context, account: GoogleSignInAccount) = HistoryClient()
}

class HistoryClient internal constructor() {
    fun readData(request: DataReadRequest): Task<DataReadResponse> {
        val field = request.dataType.fields[0]
        val size = request.bucketMillis
        val points = Fitness.store.filter {
            field in it.originalDataSource.dataType.fields && it.startMillis >= request.startMillis && it.startMillis < request.endMillis
        }
        val buckets = points.groupBy { (it.startMillis - request.startMillis) / size }.toSortedMap().map { (i, inBucket) ->
            val start = request.startMillis + i * size
            Bucket(listOf(DataSet(request.dataType, inBucket.groupBy { it.originalDataSource }.map { (source, ps) ->
                val sum: Number = if (field.format == Field.FORMAT_FLOAT) ps.sumOf { it.getValue(field).asFloat().toDouble() } else ps.sumOf { it.getValue(field).asInt() }
                DataPoint(source, start, start + size, TimeUnit.MILLISECONDS, sum)
            })))
        }
        return Tasks.forResult(DataReadResponse(buckets))
    }
}

class FitnessOptions private constructor(dataTypes: Set<DataType>) : GoogleSignInOptionsExtension {
    /**
     * Scopes here are "fitness:" plus the type name; the real options imply OAuth scope URLs.
     */
    override val impliedScopes = dataTypes.map { "fitness:" + it.name }

    class Builder internal constructor() {
        private val types = LinkedHashSet<DataType>()
        fun addDataType(dataType: DataType) = apply { types.add(dataType) }
        fun build() = FitnessOptions(types.toSet())
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
