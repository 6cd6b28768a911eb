package app.ui.dialog;

/**
 * The load-more footer under the name some lists import; it shows the same layout as
 * LoadMoreFooter.
 */
public final class u4e3bu56fdu516cu4fe1u5f3a extends LoadMoreFooter {
}
