// Stand-in for androidx.fragment.app.Fragment under its renamed name. The real lifecycle methods call
// the renamed ones that the project's fragments override, so the real FragmentManager drives them.
// The fields R, r_2 and P are the Java code's view of mView, mArguments and mCalled; they are hidden
// from Kotlin, where an inherited R would shadow the app's resource class.
package z.m.b

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

open class m : Fragment() {

    @Deprecated("mView, for the Java code", level = DeprecationLevel.HIDDEN)
    @JvmField
    var R: View? = null

    @Deprecated("mArguments, for the Java code", level = DeprecationLevel.HIDDEN)
    @JvmField
    var r_2: Bundle? = null

    @Deprecated("mCalled, for the Java code", level = DeprecationLevel.HIDDEN)
    @JvmField
    var P: Boolean = false

    private var viewMirrorAdded = false
    private var viewOwnerSource: LifecycleOwner? = null
    private var viewOwner: z.p.l? = null

    // The hidden fields are written by name, as Kotlin cannot reach them.
    private fun mirror(field: String, value: Any?) {
        m::class.java.getField(field).set(this, value)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mirror("r_2", arguments)
        if (!viewMirrorAdded) {
            viewMirrorAdded = true
            // Set when the view is created and cleared when it is destroyed, as mView is.
            viewLifecycleOwnerLiveData.observeForever { owner -> mirror("R", if (owner != null) view else null) }
        }
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        mirror("r_2", args)
    }

    override fun getViewLifecycleOwner(): z.p.l {
        val owner = super.getViewLifecycleOwner()
        if (owner !== viewOwnerSource) {
            viewOwnerSource = owner
            viewOwner = owner as? z.p.l ?: z.p.l { owner.lifecycle }
        }
        return viewOwner!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        X(savedInstanceState)
    }

    // onCreate(Bundle)
    open fun X(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        b0(inflater, container, savedInstanceState)

    // onCreateView(LayoutInflater, ViewGroup, Bundle)
    open fun b0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        v0(view, savedInstanceState)
    }

    // onViewCreated(View, Bundle)
    open fun v0(view: View, savedInstanceState: Bundle?) {
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        R(savedInstanceState)
    }

    // onActivityCreated(Bundle)
    open fun R(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        r0()
    }

    // onResume()
    open fun r0() {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        a0(menu, inflater)
    }

    // onCreateOptionsMenu(Menu, MenuInflater)
    open fun a0(menu: Menu, inflater: MenuInflater) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        d0()
    }

    // onDestroyView()
    open fun d0() {
    }

    override fun onDestroy() {
        super.onDestroy()
        c0()
    }

    // onDestroy()
    open fun c0() {
    }

    // requireActivity(): the app's activities are FragmentActivity stand-ins (z.m.b.n)
    fun C0(): n = requireActivity() as n

    // getActivity()
    fun q(): n? = activity as n?

    // requireContext()
    fun E0(): Context = requireContext()

    // requireArguments()
    fun D0(): Bundle = requireArguments()

    // getViewLifecycleOwner()
    fun M(): z.p.l = viewLifecycleOwner

    // setHasOptionsMenu(boolean)
    fun M0(hasMenu: Boolean) {
        setHasOptionsMenu(hasMenu)
    }

    // setArguments(Bundle)
    fun K0(args: Bundle?) {
        arguments = args
    }

    // getParentFragmentManager()
    fun C(): a0_2 = a0_2(parentFragmentManager)

    // getChildFragmentManager()
    fun s(): a0_2 = a0_2(childFragmentManager)
}
