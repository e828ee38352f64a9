// Stand-in for Google Fit's DataReadResponse (play-services-fitness is not served): the buckets of a read.
package com.google.android.gms.fitness.result

import com.google.android.gms.fitness.data.Bucket

class DataReadResponse internal constructor(val buckets: List<Bucket>)
