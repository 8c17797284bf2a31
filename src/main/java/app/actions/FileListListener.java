package app.actions;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import com.brarenor.ncvguides.HostApi;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import requests.TextRequest;

/**
 * Holds a payload with a progress bar, both stored as Object. As HostApi's request listener it
 * turns the API's list of file paths into a TreeNode tree and shows its top level.
 */
public final class FileListListener implements TextRequest.Listener, TextRequest.ErrorListener {
    /**
     * Stored as Object. Both callbacks cast it to HostApi.
     */
    public final Object payload;
    public final Object progressBar;
	
	public FileListListener(Object payload, ProgressBar bar) {
		this.payload = payload;
		progressBar = bar;
		}

	@Override
	public final void onResponse(String response) {
		HostApi api = (HostApi) payload;
		// The root has an empty name and path and is never shown itself. Its children form the top
		// level.
		TreeNode root = new TreeNode("", "", false);
		try {
			// Each entry is a file path relative to baseUrl; every folder on the way becomes a node
			// holding its children by name, and path keeps the path up to that node.
			JSONArray paths = new JSONArray(response);
			for (int i = 0; i < paths.length(); i++) {
				// E.g. "a/b/c.pdf" gives nodes a (path "a"), b ("a/b") and c.pdf ("a/b/c.pdf"),
				// with only the last marked as a file.
				String[] parts = paths.getString(i).split("/");
				TreeNode node = root;
				String path = "";
				for (int j = 0; j < parts.length; j++) {
					path = j == 0 ? parts[0] : path + "/" + parts[j];
					// An existing child is reused, so paths sharing folders merge and a repeated
					// path adds nothing.
					TreeNode child = (TreeNode) node.children.get(parts[j]);
					if (child == null) {
						// isFile comes from the path that first creates the node. A later path
						// through the same node does not change it.
						child = new TreeNode(parts[j], path, j == parts.length - 1);
						node.children.put(parts[j], child);
					}
					node = child;
				}
			}
		} catch (JSONException e) {
			// A malformed response takes the error path. The partial tree is dropped and cache is
			// left as it was.
			onErrorResponse(e);
			return;
		}
		((ProgressBar) progressBar).setVisibility(View.GONE);
		// cache keeps the root so that back handling can return to the top level.
		api.cache = root;
		String append = api.getIntent().getStringExtra("append");
		ArrayList<TreeNode> top = new ArrayList<>(root.children.values());
		for (TreeNode item : top) {
			// Only top-level names get append. These are the same node objects as in cache, so the
			// cached names change too.
			item.name = item.name + append;
		}
		// A new adapter is built for every response. addAll sorts the top level by name.
		api.adapter = new TreeNodeAdapter(api, new ArrayList());
		api.adapter.addAll(top);
		api.listView.setAdapter(api.adapter);
	}

	@Override
	public final void onErrorResponse(Exception error) {
		HostApi api = (HostApi) payload;
		((ProgressBar) progressBar).setVisibility(View.GONE);
		// The dialog cannot be cancelled, so the user has to pick Retry or Back.
		new AlertDialog.Builder(api)
				.setTitle("Error")
				.setMessage("The list could not be loaded: " + error.getMessage())
				.setCancelable(false)
				.setPositiveButton("Retry", new HostDialogClickListener(api, 1))
				.setNegativeButton("Back", new HostDialogClickListener(api, 0))
				.show();
	}
}
