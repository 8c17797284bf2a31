package app.actions;

import java.util.HashMap;

/**
 * compareTo orders by name ignoring case, so "alice" and "Alice" compare equal. isFile, path
 * and children play no part in the ordering.
 */
public final class TreeNode implements Comparable {
  /**
   * name is not final because FileListListener appends to top-level names after building the tree.
   */
  public String name;
  public final boolean isFile;
  public final String path;
  /**
   * Children are keyed by name. HashMap keeps no order, so adapters sort them before showing.
   */
  public final HashMap children;

  public TreeNode(String name, String path, boolean isFile) {
    this.name = name;
    this.isFile = isFile;
    this.path = path;
    this.children = new HashMap();
  }

  @Override
  public final int compareTo(Object obj) {
    TreeNode other = (TreeNode) obj;
    return this.name.compareToIgnoreCase(other.name);
  }
}
