package search;

import android.widget.Filter;

import app.actions.GuideItem;
import app.actions.PersonListAdapter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Keeps the rows of a PersonListAdapter whose name contains the typed text, ignoring case.
 */
public final class ItemFilter extends Filter {
    public final PersonListAdapter adapter;

    public ItemFilter(PersonListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        ArrayList<GuideItem> kept = new ArrayList<>();
        for (Object item : adapter.items) {
            if (((GuideItem) item).name.toLowerCase(Locale.ROOT).contains(text)) {
                kept.add((GuideItem) item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = kept;
        results.count = kept.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredItems = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
