package com.selsario.screen.widget

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that can be inflated on Android 5.0 and 5.1 from an AppCompat context, where the
 * system WebView fails to find its resources; it is given a plain configuration context there.
 */
class LollipopFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(fixedContext(context), attrs, defStyleAttr) {

    private companion object {
        fun fixedContext(context: Context): Context =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP ||
                Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1
            ) context.createConfigurationContext(Configuration()) else context
    }
}
