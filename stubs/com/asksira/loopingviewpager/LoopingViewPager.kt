// Stand-in for LoopingViewPager (com.asksira.android:loopingviewpager, JCenter only): a ViewPager that,
// with app:autoScroll="true", moves on every app:scrollInterval ms (default 5000), wrapping to the first page.
package com.asksira.loopingviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    /**
     * Only autoScroll and scrollInterval are read; the real LoopingViewPager also takes attributes
     * such as isInfinite, which this stub ignores.
     */
    private val autoScroll = attrs?.getAttributeBooleanValue(NS, "autoScroll", false) ?: false
    private val interval = (attrs?.getAttributeIntValue(NS, "scrollInterval", 5000) ?: 5000).toLong()
    private var paused = false
    private val step = Runnable {
        val n = adapter?.count ?: 0
        if (n > 1) setCurrentItem((currentItem + 1) % n, true)
        schedule()
    }

    fun pauseAutoScroll() { paused = true; removeCallbacks(step) }

    fun resumeAutoScroll() { paused = false; schedule() }

    private fun schedule() {
        removeCallbacks(step)
        if (autoScroll && !paused && isAttachedToWindow) postDelayed(step, interval)
    }

    override fun onAttachedToWindow() { super.onAttachedToWindow(); schedule() }

    override fun onDetachedFromWindow() { removeCallbacks(step); super.onDetachedFromWindow() }

    private companion object { const val NS = "http://schemas.android.com/apk/res-auto" }
}
