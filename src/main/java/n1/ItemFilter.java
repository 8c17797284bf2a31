package n1;

import android.widget.Filter;

import app.actions.PersonItem;
import app.actions.PersonListAdapter2;

import java.util.List;

/**
 * Keeps the entries of a PersonListAdapter2 whose name contains the typed text, ignoring case.
 */
public final class ItemFilter extends Filter {
    public final PersonListAdapter2 adapter;

    public ItemFilter(PersonListAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<PersonItem> kept = search.ItemFilter.matching(adapter.allItems, constraint, (PersonItem item) -> item.name);
        FilterResults results = new FilterResults();
        results.values = kept;
        results.count = kept.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.visibleItems = (List<PersonItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
