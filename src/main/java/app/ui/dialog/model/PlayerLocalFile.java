package app.ui.dialog.model;

/**
 * The local file that the full-screen player was asked to play, when it was given one.
 */
public class PlayerLocalFile {

    private static LocalFileSource source;

    private PlayerLocalFile() {
    }

    public static void setSource(LocalFileSource localSource) {
        source = localSource;
    }
}
