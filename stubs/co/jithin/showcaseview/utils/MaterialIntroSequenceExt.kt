// Part of the co.jithin.showcaseview stand-in: starts a tour from an Activity or a Fragment; a host
// that implements MaterialIntroSequenceListener is its listener unless another one is given.
package co.jithin.showcaseview.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import co.jithin.showcaseview.sequence.MaterialIntroSequence
import co.jithin.showcaseview.sequence.MaterialIntroSequenceListener

fun Activity.materialIntroSequence(
    initialDelay: Long? = null, materialIntroSequenceListener: MaterialIntroSequenceListener? = null,
    showSkip: Boolean? = null, persistSkip: Boolean? = null, func: MaterialIntroSequence.() -> Unit
): MaterialIntroSequence = MaterialIntroSequence(this, persistSkip ?: false).apply {
    this.materialIntroSequenceListener = materialIntroSequenceListener ?: this@materialIntroSequence as? MaterialIntroSequenceListener
    showSkip?.let { this.showSkip = it }
    func()
    start(initialDelay ?: 0L)
}

fun Fragment.materialIntroSequence(
    initialDelay: Long? = null, materialIntroSequenceListener: MaterialIntroSequenceListener? = null,
    showSkip: Boolean? = null, persistSkip: Boolean? = null, func: MaterialIntroSequence.() -> Unit
): MaterialIntroSequence? = activity?.materialIntroSequence(
    initialDelay, materialIntroSequenceListener ?: this as? MaterialIntroSequenceListener, showSkip, persistSkip, func)
