/*
 * Adapts AgentStreamParser.parsePayload into a Function1 that takes each event JSON string and
 * returns the parsed result; any argument that is not a String fails the cast.
 */
package com.lansalix.ai.chat.network.bean.response;

import kotlin.jvm.functions.Function1;

public final class StreamResponseParser implements Function1 {
    @Override
    public final Object invoke(Object eventJson) {
        return AgentStreamParser.INSTANCE.parsePayload((String) eventJson);
    }
}
