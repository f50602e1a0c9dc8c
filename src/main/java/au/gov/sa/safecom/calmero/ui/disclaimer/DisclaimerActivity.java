/*
 * Shows the disclaimer screen. On creation it inflates the layout binding and adjusts the action
 * bar if one exists. It then renders the HTML returned by DisclaimerContent.load into the text
 * view, with clickable links. If loading throws IOException, an error dialog appears and the text
 * view keeps its layout content. The Up button behaves like Back.
 */
package au.gov.sa.safecom.calmero.ui.disclaimer;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import au.gov.sa.safecom.calmero.R;

import content.DisclaimerContent;

import databinding.ActivityDisclaimerBinding;

import dialogs.ErrorDialogs;

public final class DisclaimerActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before any other use, and read back when the disclaimer text is filled
     * in.
     */
    private ActivityDisclaimerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDisclaimerBinding inflatedBinding = ActivityDisclaimerBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.t(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.v(R.drawable.ic_arrow_back);
        }
        try {
            ActivityDisclaimerBinding activityDisclaimerBinding = this.binding;
            // Html.fromHtml turns the loaded markup into styled text. If load throws, neither
            // setText nor the movement method below runs.
            activityDisclaimerBinding.disclaimerText.setText(Html.fromHtml(DisclaimerContent.load(this)));
            ActivityDisclaimerBinding activityDisclaimerBinding2 = this.binding;
            // Makes the links in the disclaimer text clickable.
            activityDisclaimerBinding2.disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (IOException e) {
            ErrorDialogs.showMessage(this, R.string.otherLocale, R.string.errorMessageLoadingLocalizedContent);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the Up event as handled, so Up does the same as the system Back
        // button.
        onBackPressed();
        return true;
    }

}
