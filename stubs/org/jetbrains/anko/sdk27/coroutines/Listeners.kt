// Stand-in for anko-sdk27-coroutines (JCenter only): listener helpers that call the handler directly.
package org.jetbrains.anko.sdk27.coroutines

import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton

fun View.onTouch(returnValue: Boolean = false, handler: (v: View, event: MotionEvent) -> Unit) =
    setOnTouchListener { v, event -> handler(v, event); returnValue }

fun CompoundButton.onCheckedChange(handler: (buttonView: CompoundButton?, isChecked: Boolean) -> Unit) =
    setOnCheckedChangeListener { b, checked -> handler(b, checked) }
