/*
 * Given a font size, rebuilds $text as an annotated string in which every occurrence of a key of
 * $this_linkifyText becomes a link annotation. Each link uses $textStyle at that size, and its
 * click goes through MapKeyCallback with the map, the key and $onClick. Matches for all keys are
 * collected first and sorted with MatchComparator. The text is then written from left to right,
 * with plain runs between the links.
 */
package app.ui.compose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Annotated-string helpers: linkify matching literals and map click → your action.
 */
public final class LinkifyTextLambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $onClick;
    public final Map<String, String> $this_linkifyText;
    public final String $text;
    public final w3.v_2 $textStyle;

    public LinkifyTextLambda(Map<String, String> map, String str, w3.v_2 textStyle, kotlin.jvm.functions.Function1 onClick) {
        this.$this_linkifyText = map;
        this.$text = str;
        this.$textStyle = textStyle;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object o) {
        long fontSize = ((k4.r_2) o).a;
        w3.b_2.a_2 builder = new w3.b_2.a_2();
        Map<String, String> map = this.$this_linkifyText;
        String str = this.$text;
        w3.v_2 textStyle = this.$textStyle;
        kotlin.jvm.functions.Function1 onClick = this.$onClick;
        ArrayList list = new ArrayList();
        Iterator<String> it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            // Pattern.quote makes each key match literally, so characters such as '.' or '(' in a
            // key are not read as regex syntax.
            kotlin.text.Regex regex = new kotlin.text.Regex(Pattern.quote(key));
            Iterator matches = regex.findAll(str, 0).iterator();
            while (matches.hasNext()) {
                kotlin.ranges.IntRange range = ((kotlin.text.MatchResult) matches.next()).getRange();
                list.add(new kotlin.Pair(key, range));
            }
        }
        int position = 0;
        for (Object entry : kotlin.collections.CollectionsKt.sortedWith(list, new ComposeExtKt.MatchComparator<>())) {
            kotlin.Pair pair = (kotlin.Pair) entry;
            String link = (String) pair.getFirst();
            kotlin.ranges.IntRange textRange = (kotlin.ranges.IntRange) pair.getSecond();
            int start = textRange.getFirst();
            // A match that starts before the write position copies no gap, but its key is still
            // appended as a link.
            if (position < start) {
                String substring = str.substring(position, start);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                builder.a.append(substring);
            }
            w3.v_2 linkStyle = w3.v_2.a(textStyle, fontSize, 65533);
            w3.b0_2 value = new w3.b0_2(linkStyle, 14);
            MapKeyCallback mapKeyCallback = new MapKeyCallback(map, link, onClick);
            w3.f_2.a_2 linkAnnotation = new w3.f_2.a_2(link, value, mapKeyCallback);
            // The annotation range opens at the builder's current length, just before the key
            // text. builder.c then gets the pushed index in a finally block, so it runs even when
            // the append throws.
            int length = builder.a.length();
            w3.b_2.a_2.a_3 linkRange = new w3.b_2.a_2.a_3<>(length, 0, 12, linkAnnotation);

            ArrayList annotation_arraylist = builder.e;
            annotation_arraylist.add(linkRange);
            builder.d.add(linkRange);
            int pushIndex = annotation_arraylist.size() - 1;

            try {
                builder.a.append(link);
            } finally {
                builder.c(pushIndex);
            }

            // Writing resumes one past textRange.b. For "see docs now" with a match of a=4, b=7,
            // "see " is copied, "docs" becomes the link, and position moves to 8.
            position = textRange.getLast() + 1;
        }
        // Copies whatever follows the last match, here " now". With no matches at all the whole
        // text is copied unchanged, and an empty text adds nothing.
        if (position < str.length()) {
            String substring2 = str.substring(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            builder.a.append(substring2);
        }
        return builder.d();
    }
}
