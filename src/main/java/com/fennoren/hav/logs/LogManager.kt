package com.fennoren.hav.logs

import com.fennoren.hav.data.communication.repositry.factory.HavRepository
import com.fennoren.hav.model.request.RequestValueForWorker
import timber.log.Timber

/**
 * Sends an error log line to the server through the factory call "ErrorLogs.push_log".
 */
class LogManager {
    fun pushLog(message: String, tag: String) {
        Timber.tag(tag).e(message)
        HavRepository.getData(hashMapOf<String, Any>("ErrorLogs.push_log" to RequestValueForWorker(tag = tag, msg = message)))
    }
}
