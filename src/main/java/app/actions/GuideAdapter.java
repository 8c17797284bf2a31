/*
 * Backs a list view with guide items, showing each item's name in a list_item row and handing
 * filtering to an ItemFilter built on this adapter. Count, items and rows all come from
 * filteredItems, which starts as the same list as items.
 */
package app.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.brarenor.ncvguides.R;

import search.ItemFilter;

import java.util.ArrayList;

public final class GuideAdapter extends BaseAdapter implements Filterable {

    public final Context context;
    public final ArrayList items;
    /**
     * Not final, so the shown list can be swapped out; until then it is the very list passed to
     * the constructor.
     */
    public ArrayList filteredItems;
    public final ItemFilter filter;

    public GuideAdapter(Context context, ArrayList guides) {
        this.context = context;
        this.items = guides;
        this.filteredItems = guides;
        this.filter = new ItemFilter(this);
    }

    @Override
    public final int getCount() {
        return filteredItems.size();
    }

    @Override
    public final GuideItem getItem(int position) {
        return (GuideItem) this.filteredItems.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is only the position in the shown list, so it changes whenever filtering changes
        // that list.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GuideItem guide = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.list_item, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.personName);
        tvName.setText(guide.name);
        return convertView;
    }

@Override
public final Filter getFilter() {
        return filter;
}

}
