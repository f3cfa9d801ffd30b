/*
 * Answers calls made on the discovery plugin's Callback proxy, choosing the action by method name.
 * A tracked event is sent to up to three plugins found through their bridges (FbPluginLoader,
 * AdjustPluginBridge and AnalyticsBridgeHolder), each reached by reflection on a static INSTANCE
 * field, and then to AdEvents. Revenue events go to Adjust and, when enabled, to Firebase
 * Analytics as ad_impression. Other callbacks refresh user properties, read remote-config doubles
 * or store the daily level, and unknown methods return null.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ad.config.AdSdkConfig;
import features.FeatureFlags;
import settings.LogLevelConfig;

@SuppressWarnings({"UnnecessaryDefault", "UnnecessaryBoxing"})
public final class DiscoveryCallbackHandler implements InvocationHandler {

    public final DiscoveryPluginBridge bridge;

    public DiscoveryCallbackHandler(final DiscoveryPluginBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(
            final Object proxy,
            final Method method,
            final Object[] args
    ) {

        final DiscoveryPluginBridge plugin = bridge;
        final String name = method.getName();

        // result stays null for every void callback and for unknown names, which is what a proxy
        // must return for void methods.
        Object result = null;

        switch (name) {

            case "onEventTracked": {

                // Arguments are cast by position, event name first and params bundle second; any
                // other order would throw ClassCastException.
                final String eventName = (String) args[0];
                final Bundle params = (Bundle) args[1];

                // Creates the FbPluginLoader singleton on first use and checks again under its
                // class lock, so concurrent events build only one.
                if (FbPluginLoader.instance == null) {
                    synchronized (FbPluginLoader.class) {
                        if (FbPluginLoader.instance == null) {
                            FbPluginLoader.instance = new FbPluginLoader();
                        }
                    }
                }

                final Class appmetricaPlugin = FbPluginLoader.instance.pluginClass;

                // Each target is skipped when its class is absent, and reflection failures are
                // swallowed, so one broken plugin never stops the others or the final AdEvents
                // call.
                if (appmetricaPlugin != null) {
                    try {

                        final Context context = AdSdkConfig.context;
                        final Field field = appmetricaPlugin.getField("INSTANCE");
                        final Object appmetricaInstance = field.get(null);
                        // getDeclaredMethod finds only methods declared on the plugin class
                        // itself, not inherited ones, and this target takes a Context first.
                        final Method trackEvent = appmetricaPlugin.getDeclaredMethod(
                                "trackEvent",
                                Context.class,
                                String.class,
                                Bundle.class
                        );

                        trackEvent.invoke(appmetricaInstance, context, eventName, params);
                    } catch (final NoSuchFieldException ignored) {
                    } catch (final NoSuchMethodException ignored) {
                    } catch (final IllegalAccessException ignored) {
                    } catch (final InvocationTargetException ignored) {
                    }
                }

                // The Adjust target takes no Context, only the event name and params.
                final Class adjustPlugin = AdjustPluginBridge.getInstance().pluginClass;

                if (adjustPlugin != null) {
                    try {

                        final Field field = adjustPlugin.getField("INSTANCE");
                        final Object adjustInstance = field.get(null);
                        final Method trackEvent = adjustPlugin.getDeclaredMethod(
                                "trackEvent",
                                String.class,
                                Bundle.class
                        );

                        trackEvent.invoke(adjustInstance, eventName, params);
                    } catch (final NoSuchFieldException | NoSuchMethodException
                            | IllegalAccessException | java.lang.reflect.InvocationTargetException e) {
                        e.toString();
                    }
                }

                // The third target has the same shape as the first: Context, name and params.
                final Class firebasePlugin = AnalyticsBridgeHolder.getInstance().pluginClass;

                if (firebasePlugin != null) {
                    try {

                        final Context context = AdSdkConfig.context;
                        final Field field = firebasePlugin.getField("INSTANCE");
                        final Object firebaseInstance = field.get(null);
                        final Method trackEvent = firebasePlugin.getDeclaredMethod(
                                "trackEvent",
                                Context.class,
                                String.class,
                                Bundle.class
                        );

                        trackEvent.invoke(firebaseInstance, context, eventName, params);
                    } catch (final NoSuchFieldException | NoSuchMethodException
                            | IllegalAccessException | java.lang.reflect.InvocationTargetException e) {
                        e.toString();
                    }
                }

                // Runs after all plugin forwarding, whichever calls succeeded.
                AdEvents.onEventLogged(eventName, params);
                break;
            }

            case "onBeforeTrackingEvent": {
                // Pushes the Adjust id through the UserProperties singleton; nothing is returned.
                final UserProperties props = UserProperties.getInstance();
                props.sendAdjustId();
                break;
            }

            case "getRcDouble": {

                final String key = (String) args[0];
                final Double defaultValue = (Double) args[1];

                // Reads a remote-config double from LogLevelConfig, passing the caller's key and
                // default unchanged.
                result = LogLevelConfig.getRcDouble(key, defaultValue);
                break;
            }

            case "onDailyLevelChanged": {

                final int level = ((Integer) args[0]).intValue();

                // Only levels 1 and 2 are stored, and any other value is ignored. saveKeywords
                // runs only when the stored level actually changes, so a repeated level 2 writes
                // nothing.
                if (level == 1) {

                    final UserProperties props = UserProperties.getInstance();
                    final int current = props.dailyLevel;

                    if (1 != current) {
                        props.dailyLevel = 1;
                        props.saveKeywords();
                    }

                    break;
                }

                if (level == 2) {

                    final UserProperties props = UserProperties.getInstance();
                    final int current = props.dailyLevel;

                    if (2 != current) {
                        props.dailyLevel = 2;
                        props.saveKeywords();
                    }

                    break;
                }

                break;
            }

            case "onEventTrackedRevenue": {

                final String network = (String) args[0];
                final Bundle data = (Bundle) args[1];

                // Revenue goes to the Adjust plugin's trackAdRevenue with the network name and the
                // raw data bundle.
                final Class adjustPlugin = AdjustPluginBridge.getInstance().pluginClass;
                if (adjustPlugin != null) {
                    try {

                        final Field field = adjustPlugin.getField("INSTANCE");
                        final Object adjustInstance = field.get(null);
                        final Method trackEvent = adjustPlugin.getDeclaredMethod(
                                "trackAdRevenue",
                                String.class,
                                Bundle.class
                        );

                        trackEvent.invoke(adjustInstance, network, data);
                    } catch (final NoSuchFieldException | NoSuchMethodException
                            | IllegalAccessException | java.lang.reflect.InvocationTargetException e) {
                        e.toString();
                    }
                }

                // The Firebase copy renames keys: ad_platform stays, networkName becomes
                // ad_source, adformat becomes ad_format, adUnitIdentifier becomes ad_unit_name and
                // revenue becomes value. The currency is always USD.
                if (FeatureFlags.firebaseEnabled) {
                    try {
                        final FirebaseAnalytics firebase =
                                FirebaseAnalytics.getInstance(AdSdkConfig.context);
                        final Bundle params = new Bundle();
                        params.putString("ad_platform",
                                data.getString("ad_platform"));
                        params.putString("ad_source",
                                data.getString(
                                        "networkName"));
                        params.putString("ad_format",
                                data.getString("adformat"));
                        params.putString("ad_unit_name",
                                data.getString("adUnitIdentifier"));
                        // Bundle.getDouble returns 0.0 when revenue is missing, and getString
                        // returns null for a missing key, so a sparse bundle still yields an
                        // event, with null fields.
                        final double revenueValue = data.getDouble("revenue");
                        params.putDouble("value", revenueValue);
                        params.putString("currency",
                                "USD");
                        firebase.a(params, "ad_impression");
                    } catch (final Throwable t) {
                        t.getMessage();
                    }
                }

                break;
            }

            // toString and hashCode are answered by the bridge, so the proxy can be printed and
            // hashed without reaching any plugin.
            case "toString": {
                result = plugin.toString();
                break;
            }

            case "hashCode": {
                result = plugin.hashCode();
                break;
            }

            case "equals": {
                result = plugin.equals(args[0]);
                break;
            }

            default: {
                break;
            }
        }

        return result;
    }
}
