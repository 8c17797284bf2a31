/*
 * Shows TreeNode items as list rows with each item's name. It keeps the full set in allItems and
 * the shown subset in visibleItems. getCount, getItem and getView read only visibleItems, so
 * whatever the filter from getFilter leaves there is what the list shows. addAll replaces both
 * lists with a sorted copy of the new items and refreshes the view.
 */
package app.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.R;

import n1.ItemFilter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class TreeNodeAdapter extends ArrayAdapter {
  public final ArrayList allItems = new ArrayList();
  public List<TreeNode> visibleItems = new ArrayList();
  public ItemFilter filter;

  public TreeNodeAdapter(HostApi host, ArrayList itemList) {
    super(host, 0, itemList);
    allItems.addAll(itemList);
    visibleItems.addAll(itemList);
  }

  @Override
  public final Filter getFilter() {
    // The filter is created on first request and the same instance is reused afterwards.
    if (filter == null) {
      filter = new ItemFilter(this);
    }
    return filter;
  }

  @Override
  public final void addAll(Collection collection) {
    allItems.clear();
    allItems.addAll(collection);
    // Collections.sort needs the elements to be mutually Comparable, or it throws
    // ClassCastException. The constructor keeps the given order; only addAll sorts.
    Collections.sort(allItems);
    visibleItems.clear();
    visibleItems.addAll(allItems);
    notifyDataSetChanged();
  }

  @Override
  public final int getCount() {
    return visibleItems.size();
  }

  @Override
  public final Object getItem(int position) {
    return visibleItems.get(position);
  }

  @Override
  public final View getView(int i, View view, ViewGroup viewGroup) {
    // A recycled row is reused, and a new list_item layout is inflated only when none is passed
    // in.
    if (view == null) {
      view = LayoutInflater.from(getContext()).inflate(R.layout.list_item, viewGroup, false);
    }
    TreeNode item = visibleItems.get(i);
    ((TextView) view.findViewById(R.id.personName)).setText(item.name);
    return view;
  }
}
