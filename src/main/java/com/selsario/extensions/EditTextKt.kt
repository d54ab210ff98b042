/*
 * Adds text-change helpers to EditText and SearchView, plus email checks on strings. The delayed
 * variants debounce: every change cancels the pending Timer and schedules a new one. The TimerTask
 * posts the callback back to the view's thread with View.post, since Timer runs tasks on its own
 * background thread. Only the last change in a burst reaches the callback.
 */
package com.selsario.extensions

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern

fun EditText.toText(): String {
    return this.text.toString()
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun SearchView.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(query: String?): Boolean {
            // let returns Unit, so the listener reports the change as handled whenever query is
            // non-null and as not handled for null.
            return query?.let { afterTextChanged.invoke(it) } != null
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            // false leaves the submit to SearchView's default handling.
            return false
        }
    })
}

fun EditText.afterTextChangedDelayed(delay: Long = 750, afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {

        private var timer: Timer? = null

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Cancelling here and scheduling in afterTextChanged means each keystroke restarts the
            // delay, 750 ms by default.
            timer?.cancel()
        }

        override fun afterTextChanged(editable: Editable?) {

            timer = Timer().apply {
                schedule(
                    object : TimerTask() {
                        override fun run() {
                            // editable.toString() runs when the task fires, so it reads the text
                            // at that moment.
                            post { afterTextChanged.invoke(editable.toString()) }
                        }
                    },
                    delay
                )
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    })
}

fun SearchView.afterTextChangedDelayed(delay: Long = 750, afterTextChanged: (String) -> Unit) {
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

        private var timer: Timer? = null

        override fun onQueryTextChange(text: String?): Boolean {
            timer?.cancel()

            timer = Timer().apply {
                schedule(
                    object : TimerTask() {
                        override fun run() {
                            post { afterTextChanged.invoke(text.toString()) }
                        }
                    },
                    delay
                )
            }

            return true
        }

        override fun onQueryTextSubmit(query: String?): Boolean {
            // Submitting cancels any pending delayed call and delivers the query at once, so the
            // callback does not also fire later for it.
            timer?.cancel()
            query?.let { afterTextChanged.invoke(it) }
            return false
        }
    })
}

fun String?.isEmailEqual(newEmailAddress: String?): Boolean {
    // Uses Kotlin's nullable equals, so two nulls are equal and the comparison is case-sensitive.
    return this.equals(newEmailAddress)
}

fun String?.isEmailValid(): Boolean {
    // Either Android's EMAIL_ADDRESS pattern or the regex below may accept. The regex needs a 2 to
    // 4 letter ending in any case. Null is never valid.
    return this?.let {
        Patterns.EMAIL_ADDRESS.matcher(it).matches() ||
        Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE)
            .matcher(it).matches()
    }
        ?: false
}
