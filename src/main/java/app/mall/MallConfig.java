package app.mall;

/**
 * 构建配置常量
 */
public final class MallConfig {
    /**
     * 是否调试版
     */
    public final static boolean DEBUG = false;

    /**
     * 清单包名
     */
    public final static String APPLICATION_ID = "com.app.mall";

    /**
     * 渠道
     */
    public final static String CHANNEL = "samplecorp";

    /**
     * 构建类型
     */
    public final static String BUILD_TYPE = "release";
}
