/*
 * Helpers for fragments and toolbars: they dispatch navigation commands, show error toasts, check
 * and request runtime permissions, and wire toolbars to the action bar and to back navigation.
 * Most extensions have a top-level twin with a @JvmName that takes the receiver as its first
 * argument, so Java callers get a distinct static name. The permission helpers build on each
 * other: checkPermissions returns the permissions not yet granted, and checkPermissionsAndRequest
 * passes that list to requestPermissions tagged with PERMISSIONS_REQUEST_CODE.
 */
package com.selsario.screen.base

import android.content.pm.PackageManager
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selsario.R
import com.selsario.screen.MainActivity
import timber.log.Timber

/**
 * Handle the [NavigationCommand] based on its type.
 */
fun Fragment.handleNavigationCommand(command: NavigationCommand?) {
    // Any failure is logged and not rethrown, so a bad command never crashes the screen. This
    // includes a fragment with no NavController, where findNavController throws.
    try {
        val navController = findNavController()
        // Each command maps to one NavController call. ToRoot pops back to the graph's start
        // destination and keeps it on the stack (inclusive = false).
        when (command) {
            is NavigationCommand.To -> navController.navigate(command.directions)
            is NavigationCommand.Back -> navController.popBackStack()
            is NavigationCommand.BackWithResult -> {
                // The stack is popped before the result is delivered. The receiver is the last
                // fragment in the manager's list, other than this one, that implements
                // NavigationResult. If there is none, the result is dropped.
                navController.popBackStack()
                fragmentManager?.fragments?.lastOrNull { it !== this && it is NavigationResult }
                    ?.let { (it as NavigationResult).onNavigationResult(command.result) }
            }
            is NavigationCommand.BackTo -> navController.popBackStack(
                command.destinationId,
                command.inclusive
            )
            is NavigationCommand.ToRoot -> navController.popBackStack(
                navController.graph.startDestinationId,
                false
            )
            // A null command does nothing, so callers need not filter nulls out first.
            null -> Unit
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Every request from requestPermissions below carries this code, so a result handler can match on
 * it.
 */
const val PERMISSIONS_REQUEST_CODE = 42

/**
 * Both null and false mean "no error" and show nothing. A String is shown as it is, an Int is read
 * as a string resource id, and any other value (for example true) shows the generic error text.
 */
fun Fragment.handleErrorMessage(message: Any?) {
    if (message != null && message != false) {
        val text = when (message) {
            is String -> message
            is Int -> getString(message)
            else -> getString(R.string.general_error)
        }
        Toast.makeText(
            activity,
            text,
            Toast.LENGTH_LONG
        ).show()
    }
}

/**
 * Helpers to perform the permissions request.
 */
fun Fragment.checkPermissions(
    permissions: List<String>,
    alreadyGranted: (List<String>) -> Unit = {}
): List<String> =
    permissions.filter {
        // Keeps only the permissions not currently granted. The returned list is what still has to
        // be requested.
        ContextCompat.checkSelfPermission(
            requireContext(),
            it
        ) != PackageManager.PERMISSION_GRANTED
    }
        .also {
            // The callback runs only when nothing is missing. The inner filter then removes
            // nothing, so alreadyGranted gets the whole input list. An empty input also triggers
            // it, with an empty list.
            if (it.isEmpty()) {
                alreadyGranted(permissions.filter { p -> !it.contains(p) })
            }
        }

/**
 * Static twin for Java callers, with the fragment passed explicitly.
 */
@JvmName("checkPermissionsOf")
fun checkPermissions(
    parentFragment: Fragment,
    permissions: List<String>,
    alreadyGranted: (List<String>) -> Unit = {}
): List<String> = parentFragment.checkPermissions(permissions, alreadyGranted)

/**
 * Converts the list to the array the Fragment API takes and tags the request with the shared code.
 */
fun Fragment.requestPermissions(permissions: List<String>): Unit =
    requestPermissions(permissions.toTypedArray(), PERMISSIONS_REQUEST_CODE)

fun Fragment.checkPermissionsAndRequest(
    permissions: List<String>,
    alreadyGranted: (List<String>) -> Unit = {}
) =
    checkPermissions(permissions, alreadyGranted).let {
        // A request is made only when something is missing. Otherwise alreadyGranted has already
        // run inside checkPermissions.
        if (it.isNotEmpty()) requestPermissions(it)
    }

@JvmName("checkPermissionsAndRequestOf")
fun checkPermissionsAndRequest(
    parentFragment: Fragment,
    permissions: List<String>,
    alreadyGranted: (List<String>) -> Unit = {}
) = parentFragment.checkPermissionsAndRequest(permissions, alreadyGranted)

/**
 * light = true selects the white arrow drawable; false selects the black one.
 */
fun Toolbar.showBackArrow(light: Boolean = false) =
    setNavigationIcon(if (light) R.drawable.ic_arrow_back_white else R.drawable.ic_arrow_back_black)

@JvmName("showBackArrowOf")
fun showBackArrow(toolbar: Toolbar, light: Boolean = false) = toolbar.showBackArrow(light)

fun Toolbar.setupMenu(resId: Int, listener: (MenuItem) -> (Boolean)) {
    inflateMenu(resId)
    // The listener's Boolean is returned to the toolbar as the click result, which marks whether
    // the click was consumed.
    setOnMenuItemClickListener {
        listener(it)
    }
}

@JvmName("setupMenuOf")
fun setupMenu(toolbar: Toolbar, resId: Int, listener: (MenuItem) -> (Boolean)) =
    toolbar.setupMenu(resId, listener)

/**
 * For dialogs only the navigation click is wired; the activity's action bar is left as it is. If
 * the dialog is detached, activity is null and the click is ignored.
 */
fun BaseDialogFragment.setSupportActionBar(toolbar: Toolbar?) {
    toolbar?.setNavigationOnClickListener {
        (activity as MainActivity?)?.onBackPressed(true)
    }
}

@JvmName("setSupportActionBarOf")
fun setSupportActionBar(fragment: BaseDialogFragment, toolbar: Toolbar?) =
    fragment.setSupportActionBar(toolbar)

/**
 * The host must be an AppCompatActivity, or the cast throws. The toolbar becomes its action bar,
 * and its navigation click calls onBackPressed(true) on MainActivity.
 */
fun BaseFragment.setSupportActionBar(toolbar: Toolbar?) {
    (activity as AppCompatActivity).setSupportActionBar(toolbar)
    toolbar?.setNavigationOnClickListener {
        (activity as MainActivity?)?.onBackPressed(true)
    }
}

/**
 * Shares its JVM name with the dialog twin. The two overloads differ in parameter type, so their
 * signatures stay distinct.
 */
@JvmName("setSupportActionBarOf")
fun setSupportActionBar(fragment: BaseFragment, toolbar: Toolbar?) =
    fragment.setSupportActionBar(toolbar)

/**
 * This only has an effect once an action bar is installed. Without one, the safe call does
 * nothing.
 */
fun Fragment.setDisplayShowTitleEnabled(enabled: Boolean) =
    (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(enabled)
