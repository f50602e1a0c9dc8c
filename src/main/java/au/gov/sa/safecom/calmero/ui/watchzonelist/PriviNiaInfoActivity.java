/*
 * Shows an info screen from a view binding, with an up button that acts as back. The intent extra
 * TITLE_KEY picks the string resource for the title and falls back to a fixed resource id. The
 * boolean extra "HEADER VISIBILITY" makes the header view visible when true; when it is false or
 * absent, the header's visibility is left unchanged.
 */
package au.gov.sa.safecom.calmero.ui.watchzonelist;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import v5.DefaultConstructorMarker;
import v5.Intrinsics;

import w0.PriviNiaInfoActivityBinding;

public final class PriviNiaInfoActivity extends AppCompatActivity
{
    public static final Companion Companion = new Companion(null);
    private PriviNiaInfoActivityBinding binding;



// FUNCTIONS

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PriviNiaInfoActivityBinding tempViewBinding = PriviNiaInfoActivityBinding.inflate(getLayoutInflater());
        Intrinsics.e(tempViewBinding, "inflate(layoutInflater)");
        // The field is set from the freshly inflated binding before setContentView and before the
        // header lookup further down, since both read it.
        binding = tempViewBinding;
        PriviNiaInfoActivityBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.r("binding");
            viewBinding = null;
        }
        setContentView(viewBinding.getRoot());

        ActionBar supportBar = getSupportActionBar();
        if (supportBar != null)
            supportBar.t(true);

        supportBar = getSupportActionBar();
        if (supportBar != null)
            supportBar.v(2131165325);

        // TITLE_KEY must hold a string resource id, because its value goes straight to getString;
        // a missing extra yields the default id instead.
        setTitle(getString(getIntent().getIntExtra("TITLE_KEY", 2131689728)));

        boolean headerVisibility = getIntent().getBooleanExtra("HEADER VISIBILITY", false);
        if (headerVisibility) {
            PriviNiaInfoActivityBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.r("binding");
                binding = null;
            }
            binding.header.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is handled as a back press, and returning true marks the event as
        // consumed.
        onBackPressed();
        return true;
    }



// NESTED

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
