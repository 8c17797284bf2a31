/*
 * Filter for a GuideAdapter and the home of the shared matching helper. performFiltering picks
 * rows of items by name, and publishResults puts them into filteredItems and notifies the adapter,
 * so items itself is never narrowed.
 */
package search;

import android.widget.Filter;

import app.actions.GuideItem;
import app.actions.GuideAdapter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.function.Function;

/**
 * Keeps the rows of a GuideAdapter whose name contains the typed text, ignoring case.
 */
public final class ItemFilter extends Filter {
    public final GuideAdapter adapter;

    public ItemFilter(GuideAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The items whose name contains the typed text, ignoring case.
     */
    public static <T> ArrayList<T> matching(Iterable<?> items, CharSequence constraint, Function<T, String> name) {
        // A null constraint becomes empty text, and every name contains the empty string, so null
        // or empty keeps all items.
        String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        ArrayList<T> kept = new ArrayList<>();
        for (Object item : items) {
            // Both sides are lowercased with Locale.ROOT, so "Maths" is kept for "MA" as well as
            // for "ma".
            if (name.apply((T) item).toLowerCase(Locale.ROOT).contains(text)) {
                kept.add((T) item);
            }
        }
        return kept;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList<GuideItem> kept = matching(adapter.items, constraint, (GuideItem item) -> item.name);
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
