/*
 * Updates the login screen of the given LoginFragment for each AuthAction passed to c. Every
 * branch first calls LoginFragment.showLoginStep. It then fills the login field, opens a
 * BottomSheetSelectFragment of choices, or disables the login field and shows the change-account
 * link. Views come from the fragment's findCachedViewById, so the fragment's view must exist when
 * an action arrives.
 */
package app.login.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import app.dashboard.AuthAction
import app.di.ViewUtils
import com.velrerio.app.R
import com.velrerio.app.views.login.LoginFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class LoginStateObserver(private val fragment: LoginFragment) : c0.b.r.e<AuthAction> {
    override fun c(action: AuthAction?) {
        // A null action, or an AuthAction subtype not listed here, matches no branch and changes
        // nothing.
        when (action) {
            is AuthAction.PrefillLogin -> {
                // The login is read from the view model's shared preferences, and a missing entry
                // gives the empty default, so the field ends up blank.
                LoginFragment.showLoginStep(fragment)
                (fragment.findCachedViewById(R.id.loginTextInputEditText) as TextInputEditText)
                    .setText(
                        LoginFragment.getLoginViewModel(fragment).globalProperties.sharedPreferences
                            .getString("euvk87fbcmssdlf304fmkd", "")!!
                    )
            }

            is AuthAction.ClearLogin -> {
                LoginFragment.showLoginStep(fragment)
                (fragment.findCachedViewById(R.id.loginTextInputEditText) as TextInputEditText)
                    .setText("")
            }

            is AuthAction.ShowLoginText -> {
                LoginFragment.showLoginStep(fragment)
                (fragment.findCachedViewById(R.id.loginTextInputEditText) as TextInputEditText)
                    .setText(action.login)
            }

            is AuthAction.ChooseClient -> {
                LoginFragment.showLoginStep(fragment)
                // Each client becomes an id/name model stored under PARAMS_BSD; the sheet uses tag
                // CHOOSE_CLIENT, while the login-type branch below builds the same bundle with tag
                // CHOOSE_LOGIN_TYPE.
                val params = action.clients.map { BottomSheetSelectFragment.BottomSheetModel(it.id, it.name) }
                val fragmentSelect = BottomSheetSelectFragment()
                val bundle = Bundle()
                bundle.putParcelableArrayList("PARAMS_BSD", ArrayList(params))
                bundle.putString("CURRENT_PROFILE", null)
                fragmentSelect.K0(bundle)
                fragmentSelect.a1(fragment.s(), "CHOOSE_CLIENT")
            }

            is AuthAction.ChooseLoginType -> {
                LoginFragment.showLoginStep(fragment)
                val params = action.authConfigs.map { BottomSheetSelectFragment.BottomSheetModel(it.id, it.name) }
                val fragmentSelect = BottomSheetSelectFragment()
                val bundle = Bundle()
                bundle.putParcelableArrayList("PARAMS_BSD", ArrayList(params))
                bundle.putString("CURRENT_PROFILE", null)
                fragmentSelect.K0(bundle)
                fragmentSelect.a1(fragment.s(), "CHOOSE_LOGIN_TYPE")
            }

            is AuthAction.DisableLogin, is AuthAction.EnableLogin -> {
                LoginFragment.showLoginStep(fragment)

                val text = fragment.findCachedViewById(R.id.loginTextInputEditText) as TextInputEditText
                text.isEnabled = false

                val login = fragment.findCachedViewById(R.id.loginTextInputLayout) as TextInputLayout
                login.isEnabled = false

                if (action is AuthAction.DisableLogin) {
                    // give the password field the same height as the login field
                    val loginInput = fragment.findCachedViewById(R.id.loginTextInputLayout) as TextInputLayout
                    val passwordInput = fragment.findCachedViewById(R.id.passwordTextInputLayout) as TextInputLayout
                    val layoutParams = passwordInput.layoutParams as ViewGroup.LayoutParams
                    // height is the login layout's measured pixel height, which is 0 before the
                    // first layout pass, so the copy only works once the screen has been laid out.
                    layoutParams.height = loginInput.height
                    // Assigning layoutParams back is what makes the view apply the new height.
                    passwordInput.layoutParams = layoutParams

                    val password = fragment.findCachedViewById(R.id.passwordTextInputLayout) as TextInputLayout
                    // Focus goes to the password layout, since the login field was disabled above.
                    password.requestFocus()
                }

                // The change-account link is made visible for both DisableLogin and EnableLogin.
                val loginChangeAccount = fragment.findCachedViewById(R.id.login_change_account) as TextView
                ViewUtils.setVisible(loginChangeAccount, true)
            }
        }
    }
}
