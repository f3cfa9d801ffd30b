/*
 * Stand-in for a ThinkingAnalytics utility under its minified name (cn.thinkingdata.android, not
 * served here). The app calls m_2.f() with no arguments and uses no result; with nothing recorded
 * here it does nothing.
 */
package cn.thinkingdata.analytics.utils;

public class m_2 {
    public static void f() {
    }
}
