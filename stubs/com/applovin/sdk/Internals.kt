/*
 * Stand-ins for classes of the AppLovin SDK (com.applovin:applovin-sdk), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.applovin.sdk

class AppLovinAd

class AppLovinAdDisplayListener

class AppLovinAdRewardListener

class AppLovinBidTokenCollectionListener
