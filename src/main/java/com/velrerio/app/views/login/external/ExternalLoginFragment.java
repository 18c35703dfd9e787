/*
 * Hosts a WebView that posts the login parameters to an authorize URL and checks each finished
 * page against the callback URLs. On a match it reads the page's HTML through JavaScript, parses
 * it into a LoginResult and hands the outcome to a LoginViewModel shared at activity scope, which
 * either stores the user name and persists preferences or posts an error. Both the parameters and
 * the view model come from lazies resolved on first use, the view model through a factory that
 * onCreateView sets. Views are looked up through an id-keyed cache that is cleared when the view
 * or view model is torn down.
 */
package com.velrerio.app.views.login.external;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.di.AppComponent;
import app.di.SessionComponent;
import app.di.PreferencesHolder;
import app.di.ViewUtils;
import app.session.ErrorReporter;
import app.session.ProfileSubject;
import app.dashboard.LoginViewModel;
import app.ui.dialog.BaseFragment;
import app.login.ui.external.ExternalLoginFragmentArgs;

import com.velrerio.api.passport.PassportApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.component.ActivityComponentsKt;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import z.p.a0_2;
import z.p.l;
import z.p.q;
import z.p.r;
import z.p.y_2;
import z.p.z_2;

public final class ExternalLoginFragment extends BaseFragment {
    /**
     * Resolved on first getValue through ExternalLoginViewModelProvider, which reads the factory
     * that onCreateView assigns, so it is first read in onViewCreated.
     */
    public final Lazy viewModelLazy;
    public final Lazy paramsLazy;
    /**
     * Maps view ids to views of the current hierarchy; created on first lookup and emptied in
     * onDestroyView and onViewModelTeardown so views from a destroyed hierarchy are not handed
     * out.
     */
    public HashMap viewCache;

    public ExternalLoginFragment() {
        this.paramsLazy = c.h.a.a.r(new ExternalLoginParamsProvider());
        this.viewModelLazy = c.h.a.a.r(new ExternalLoginViewModelProvider());
    }

    @Override
    public void onViewModelTeardown() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final ExternalLoginParams getLoginParams() {
        return (ExternalLoginParams) paramsLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The factory is only assigned when the activity yields an injector; the injector is
            // cast to AppComponent to reach its provider.
            SessionComponent injector = ActivityComponentsKt.getInjector(activity);
            if (injector != null) {
                viewModelFactory = ((AppComponent) injector).viewModelFactoryProvider.get();
            }
        }
        return layoutInflater.inflate(com.velrerio.app.R.layout.external_login_fragment, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null from findViewById is stored too, but since a null hit counts as a miss, such ids
        // are searched again on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before onCreateView has returned a view, or after it is destroyed, lookups return
            // null and nothing is cached.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        try {
            allocDisposeBag();
            WebView webView = (WebView) findCachedView(com.velrerio.app.R.id.extenal_web_view);
            webView.setWebViewClient(new ExternalLoginWebViewClient());
            WebView webView2 = (WebView) findCachedView(com.velrerio.app.R.id.extenal_web_view);
            WebSettings settings = webView2.getSettings();
            // JavaScript must be on for the evaluateJavascript call in
            // ExternalLoginWebViewClient.onPageFinished to read the callback page.
            settings.setJavaScriptEnabled(true);
            WebView webView3 = (WebView) findCachedView(com.velrerio.app.R.id.extenal_web_view);
            WebSettings settings2 = webView3.getSettings();
            settings2.setUserAgentString("Chrome/56.0.0.0 Mobile");
            this.logger.log("authorize url " + getLoginParams().getAuthorizeUrl());
            // Values are URL-encoded as UTF-8 but keys are not; for example the entry "scope" ->
            // "a b" becomes "scope=a+b".
            Map<String, String> params = getLoginParams().getParams();
            ArrayList arrayList = new ArrayList(params.size());
            for (Map.Entry entry : params.entrySet()) {
                arrayList.add(((String) entry.getKey()) + '=' + URLEncoder.encode((String) entry.getValue(), "UTF-8"));
            }
            // The pairs, in the map's iteration order, are passed with "&" and IdentityMapper,
            // whose invoke leaves each string unchanged.
            String postData = e0.k.c_2.h(arrayList, "&", null, null, 0, null, IdentityMapper.INSTANCE, 30);
            WebView webView4 = (WebView) findCachedView(com.velrerio.app.R.id.extenal_web_view);
            String authorizeUrl = getLoginParams().getAuthorizeUrl();
            Charset charset = Charset.forName("UTF-8");
            byte[] bytes = postData.getBytes(charset);
            // postUrl sends the bytes as the body of a POST to the authorize URL, so the
            // parameters do not appear in the URL itself.
            webView4.postUrl(authorizeUrl, bytes);
            // JavascriptBridge.showHTML calls navigationEvents.j(Boolean.TRUE) for every result it
            // handles; the callback registered here with the view's lifecycle owner answers by
            // calling popBackStack.
            ProfileSubject<Boolean> navigationEvents = ((LoginViewModel) this.viewModelLazy.getValue()).navigationEvents;
            l lifecycleOwner = getViewLifecycleOwner();
            navigationEvents.e(lifecycleOwner, new r() {
                @Override
                public void a(Object value) {
                    z.i.b.f.t(ExternalLoginFragment.this).popBackStack();
                }
            });
        } catch (Throwable thrown) {
            // URLEncoder.encode declares a checked exception; the catch hands any throwable to
            // rethrow, which throws it unchanged, so onViewCreated need not declare it.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class IdentityMapper extends Lambda<String> implements Function1<String, String> {
        public static final IdentityMapper INSTANCE = new IdentityMapper();

        public IdentityMapper() {
            super(1);
        }

        @Override
        public final String invoke(String str) {
            return str;
        }
    }

