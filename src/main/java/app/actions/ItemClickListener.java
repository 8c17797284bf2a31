/*
 * Routes list clicks by mode. Mode 0 walks the HostApi file tree: a file opens a view-or-download
 * prompt, and a folder is pushed onto history while its children replace the adapter's contents.
 * Modes 1 to 6 each cast the host to one level screen and pass a GuideActionHandler for the
 * clicked position through showAdThen, so the ad counting decides when it runs.
 */
package app.actions;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.brarenor.ncvguides.HostApi;
import com.brarenor.ncvguides.Level2;
import com.brarenor.ncvguides.Level2Guides;
import com.brarenor.ncvguides.Level3;
import com.brarenor.ncvguides.Level3Guides;
import com.brarenor.ncvguides.Level4;
import com.brarenor.ncvguides.Level4Guides;

import base.GuideActivity;
import app.sidesheet.GuideActionHandler;

import java.util.ArrayList;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * 0 for the file browser, 1 to 5 for the level screens in order, and any other value for
	 * Level4Guides.
	 */
	public final int mode;
	public final GuideActivity host;

	public ItemClickListener(GuideActivity host, int mode) {
		this.mode = mode;
		this.host = host;
		}

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                HostApi api = (HostApi) host;
                // Get the clicked item
                TreeNode clickedItem = (TreeNode) api.adapter.visibleItems.get(position);

                // Traverse down the hierarchy while the item name is blank and it's not a leaf
                while (clickedItem.name.trim().isEmpty() && !clickedItem.isFile) {
                    // Blank-named folders are skipped by taking their first child; a blank-named
                    // folder with no children has no first child, so get(0) throws
                    // IndexOutOfBoundsException.
                    clickedItem = (TreeNode) new ArrayList<>(clickedItem.children.values()).get(0);
                }

                // If the clicked item is a leaf node, ask whether to view or download it
                if (clickedItem.isFile) {
                    String fileName = clickedItem.name;
                String open = api.getIntent().getStringExtra("baseUrl");
                // Spaces and # in both parts are percent-encoded, and %2F in the base becomes a
                // slash; for example, a path of Year 1/Test #2.pdf becomes
                // Year%201/Test%20%232.pdf. The path already holds slashes because it is built
                // from the split parts.
                String pdfLink = open.replace("%2F", "/").replace(" ", "%20").replace("#", "%23") + clickedItem.path.replace(" ", "%20").replace("#", "%23");
				Log.d("URL", pdfLink);

                AlertDialog.Builder builder = new AlertDialog.Builder(api);
                builder.setTitle("DOWNLOAD");
                builder.setMessage("Do You Want To Download " + fileName + "?");
		        // View and Download share the link and the file name; only the mode given to
		        // OpenLinkClickListener differs.
		        builder.setNegativeButton("View", new OpenLinkClickListener(0, api, pdfLink, fileName));
                builder.setPositiveButton("Download", new OpenLinkClickListener(1, api, pdfLink, fileName));
                builder.setNeutralButton("Cancel", new DialogDismissListener(0));
                builder.show();
                    
	} else {
                // History holds each opened folder in order, and this folder is pushed before the
                // list changes.
                api.history.push(clickedItem);
                ArrayList<TreeNode> newList = new ArrayList<>(clickedItem.children.values());
                    boolean isSecondLevel = false;
					// The clicked folder is on the top level when the root holds it; its children
					// then make up the second level.
					for (Object child : api.cache.children.values()) {
                            // This is an identity compare: the node must be the very object stored
                            // under the root, not one with an equal name.
                            if (child == clickedItem) {
                                isSecondLevel = true;
                                break;
                            }
                        }
                        if (isSecondLevel) {
                            // Only append if the clicked node is a second-level node
                            Log.d("DEBUG", "Second-level node clicked");
                            String example = api.getIntent().getStringExtra("appendChild");

                            // Iterate through the child nodes of the second-level node
                            for (TreeNode grandchild : newList) {
                                String grandchildName = grandchild.name;
                                // Names are changed in the shared tree, so the endsWith check
                                // stops a second visit from adding the suffix twice.
                                if (!grandchildName.endsWith(example)) {
                                    grandchild.name = grandchildName + example;
                                }
                            }
                        }
	    // clear, addAll and notifyDataSetChanged run in that order so the list is redrawn after
	    // the new children are in.
	    api.adapter.clear();
	    api.adapter.addAll(newList);
                    api.adapter.notifyDataSetChanged();
		String[] parts = clickedItem.name.split("/");
		// The title is the text after the last slash, or the whole name when it has none; it may
		// include a suffix appended earlier.
		String title = parts[parts.length - 1];
		// getTitleBar may return null, and then the title stays as it was.
		if (api.getTitleBar() != null) {
                        api.getTitleBar().setTitle(title);
			}
            }

                break;
            case 1:
                Level2 level2 = (Level2) host;
				// The number passed to GuideActionHandler is one of 1 to 6 and is different for each
				// level screen.
				level2.showAdThen(new GuideActionHandler(level2, position, 1));
                break;
            case 2:
                Level2Guides level2Guides = (Level2Guides) host;
				level2Guides.showAdThen(new GuideActionHandler(level2Guides, position, 2));
                break;
            case 3:
                Level3 level3 = (Level3) host;
				level3.showAdThen(new GuideActionHandler(level3, position, 3));
                break;
            case 4:
                Level3Guides level3Guides = (Level3Guides) host;
				level3Guides.showAdThen(new GuideActionHandler(level3Guides, position, 4));
                break;
            case 5:
                Level4 level4 = (Level4) host;
				level4.showAdThen(new GuideActionHandler(level4, position, 5));
                break;
            default:
                Level4Guides level4Guides = (Level4Guides) host;
				level4Guides.showAdThen(new GuideActionHandler(level4Guides, position, 6));
                break;
        }
    }
}
