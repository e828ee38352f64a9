// Stand-in for co.jithin.showcaseview.sequence (show-case tour, JitPack only): shows the steps one
// after another as a plain overlay (mask, frame round the target, info card, skip/next buttons).
package co.jithin.showcaseview.sequence

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import android.widget.TextView
import co.jithin.showcaseview.MaterialIntroConfiguration
import com.google.android.material.button.MaterialButton

/**
 * Shows the queued configs one at a time on the main thread, each as a full-window FrameLayout
 * added to the activity's decor view. Ending a step through done removes its overlay, marks its
 * viewId in the "material_intro" SharedPreferences, reports progress and shows the next index.
 * Steps that have showOnlyOnce set and are already marked are passed over without any progress
 * call. Skip removes the overlay and ends the tour at once, marking every step only when
 * persistSkip is true.
 */
interface MaterialIntroSequenceListener {
    fun onProgress(onUserClick: Boolean, viewId: String, current: Int, total: Int)
    fun onCompleted()
}

enum class SkipLocation(val gravity: Int) { BOTTOM_LEFT(Gravity.BOTTOM or Gravity.START) }
enum class NextLocation(val gravity: Int) { BOTTOM_RIGHT(Gravity.BOTTOM or Gravity.END) }

class MaterialIntroSequence(private val activity: Activity, var persistSkip: Boolean = false) {
    @set:JvmName("showNextValue") var showNext = false
    @set:JvmName("showSkipValue") var showSkip = false
    var materialIntroSequenceListener: MaterialIntroSequenceListener? = null
    private val configs = ArrayList<MaterialIntroConfiguration>()
    private val shown = activity.getSharedPreferences("material_intro", 0)

    fun setShowNext(show: Boolean) { showNext = show }
    fun setShowSkip(show: Boolean) { showSkip = show }
    fun addConfig(func: MaterialIntroConfiguration.() -> Unit) { configs.add(MaterialIntroConfiguration().apply(func)) }

    internal fun start(delay: Long) { Handler(Looper.getMainLooper()).postDelayed({ show(0) }, delay) }

    private fun show(i: Int) {
        if (activity.isFinishing) return
        val c = configs.getOrNull(i)
        if (c == null) { materialIntroSequenceListener?.onCompleted(); return }
        if (c.showOnlyOnce && shown.getBoolean(c.viewId, false)) return show(i + 1)
        val root = activity.window.decorView as ViewGroup
        val box = FrameLayout(activity).apply { setBackgroundColor(c.maskColor); isClickable = true }
        val pad = c.padding
        val target = c.targetView
        val at = IntArray(2).also { target?.getLocationInWindow(it) }
        val done = {
            if (box.parent != null) {
                root.removeView(box)
                shown.edit().putBoolean(c.viewId, true).apply()
                materialIntroSequenceListener?.onProgress(true, c.viewId ?: "", i + 1, configs.size)
                show(i + 1)
            }
        }
        val card = TextView(activity).apply {
            text = c.infoText; setTextColor(c.infoTextColor); c.infoTextTypeface?.let { typeface = it }
            setBackgroundColor(c.infoCardBackgroundColor); setPadding(40, 30, 40, 30)
            if (c.isHelpIconEnabled) setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_dialog_info, 0, 0, 0)
        }
        val cardLp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { setMargins(40, 0, 40, 0) }
        if (target == null) cardLp.gravity = Gravity.CENTER else {
            box.addView(View(activity).apply {
                background = GradientDrawable().apply { shape = c.shapeType.drawableShape; setStroke(6, c.dotIconColor) }
                setOnClickListener { done() } // a tap on the target ends the step
            }, LayoutParams(target.width + 2 * pad, target.height + 2 * pad).apply { leftMargin = at[0] - pad; topMargin = at[1] - pad })
            box.addView(View(activity).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(c.dotIconColor) }
            }, LayoutParams(30, 30).apply { leftMargin = at[0] + target.width / 2 - 15; topMargin = at[1] + target.height / 2 - 15 })
            if (at[1] + target.height / 2 < root.height / 2) cardLp.topMargin = at[1] + target.height + pad + 20
            else { cardLp.gravity = Gravity.BOTTOM; cardLp.bottomMargin = root.height - at[1] + pad + 20 }
        }
        box.addView(card, cardLp)
        if (showSkip) box.addView(MaterialButton(activity).apply {
            text = c.skipText; c.skipButtonStyling(this)
            setOnClickListener {
                root.removeView(box)
                if (persistSkip) configs.forEach { shown.edit().putBoolean(it.viewId, true).apply() }
                materialIntroSequenceListener?.onCompleted()
            }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, c.skipLocation.gravity).apply { setMargins(40, 40, 40, 80) })
        if (showNext) box.addView(MaterialButton(activity).apply {
            text = c.nextText; c.nextButtonStyling(this); setOnClickListener { done() }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, c.nextLocation.gravity).apply { setMargins(40, 40, 40, 80) })
        if (c.isDismissOnTouch) box.setOnClickListener { done() }
        root.addView(box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
