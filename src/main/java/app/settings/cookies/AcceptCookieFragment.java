/*
 * Shows a cookie policy as HTML in a WebView and lets the user accept or reject it. X takes the
 * view model factory from the app component and registers a back-press callback, b0 inflates the
 * layout, and v0 sets the title, binds progress and placeholder state from SessionViewModel, loads
 * the policy HTML and wires both buttons to ButtonClickListener. The SessionViewModel lives in the
 * activity's view model store, and v0's subscriptions go into a disposeBag that v0 recreates.
 * Views are found through getCachedView, whose cache is emptied in d0 and onViewModelTeardown.
 */
package app.settings.cookies;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.dashboard.ListModelState;
import app.dashboard.SessionViewModel;
import app.di.AppComponent;
import app.di.ViewUtils;
import app.translation.TranslationKey;
import app.ui.dialog.BaseFragment;

import c0.b.s.e.c.o;
import c0.b.s.e.c.u;

import com.velrerio.app.views.common.ClassicButton;
import com.velrerio.app.views.common.EmptyContentView;

import e0.n.c.g;
import e0.n.c.h;

import java.util.HashMap;

import z.m.b.n;
import z.p.a0_2;
import z.p.y_2;
import z.p.z_2;

public final class AcceptCookieFragment extends BaseFragment {
    public static final int ZERO_FLAG = 0;
    /**
     * Registered in X while enabled, so the system back action cannot leave this screen.
     */
    public final BackPressCallback backPressCallback = new BackPressCallback(true);
    /**
     * Maps view ids to views already found; created on first lookup and emptied when the views may
     * be stale.
     */
    public HashMap viewCache;
    /**
     * Holds the SessionViewModel built by SessionViewModelInitializer and read through
     * getViewModel; the initializer reads viewModelFactory, so X has to assign the factory before
     * the first getViewModel call.
     */
    public final e0.c_2 viewModelLazy = c.h.a.a.r(new SessionViewModelInitializer());

    public final class SessionViewModelInitializer extends h implements e0.n.b.a {
        public SessionViewModelInitializer() {
            super(0);
        }

        // Reuses the view model stored in the activity or creates it with the fragment's factory
        @Override
        public Object invoke() {
            AcceptCookieFragment fragment = AcceptCookieFragment.this;
            ComponentActivity activity = fragment.C0();
            z_2.b viewModelFactory = fragment.getViewModelFactory();
            // Uses the activity's store rather than the fragment's, so the instance is shared with
            // the activity and any other screen that asks that store for SessionViewModel.
            a0_2 store = new a0_2(activity.getViewModelStore());
            String canonicalName = SessionViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<SessionViewModel> viewModelClass = SessionViewModel.class;
            // Builds the same default key that ViewModelProvider uses, so an instance stored
            // through the provider elsewhere is found here.
            String key = c.b.a.a.a.u("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            y_2 viewModel = store.a.get(key);
            if (viewModelClass.isInstance(viewModel)) {
                // A reused instance is passed to the factory's b hook when the factory is a z_2.e.
                if (viewModelFactory instanceof z_2.e) {
                    ((z_2.e) viewModelFactory).b(viewModel);
                }
            } else {
                viewModel = viewModelFactory instanceof z_2.c_2 ? ((z_2.c_2) viewModelFactory).c(key, SessionViewModel.class) : viewModelFactory.a(SessionViewModel.class);
                y_2 previous = store.a.put(key, viewModel);
                // Only an instance of another class can already sit under this key; it is replaced
                // and its b method is called.
                if (previous != null) {
                    previous.b();
                }
            }
            g.e(viewModel, "ViewModelProvider(requir\u2026elFactory)[T::class.java]");
            return (SessionViewModel) viewModel;
        }
    }

    @Override
    public void d0() {
        super.d0();
        // Dropping cached views makes later lookups search the current root view instead of
        // returning views from an earlier one.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Caches views found in the fragment's root view by id
    public View getCachedView(int i) {
        // The map is created on first use.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            // Before the fragment has a root view the lookup returns null and caches nothing.
            View rootView = this.R;
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            // A null result is stored but reads as a miss, so that id is searched again next time.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void X(Bundle bundle) {
        super.X(bundle);
        n fragmentActivity = C0();
        g.e(fragmentActivity, "requireActivity()");
        // Sets viewModelFactory, which SessionViewModelInitializer needs when the view model is
        // first built.
        this.viewModelFactory = ((AppComponent) z.z.f.b(fragmentActivity)).viewModelFactoryProvider.get();
        ComponentActivity componentActivity = C0();
        g.e(componentActivity, "requireActivity()");
        OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
        z.a.d callback = this.backPressCallback;
        // Passing this fragment as owner ties the callback to the fragment's lifecycle.
        onBackPressedDispatcher.addCallback(this, callback);
        // callback.b.add(onBackPressedDispatcher.new a(callback)); -- addCallback above registers the cancellable
    }

    @Override
    public void onViewModelTeardown() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View b0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        g.f(layoutInflater, "inflater");
        return layoutInflater.inflate(com.velrerio.app.R.layout.accept_cookie_fragment, viewGroup, false);
    }

