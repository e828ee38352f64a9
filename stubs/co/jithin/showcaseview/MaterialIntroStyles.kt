// Part of the co.jithin.showcaseview stand-in (show-case tour, JitPack only): the button stylings,
// in Kotlin so that both `{ button -> }` and receiver `{ typeface = … }` lambdas are taken.
package co.jithin.showcaseview

import com.google.android.material.button.MaterialButton

abstract class MaterialIntroStyles {
    var skipButtonStyling: MaterialButton.() -> Unit = {}
    var nextButtonStyling: MaterialButton.() -> Unit = {}
    fun setSkipButtonStyling(f: MaterialButton.(MaterialButton) -> Unit) { skipButtonStyling = { f(this) } }
    fun setNextButtonStyling(f: MaterialButton.(MaterialButton) -> Unit) { nextButtonStyling = { f(this) } }
}
