/*
 * Shows the view model's tenants in a three-column grid, with search filtering, pull-to-refresh,
 * error toasts and an empty-state view. onCreate resolves dependencies, registers the row binder
 * and the back handler, and starts a load if the relay holds an empty list. onViewCreated wires
 * the RecyclerView and subscribes to the view model's relays, putting each subscription in the
 * dispose bag allocated in onCreateView. Each tile's background depends on whether its id matches
 * the view model's current tenant, its selected tenant id, or both.
 */
package com.velrerio.app.views.login.tenant

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.AppComponent
import app.di.ViewUtils
import app.ui.dialog.BaseFragment
import app.login.tenant.TenantClickListener
import app.session.SearchQueryListener
import app.dashboard.LoginViewModel
import c.c.a.a.f
import c.c.a.a.k.c_2
import c.c.a.a.k.d
import com.velrerio.api.passport.PassportApiClient
import com.velrerio.app.R
import com.velrerio.app.services.passport.TenantEndpoint
import com.velrerio.app.views.common.EmptyContentView
import com.velrerio.app.views.splash.StartActivity
import com.squareup.picasso.Picasso
import c.g.a.s as ImageLoader
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import java.util.Locale

class TenantFragment : BaseFragment() {

    lateinit var picasso: ImageLoader