    private final class ExternalLoginParamsProvider extends Lambda<ExternalLoginParams> implements Function0<ExternalLoginParams> {
        ExternalLoginParamsProvider() {
            super(0);
        }

        @Override
        public final ExternalLoginParams invoke() {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle.
            ExternalLoginParams externalLoginParams = ExternalLoginFragmentArgs.fromBundle(ExternalLoginFragment.this.requireArguments()).getExternalLoginParams();
            return externalLoginParams;
        }
    }

    private final class ExternalLoginViewModelProvider extends Lambda<LoginViewModel> implements Function0<LoginViewModel> {
        ExternalLoginViewModelProvider() {
            super(0);
        }

        @Override
        public final LoginViewModel invoke() {
            ExternalLoginFragment fragment = ExternalLoginFragment.this;
            // Uses the activity's ViewModelStore, so the same LoginViewModel comes back to
            // anything asking that store under the same key.
            ComponentActivity activity = fragment.requireActivity();
            z_2.b factory = fragment.getViewModelFactory();
            a0_2 viewModelStore = new a0_2(activity.getViewModelStore());
            String canonicalName = LoginViewModel.class.getCanonicalName();
            if (canonicalName != null) {
                Class<LoginViewModel> modelClass = LoginViewModel.class;
                // The key is the default prefix plus the canonical name; a local or anonymous
                // class has none, which leads to the IllegalArgumentException at the end.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                y_2 viewModel = viewModelStore.a.get(key);
                // A LoginViewModel already stored under the key is reused and, for a z_2.e
                // factory, passed to its b; otherwise the factory creates one, using the key only
                // when it is a z_2.c_2.
                if (modelClass.isInstance(viewModel)) {
                    if (factory instanceof z_2.e) {
                        ((z_2.e) factory).b(viewModel);
                    }
                } else {
                    viewModel = factory instanceof z_2.c_2 ? ((z_2.c_2) factory).c(key, LoginViewModel.class) : factory.a(LoginViewModel.class);
                    // put returns the entry the new model displaced, if any, and that old model
                    // gets b() called.
                    y_2 put = viewModelStore.a.put(key, viewModel);
                    if (put != null) {
                        put.b();
                    }
                }
                return (LoginViewModel) viewModel;
            }
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    public final class JavascriptBridge {
        @JavascriptInterface
        public final void showHTML(String html) {
            String document = g0.a.a.b.r(html).O();
            Gson gson = new Gson();
            Object parsed;
            try {
                // A JsonParseException leaves the result null, which is handled below as an error
                // with no message.
                parsed = gson.fromJson(document, new LoginResultType().getType());
            } catch (JsonParseException e) {
                parsed = null;
            }
            LoginResult result = (LoginResult) parsed;
            LoginViewModel loginViewModel = (LoginViewModel) ExternalLoginFragment.this.viewModelLazy.getValue();
            ExternalLoginParams loginParams = ExternalLoginFragment.this.getLoginParams();
            Objects.requireNonNull(loginViewModel);
            // This runs before the result is checked, so every call, whether the result succeeds,
            // fails or could not be parsed, reaches navigationEvents.j(Boolean.TRUE).
            loginViewModel.navigationEvents.j(Boolean.TRUE);
            if (result == null) {
                loginViewModel.postError(null);
                return;
            }
            if (result.isSuccess()) {
                PreferencesHolder preferencesHolder = loginViewModel.globalProperties;
                String userName = loginViewModel.userName;
                // A missing user name is stored as an empty string rather than skipped.
                if (userName == null) {
                    userName = "";
                }
                Objects.requireNonNull(preferencesHolder);
                // commit writes synchronously, so the stored name is in place before
                // loadingRelay.c and persistPreferences run.
                preferencesHolder.sharedPreferences.edit().putString("efcynwvmkdvsalmjiwvnuwvei", ViewUtils.encode(userName)).commit();
                loginViewModel.loadingRelay.c(Boolean.TRUE);
                loginViewModel.persistPreferences();
                return;
            }
            ErrorReporter errorReporter = ErrorReporter.INSTANCE;
            String errorMessage = result.getErrorMessage();
            // logMessage gets an empty string for a null message, while postError below still
            // receives the original, possibly null, message.
            if (errorMessage == null) {
                errorMessage = "";
            }
            errorReporter.logMessage(errorMessage);
            loginViewModel.postError(result.getErrorMessage());
        }
    }

    public final class ExternalLoginWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // findCachedView can return null, so each lookup is checked; 8 is View.GONE, hiding
            // the indicator once any page finishes.
            View progressView = ExternalLoginFragment.this.findCachedView(com.velrerio.app.R.id.login_progress);
            if (progressView != null) {
                progressView.setVisibility(8);
            }
            ExternalLoginFragment.this.logger.log("page finished " + url);
            if (url != null) {
                String cookie = CookieManager.getInstance().getCookie(url);
                // Cookie values are not logged: each line shows "[hidden]" when a cookie string
                // exists and "null" otherwise.
                ExternalLoginFragment.this.logger.log("All the cookies in a " + url + " string:" + (cookie != null ? "[hidden]" : null));
                String passportCookie = CookieManager.getInstance().getCookie(PassportApiClient.DEFAULT_URL);
                ExternalLoginFragment.this.logger.log("All the cookies in a " + PassportApiClient.DEFAULT_URL + " string:" + (passportCookie != null ? "[hidden]" : null));
                List<String> callbackUrls = ExternalLoginFragment.this.getLoginParams().getCallbackUrls();
                int matches = 0;
                // For an empty callback list the loop is skipped and matches stays 0, so the page
                // is ignored; the < 0 test only fires if the count wraps past Integer.MAX_VALUE.
                if (!(callbackUrls instanceof Collection) || !callbackUrls.isEmpty()) {
                    Iterator<String> it = callbackUrls.iterator();
                    while (it.hasNext()) {
                        // Each candidate is tested with e0.s.h.a(url, candidate, true), and
                        // matches counts how many pass.
                        if (e0.s.h.a(url, it.next(), true) && ++matches < 0) {
                            e0.k.c_2.s();
                            throw null;
                        }
                    }
                }
                if (matches > 0) {
                    View progressView2 = ExternalLoginFragment.this.findCachedView(com.velrerio.app.R.id.login_progress);
                    if (progressView2 != null) {
                        // 0 is View.VISIBLE; the indicator stays up while the callback page is
                        // read.
                        progressView2.setVisibility(0);
                    }
                    if (webView != null) {
                        // evaluateJavascript hands back the script's value JSON-encoded, so the
                        // wrapped HTML arrives as a quoted JSON string and is decoded with Gson
                        // before showHTML parses it.
                        webView.evaluateJavascript("'<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                // A null value, or a decoded null as for the JSON text null, ends
                                // the flow without calling showHTML.
                                if (value == null) {
                                    return;
                                }
                                String html = new Gson().fromJson(value, String.class);
                                if (html != null) {
                                    ExternalLoginFragment.this.new JavascriptBridge().showHTML(html);
                                }
                            }
                        });
                    }
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            ExternalLoginFragment.this.logger.log("should override (R) url " + (webResourceRequest != null ? webResourceRequest.getMethod() : null) + "\" " + (webResourceRequest != null ? webResourceRequest.getUrl() : null));
            if (webResourceRequest != null) {
                String cookie = CookieManager.getInstance().getCookie(webResourceRequest.getUrl().toString());
                ExternalLoginFragment.this.logger.log("All the cookies in a " + webResourceRequest.getUrl() + " string:" + (cookie != null ? "[hidden]" : null));
                String cookie2 = CookieManager.getInstance().getCookie(PassportApiClient.DEFAULT_URL);
                ExternalLoginFragment.this.logger.log("All the cookies in a " + PassportApiClient.DEFAULT_URL + " string:" + (cookie2 != null ? "[hidden]" : null));
            }
            // Only logs the request; whether the URL loads stays with WebViewClient's default.
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            ExternalLoginFragment.this.logger.log("should intercept url " + (webResourceRequest != null ? webResourceRequest.getUrl() : null) + ", " + (webResourceRequest != null ? webResourceRequest.getRequestHeaders() : null));
            // Returning the default null response lets the WebView load the request itself.
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
    }

    public static final class LoginResultType extends TypeToken<LoginResult> {
    }
}
