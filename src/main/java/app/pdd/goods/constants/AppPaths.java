/*
 * Holds app-wide constants: storage paths computed once when the class loads, plus groups of int
 * tags for path, state, level, view and share kinds. Every path starts from BASE_DIR, which
 * SDCardPaths resolves from BaseApp.getInstance(). These paths therefore depend on that instance
 * being available the first time any field here is read. The remaining constants are plain
 * literals with no links among them.
 */
package app.pdd.goods.constants;

import com.frame.common.constants.KeyConstant;
import com.frame.core.base.BaseApp;
import com.frame.core.utils.SDCardPaths;

import java.io.File;

public class AppPaths {
    public final static String BASE_DIR = SDCardPaths.getFilePath(BaseApp.getInstance());
    /**
     * APP_DIR is a folder named after the application id under BASE_DIR; LOG_DIR and CRASH_DIR sit
     * inside it.
     */
    public final static String APP_DIR = BASE_DIR + File.separator + KeyConstant.Companion.getAnsApplicationId();
    public final static String LOG_DIR = APP_DIR + File.separator + "log";
    public final static String CRASH_DIR = APP_DIR + File.separator + "crash";
    /**
     * DATA_DIR is a sibling of APP_DIR under BASE_DIR, not inside it, and unlike the other paths
     * it already ends with a separator.
     */
    public final static String DATA_DIR = BASE_DIR + File.separator + "data" + File.separator;

    /**
     * Because DATA_DIR ends with a separator, adding another gives, with "/" as separator,
     * BASE_DIR/data//share_farm.db.
     */
    public final static String SHARE_FARM_DB_PATH= DATA_DIR +  File.separator + "share_farm.db";

    /**
     * 路径类型
     */
    public interface PathKind {
        //基础路径
        int BASE_DIR = 1;
        //应用路径
        int APP_DIR = 2;
        //日志路径
        int LOG_DIR = 3;
        //异常信息路径
        int CRASH_DIR = 4;
        /**
         * The PathKind numbers are bare tags from 1 to 5. They are not tied in code to the path
         * strings of the same names.
         */
        int DATA_DIR=5;
    }

    /**
     * 平台
     */
    public static final String PLATFORM_NAME = "Android";

    /**
     * 状态种类
     */
    public interface StateKind {
        //可用
        int ENABLED = 1;
        //不可用
        int DISABLED = 2;
    }

    public interface LevelKind {
        int PRIMARY = 1;
        int SECONDARY = 2;
    }

    /**
     * These are hex literals whose names give the decimal value: 0x0888 is 8·256 + 8·16 + 8 =
     * 2184. In 0x90_99 the underscore only separates digits, giving 37017.
     */
    public static final int CODE_2184 = 0x0888;
    public static final int CODE_4369 = 0x1111;
    public static final int CODE_4370 = 0x1112;
    public static final int CODE_273 = 0x0111;
    public static final int CODE_37017 = 0x90_99;
    public static final int CODE_1638 = 0x0666;
    public static final int CODE_1092 = 0x0444;
    public static final int CODE_1911 = 0x0777;
    public static final int CODE_1365 = 0x0555;
    public static final String SESSION_CONFIG_VALUE = "bsxjblxdbxbpjemtfftmejpbxbdxlbjxsb";
    public static final int CODE_2457 = 0x0999;
    public static final int CODE_801 = 0x0321;
    public static final int CODE_2313 = 0x0909;


    /**
     * 显示类型
     */
    public interface ViewKind {
        //列表
        int LIST = 1;
        //网格
        int GRID = 2;
        //卡片
        int CARD = 4;
        //详情
        int DETAIL = 3;
    }

    /**
     * 分享类型
     */
    public interface ShareKind {
        //文字
        int TEXT = 1;
        //连接
        int LINK = 2;
        //视频
        int VIDEO = 3;
        //图片
        int IMAGE = 4;
    }
}
