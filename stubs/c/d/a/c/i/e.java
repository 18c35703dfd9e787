// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment under its renamed name.
// The real lifecycle methods call the renamed ones that the project's dialogs override; the fields R,
// r_2, G and J are the code's view of mView, mArguments, mParentFragment and mTag.
package c.d.a.c.i;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import z.m.b.a0_2;
import z.m.b.m;

/**
 * The fragment's state is copied into public fields: arguments on each setArguments and at attach,
 * parent (null unless an m) and tag only at attach, and the view whenever the view lifecycle owner
 * changes. Lifecycle callbacks run the renamed hooks, which do nothing unless overridden.
 */
public class e extends BottomSheetDialogFragment {
    public View R;
    public Bundle r_2;
    public m G;
    public String J;

    private boolean viewMirrorAdded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        G = getParentFragment() instanceof m ? (m) getParentFragment() : null;
        J = getTag();
        r_2 = getArguments();
        if (!viewMirrorAdded) {
            viewMirrorAdded = true;
            getViewLifecycleOwnerLiveData().observeForever(owner -> R = owner != null ? getView() : null);
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        r_2 = args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        X(savedInstanceState);
    }

    // onCreate(Bundle)
    public void X(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return b0(inflater, container, savedInstanceState);
    }

    // onCreateView(LayoutInflater, ViewGroup, Bundle)
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        v0(view, savedInstanceState);
    }

    // onViewCreated(View, Bundle)
    public void v0(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        d0();
    }

    // onDestroyView()
    public void d0() {
    }

    // requireContext()
    public Context E0() {
        return requireContext();
    }

    // setArguments(Bundle)
    public void K0(Bundle args) {
        setArguments(args);
    }

    // show(FragmentManager, String)
    public void a1(a0_2 manager, String tag) {
        show(manager.manager, tag);
    }

    // dismiss()
    public void V0() {
        dismiss();
    }
}
