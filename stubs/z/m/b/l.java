// Stand-in for androidx.fragment.app.DialogFragment under its renamed name. The real lifecycle methods
// call the renamed ones that the project's dialogs override; the fields R, G and s0 are the code's view
// of mView, mParentFragment and mDialog, and P of mCalled.
package z.m.b;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public class l extends DialogFragment {
    public View R;
    public m G;
    public boolean P;
    // mDialog
    public Dialog s0;

    private boolean viewMirrorAdded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        G = getParentFragment() instanceof m ? (m) getParentFragment() : null;
        if (!viewMirrorAdded) {
            viewMirrorAdded = true;
            getViewLifecycleOwnerLiveData().observeForever(owner -> R = owner != null ? getView() : null);
        }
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
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        R(savedInstanceState);
    }

    // onActivityCreated(Bundle)
    public void R(Bundle savedInstanceState) {
        P = true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        s0 = super.onCreateDialog(savedInstanceState);
        return s0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        s0 = null;
        d0();
    }

    // onDestroyView()
    public void d0() {
    }

    // requireActivity(): the app's activities are FragmentActivity stand-ins (z.m.b.n)
    public n C0() {
        return (n) requireActivity();
    }

    // requireContext()
    public Context E0() {
        return requireContext();
    }

    // getResources()
    public Resources H() {
        return getResources();
    }

    // getParentFragmentManager()
    public a0_2 C() {
        return new a0_2(getParentFragmentManager());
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
