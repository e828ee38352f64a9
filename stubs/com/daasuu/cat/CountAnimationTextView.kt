// Stand-in for CountAnimationTextView (com.daasuu:CountAnimationTextView, JCenter only): a TextView that
// counts up or down from one number to another.
package com.daasuu.cat

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CountAnimationTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var animator: ValueAnimator? = null

    fun countAnimation(fromValue: Int, toValue: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(fromValue, toValue).apply {
            duration = 1000L
            addUpdateListener { text = it.animatedValue.toString() }
            start()
        }
    }
}