    @Override
    public void v0(View view, Bundle bundle) {
        g.f(view, "view");
        io.reactivex.disposables.CompositeDisposable newDisposeBag = new io.reactivex.disposables.CompositeDisposable();
        g.f(newDisposeBag, "<set-?>");
        // A new bag per v0 call keeps this view's subscriptions apart from those of any earlier
        // view.
        this.disposeBag = newDisposeBag;
        Activity activity = C0();
        g.e(activity, "requireActivity()");
        activity.setTitle(TranslationKey.COOKIE_POLICY_FORM_TITLE.translate());
        setUpBaseViewModel(getViewModel());
        SessionViewModel viewModel = getViewModel();
        bindProgress(viewModel.progress.b());
        // The policy text comes from profileState via NonEmptyFilter and FirstItemMapper, so only
        // non-empty lists supply the HTML loaded below.
        c0.b.f content = new u(new o(ViewUtils.observeData(viewModel.profileState), NonEmptyFilter.instance), FirstItemMapper.instance).t(c0.b.o.a.a.a());
        c0.b.p.b contentSubscription = content.z(new c0.b.r.e() {
            @Override
            public void c(Object obj) {
                String str = (String) obj;
                WebView webView = (WebView) AcceptCookieFragment.this.getCachedView(com.velrerio.app.R.id.cookies_web_view);
                // Loads the string as an HTML document with no base URL and no history URL.
                webView.loadDataWithBaseURL((String) null, str, "text/html", "UTF-8", (String) null);
            }
        }, c0.b.s.b.a.e_3, c0.b.s.b.a.c_4, c0.b.s.b.a.d);
        g.e(contentSubscription, "cookiePrivacyViewModel.c\u2026 \"UTF-8\", null)\n        }");
        ViewUtils.addTo(contentSubscription, getDisposeBag());
        ((WebView) getCachedView(com.velrerio.app.R.id.cookies_web_view)).setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                g.f(webView, "view");
                g.f(str, "url");
                // getCachedView can return null, so the spinner is hidden only when it is found; 8
                // is View.GONE.
                ProgressBar progressBar = (ProgressBar) AcceptCookieFragment.this.getCachedView(com.velrerio.app.R.id.spinner);
                if (progressBar != null) {
                    g.f(progressBar, "$this$isVisible");
                    progressBar.setVisibility(8);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                g.f(str, "url");
                // Links open inside this same WebView; returning true tells the WebView the host
                // has handled the URL.
                if (webView != null) {
                    webView.loadUrl(str);
                }
                return true;
            }
        });
        EmptyContentView emptyContentView = (EmptyContentView) getCachedView(com.velrerio.app.R.id.empty_content);
        WebView webView = (WebView) getCachedView(com.velrerio.app.R.id.cookies_web_view);
        // Hands the WebView to EmptyContentView before the state subscription below starts calling
        // applyState on it.
        emptyContentView.setContentView(webView);
        c0.b.p.b stateSubscription = ViewUtils.asStateFlow(getViewModel().profileState).z(new c0.b.r.e() {
            @Override
            public void c(Object obj) {
                // Each profileState update here must be a ListModelState.Placeholder, or this cast
                // fails.
                ListModelState.Placeholder listPlaceholder = (ListModelState.Placeholder) obj;
                EmptyContentView emptyContentView = (EmptyContentView) AcceptCookieFragment.this.getCachedView(com.velrerio.app.R.id.empty_content);
                g.e(listPlaceholder, "it");
                emptyContentView.applyState(listPlaceholder);
            }
        }, c0.b.s.b.a.e_3, c0.b.s.b.a.c_4, c0.b.s.b.a.d);
        g.e(stateSubscription, "cookiePrivacyViewModel.c\u2026updateState(it)\n        }");
        ViewUtils.addTo(stateSubscription, getDisposeBag());
        ClassicButton classicButton = (ClassicButton) getCachedView(com.velrerio.app.R.id.reject_button);
        g.e(classicButton, "reject_button");
        classicButton.setText(TranslationKey.COOKIE_POLICY_FORM_REJECT.translate());
        ((ClassicButton) getCachedView(com.velrerio.app.R.id.reject_button)).setOnClickListener(new ButtonClickListener(0, this));
        ClassicButton classicButton2 = (ClassicButton) getCachedView(com.velrerio.app.R.id.accept_button);
        g.e(classicButton2, "accept_button");
        classicButton2.setText(TranslationKey.COOKIE_POLICY_FORM_ACCEPT.translate());
        ((ClassicButton) getCachedView(com.velrerio.app.R.id.accept_button)).setOnClickListener(new ButtonClickListener(1, this));
    }

    public final SessionViewModel getViewModel() {
        return (SessionViewModel) this.viewModelLazy.getValue();
    }
}
