/*
 * Shows a web page whose address arrives as an intent extra, inside a WebView with JavaScript and
 * DOM storage turned on. Callers build the launch intent through the Launcher held in Companion,
 * which stores the address under the WFU_URL key. onCreate reads that address back and loads it.
 * The webView field is set in onCreate and then shared by the back-button and lifecycle handlers,
 * which rely on onCreate having run first.
 */
package au.gov.sa.safecom.calmero.ui.webfireupdates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import au.gov.sa.safecom.calmero.R;

import v5.DefaultConstructorMarker;
import v5.Intrinsics;

public final class WebFireUpdatesActivity extends AppCompatActivity {
    public static final Launcher Companion = new Launcher(null);
    /**
     * Key shared by createIntent and onCreate; both sides must use this same constant or the
     * address is not found and nothing loads.
     */
    private static final String EXTRA_WFU_URL = "WFU_URL";
    private WebView webView;

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Returns an intent that opens this activity with the given address attached as its only
         * extra.
         */
        public final Intent createIntent(Context context, String wfuUrl) {
            Intrinsics.f(context, "context");
            Intrinsics.f(wfuUrl, "wfuUrl");
            Intent putExtra = new Intent(context, WebFireUpdatesActivity.class).putExtra(WebFireUpdatesActivity.EXTRA_WFU_URL, wfuUrl);
            Intrinsics.e(putExtra, "Intent(context, WebFireU…ra(EXTRA_WFU_URL, wfuUrl)");
            return putExtra;
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onBackPressed() {
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.r("webView");
            webView2 = null;
        }
        // Back first walks the page history inside the WebView, and only closes the activity once
        // there is no earlier page to return to.
        if (webView2.canGoBack()) {
            WebView webView3 = this.webView;
            if (webView3 == null) {
                Intrinsics.r("webView");
                webView3 = null;
            }
            webView3.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_fire_updates);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.v(R.drawable.ic_close);
        }
        // Null when the activity was started without the extra; the WebView is then set up but
        // left empty.
        String stringExtra = getIntent().getStringExtra(EXTRA_WFU_URL);
        View findViewById = findViewById(R.id.webview);
        Intrinsics.e(findViewById, "findViewById(R.id.webview)");
        WebView webView2 = (WebView) findViewById;
        this.webView = webView2;
        WebView webView3 = null;
        if (webView2 == null) {
            Intrinsics.r("webView");
            webView2 = null;
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // link to another app.
        webView2.setWebViewClient(new WebViewClient());
        WebView webView4 = this.webView;
        if (webView4 == null) {
            Intrinsics.r("webView");
            webView4 = null;
        }
        // These settings are applied before loadUrl so the page has them from its first load.
        webView4.getSettings().setJavaScriptEnabled(true);
        WebView webView5 = this.webView;
        if (webView5 == null) {
            Intrinsics.r("webView");
            webView5 = null;
        }
        webView5.getSettings().setDomStorageEnabled(true);
        if (stringExtra != null) {
            WebView webView6 = this.webView;
            if (webView6 == null) {
                Intrinsics.r("webView");
            } else {
                webView3 = webView6;
            }
            webView3.loadUrl(stringExtra);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.r("webView");
            webView2 = null;
        }
        // Lets the WebView pause work such as animations while the activity is hidden.
        webView2.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebView webView2 = this.webView;
        if (webView2 == null) {
            Intrinsics.r("webView");
            webView2 = null;
        }
        // Restarts the work that onPause paused in the WebView.
        webView2.onResume();
    }
}
