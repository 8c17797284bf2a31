package app.actions;

/**
 * One row of a level screen: the name shown, its web server folder and its Google Drive folder.
 */
public final class GuideItem {
    /**
     * The fields are fixed at construction. Search filters on name only.
     */
    public final String name;
    public final String server;
    public final String gdrive;

    public GuideItem(String name, String server, String gdrive) {
        this.name = name;
        this.server = server;
        this.gdrive = gdrive;
    }
}
