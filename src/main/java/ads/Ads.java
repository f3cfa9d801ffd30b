/*
 * Holds process-wide static fields shared across the ads package.
 */
package ads;

/**
 * 广告 SDK 全局静态状态。
 */
public final class Ads {

    /** 用户隐私同意管理器实例。 */
    public static ConsentProvider consentManager;
    public static String pendingMessage;
}
