/*
 * Holds IDs of array resources. Each ID is a key for Resources.getStringArray, getIntArray or
 * obtainTypedArray, not the array itself.
 */
package com.lansalix.ai.chat.assistant.robot;

public final class R$array {
    public static final int prompt_countries_language = 2130903107;
    public static final int prompt_programming_language = 2130903108;
    public static final int prompt_search_suggestions = 2130903109;
    public static final int push_pop_emoji = 2130903110;
    public static final int push_pop_prompt = 2130903111;
    public static final int push_pop_title = 2130903112;

    /**
     * No instances: the class only groups static constants.
     */
    private R$array() {
    }
}
