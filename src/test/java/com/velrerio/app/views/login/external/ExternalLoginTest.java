/*
 * Runs the external sign-in against a local stub backend without loading a real page. The login
 * screen posts a form into a WebView, and the PostingWebView shadow keeps that post. The browse
 * helper replays it over plain HTTP, sharing the CookieManager cookie jar, and the callback page's
 * body is handed back to the app as the result of its JavaScript evaluation. The order matters:
 * the post exists only after the single sign-on choice is clicked, and the JavaScript callback is
 * fetched only after onPageFinished has run on the app's WebViewClient.
 */
package com.velrerio.app.views.login.external;

import static com.velrerio.app.SignedIn.texts;
import static com.velrerio.app.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.gson.Gson;
import com.velrerio.api.passport.PassportApiClient;
import com.velrerio.app.MainActivity;
import com.velrerio.app.R;
import com.velrerio.app.views.splash.StartActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** A sign-in of the external kind: the auth config's web page signs the user in, then the tenant opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExternalLoginTest.PostingWebView.class)
public class ExternalLoginTest {
    /** Robolectric's WebView that also keeps what the page posted (the browser below sends it). */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Null until the app calls postUrl; the test asserts that it was set.
         */
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            // This only records the request and loads nothing, so the test sends the request
            // itself.
            postedUrl = url;
            postedData = postData;
        }
    }

    private BackendServer backend;
    private Activity activity;

    @Before
    public void start() throws Exception {
        // Serves the sample data; it is stopped after each test.
        backend = BackendServer.start(Paths.get("stubs/backend/sample-data.json"));
        // Set before StartActivity is built, so the passport client talks to the stub.
        System.setProperty(PassportApiClient.URL_SETTING, backend.baseUrl());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Gives the app's own package the Play Store's package name as its install source, set
        // before StartActivity is created.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setInstallSourceInfo(pkg, "com.android.vending", "com.android.vending");
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** What a browser does with one request: sends it, keeps the cookies it is given, returns the page. */
    private static String browse(String url, byte[] postData) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Only cookies the jar holds for this URL are sent; if there are none, no Cookie header is
        // added.
        String cookie = CookieManager.getInstance().getCookie(url);
        if (cookie != null) connection.setRequestProperty("Cookie", cookie);
        if (postData != null) {
            // A body turns the request into a form POST; when postData is null it stays a GET.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(postData);
            }
        }
        // Reading the headers sends the request. Cookies are stored before the body is read, so
        // the next browse call sends them.
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            // The status line's entry has a null key, which equalsIgnoreCase treats as no match.
            if (!"Set-Cookie".equalsIgnoreCase(header.getKey())) continue;
            for (String set : header.getValue()) CookieManager.getInstance().setCookie(url, set);
        }
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        // A status outside 2xx makes getInputStream throw, which fails the test.
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(page);
        }
        // The body is decoded as UTF-8 whatever charset the server declares.
        return page.toString(StandardCharsets.UTF_8.name());
    }

    @Test
    public void externalAuthConfigSignsInThroughTheWebPage() throws Exception {
        ((TextView) activity.findViewById(R.id.loginTextInputEditText)).setText("sam.rivera@partners.example");
        activity.findViewById(R.id.login_button).performClick();
        // The client offers two ways to sign in: choose the single sign-on one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), new ArrayList<>()).contains("Partner single sign-on"));
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Only rows currently attached as children are checked, and every row with that text is
        // clicked.
        for (int i = 0; i < choices.getChildCount(); i++) {
            View row = choices.getChildAt(i);
            if (((TextView) row.findViewById(R.id.bottom_select_text)).getText().toString().equals("Partner single sign-on")) row.performClick();
        }
        waitFor(() -> activity.findViewById(R.id.extenal_web_view) != null);
        WebView web = activity.findViewById(R.id.extenal_web_view);
        PostingWebView shadow = Shadow.extract(web);
        // A non-null URL means the app posted the sign-in form into the WebView.
        assertNotNull(shadow.postedUrl);

        // The sign-in page answers with a redirect to the callback page, which holds the result.
        String page = browse(shadow.postedUrl, shadow.postedData);
        // Takes the text after "url=" up to the next double quote, so a refresh tag with
        // content="0;url=X" gives X.
        Matcher refresh = Pattern.compile("url=([^\"]+)\"").matcher(page);
        assertTrue(refresh.find());
        String callbackUrl = refresh.group(1);
        // The callback page is fetched with the cookies the sign-in page set.
        String result = browse(callbackUrl, null);
        shadow.getWebViewClient().onPageFinished(web, callbackUrl);
        // evaluateJavascript reports results as JSON, so the page text is passed as a quoted,
        // escaped JSON string.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue(new Gson().toJson(result));

        // Signed in: the user's one tenant is chosen and the dashboard container opens.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The intent is only taken and checked here; MainActivity itself is not built.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
