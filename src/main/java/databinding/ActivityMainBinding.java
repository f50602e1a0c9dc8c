/*
 * Holds the drawer, navigation view, toolbar, tabs and pager of main_activity, found once in the
 * constructor. setViewModel only stores the model: it registers no callbacks and draws nothing.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import au.gov.sa.safecom.calmero.R;
import au.gov.sa.safecom.calmero.ui.main.MainViewModel;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of main_activity: the drawer, its navigation, the toolbar, the tabs and their pager.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public final DrawerLayout drawer;
    public final NavigationView navigation;
    public final Toolbar toolbar;
    public final TabLayout tabs;
    public final ViewPager pager;
    private MainViewModel viewModel;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The layout's root view must itself be the DrawerLayout, or this cast throws
        // ClassCastException.
        drawer = (DrawerLayout) root;
        navigation = root.findViewById(R.id.navigation);
        toolbar = root.findViewById(R.id.toolbar);
        tabs = root.findViewById(R.id.tabs);
        pager = root.findViewById(R.id.pager);
    }

    public void setViewModel(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
