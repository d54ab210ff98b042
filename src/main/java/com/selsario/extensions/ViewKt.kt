package com.selsario.extensions

import android.app.Activity
import android.content.ContextWrapper
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Add elevation when the scroll is moved from top
 * */
fun View.setElevatedItems(views: List<View>) {
    // setOnScrollChangeListener needs API 23, so below that elevation is never changed.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val listener: () -> Unit = {
            if (!canScrollVertically(-1)) {
                // Elevation is 0 only while the view cannot scroll further up, that is, at the
                // top.
                views.forEach { view -> view.elevation = 0f }
            } else {
                views.forEach { view -> view.elevation = 5f }
            }
        }
        this.setOnScrollChangeListener { _, _, _, _, _ ->
            listener()
        }
        // Run once so elevation matches the starting position before any scroll.
        listener()
    }
}

@JvmName("setElevatedItemsOf")
fun setElevatedItems(recyclerView: View, items: List<View>) = recyclerView.setElevatedItems(items)

/**
 * Adds ripple effect when clicking the view
 * */
fun View.addRipple() = with(TypedValue()) {
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
    setBackgroundResource(resourceId)
}

/**
 * Adds circle ripple effect when clicking the view
 * */
fun View.addCircleRipple() = with(TypedValue()) {
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, this, true)
    setBackgroundResource(resourceId)
}

/**
 * Gets activity from view context
 * */
fun View.getActivity(): Activity? {
    var context = context
    // The context may wrap the Activity, so base contexts are followed; returns null if none is an
    // Activity.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * The activity of a view that is known to sit in one.
 */
val View.activity: Activity
    @JvmName("activity") get() = getActivity()!!

/**
 * Hides the software keyboard
 * */
fun View.hideKeyboard(): Boolean {
    try {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    } catch (ignored: RuntimeException) {
    }
    return false
}

/**
 * Shows the software keyboard
 * */
fun View.showKeyboard(): Boolean {
    try {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputMethodManager.showSoftInput(this, 0)
    } catch (ignored: RuntimeException) {
    }
    return false
}
