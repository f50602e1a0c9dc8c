/*
 * Shows a web page in a WebView, with the URL and optional title taken from intent extras built by
 * Launcher.createIntent. onCreate binds four views, enables JavaScript, DOM storage and database
 * storage, installs ContentWebViewClient and a download listener, then either loads the URL or,
 * when it is not valid, shows a dialog offering an external incidents site. ContentWebViewClient
 * shows the progress bar and the error layout around each page load, shares a pageFailed flag
 * across its callbacks, and sends every link through openUrl. The reload menu action and page-load
 * errors check connectivity and show the error layout when the device is offline.
 */
package au.gov.sa.safecom.calmero.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import au.gov.sa.safecom.calmero.R;

import dialog.DialogUtils;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

import text.StringMatching;

import widget.ProgressBarTinter;

public final class WebContentActivity extends AppCompatActivity {

    /**
     * Shared launcher that callers use to build the start intent, so the extra keys always match
     * the ones onCreate reads.
     */
    public static final Launcher launcher = new Launcher(null);

    /**
     * The four view fields are assigned in onCreate; each use checks for null first and throws an
     * uninitialized-property exception if it is reached before onCreate.
     */
    private WebView webView;

    private ProgressBar progressBar;

    private TextView netErrorMessage;

    private LinearLayout netErrorLayout;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427482);

        ActionBar ab = getSupportActionBar();
        if (ab != null)
            ab.setHomeAsUpIndicator(2131165325);

        // Views can only be looked up after setContentView; each lookup is null-checked before the
        // cast.
        View viewById = findViewById(R.id.webview);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById<WebView>(R.id.webview)");
        webView = (WebView) viewById;

        viewById = findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById<ProgressBar>(R.id.progressBar)");
        progressBar = (ProgressBar) viewById;

        viewById = findViewById(R.id.net_error_message);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.net_error_message)");
        netErrorMessage = (TextView) viewById;

        viewById = findViewById(R.id.net_error_layout);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.net_error_layout)");
        netErrorLayout = (LinearLayout) viewById;

        ProgressBar pb = progressBar;
        if (pb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        }

        ProgressBarTinter.tint(pb, ContextCompat.getColor(this, 2131034137));

        WebView wv = webView;
        if (wv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        }

        // JavaScript, DOM storage and database storage are turned on so script-driven pages and
        // pages that use web storage can run.
        wv.getSettings().setJavaScriptEnabled(true);

        wv = webView;

        if (wv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        }

        wv.getSettings().setDomStorageEnabled(true);

        wv = webView;
        if (wv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        }

        wv.getSettings().setDatabaseEnabled(true);

        wv = webView;

        if (wv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        }

        wv.getSettings().setMixedContentMode(0);

        wv = webView;

        if (wv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        }

        // The client is installed before loadUrl so the first load already goes through its
        // progress, error and link callbacks.
        wv.setWebViewClient(new ContentWebViewClient());

        wv = webView;

        if (wv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        }

        // Downloads are passed to openDownloadUrl, which uses only the URL.
        wv.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) ->
                openDownloadUrl(downloadUrl, userAgent, contentDisposition, mimetype, contentLength));

        // A missing URL extra becomes an empty string so the isValidUrl check below still decides
        // the path.
        String url = getIntent().getStringExtra("EXTRA_URL");

        if (url == null) {
            url = "";
        }

        String title = getIntent().getStringExtra("TITLE");

        // The title is applied only when present; otherwise the activity keeps its default title.
        if (title != null) {
            setTitle(title);
        }

        // A URL that fails validation is never loaded; the incidents dialog is shown instead, and
        // both of its buttons finish the activity.
        if (URLUtil.isValidUrl(url)) {
            wv = webView;

            if (wv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
            }

            wv.loadUrl((String) url);
        } else {
            showIncidentsDialog();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(2131492868, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Reload runs only when a network is connected; offline, the error layout is shown
        // instead. Returning true consumes the item, and every other item, such as home, goes to
        // the superclass.
        if (item.getItemId() == R.id.action_reload) {
            if (isNetworkConnected()) {
                final WebView wv = webView;

                if (wv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                }

                wv.reload();
            } else {
                showNetworkError();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        WebView wv = webView;

        if (wv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        }

        // Pausing the WebView along with the activity stops its page work while the screen is in
        // the background; onResume below restarts it.
        wv.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebView wv = webView;

        if (wv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        }

        wv.onResume();
    }

    @Override
    public void onBackPressed() {
        WebView wv = webView;

        if (wv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        }

        // Back first steps through the WebView's history; only when there is no earlier page does
        // the activity handle back itself.
        if (wv.canGoBack()) {
            wv = webView;

            if (wv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
            }

            wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hands the download URL to whichever app can view it; user agent, disposition, MIME type and
     * length are ignored. If no app can handle it, nothing happens.
     */
    private final void openDownloadUrl(
            final String url,
            final String userAgent,
            final String contentDisposition,
            final String mimetype,
            final long contentLength
    ) {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can view this download.
        }
    }

    private final void openUrl(final String url) {
        WebView wv;
        // tel: links open the dialer with the number filled in (ACTION_DIAL does not place the
        // call), mailto: links go to a mail app through ACTION_SENDTO, and if no such app exists
        // the link is dropped.
        if (StringMatching.startsWith(url, "tel:", false, 2, null)) {
            try {
                startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // No dialer on this device.
            }
        } else if (StringMatching.startsWith(url, "mailto:", false, 2, null)) {
            try {
                startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // No mail app on this device.
            }
        } else {
            // Because shouldOverrideUrlLoading always returns true, this explicit load is the only
            // way ordinary links still navigate inside the WebView.
            wv = webView;

            if (wv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
            }

            wv.loadUrl(url);
        }
    }

    /**
     * Returns true only when the system service is a ConnectivityManager and there is an active
     * network that reports connected; having no active network counts as offline.
     */
    private final boolean isNetworkConnected() {
        final Object connMgr;
        boolean isConnected;
        connMgr = getSystemService("connectivity");
        isConnected = false;
        if (connMgr instanceof ConnectivityManager) {
            final NetworkInfo info = ((ConnectivityManager) connMgr).getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                isConnected = true;
            }
        }
        return isConnected;
    }

    /**
     * Fills in the error text and makes the error layout visible (0 is View.VISIBLE). The layout
     * stays visible until a later page finishes without pageFailed being set.
     */
    private final void showNetworkError() {
        TextView nem = netErrorMessage;
        if (nem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("netErrorMessage");
        }
        nem.setText((CharSequence) getString(2131689556));

        LinearLayout nel = netErrorLayout;
        if (nel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("netErrorLayout");
        }
        nel.setVisibility(0);
    }

    /**
     * Used both for an invalid starting URL and for SSL errors. The positive button opens the
     * incidents site and cancel only closes; both paths finish this activity.
     */
    private final void showIncidentsDialog() {
        DialogInterface.OnClickListener onClickListenerPos = (dialog, which) -> WebContentActivity.openIncidentsSite(this, dialog, which);

        DialogInterface.OnClickListener onClickListenerNeg = (abc, def) -> WebContentActivity.closeActivity(this, abc, def);

        AlertDialog dlg = new AlertDialog.Builder(this)
                .setTitle(2131689603)
                .setMessage(2131689602)
                .setPositiveButton(2131689601, onClickListenerPos)
                .setNegativeButton(android.R.string.cancel, onClickListenerNeg)
                .create();
        Intrinsics.checkNotNullExpressionValue(dlg, "Builder(this)\n          \u2026  }\n            .create()");

        DialogUtils.newInstance(dlg).show(getSupportFragmentManager(), null);
    }

    private static final void openIncidentsSite(
            final WebContentActivity this$0,
            final DialogInterface dialog,
            final int which
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.cfs.sa.gov.au/incidents"));
        // resolveActivity is checked first so a device without a browser does not throw; the
        // activity finishes either way.
        if (intent.resolveActivity(this$0.getPackageManager()) != null) {
            this$0.startActivity(intent);
        }

        this$0.finish();
    }

    private static final void closeActivity(final WebContentActivity this$0, final DialogInterface dialog, final int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    public final class ContentWebViewClient extends WebViewClient {
        /**
         * Set by the error callbacks, cleared when each load starts, and read in onPageFinished so
         * a failed load keeps its error layout.
         */
        private boolean pageFailed;

        @Override
        public void onPageFinished(final WebView view, final String url) {
            View pb;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");

            pb = progressBar;

            if (pb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            }

            // Progress is hidden with INVISIBLE (4), which keeps its space; the error layout is
            // removed with GONE (8) only when the load did not fail.
            pb.setVisibility(4);
            if (!pageFailed) {
                pb = netErrorLayout;

                if (pb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("netErrorLayout");
                }

                pb.setVisibility(8);
            }
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            View pb;

            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");

            pb = progressBar;

            if (pb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            }

            pb.setVisibility(0);
            // Clearing the flag at each start means an earlier failure cannot keep the error
            // layout visible after a new successful load.
            this.pageFailed = false;
        }

        @Override
        public void onReceivedError(
                final WebView view,
                final int errorCode,
                final String description,
                final String failingUrl
        ) {
            // Errors arriving through this older overload are always treated as page failures.
            // When online, the default handling is used; when offline, the error layout is shown.
            this.pageFailed = true;

            if (isNetworkConnected()) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            } else {
                showNetworkError();
            }
        }

        /**
         * This overload is also called for failing subresources; those leave the page as it loaded,
         * and only the page's own failure marks it as failed.
         */
        @Override
        public void onReceivedError(
                final WebView view,
                final WebResourceRequest request,
                final WebResourceError error
        ) {
            if (!request.isForMainFrame()) {
                return;
            }
            this.pageFailed = true;

            if (isNetworkConnected()) {
                super.onReceivedError(view, request, error);
            } else {
                showNetworkError();
            }
        }

        @Override
        public void onReceivedSslError(
                final WebView view,
                final SslErrorHandler handler,
                final SslError error
        ) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(handler, "handler");
            Intrinsics.checkNotNullParameter(error, "error");

            // The load is cancelled rather than continued, and the user is offered the incidents
            // dialog, whose buttons close this activity.
            handler.cancel();

            showIncidentsDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(request, "request");
            // Every request is routed to openUrl, and returning true stops the WebView from
            // loading it on its own.
            final String url = request.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");
            openUrl(url);
            return true;
        }

        /**
         * The older String overload routes links the same way as the request-based one above.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            openUrl(url);
            return true;
        }
    }

    public static final class Launcher {
        private Launcher() {}

        public Launcher(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only url is required to be non-null; a null title makes onCreate keep the default title.
         * The extra keys must stay in step with the ones onCreate reads.
         */
        public final Intent createIntent(final Context context, final String url, final String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(url, "url");

            Intent intent = new Intent(context, WebContentActivity.class)
                    .putExtra("EXTRA_URL", url)
                    .putExtra("TITLE", title);

            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, WebConte\u2026ra(WEB_VIEW_TITLE, title)");

            return intent;
        }
    }
}
