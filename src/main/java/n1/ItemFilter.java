/*
 * Filter for a TreeNodeAdapter. The matching runs against allItems, and publishResults swaps the
 * kept list into visibleItems and redraws, so allItems stays whole for the next query.
 */
package n1;

import android.widget.Filter;

import app.actions.TreeNode;
import app.actions.TreeNodeAdapter;

import java.util.List;

/**
 * Keeps the entries of a TreeNodeAdapter whose name contains the typed text, ignoring case.
 */
public final class ItemFilter extends Filter {
    public final TreeNodeAdapter adapter;

    public ItemFilter(TreeNodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // Reuses the search package's matching with each node's name as the key; a null or empty
        // constraint keeps every node.
        List<TreeNode> kept = search.ItemFilter.matching(adapter.allItems, constraint, (TreeNode item) -> item.name);
        FilterResults results = new FilterResults();
        results.values = kept;
        results.count = kept.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.visibleItems = (List<TreeNode>) results.values;
        adapter.notifyDataSetChanged();
    }
}
