package app.ui.dialog.model;

/**
 * A video kept on the phone: the name of its file among the player's cached videos.
 */
public class LocalFileSource {

    private final String fileName;

    public LocalFileSource(String fileName) {
        this.fileName = fileName;
    }
}
