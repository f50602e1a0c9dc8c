/*
 * Binds the watch-zone list screen's views by hand on top of ViewDataBinding: it finds the drawer,
 * toolbar, list and button, gives the list an internal adapter, and feeds that adapter from the
 * view model's LiveData of zone rows. Nothing shows and the add button does nothing until
 * setViewModel is called. The observer is attached with observeForever instead of to a lifecycle,
 * so the root's attach and detach callbacks add and remove it, which ties updates to the view
 * being on screen.
 */
package w0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import au.gov.sa.safecom.calmero.R;
import au.gov.sa.safecom.calmero.ui.watchzonelist.PriviNiaListViewModel;

import com.google.android.material.navigation.NavigationView;

import java.util.Collections;
import java.util.List;

/**
 * The views of watch_zone_list_activity: the zones (name, address, distance and delete) bound to the
 * view model's items, the count label and the add button.
 */
public class PriviNiaListActivityBinding extends ViewDataBinding {
    public final DrawerLayout drawer;
    public final NavigationView navigation;
    public final Toolbar toolbar;
    public final View coordinator;
    public final TextView countLabel;
    public final RecyclerView list;
    public final Button addButton;
    /**
     * One adapter serves the binding for its whole life; only its list is replaced.
     */
    private final ZonesAdapter adapter = new ZonesAdapter();
    /**
     * Null until setViewModel runs; the attach listener checks it, so attaching before a view
     * model is set does nothing.
     */
    private LiveData<List<PriviNiaListViewModel.PriviNiaItem>> observedItems;
    /**
     * Replaces the adapter's whole list and redraws every row, with no diffing.
     */
    private final Observer<List<PriviNiaListViewModel.PriviNiaItem>> itemsObserver = items -> {
        adapter.items = items;
        adapter.notifyDataSetChanged();
    };

    public PriviNiaListActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The layout's root must be a DrawerLayout, or this cast throws ClassCastException.
        drawer = (DrawerLayout) root;
        navigation = root.findViewById(R.id.navigation);
        toolbar = root.findViewById(R.id.toolbar);
        coordinator = root.findViewById(R.id.coordinator);
        countLabel = root.findViewById(R.id.count_label);
        list = root.findViewById(R.id.list);
        addButton = root.findViewById(R.id.add_button);
        list.setAdapter(adapter);
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // LiveData ignores adding the same always-active observer a second time, so an
                // attach after setViewModel does not double the updates.
                if (observedItems != null) observedItems.observeForever(itemsObserver);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detaching stops updates; on the next attach the re-added observer receives the
                // latest value.
                if (observedItems != null) observedItems.removeObserver(itemsObserver);
            }
        });
    }

    public void setViewModel(PriviNiaListViewModel viewModel) {
        addButton.setOnClickListener(v -> viewModel.onAddClick());
        // Drops the observer from an earlier view model's LiveData so that two sources never feed
        // the adapter.
        if (observedItems != null) observedItems.removeObserver(itemsObserver);
        observedItems = viewModel.getItems();
        // observeForever delivers the current value at once if the LiveData holds one, so rows
        // appear without waiting for a change.
        observedItems.observeForever(itemsObserver);
    }

    private static final class ZonesAdapter extends RecyclerView.Adapter<ZoneRow> {
        private List<PriviNiaListViewModel.PriviNiaItem> items = Collections.emptyList();

        @Override
        public ZoneRow onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ZoneRow(LayoutInflater.from(parent.getContext()).inflate(R.layout.privinia_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ZoneRow holder, int position) {
            PriviNiaListViewModel.PriviNiaItem item = items.get(position);
            holder.name.setText(item.getName());
            holder.address.setText(item.getAddress());
            Float distance = item.getDistanceKm();
            // A missing distance shows as blank; otherwise it has one decimal place, so 3.46
            // becomes "3.5 km". String.format uses the default locale, so the decimal separator
            // can be a comma.
            holder.distance.setText(distance == null ? "" : String.format("%.1f km", distance));
            // Both listeners capture this row's item, so each rebind replaces them with listeners
            // for the new item.
            holder.itemView.setOnClickListener(v -> item.open());
            holder.delete.setOnClickListener(v -> item.onDeleteClick());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static final class ZoneRow extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;
        final TextView distance;
        final View delete;

        ZoneRow(View view) {
            super(view);
            name = view.findViewById(R.id.zone_name);
            address = view.findViewById(R.id.zone_address);
            distance = view.findViewById(R.id.zone_distance);
            delete = view.findViewById(R.id.zone_delete);
        }
    }
}
