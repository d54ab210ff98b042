/*
 * Builds and shows AlertDialogs from an optional title, an optional message and a set of buttons,
 * where only the negative button is required. Two general showAlert overloads do the work. One
 * takes string resource ids, and the other takes ready strings plus neutral and negative callbacks
 * and a builder hook. Each named helper further down is a preset call to one of them, choosing
 * fixed resources and forwarding the caller's callback to the positive or neutral button.
 */
package com.selsario.extensions

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.selsario.R
import com.selsario.data.RemoteConfiguration

/**
 * Resource-id variant: a null title, message or positive id leaves that part out, and the negative
 * button only dismisses because it gets no listener. Whatever onPositiveClicked returns is
 * discarded.
 */
fun Context.showAlert(
    @StringRes title: Int? = null,
    @StringRes message: Int?,
    @StringRes negative: Int,
    @StringRes positive: Int? = null,
    onPositiveClicked: (() -> Any)? = null,
) {
    AlertDialog.Builder(this).apply {
        if (title != null) setTitle(title)
        if (message != null) setMessage(message)
        if (positive != null) setPositiveButton(positive) { _, _ -> onPositiveClicked?.invoke() }
        setNegativeButton(negative, null)
        create()
        show()
    }
}

/**
 * String variant: it adds an optional neutral button and gives each button its own optional
 * callback.
 */
fun Context.showAlert(
    title: String? = null,
    message: String?,
    @StringRes negative: Int,
    @StringRes positive: Int? = null,
    @StringRes neutral: Int? = null,
    onPositiveClicked: (() -> Any)? = null,
    onNeutralClicked: (() -> Any)? = null,
    onNegativeClicked: (() -> Any)? = null,
    beforeCreate: ((builder: AlertDialog.Builder) -> Any)? = null,
) {
    AlertDialog.Builder(this).apply {
        if (title != null) setTitle(title)
        if (message != null) setMessage(message)
        if (positive != null) setPositiveButton(positive) { _, _ -> onPositiveClicked?.invoke() }
        if (neutral != null) setNeutralButton(neutral) { _, _ -> onNeutralClicked?.invoke() }
        setNegativeButton(negative) { _, _ -> onNegativeClicked?.invoke() }
        // beforeCreate runs after every button is set, so the hook can add listeners such as a
        // dismiss listener, or override those settings, before the dialog is built.
        beforeCreate?.invoke(this)
        create()
        show()
    }
}

fun Context.closedForDeliveryAlert() =
    showAlert(message = R.string.restaurant_ordering_closed, negative = R.string.close)

/**
 * The closing message is formatted from the configuration's opening and closing values, each
 * converted with toTime12 before it is put into the string.
 */
fun Context.fymoClosedAlert(configuration: RemoteConfiguration) =
    showAlert(
        message = getString(
            R.string.fymo_closed,
            configuration.fymoOpening.toTime12(),
            configuration.fymoClosing.toTime12()
        ),
        negative = R.string.close,
    )

fun Context.startNewBasketAlert(onProceedClicked: () -> Any) =
    showAlert(
        title = R.string.cart_start_new_title,
        message = R.string.cart_start_new_subtitle,
        negative = R.string.cancel,
        positive = R.string.cart_start_proceed,
        onPositiveClicked = onProceedClicked
    )

fun Context.selectAddressAlert(onSelectClicked: () -> Any) =
    showAlert(
        message = R.string.cart_missing_address_message,
        negative = R.string.close,
        positive = R.string.cart_missing_address_positive_button,
        onPositiveClicked = onSelectClicked
    )

fun Context.cancelOrderAlert(onCancelClicked: () -> Any) =
    showAlert(
        title = R.string.cart_warning,
        message = R.string.cart_cancel_message,
        negative = android.R.string.no,
        positive = android.R.string.yes,
        onPositiveClicked = onCancelClicked
    )

/**
 * minimalValue is expected to be already formatted, because it is inserted into the message text
 * as it is.
 */
fun Context.minimumOrderValueAlert(minimalValue: String) =
    showAlert(
        message = getString(R.string.restaurant_ordering_min_order_value_error, minimalValue),
        negative = R.string.close
    )

/**
 * The dismiss listener fires after any button closes the dialog, and also on back or outside taps.
 * So onClose runs after each button callback, not instead of it.
 */
fun Context.acceptTermsAndConditions(
    onAcceptClicked: () -> Unit,
    onOpenClicked: () -> Unit,
    onClose: (() -> Unit)? = null,
    onDeclineClicked: () -> Unit
) {
    showAlert(
        message = getString(R.string.terms_dialog_message),
        negative = R.string.decline,
        positive = R.string.accept,
        neutral = R.string.show,
        onPositiveClicked = onAcceptClicked,
        onNeutralClicked = onOpenClicked,
        onNegativeClicked = onDeclineClicked,
    ) { builder -> builder.setOnDismissListener { onClose?.invoke() } }
}
