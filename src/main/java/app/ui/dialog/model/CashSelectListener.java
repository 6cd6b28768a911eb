package app.ui.dialog.model;

/**
 * The local file that the full-screen player was asked to play, when it was given one.
 */
public class CashSelectListener {

    private static LocalFileSource source;

    private CashSelectListener() {
    }

    public static void setSource(LocalFileSource localSource) {
        source = localSource;
    }
}
