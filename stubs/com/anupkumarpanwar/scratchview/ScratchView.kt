// Stand-in for ScratchView (com.anupkumarpanwar:scratchview, JCenter only): an overlay (app:overlay_image
// or grey) that touch scratches away; reports the revealed percent (0-100) and, past half, reveals all.
package com.anupkumarpanwar.scratchview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Keeps an ARGB bitmap overlay built in onSizeChanged and erases it along the touch path with a
 * CLEAR stroke 40 dp wide. checkRevealed samples a 20×20 grid of cell centres, so each clear
 * sample adds 0.25 percent. At 50 or more it clears the whole bitmap once and calls onRevealed,
 * and a later resize keeps it cleared.
 */
class ScratchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    interface IRevealListener {
        fun onRevealed(scratchView: ScratchView?)
        fun onRevealPercentChangedListener(scratchView: ScratchView?, percent: Float)
    }

    private val overlayRes = attrs?.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "overlay_image", 0) ?: 0
    private val eraser = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR); style = Paint.Style.STROKE
        strokeWidth = 40 * resources.displayMetrics.density; strokeCap = Paint.Cap.ROUND; strokeJoin = Paint.Join.ROUND
    }
    private val path = Path()
    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null
    private var listener: IRevealListener? = null
    private var percent = 0f
    private var revealed = false

    fun setRevealListener(listener: IRevealListener) { this.listener = listener }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w <= 0 || h <= 0) return
        val b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        canvas = Canvas(b).apply {
            val d = if (overlayRes != 0) ContextCompat.getDrawable(context, overlayRes) else null
            if (d == null) drawColor(Color.GRAY) else { d.setBounds(0, 0, w, h); d.draw(this) }
            if (revealed) drawColor(0, PorterDuff.Mode.CLEAR)
        }
        bitmap = b
    }

    override fun onDraw(c: Canvas) { bitmap?.let { c.drawBitmap(it, 0f, 0f, null) } }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> path.moveTo(e.x, e.y)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                path.lineTo(e.x, e.y)
                canvas?.drawPath(path, eraser)
                invalidate()
                if (e.actionMasked == MotionEvent.ACTION_UP) { path.reset(); performClick() }
                checkRevealed()
            }
        }
        return true
    }

    private fun checkRevealed() {
        val b = bitmap ?: return
        var clear = 0
        for (i in 0 until 20) for (j in 0 until 20) if (Color.alpha(b.getPixel(b.width * (2 * i + 1) / 40, b.height * (2 * j + 1) / 40)) == 0) clear++
        val p = clear / 4f
        if (p != percent) { percent = p; listener?.onRevealPercentChangedListener(this, p) }
        if (p >= 50f && !revealed) {
            revealed = true
            canvas?.drawColor(0, PorterDuff.Mode.CLEAR)
            invalidate()
            listener?.onRevealed(this)
        }
    }
}
