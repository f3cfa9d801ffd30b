/*
 * Stand-ins for InMobi's ad result types (com.inmobi.monetization, not served here), named by cases
 * of the app's merged runnables that never run, as no InMobi ad is ever requested here.
 */
package com.inmobi.ads

class AdMetaInfo

class InMobiAdRequestStatus
