// Stand-in for AndroidAutoSize: AutoSizeConfig, the screen-adaptation settings. Nothing here rescales the density:
// the library starts its adaptation from a ContentProvider of its own manifest, which this stand-in does not have,
// so every screen keeps the system density (as a CancelAdapt activity would).
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean excludeFontScale;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether adapted text ignores the user's font scale. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }
}
