package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brarenor.ncvguides.R;

/**
 * View binding of the level screens' layout: a search box, the banner container and the list.
 */
public final class Level2GuidesBinding {
    public final LinearLayout root;
    public final ListView listView;

    public Level2GuidesBinding(LinearLayout root, ListView listView) {
        this.root = root;
        this.listView = listView;
    }

    public static Level2GuidesBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached. Only the list view is held here.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.level2_guides, null, false);
        return new Level2GuidesBinding(root, root.findViewById(R.id.listView));
    }
}