    /**
     * Scoped to the hosting activity, so fragments of the same activity share this instance; lazy
     * delays the lookup until first use, after onCreate has assigned viewModelFactory.
     */
    val viewModel : LoginViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[LoginViewModel::class.java]
    }

    val adapter = f()

    val searchHelper = SearchQueryListener()

    /**
     * Enabled when built; onPause and onResume toggle it, so it takes the back press only while
     * this fragment is resumed. On StartActivity it logs out before navigating up.
     */
    val backPressCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(activity is StartActivity) {
                viewModel.logout()
            }
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the app component is resolved from the hosting activity
        val injector = z.z.f.b(requireActivity()) as AppComponent
        // This must stay ahead of the first viewModel read below, because the lazy initializer
        // passes viewModelFactory to ViewModelProvider.
        viewModelFactory = injector.viewModelFactoryProvider.get()
        picasso = injector.picasooProvider.get()

        adapter.k = true
        // The binder for tenant_element rows loads each icon from the passport URL built from
        // iconId, with a placeholder, sets the name, picks the background from the view model's
        // tenant state and attaches a click listener.
        adapter.p(
            c_2(R.layout.tenant_element,
                TenantEndpoint::class.java,
                c_2.a<TenantEndpoint> { e: TenantEndpoint, h: d, payloads: List<Any> ->
                    val res = ViewUtils.loadImage(picasso,"${PassportApiClient.getFullUrl("/GetEndpointIcon/${e.iconId}")}")
                    res.placeholder(R.drawable.ic_profile_placeholder)
                    res.into((h.find(R.id.tenant_logo)) as ImageView, null)
                    (h.find(R.id.tenant_name) as TextView).setText(e.name)

                    val root = h.getRootView<View>()
                    // The background is set on every bind because RecyclerView reuses rows: a 0
                    // result clears a highlight left by a previously bound tenant.
                    root.setBackgroundResource(getTenantBackgroundRes(root,e.id))
                    h.getRootView<View>().setOnClickListener(TenantClickListener(Holder(this),e,root))
                }
            ))

        if(activity is StartActivity) {
            activity?.actionBar?.setDisplayHomeAsUpEnabled(false)
            activity?.actionBar?.setHomeButtonEnabled(false)
        }
        val tenantRelayValue = viewModel.tenantsRelay.G()
        // A load starts only when the relay holds a list that is empty; a null value or null
        // elements gives null, which is not true, so no load starts here.
        if (tenantRelayValue?.elements?.isEmpty() == true) {
            viewModel.loadTenants(false)
        }
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This has to run before onViewCreated, which adds every subscription to getDisposeBag().
        allocDisposeBag()
        logger.c("onCreateView people")
        return inflater.inflate(R.layout.fragment_tenants, container, false)
    }

    /**
     * Hides the StartActivity action bar that onActivityCreated showed, so it is visible only
     * while this fragment has a view.
     */
    override fun onDestroyView() {
        (activity as? StartActivity)?.supportActionBar?.hide()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        (activity as? StartActivity)?.supportActionBar?.show()
    }

    override fun onPause() {
       super.onPause()
       backPressCallback.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        backPressCallback.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter

        val swipeToRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
        ViewUtils.setupRefresh(swipeToRefresh)


        // A manual refresh reloads with the same argument as onCreate; the spinner stops when the
        // next element list arrives or an error is emitted.
        swipeToRefresh.setOnRefreshListener {
            viewModel.loadTenants(false)
        }

        val tenantsObservable = ViewUtils.toElementsObservable(viewModel.tenantsRelay)
            .observeOn(AndroidSchedulers.mainThread())

        ViewUtils.addToBag(tenantsObservable.subscribe(ElementsObserver(0,this)), getDisposeBag())
        // combineLatest emits only after both the tenants and the query relay have emitted, then
        // again on every change of either. TenantFilter narrows the list, which replaces the
        // adapter contents. For example, tenants Alpha and Beta with query "al" show only Alpha.
        ViewUtils.addToBag(
            io.reactivex.Observable.combineLatest(
                tenantsObservable,
                searchHelper.queryRelay,TenantFilter()
            )
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ElementsObserver(1,this)), getDisposeBag()
        )

        this.bindProgress(viewModel.progress.b())
        // Every error emission stops the refresh spinner, but only a non-null, non-blank message
        // shows a long toast at the top.
        ViewUtils.addToBag(
            viewModel.errorRelay.observeOn(AndroidSchedulers.mainThread()).subscribe { el ->
                val swipe = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
                swipe.isRefreshing = false
                if(el !== null && el.isNotBlank()) {

                    val context: Context = requireContext()

                    val inflater = LayoutInflater.from(context)

                    // custom toast layout
                    val toastLayout = inflater.inflate(R.layout.velrerio_toast, null)

                    // set a message
                    val text = toastLayout.findViewById<TextView>(R.id.text)
                    text.text = el

                    // init toast
                    val toast = Toast(context)

                    // construct pos
                    toast.setGravity(Gravity.TOP, 0, 0);

                    // set view
                    toast.setDuration(Toast.LENGTH_LONG)
                    toast.view = toastLayout

                    // show toast
                    toast.show()
                }
            },
            getDisposeBag()
        )
        // Each state emitted for the tenants relay is passed to the empty-content view.
        ViewUtils.addToBag(
            ViewUtils.toStateObservable(viewModel.tenantsRelay).subscribe { el->
                (requireView().findViewById<EmptyContentView>(R.id.empty_content_view)).updateState(el)
            },
            getDisposeBag()
        )
        this.setUpBaseViewModel(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu,menu)
        // Hooks the inflated search menu into searchHelper, the same helper whose queryRelay feeds
        // the filter stream.
        searchHelper.setupSearchItem(menu)
    }

    /**
     * Case-insensitive substring match on the name, lowercased with Locale.ROOT so the result does
     * not vary with device locale. A blank query, including one made only of spaces, returns the
     * input list unchanged. For example, the query " BE " is not blank and lowercases to " be "
     * with its spaces kept, so "Beta" does not match.
     */
    class TenantFilter : BiFunction<List<TenantEndpoint>, String, List<TenantEndpoint>> {
        override fun apply(t1: List<TenantEndpoint>, t2: String): List<TenantEndpoint> {
            return if(t2.isNotBlank()) {
                val strLower = t2.toLowerCase(Locale.ROOT)
                t1.filter { item -> item.name.toLowerCase(Locale.ROOT).contains(strLower) }
            } else {
                t1
            }
        }
    }

    // kind 0 handles the loaded elements, kind 1 shows the filtered elements
    private class ElementsObserver(private val kind:Int, val fragment: TenantFragment) : Consumer<Any> {
        /**
         * Any kind other than 0 or 1 does nothing. Kind 1 casts the value unchecked and gives the
         * adapter a mutable copy, while kind 0 only logs the count and stops the spinner.
         */
        override fun accept(p1: Any) {
            when (kind) {
                1 -> fragment.adapter.q((p1 as List<TenantEndpoint>).toMutableList())
                0 -> {
                    val elements = (p1 as List<*>)
                    fragment.logger.e("onNew elements people {}", elements.size)
                    val swipeToRefresh =
                        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
                    swipeToRefresh.isRefreshing = false
                }
            }
        }
    }

    /**
     * Matching both currentTenant and selectedTenantId gives selected_touched, matching only the
     * current tenant gives selected, matching only the selected id gives touched, and matching
     * neither gives 0.
     */
    private fun getTenantBackgroundRes(view: View?, tenantId: String):Int {
        val isCurrentTenant = this.viewModel.currentTenant == tenantId
        val isSelectedTenant = tenantId == this.viewModel.selectedTenantId
        if(isCurrentTenant && isSelectedTenant) {
            return R.drawable.selected_touched_tenant_background
        }
        if(isCurrentTenant) {
            return R.drawable.selected_tenant_background
        }
        if(isSelectedTenant) {
            return R.drawable.touched_tenant_background
        }
        return 0
    }

    /**
     * The fragment that a tenant's click listener works for.
     */
    class Holder(val fragment: TenantFragment)

    companion object {
        const val FIRST_POSITION = 0

        /**
         * Static entry to the private lookup for code that holds only a fragment reference; it
         * passes fragment.view, which is null while the fragment has no view.
         */
        @JvmStatic
        fun getTenantBackgroundRes(fragment: TenantFragment, tenantId: String): Int =
            fragment.getTenantBackgroundRes(fragment.view, tenantId)
    }


}
