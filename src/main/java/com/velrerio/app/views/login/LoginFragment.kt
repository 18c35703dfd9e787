/*
 * Runs the login screen in two steps: a user name step that looks up the user's clients, then a
 * password step that logs the user in. Button taps and keyboard Done actions go to submitLogin or
 * submitPassword, which read the typed text and start requests through the LoginViewModel. That
 * ViewModel is scoped to the activity and is observed here through its error, state and loading
 * relays, which drive the views. The busy flag is set in submitLogin and read in submitPassword,
 * so a demo account found in the first step can later log in against a mocked tenant.
 */
package com.velrerio.app.views.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.CookieManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.component.getInjector
import app.dashboard.AuthAction
import app.dashboard.ClientsConsumer
import app.dashboard.LoginErrorReporter
import app.dashboard.LoginErrorReporter as ErrorLogConsumer
import app.dashboard.LoginErrorReporter as ErrorReporter
import app.dashboard.LoginResultConsumer
import app.dashboard.LoginViewModel
import app.dashboard.SessionResultConsumer
import app.dashboard2.LoginDataHolder
import app.dashboard2.StyleSettingsSource
import app.di.AppComponent
import app.di.MockInterceptor
import app.di.addDisposable
import app.di.animateVisibility
import app.di.configureCookies
import app.di.loadCustomLogo
import app.dialog.AlertDialogParams
import app.dialog.DialogButton
import app.dialog.DialogNavigation
import app.login.ui.BottomSheetSelectFragment
import app.login.ui.LoginErrorClearRunnable
import app.login.ui.LoginErrorShowRunnable
import app.login.ui.LoginStateObserver
import app.login.ui.SplashLogoAnimator
import app.session.SourceUtils
import app.session.network.TenantPrefs
import app.ui.dialog.BaseFragment
import com.velrerio.api.file.model.CustomLogoType
import com.velrerio.api.passport.PassportApiClient
import com.velrerio.api.passport.model.AccessToken
import com.velrerio.api.passport.model.AuthConfig
import com.velrerio.api.passport.model.Client
import com.velrerio.app.VelrerioApplication
import com.velrerio.app.R
import com.velrerio.app.services.LoginData
import com.velrerio.app.services.passport.TenantLoginResult
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class LoginFragment: BaseFragment(), BottomSheetSelectFragment.ItemSelectListener {

    /**
     * Logo source taken from the injector in onCreate; stays null if the activity gives no
     * AppComponent.
     */
    private var factory: StyleSettingsSource? = null

    private lateinit var loginViewModel: LoginViewModel
    /**
     * Starts disabled; while enabled, Back closes the whole activity instead of popping this
     * fragment.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Re-enabled here and again in onViewCreated, because onDestroyView and onDetach turn it
        // off.
        backPressedCallback.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and the ViewModelProvider call below, which reads
        // viewModelFactory.
        activity?.getInjector()?.let { it as AppComponent }?.let { appComponent ->
            viewModelFactory = appComponent.viewModelFactoryProvider.get()
            factory = appComponent.getLogoSource()
        }

        super.onCreate(savedInstanceState)
        // Keyed on the activity, so other fragments of the same activity get this same
        // LoginViewModel instance.
        loginViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[LoginViewModel::class.java]

        // Only on first creation, not when restored from saved state, so a recreated screen keeps
        // its cookie and tenant setup.
        if (savedInstanceState == null) {
            CookieManager.getInstance().configureCookies(PassportApiClient.DEFAULT_URL)
            TenantPrefs.INSTANCE.getPrefs().clear()
            TenantPrefs.INSTANCE.clearTenant()
        }

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.isEnabled = false
    }

    override fun onDetach() {
        super.onDetach()
        backPressedCallback.isEnabled = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The subscriptions made in onViewCreated are added to disposeBag, which is set up here
        // each time a view is created.
        allocDisposeBag()

        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val logoImage = view.findViewById<ImageView>(R.id.login_logo)

        val animator = SplashLogoAnimator(logoImage, view.findViewById(R.id.login_image))
        loadCustomLogo(CustomLogoType.LIGHT, requireContext(), logoImage, animator)

        backPressedCallback.isEnabled = true

        requireView().findViewById<Button>(R.id.login_button)
            .setOnClickListener {
                // The `!!` needs stateRelay to hold a value. Once it holds DisableLogin (the
                // password step), the button submits the password; in any other state it submits
                // the user name.
                when (loginViewModel.stateRelay.value!!) {
                    is AuthAction.DisableLogin -> submitPassword(this)
                    else -> submitLogin(this)
                }
            }

        requireView().findViewById<TextView>(R.id.login_change_account)
            .setOnClickListener {
                // Clears the typed password before logout so it is not shown again on the next
                // password step.
                requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText)
                    .setText("")
                loginViewModel.logout()
            }
        loginViewModel.errorRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( Consumer {
                    // An empty message fades the error out and then clears it. This branch returns
                    // early if the view is already gone.
                    if (TextUtils.isEmpty(it)) {
                        val view = this.view?.findViewById<TextView>(R.id.login_error) ?: return@Consumer
                        view.animate()?.alpha(0F)?.setDuration(300)?.withEndAction(LoginErrorClearRunnable(ErrorHandler(this)))?.start()
                    } else {
                        // A new message first fades out the old text; LoginErrorShowRunnable then
                        // receives the new text when the fade ends.
                        requireView().findViewById<TextView>(R.id.login_error)
                                .animate()
                                .alpha(0f)
                                .setDuration(300)
                                .withEndAction(LoginErrorShowRunnable(ErrorHandler(this), it))
                                .start()
                    }
                }).let {
                    addDisposable(it, disposeBag)
                }

        loginViewModel.stateRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoginStateObserver(this))
                .let {
                    addDisposable(it, disposeBag)
                }

        setUpBaseViewModel(loginViewModel)
        
        // loginViewModel.progress.b() is passed to bindProgress here.
        bindProgress(loginViewModel.progress.b())

        // Set in code so the keyboard offers Done, which the listener below turns into
        // submitLogin.
        requireView().findViewById<TextInputEditText>(R.id.loginTextInputEditText)
                .imeOptions = EditorInfo.IME_ACTION_DONE

        requireView().findViewById<TextInputEditText>(R.id.loginTextInputEditText)
            .setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    // Only Done submits; other actions return false so the system handles them as
                    // usual.
                    EditorInfo.IME_ACTION_DONE -> {
                        submitLogin(this)
                        return@setOnEditorActionListener true
                    }
                }

                return@setOnEditorActionListener false
            }

        requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText)
            .setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        submitPassword(this)
                        return@setOnEditorActionListener true
                    }
                }

                return@setOnEditorActionListener false
            }

        loginViewModel.loadingRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    setLoadingState(it)
                })
                .let {
                    addDisposable(it, disposeBag)
                }

        // The relay may have no value yet; in that case the content is shown, since a missing
        // value counts as not loading.
        val isLoading = loginViewModel.loadingRelay.value ?: false
        setLoadingState(isLoading)

        requireView().findViewById<CheckBox>(R.id.login_remember_username).let {
            // Set before the listener is attached, so restoring the saved choice does not write it
            // back to the ViewModel.
            it.isChecked = loginViewModel.rememberUser
            it.setOnCheckedChangeListener { _, isChecked -> loginViewModel.rememberUser = isChecked }
        }
    }

    private fun submitLogin(fragment: LoginFragment) {
        // submitLogin and submitPassword both log step 5.
        TenantPrefs.logStep(5)

        fragment.loginViewModel.let { vm ->
            val user = fragment.requireView()
                .findViewById<TextInputEditText>(R.id.loginTextInputEditText)
                .text
                .toString()
            // Ignores taps while a request is running, so repeated Done or button presses do not
            // start a second lookup.
            if (vm.isInProgress()) {
                return
            }

            // When SourceUtils.isPlay() is false, a one-button dialog is sent through vm.actions
            // under the tag "SOURCES_TAG" and the login stops.
            if (!SourceUtils.isPlay()) {
                VelrerioApplication.appContext
                    .let {
                        val msg = it.getString(R.string.instalation_source_message)
                        val okBtn = DialogButton(it.getString(R.string.common_ok), null, 0, 0, 14)

                        AlertDialogParams("", msg, okBtn, null, null, false, null, 88)
                    }
                    .let {
                        vm.actions.value = DialogNavigation.DialogAction("SOURCES_TAG", it)
                    }

                return
            }

            // Trim surrounding whitespace from the entered user name
            var startIndex = 0
            // For an empty name endIndex is -1, the loop is skipped and the result is "".
            var endIndex = user.length - 1
            var startFound = false

            // First moves startIndex past leading whitespace, then moves endIndex back past
            // trailing whitespace. For "  ab " startIndex stops at 2, endIndex drops from 4 to 3,
            // and the result is "ab". An all-space name ends with startIndex greater than
            // endIndex, which also gives "".
            while (startIndex <= endIndex) {
                val index = if (!startFound) startIndex else endIndex
                val isSpace = user[index].isWhitespace()

                if (!startFound) {
                    if (!isSpace) {
                        startFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!isSpace) {
                        break
                    } else {
                        endIndex--
                    }
                }
            }

            val modifiedUser = user.subSequence(startIndex, endIndex + 1).toString()

            vm.userName = modifiedUser

                var demoUser: String? = null
                // Looks for a TEST_ACCOUNTS key that matches the trimmed name, ignoring case.
                val keyIterator = LoginViewModel.TEST_ACCOUNTS.keys.iterator()

                while (keyIterator.hasNext()) {
                    val key = keyIterator.next()

                    if (key.equals(vm.userName, true)) {
                        demoUser = key
                        break
                    }
                }

                // Demo accounts skip the passport lookup and go straight to the password step
                if (demoUser != null) {
                    // busy = true tells submitPassword to check the password against the demo
                    // table instead of calling the passport service.
                    vm.busy = true

                    Client().apply {
                        setID("Morgan")
                        setName("Morgan")
                    }.let {
                        val config = AuthConfig().apply {
                            setID("FORMS")
                            setMode("FORMS")
                            providerId = "FORMS"
                        }

                        // Pushing DisableLogin moves the screen to the password step without a
                        // network call. Because LoginStateObserver receives it, the login button
                        // then routes to submitPassword.
                        val result = AuthAction.DisableLogin(user, it, config)
                        vm.stateRelay.accept(result)
                    }
                } else {
                    // Clears any demo flag left from an earlier name, so the later password goes
                    // to the real login call.
                    vm.busy = false
                    // The client lookup is tracked by addProgress, and the disposable is held by
                    // the ViewModel rather than by this view's disposeBag.
                    vm.addProgress(vm.passportService.getClients(modifiedUser))
                        .subscribe(
                            ClientsConsumer<Any>(vm, modifiedUser),
                            ErrorLogConsumer<Any>(vm)
                        )
                        .let { addDisposable(it, vm.disposables) }
                }

        }
    } // submitLogin() {...}

    private fun submitPassword(fragment: LoginFragment) {
        TenantPrefs.logStep(5)

        fragment.loginViewModel.let { vm ->
            val password = fragment.requireView()
                    .findViewById<TextInputEditText>(R.id.passwordTextInputEditText)
                    .text
                    .toString()
            if (vm.isInProgress()) {
                return
            }

            // Demo account with matching password: log in against a mocked tenant
            if (vm.busy && LoginViewModel.TEST_ACCOUNTS.entries.firstOrNull { it.key.equals(vm.userName ?: "", true) }?.value?.equals(password, true) == true) {
                TenantPrefs.logStep(4)
                // Turns on MockInterceptor.mockEnabled before the mocked session login is built.
                MockInterceptor.mockEnabled = true

                val tenant = mapOf(
                    "GatewayUrl" to "https://api.demo-tenant.example",
                    "FileUrl" to "https://file.demo-tenant.example"

                )

                TenantLoginResult(true, "https://app.demo-tenant.example", AccessToken()
                    .apply {
                        setAccessToken("jwt")
                    }, "").let {
                    val loginData = LoginData(it, emptyList(), tenant, "")
                    val data = LoginDataHolder(loginData)

                    // The session login runs on the io scheduler; its result is observed on the
                    // main thread below.
                    val res = c0.b.f.from(vm.sessionService.login(data).toObservable().subscribeOn(Schedulers.io()))
                    vm.addProgress(res)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SessionResultConsumer<Any>(vm), LoginErrorReporter<Any>(vm))
                        .let {
                            addDisposable(it, vm.disposables)
                        }

                    // Leaves only the let block; the return that follows ends the method.
                    return@let
                }

                return
            }

            // A demo name whose password did not match gets the generic error and never reaches
            // the passport service.
            if (vm.busy) {
                vm.errorRelay.accept(VelrerioApplication.appContext.getString(R.string.login_generic_error))
                return
            }

            // Needs userName, a selected auth config and a selected client; the `!!` calls throw
            // if any of them was not set during the user name step.
            vm.addProgress(vm.passportService.login(vm.userName!!, password, true, vm.selectedAuthConfig!!.id, vm.selectedClient!!.id))
                    .subscribe(
                        LoginResultConsumer<Any>(vm),
                        ErrorReporter<Any>(vm)
                    )
                    .let {
                        addDisposable(it, vm.disposables)
                    }

        }
    } // fun submitPassword() {...}

    override fun onItemSelected(id: String, dialogTag: String) {

        // Tags other than these two are ignored.
        if (dialogTag == "CHOOSE_CLIENT") {
            loginViewModel.selectClient(id)
        } else if (dialogTag == "CHOOSE_LOGIN_TYPE") {
            loginViewModel.selectAuthConfig(id)
        }

    }

    fun showLoginStep(fragment: LoginFragment) {
        fragment.requireView().findViewById<TextInputEditText>(R.id.loginTextInputEditText).isEnabled = true
        fragment.requireView().findViewById<TextInputLayout>(R.id.loginTextInputLayout).isEnabled = true
        // The password field is collapsed by setting its height to 0 rather than by changing its
        // visibility.
        fragment.requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).let {
            val params = it.layoutParams
            params.height = 0
            it.layoutParams = params
        }
        fragment.requireView().findViewById<TextInputLayout>(R.id.loginTextInputLayout).animateVisibility(true)
        // INVISIBLE keeps the layout space of these links while hiding them.
        fragment.requireView().findViewById<TextView>(R.id.login_change_account).visibility = View.INVISIBLE
        fragment.requireView().findViewById<TextView>(R.id.login_forgot_password).visibility = View.INVISIBLE
    }

    /**
     * Returns null when the fragment has no view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun findCachedViewById(id: Int): View? = findCachedView(id)

    /**
     * The fragment whose error text the error runnables show and clear.
     */
    class ErrorHandler(@JvmField val `this$0`: LoginFragment)

    companion object {
        // Static forwarders for callers that hold a LoginFragment but need its private ViewModel
        // or step switch.
        fun showLoginStep(fragment: LoginFragment) = fragment.showLoginStep(fragment)

        fun getLoginViewModel(fragment: LoginFragment): LoginViewModel = fragment.loginViewModel
    }

    private fun setLoadingState(isLoading: Boolean) {
        // Content and progress bar are always toggled in opposite directions, so exactly one of
        // them is animated into view.
        requireView().findViewById<LinearLayout>(R.id.login_content).let { it.animateVisibility(!isLoading) }
        requireView().findViewById<ProgressBar>(R.id.login_progress).let { it.animateVisibility(isLoading) }
    }
}
