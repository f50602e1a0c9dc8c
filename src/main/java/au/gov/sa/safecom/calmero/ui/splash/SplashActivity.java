/*
 * Gates app start on Google Play services. onCreate runs checkPlayServices, and only when it
 * returns true does it start MainActivity and finish itself. For a non-zero result code, m decides
 * between showing an error dialog fragment, whose dismissal finishes the activity, and finishing
 * at once. Results for request code 1 come back through onActivityResult, which opens MainActivity
 * on RESULT_CANCELED and finishes on any other result.
 */
package au.gov.sa.safecom.calmero.ui.splash;

import U1.GoogleApiAvailability;
import U1.SupportErrorDialogFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import au.gov.sa.safecom.calmero.ui.main.MainActivity;

import v5.DefaultConstructorMarker;
import v5.Intrinsics;

public final class SplashActivity extends AppCompatActivity
{
    public static final Companion Companion = new Companion(null);



// FUNCTIONS

    private boolean checkPlayServices()
    {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        Intrinsics.e(googleApiAvailability, "getInstance()");

        int resultCode = googleApiAvailability.i(this);
        // 0 means Google Play services are available
        if (resultCode == 0) {
            return true;
        }

        boolean isUserRecoverable = googleApiAvailability.m(resultCode);
        if (isUserRecoverable) {
            Dialog errorDialog = googleApiAvailability.o(this, resultCode, 1);
            // When o returns null for a code that m accepts, no dialog appears and the activity is
            // neither finished nor forwarded, yet the method still returns false.
            if (errorDialog != null) {
                SplashActivity dialogParent = this;
                SupportErrorDialogFragment dialogFragment = SupportErrorDialogFragment.newInstance(errorDialog,
                        dialog -> finishOnDismiss(dialogParent, dialog));
                dialogFragment.t(getSupportFragmentManager(), null);
            }
        }
        else {
            finish();
        }

        return false;
    }


    /**
     * Called with the dismissed dialog; it ignores the dialog and finishes the given activity.
     */
    private static void finishOnDismiss( SplashActivity activity,
            DialogInterface it)
    {
        Intrinsics.f(activity, "this$0");
        activity.finish();
    }


    private void openMainActivity()
    {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        // Finishing after startActivity takes the splash screen off the back stack, so pressing
        // back from MainActivity does not return here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the value passed to o in checkPlayServices; any other code goes to the
        // superclass.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_CANCELED)
                openMainActivity();
            else
                finish();
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (checkPlayServices())
            openMainActivity();
    }



// NESTED

    public static final class Companion
    {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
