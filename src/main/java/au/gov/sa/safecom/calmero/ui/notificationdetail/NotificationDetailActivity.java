/*
 * Displays a received notification's title and message, and can offer a button that opens its link
 * in WebContentActivity. The companion's createIntent packs title, body and url extras. onCreate
 * reads them back with empty-string defaults, stores them through the setters, then binds the
 * views and fills them, in that order. The more-info button is hidden when the url is blank or not
 * a valid URL. Tapping it launches the web screen and closes this one.
 */
package au.gov.sa.safecom.calmero.ui.notificationdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import au.gov.sa.safecom.calmero.ui.WebContentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.TextChecks;

public final class NotificationDetailActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion(null);

    private TextView titleTextView;
    private TextView messageTextView;
    private Button moreInfoButton;
    /**
     * The three push fields start null, and their getters throw until onCreate has stored a value,
     * so nothing may read them before then.
     */
    public String pushTitle;
    public String pushMessage;

    public String pushUrl;

    /**
     * Looks up the title, message and button views, throws if any lookup returns null, and
     * attaches the click handler. It needs setContentView to have run first.
     */
    private void bindViews() {
        TextView titleTextViewFindViewById = findViewById(2131231042);
        Intrinsics.checkNotNullExpressionValue(titleTextViewFindViewById, "findViewById(R.id.push_title)");
        this.titleTextView = titleTextViewFindViewById;
        TextView titleTextViewFindViewById2 = findViewById(2131231041);
        Intrinsics.checkNotNullExpressionValue(titleTextViewFindViewById2, "findViewById(R.id.push_message)");
        this.messageTextView = titleTextViewFindViewById2;
        View moreInfoButtonFindViewById = findViewById(2131230952);
        Button moreInfoViewById = (Button) moreInfoButtonFindViewById;
        Intrinsics.checkNotNullExpressionValue(moreInfoViewById, "findViewById(R.id.more_info_btn)");
        this.moreInfoButton = moreInfoViewById;

        moreInfoViewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationDetailActivity.onMoreInfoClicked(NotificationDetailActivity.this, v);
            }
        });

    }

    private static final void onMoreInfoClicked(NotificationDetailActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openWebContent();
    }

    /**
     * Passes the stored url and title to the web screen, then finishes this activity so it is no
     * longer on the back stack.
     */
    private final void openWebContent() {
        this.startActivity(WebContentActivity.launcher.createIntent(this, this.getPushUrl(), this.getPushTitle()));
        this.finish();
    }

    /**
     * Relies on bindViews having run, since each view field throws while still unset.
     */
    private final void populateViews() {
        TextView titleTextViewInstance = this.titleTextView;
        if (titleTextViewInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTv");
            titleTextViewInstance = null;
        }

        titleTextViewInstance.setText(this.getPushTitle());
        TextView messageTextViewInstance = this.messageTextView;
        if (messageTextViewInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageTv");
            messageTextViewInstance = null;
        }

        messageTextViewInstance.setText(this.getPushMessage());
        // Example: a missing url extra becomes "", which fails isValidUrl, so the button is
        // hidden. The button is never made visible here, so otherwise it keeps whatever visibility
        // the layout gives it.
        boolean hideMoreInfo = !URLUtil.isValidUrl(this.getPushUrl()) || TextChecks.isBlank(this.getPushUrl());
        if (hideMoreInfo) {
            this.setMoreInfoHidden(true);
        }

    }

    private final void setMoreInfoHidden(boolean hidden) {
        View button = this.moreInfoButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moreInfoBtn");
            button = null;
        }

        // 8 and 0 are the values of View.GONE and View.VISIBLE, so a hidden button also takes no
        // layout space.
        int visibility = hidden ? 8 : 0;
        button.setVisibility(visibility);
    }

    public final String getPushTitle() {
        String title = this.pushTitle;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushTitle");
            title = null;
        }

        return title;
    }

    public final void setPushTitle(String pushTitle) {
        // Rejects null, so once set the value stays non-null.
        Intrinsics.checkNotNullParameter(pushTitle, "<set-?>");
        this.pushTitle = pushTitle;
    }

    public final String getPushMessage() {
        String message = this.pushMessage;
        if (message == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushMessage");
            message = null;
        }

        return message;
    }

    public final void setPushMessage(String pushMessage) {
        Intrinsics.checkNotNullParameter(pushMessage, "<set-?>");
        this.pushMessage = pushMessage;
    }

    public final String getPushUrl() {
        String url = this.pushUrl;
        if (url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pushUrl");
            url = null;
        }

        return url;
    }

    public final void setPushUrl(String pushUrl) {
        Intrinsics.checkNotNullParameter(pushUrl, "<set-?>");
        this.pushUrl = pushUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427428);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.v(2131165325);
        }

        // Missing title or body extras fall back to "", because the setters throw on null.
        String extra = this.getIntent().getStringExtra("title");
        if (extra == null) {
            extra = "";
        }

        this.setPushTitle(extra);
        extra = this.getIntent().getStringExtra("body");
        if (extra == null) {
            extra = "";
        }

        this.setPushMessage(extra);
        // The url is taken only when the key is present and its value is non-null; an absent key
        // or a null value both leave it as "".
        extra = this.getIntent().getStringExtra("url");
        Intent intent = this.getIntent();
        String url = "";
        if (!intent.hasExtra("url")) {
            extra = null;
        }

        if (extra != null) {
            url = extra;
        }

        this.setPushUrl(url);
        // Views are bound and populated only after all three values are set, since populateViews
        // reads them through the throwing getters.
        this.bindViews();
        this.populateViews();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the launch intent with the same "title", "body" and "url" keys that onCreate
         * reads. Every argument must be non-null or it throws.
         */
        public final Intent createIntent(Context context, String title, String message, String url) {
            Intrinsics.checkNotNullParameter(context, "context");

            Intrinsics.checkNotNullParameter(title, "title");

            Intrinsics.checkNotNullParameter(message, "message");

            Intrinsics.checkNotNullParameter(url, "url");

            Intent intent = new Intent(context, NotificationDetailActivity.class).putExtra("title", title)
                    .putExtra("body", message).putExtra("url", url);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, Notifica\u2026 .putExtra(PUSH_URL, url)");
            return intent;
        }
    }
}
