package ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.di.ViewUtils

fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)

/** Shows the view, or gives it hiddenVisibility (GONE or INVISIBLE). */
fun View.setVisible(visible: Boolean, hiddenVisibility: Int) = ViewUtils.setVisible(this, visible, hiddenVisibility)

/** Closes the soft keyboard of the fragment's view. */
fun Fragment.hideKeyboard() {
    val view = view ?: return
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}
