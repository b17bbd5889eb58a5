/*
 * Static helpers in a companion object tag every log line with the SDK's name. error passes the
 * throwable on, so Log prints its stack trace.
 */
package co.ab180.airbridge.internal

import android.util.Log

/** The SDK's logger, writing to android.util.Log. */
class Logger {
    companion object {
        private const val TAG = "Airbridge"

        fun debug(message: String) {
            Log.d(TAG, message)
        }

        fun error(throwable: Throwable, message: String) {
            Log.e(TAG, message, throwable)
        }
    }
}
