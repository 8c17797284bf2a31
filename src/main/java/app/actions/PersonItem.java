package app.actions;

import java.util.HashMap;

/**
 * compareTo orders by name ignoring case, so "alice" and "Alice" compare equal. selected, title
 * and extras play no part in the ordering.
 */
public final class PersonItem implements Comparable {
  public String name;
  public final boolean selected;
  public final String title;
  public final HashMap extras;

  public PersonItem(String name, String title, boolean selected) {
    this.name = name;
    this.selected = selected;
    this.title = title;
    this.extras = new HashMap();
  }

  @Override
  public final int compareTo(Object obj) {
    PersonItem other = (PersonItem) obj;
    return this.name.compareToIgnoreCase(other.name);
  }
}
