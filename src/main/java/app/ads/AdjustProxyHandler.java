package app.ads;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import ad.config.AdSdkConfig;

/**
 * Backs the proxy handed to the Adjust plugin as its Callback. Methods are matched by name only.
 */
@SuppressWarnings("UnnecessaryDefault")
public final class AdjustProxyHandler implements InvocationHandler {

    public final AdjustPluginBridge bridge;

    public AdjustProxyHandler(final AdjustPluginBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(
            final Object proxy,
            final Method method,
            final Object[] args
    ) {

        final AdjustPluginBridge plugin = bridge;
        final String name = method.getName();

        Object result = null;

        // hashCode and toString go to the bridge and equals compares the proxy itself, so the
        // proxy acts like a normal object. Any other
        // callback returns null.
        switch (name) {

            case "hashCode": {
                result = plugin.hashCode();
                break;
            }
            case "equals": {
                result = proxy == args[0];
                break;
            }
            case "toString": {
                result = plugin.toString();
                break;
            }
            // Reads the field on every call, so a reassigned token map is picked up.
            case "getAdjustTokenMap": {
                result = AdSdkConfig.adjustTokens;
                break;
            }
            default: {
                break;
            }
        }

        return result;
    }
}
