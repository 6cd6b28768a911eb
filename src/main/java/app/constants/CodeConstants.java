/*
 * Named int constants one to eight, each CODE_n field equal to n; declaration order is not
 * numeric.
 */
package app.constants;

public final class CodeConstants {
    public static final int CODE_1 = 1;
    public static final int CODE_6 = 6;
    public static final int CODE_2 = 2;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_8 = 8;
    public static final int CODE_7 = 7;
    public static final int CODE_3 = 3;
}
