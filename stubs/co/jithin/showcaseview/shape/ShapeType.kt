// Part of the co.jithin.showcaseview stand-in: shape of the highlight drawn around the target.
package co.jithin.showcaseview.shape

import android.graphics.drawable.GradientDrawable

enum class ShapeType(val drawableShape: Int) { CIRCLE(GradientDrawable.OVAL), RECTANGLE(GradientDrawable.RECTANGLE) }
