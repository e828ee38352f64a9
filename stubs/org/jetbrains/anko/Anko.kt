// Stand-in for Anko commons (org.jetbrains.anko, JCenter only): doAsync on a background executor,
// onComplete posted to the main Looper, and the view property helpers the app uses.
package org.jetbrains.anko

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val executor: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "anko-async").apply { isDaemon = true } }
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = null, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return executor.submit<Unit> {
        try { context.task() } catch (t: Throwable) { exceptionHandler?.invoke(t) ?: t.printStackTrace() }
    }
}

/** Runs [f] on the main thread with the receiver, or null once it has been collected. */
fun <T> AnkoAsyncContext<T>.onComplete(f: (T?) -> Unit) {
    val ref = weakRef.get()
    if (Looper.myLooper() == Looper.getMainLooper()) f(ref) else mainHandler.post { f(ref) }
}

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("no getter")
    set(v) = setBackgroundResource(v)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun View.setBackgroundColor(color: Int) = setBackgroundColor(color) // the View member
