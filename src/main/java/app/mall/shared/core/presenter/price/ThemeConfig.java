/*
 * Holds theme state shared through one lazily created instance: current and default background
 * values, a scroll-change flag, a current index and a shop UI type, with plain accessors and no
 * validation.
 */
package app.mall.shared.core.presenter.price;

public class ThemeConfig {
    /**
     * Stays null until the first getInstance call, and is public, so it can also be read or
     * replaced directly.
     */
    public static ThemeConfig instance;
    public static final String whiteColor = "#FFFFFF";
    public static final String textColor = "#333333";
    public static final String accentColor = "#FC0338";
    /**
     * Fields keep Java defaults (null strings, false, 0) until their setters run.
     */
    private String bgColor;
    private String defaultBgColor;
    private boolean scrollChange;
    private int curIndex;
    private int shopUIType;

    public static ThemeConfig getInstance() {
        // Locking on the class makes concurrent first calls create only one instance.
        synchronized (ThemeConfig.class) {
            if (instance == null) {
                instance = new ThemeConfig();
            }
            return instance;
        }
    }

    public String getBgColor() {
        return bgColor;
    }

    /**
     * The configured background, an image url or a colour, the same value as bgColor.
     */
    public String getBgUrl() {
        return bgColor;
    }

    public boolean isScrollChange() {
        return scrollChange;
    }

    public void setScrollChange(boolean scrollChange) {
        this.scrollChange = scrollChange;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public int getShopUIType() {
        return shopUIType;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getDefaultBgColor() {
        return defaultBgColor;
    }

    public void setShopUIType(int shopUIType) {
        this.shopUIType = shopUIType;
    }

    public void setDefaultBgColor(String defaultBgColor) {
        this.defaultBgColor = defaultBgColor;
    }

}
