/*
 * Hosts the navigation host and bottom navigation, and wires views, listeners and LiveData
 * observers to MainViewModel in onCreate before it handles the launch intent. Push payloads and
 * deep links from launch or new intents are parsed and passed to the view model, and navigation
 * commands coming back from it are applied to the NavController. Between onStart and onStop it
 * installs login and logout hooks on the authenticator, sets up tracking and runs a one-minute
 * order reload timer, and onStop undoes all three. It also asks for a single location fix once
 * fine-location permission is held and forwards the Firebase messaging token to the view model.
 */
package com.selsario.screen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.selsario.R
import com.selsario.auth.Authenticator
import com.selsario.data.source.NotificationsRepository
import com.selsario.data.source.Track
import com.selsario.data.source.local.LocationRepository
import com.selsario.data.source.remote.data.NotificationApi
import com.selsario.databinding.ActivityMainBinding
import com.selsario.extensions.toRemainingTimeString
import com.selsario.screen.base.NavigationCommand
import com.selsario.screen.base.OnBackPressedListener
import com.selsario.screen.base.ViewPreparable
import com.selsario.screen.feed.ActionAdapter
import com.selsario.screen.widget.DividerItemDecorator
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MainActivity : AppCompatActivity(), ViewPreparable, LocationListener {

    private lateinit var centerIconView: View
    /**
     * Held as a plain ViewBinding and cast by the getter below, so binding is only usable after
     * onCreate has inflated the layout; before that the cast of null fails.
     */
    private var _binding: ViewBinding? = null
    protected val binding: ActivityMainBinding get() = _binding as ActivityMainBinding

    private val viewModel: MainViewModel by viewModel()
    private val locationRepository: LocationRepository by inject()
    private val notificationsRepository: NotificationsRepository by inject()
    private val authenticator: Authenticator by inject()
    private val mixpanel: MixpanelAPI by inject()
    private val moshi: Moshi by inject()

    private val googleSignInClient: GoogleSignInClient by inject()
    private val facebookCallbackManager: CallbackManager by inject()

    /**
     * Created in each onStart and cancelled in onStop, so reloads only run while the activity is
     * started.
     */
    private var countDownTimer: CountDownTimer? = null

    private lateinit var actionAdapter: ActionAdapter
    private lateinit var navController: NavController

    private lateinit var navHost: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the theme is already set when the window and views are
        // created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout must contain the nav_host fragment, otherwise this cast throws.
        navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHost.navController
        NavigationUI.setupWithNavController(binding.bottomNavigation, navHost.navController)

        // Order matters: setupView assigns the lateinit centerIconView and actionAdapter, which
        // setupListeners and setupObservers read, so swapping these calls would throw.
        setupView()
        setupListeners()
        setupObservers()
        requestLocation()
        registerPushNotifications()

        // Only the launch intent is handled here; intents arriving while the activity exists come
        // through onNewIntent.
        intent?.let(::processIntent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let(::processIntent)
    }

    override fun onStart() {
        super.onStart()
        // After a login while started, the messaging token is fetched again and passed to the view
        // model.
        authenticator.onLogin = { _, _ ->
            registerPushNotifications()
        }
        // Logout signs out of Facebook and Google and deletes the Firebase installation on the IO
        // dispatcher; Track.reset runs at once without waiting for that coroutine.
        authenticator.onLogout = {
            LoginManager.getInstance().logOut()
            googleSignInClient.signOut()

            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        FirebaseInstallations.getInstance().delete()
                    } catch (e: IOException) {
                        Timber.e(e)
                    }
                }
            }
            Track.reset()
        }
        // Paired with Track.release in onStop.
        Track.setup(mixpanel)
        // Reloads orders once a minute and restarts itself when finished
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 60 * 1000L) {
            // CountDownTimer also ticks once as soon as it starts, so a reload happens right away
            // in addition to the one in onResume.
            override fun onTick(millisUntilFinished: Long) = viewModel.reloadOrders()
            override fun onFinish() {
                start()
            }

        }.start()
    }

    override fun onStop() {
        super.onStop()
        authenticator.onLogin = null
        authenticator.onLogout = null
        Track.release()
        // Together with clearing the hooks above, this stops the activity from reacting to login,
        // logout or the timer while stopped.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.reloadOrders()
    }

    override fun onBackPressed() {
        // The system back key is treated as not coming from the toolbar.
        onBackPressed(false)
    }

    /**
     * A payload extra takes priority over the intent's data URI; a payload that fails to parse is
     * only logged, and a null parse or convert result is silently ignored.
     */
    private fun processIntent(it: Intent) {
        val data = it.data
        if (it.hasExtra("payload")) {
            it.getStringExtra("payload")?.let { payload ->
                runCatching {
                    moshi.adapter(NotificationApi::class.java).fromJson(payload)?.convert()?.let { notification ->
                        Timber.d("Push notification: $notification")
                        // The notification is marked read before the view model reacts to the
                        // click.
                        notificationsRepository.read(notification)
                        viewModel.onNotificationClick(notification)
                    }
                }.onFailure {
                    Timber.e(it)
                }
            }
        } else if (data != null) {
            viewModel.onDeeplinkOpened(data)
        }
    }

    fun onBackPressed(fromToolbar: Boolean = false) {
        // Assumes the nav host holds at least one fragment, since last() throws on an empty list.
        val topFragment = navHost.childFragmentManager.fragments.last()
        // Back handling goes fragment first, then view model, then the default; each of the first
        // two stops the chain by returning true.
        if (topFragment is OnBackPressedListener && topFragment.onBackPressed(fromToolbar)) {
            return
        }
        if (viewModel.onBackPressed(fromToolbar)) return
        super.onBackPressed()
    }

    override fun setupView() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.createPostSelectorContent.isClickable = true
        binding.bottomNavigation.itemIconTintList = null
        // Takes the third item (index 2) of the bottom navigation menu view and its first child,
        // relying on that internal view nesting to reach the center icon.
        centerIconView = (binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView).getChildAt(2).let { (it as ViewGroup).getChildAt(0) }
        centerIconView.layoutParams = centerIconView.layoutParams.apply {
            // 40dp converted to pixels, e.g. at density 2.75 this is 110 px for both width and
            // height.
            width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
            height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
        }
        val dividerDrawable = checkNotNull(ContextCompat.getDrawable(this, R.drawable.divider))
        val dividerItemDecoration = DividerItemDecorator(dividerDrawable, R.id.item_title)

        actionAdapter = ActionAdapter(viewModel::onActionClick, false)
        binding.plusActions.adapter = actionAdapter
        binding.plusActions.layoutManager = LinearLayoutManager(this)
        binding.plusActions.isNestedScrollingEnabled = false
        binding.plusActions.addItemDecoration(dividerItemDecoration)

    }

    override fun setupListeners() {
        // The click only notifies the view model; the panel opens through the showNewPostMenu
        // observer.
        centerIconView.setOnClickListener {
            viewModel.onPlusClick()
        }
        binding.cartFabButton.setOnClickListener { viewModel.onCartIconClick() }
        binding.orderFabButton.setOnClickListener { viewModel.onOrderIconClick() }
        binding.createPostSelector.setFadeOnClickListener { viewModel.onFadeClick() }

        // Every destination change, whatever its source, is reported to the view model.
        navController.addOnDestinationChangedListener { _, _, _ ->
            viewModel.onNavigate()
        }
        binding.createPostSelector.addPanelSlideListener(object : SlidingUpPanelLayout.PanelSlideListener {

            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState?
            ) {
                // A repeated state is ignored so opened or closed events are not sent twice.
                if (previousState == newState) return
                when (newState) {
                    SlidingUpPanelLayout.PanelState.COLLAPSED -> viewModel.onPanelClosed()
                    SlidingUpPanelLayout.PanelState.EXPANDED -> viewModel.onPanelOpened()
                    else -> Unit
                }
            }

            override fun onPanelSlide(panel: View, slideOffset: Float) {
                // Rotates the icon with the panel: offset 0 gives 0°, 0.5 gives 22.5°, fully
                // expanded gives 45°.
                centerIconView.rotation = slideOffset * 45f
            }

        })
    }

    override fun setupObservers() {
        viewModel.navigationCommand.observe(this) {
            try {
                // A null destination does nothing, and any exception thrown by the NavController
                // is logged instead of being rethrown.
                val destination = it?.contentIfNotHandled
                when (destination) {
                    is NavigationCommand.To -> navController.navigate(destination.directions)
                    is NavigationCommand.Back -> navController.popBackStack()
                    is NavigationCommand.BackTo -> navController.popBackStack(destination.destinationId, destination.inclusive)
                    is NavigationCommand.BackWithResult -> navController.popBackStack()
                    is NavigationCommand.ToRoot -> navController.popBackStack(navController.graph.startDestinationId, false)
                    null -> Unit
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        viewModel.showNewPostMenu.observe(this) {
            val newState = if (it) SlidingUpPanelLayout.PanelState.EXPANDED else SlidingUpPanelLayout.PanelState.COLLAPSED
            // The panel is only changed when the requested state differs from the current one.
            if (newState != binding.createPostSelector.panelState) {
                binding.createPostSelector.panelState = newState
            }
        }
        viewModel.actions.observe(this) {
            actionAdapter.submitList(it)
        }
        viewModel.user.observe(this) {
            Track.setupUser(it)
        }
        viewModel.showCartButton.observe(this) {
            // The cart button needs showCartButton true and no order progress; each of these two
            // observers recomputes from the other's current value, so the result does not depend
            // on which LiveData emits first.
            binding.cartFabButton.visibility = if (it && viewModel.showOrderProgress.value == null) View.VISIBLE else View.GONE
        }
        viewModel.showOrderProgress.observe(this) {
            if (it != null) {
                binding.cartFabButton.visibility = View.GONE
            } else {
                binding.cartFabButton.visibility = if (viewModel.showCartButton.value == true) View.VISIBLE else View.GONE
            }
            // Any non-null progress shows the order button and labels it with the remaining time;
            // null hides it and clears the text.
            binding.orderFabButton.visibility = it?.let { View.VISIBLE } ?: View.GONE
            binding.orderFabButton.text = it?.toRemainingTimeString()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result goes to the Facebook callback manager before super so its login flow receives
        // it.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only fine location is checked, and its index is used to read the matching grant; empty
        // arrays give -1 and nothing happens.
        val arrayPosition = permissions.indexOfFirst { Manifest.permission.ACCESS_FINE_LOCATION == it }
        if (arrayPosition >= 0 && grantResults[arrayPosition] == PackageManager.PERMISSION_GRANTED) {
            requestLocation()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onLocationChanged(location: Location) {
        // Each fix is stored as a LatLng in the location repository.
        locationRepository.updateLocation(LatLng(location.latitude, location.longitude))
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    private fun requestLocation() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Without permission this returns quietly; onRequestPermissionsResult calls it again once
        // the grant arrives.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) return

        // The network provider is preferred over GPS; if neither is present and enabled, no update
        // is requested. A null looper delivers the update on the calling thread's looper.
        if (LocationManager.NETWORK_PROVIDER in locationManager.allProviders && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, null)
        } else if (LocationManager.GPS_PROVIDER in locationManager.allProviders && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, null)
        }
    }

    private fun registerPushNotifications() {
        // A failed token fetch is only logged; a successful one passes the token to the view
        // model.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.d(task.exception, "getInstanceId failed")
                return@addOnCompleteListener
            }
            val token = task.result
            viewModel.onNotificationsTokenReceived(token)
            Timber.d("Firebase push token %s", token)
        }
    }
}
