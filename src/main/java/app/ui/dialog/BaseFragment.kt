/*
 * Base fragment that connects a BaseViewModel's navigation actions and error messages to the host
 * activity and owns an RxJava CompositeDisposable for view-scoped subscriptions. The expected
 * order is allocDisposeBag, then setUpBaseViewModel once the view exists, and only then
 * bindProgress. The disposeBag and alertDelegate fields are lateinit, so calling bindProgress,
 * onDestroyView or onResult before they are set throws. Dialog actions open a BaseDialogFragment
 * in this fragment's child manager. Any AlertDialogResult that reaches onResult is passed on to
 * the view model.
 */
package app.ui.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.BaseViewModel
import app.dialog.AlertDialogResult
import app.dialog.DialogNavigation
import app.disposeOnDetach
import app.translation.TranslationKey
import com.velrerio.app.MainActivity
import com.velrerio.app.R
import com.velrerio.app.views.splash.StartActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

open class BaseFragment : z.m.b.m(), BaseDialogFragment.AlertResultListener {

  @JvmField val logger = k0.d.c_2.b(javaClass)!!
  lateinit var viewModelFactory: z.p.z_2.b

  /**
   * Created by allocDisposeBag and disposed in onDestroyView; reading it before allocDisposeBag
   * throws UninitializedPropertyAccessException.
   */
  internal lateinit var disposeBag: CompositeDisposable
  /**
   * Assigned only by setUpBaseViewModel; onResult uses it, so a result arriving earlier throws.
   */
  private lateinit var alertDelegate: BaseDialogFragment.AlertResultListener

  fun setUpBaseViewModel(baseViewModel: BaseViewModel) {
    logger.c("setUpBaseViewModel")

    alertDelegate = baseViewModel

    // Both observers are tied to viewLifecycleOwner, so this must run after the view is created,
    // and they stop when the view is destroyed.
    baseViewModel.actions.observe(viewLifecycleOwner, Observer { action ->
      when(action) {
        is DialogNavigation.CancelAction -> {
          // With one entry or none, the whole activity is finished instead of popping; with a
          // single entry, cancel closes the screen rather than emptying the stack.
          if (parentFragmentManager.backStackEntryCount <= 1) {
            requireActivity().finish()
          } else {
            parentFragmentManager.popBackStack()
          }
        }
        is DialogNavigation.NavigateTo -> {
          findNavController().navigate(action.directions)
        }
        is DialogNavigation.DismissAction -> {
          // Inside MainActivity its own intent is relaunched and the current instance finished;
          // from any other host a new MainActivity is started and the current activity keeps
          // running.
          if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            mainActivity.startActivity(mainActivity.intent)
            mainActivity.finish()
          } else {
            val intent = Intent(requireContext(), MainActivity::class.java)
            requireActivity().startActivity(intent)
          }
        }
        is DialogNavigation.ConfirmAction -> {
          z.z.f.a(requireActivity()).d()
          val intent = StartActivity.newIntent(requireContext())
          requireActivity().startActivity(intent)
        }
        is DialogNavigation.DialogAction -> {
          val tag = action.alertTag
          val params = action.alertDialogParams

          // The alert tag and params travel in the argument bundle, and the child fragment manager
          // makes the dialog belong to this fragment.
          with(BaseDialogFragment()) {
            val args = Bundle()
            args.putParcelable(BaseDialogFragment.ALERT_DIALOG_PARAMS_TAG, params)
            args.putString(BaseDialogFragment.ALERT_DIALOG_ID_TAG, tag)
            this.arguments = args

            this.showDialog(this@BaseFragment.childFragmentManager)
          }
        }
      }
    })

    // Empty messages are ignored, so no blank toast appears.
    baseViewModel.errorMessages.observe(viewLifecycleOwner, Observer { message ->
      if (message.isNotEmpty()) {
        showToast(message)
      }
    })
  }

  /**
   * Each emission shows or hides the activity's shared progress view, and a layout without that
   * view ignores it; the subscription joins disposeBag and ends in onDestroyView.
   */
  fun bindProgress(progress: Observable<Boolean>) {
    progress
        .subscribe { isVisible ->
          val progress = requireActivity().findViewById<View>(R.id.main_activity_progress)
          progress?.visibility = if (isVisible) {
            View.VISIBLE
          } else {
            View.GONE
          }
        }
        .disposeOnDetach(disposeBag)
  }

  /**
   * Long toast at the top of the screen using a custom layout; that layout must contain a TextView
   * with id text or the !! throws.
   */
  open fun showToast(message: String) {
    val context: Context = requireContext()

    val inflater = LayoutInflater.from(context)
    val v = inflater.inflate(R.layout.velrerio_toast, null)

    val text = v.findViewById<TextView>(R.id.text)!!
    text.text = message

    val toast = Toast(context)
    toast.setGravity(Gravity.TOP, 0, 0)
    toast.duration = Toast.LENGTH_LONG
    toast.view = v
    toast.show()
  }

  /**
   * The bag is disposed after super.onDestroyView and before subclasses get onViewModelTeardown.
   */
  override fun onDestroyView() {
    logger.c("onDestroyView")

    super.onDestroyView()

    logger.c("dispose diposeBag")
    disposeBag.dispose()

    onViewModelTeardown()
  }

  /**
   * Empty hook for subclasses, called last in onDestroyView.
   */
  open fun onViewModelTeardown() {}

  fun allocDisposeBag() {
    logger.c("allocDisposeBag")
    disposeBag = CompositeDisposable()
  }

  fun getDisposeBag(): CompositeDisposable = disposeBag

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    logger.c("onCreate")
  }

  /**
   * Vertical, non-reversed list; the divider is added unless divider is false.
   */
  fun setUpRecyclerView(recyclerView: RecyclerView, divider: Boolean = true) {
    recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

    if (divider) {
      recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }
  }

  /**
   * Sets the activity title and, when hosted in MainActivity, its toolbar title to the same
   * translated text.
   */
  fun setTitleFromTranslation(translation: TranslationKey) {
    val title = translation.translate()
    activity?.title = title
    (activity as? MainActivity)?.findToolbar()?.title = title
  }

  // Alert result listener interface functions
  override fun onResult(alertAlertDialogResult: AlertDialogResult) {
    alertDelegate.onResult(alertAlertDialogResult)
  }
}
