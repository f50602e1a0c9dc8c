/*
 * Holds the inflated root of activity_search and its six views: back button, search field, result
 * list, progress bar and the no-results layout with its text. Each is found once, when inflate
 * builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.gov.sa.safecom.calmero.R;

/**
 * The views of activity_search, as a view binding names them.
 */
public final class ActivitySearchBinding {
    private final View root;
    /**
     * Typed only as View, so callers can use just the base View methods on it, such as a click
     * listener.
     */
    public final View btnBack;
    public final EditText txtSearch;
    public final RecyclerView rvItems;
    public final ProgressBar progressBar;
    public final View layoutNoResults;
    public final TextView txtNoResults;

    private ActivitySearchBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btn_back);
        this.txtSearch = root.findViewById(R.id.txt_search);
        this.rvItems = root.findViewById(R.id.rv_items);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.layoutNoResults = root.findViewById(R.id.layout_no_results);
        this.txtNoResults = root.findViewById(R.id.txt_no_results);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null, false));
    }

    public View getRoot() {
        return root;
    }
}
