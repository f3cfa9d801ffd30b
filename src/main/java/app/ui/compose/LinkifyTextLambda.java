/*
 * Given a font size, rebuilds $text as an annotated string in which every occurrence of a key of
 * $this_linkifyText becomes a link annotation. Each link uses $textStyle at that size, and its
 * click goes through MapKeyCallback with the map, the key and $onClick. Matches for all keys are
 * collected first and sorted with EntryComparator. The text is then written from left to right,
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
    public final androidx.compose.ui.text.SpanStyle $textStyle;

    public LinkifyTextLambda(Map<String, String> map, String str, androidx.compose.ui.text.SpanStyle textStyle, kotlin.jvm.functions.Function1 onClick) {
        this.$this_linkifyText = map;
        this.$text = str;
        this.$textStyle = textStyle;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object o) {
        long fontSize = app.ui.compose.JvmCompose.unboxTextUnit(((androidx.compose.ui.unit.TextUnit) o));
        androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder();
        Map<String, String> map = this.$this_linkifyText;
        String str = this.$text;
        androidx.compose.ui.text.SpanStyle textStyle = this.$textStyle;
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
        for (Object entry : kotlin.collections.CollectionsKt.sortedWith(list, new EntryComparator<>())) {
            kotlin.Pair pair = (kotlin.Pair) entry;
            String link = (String) pair.getFirst();
            kotlin.ranges.IntRange textRange = (kotlin.ranges.IntRange) pair.getSecond();
            int start = textRange.getFirst();
            // A match that starts before the write position copies no gap, but its key is still
            // appended as a link.
            if (position < start) {
                String substring = str.substring(position, start);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                builder.append(substring);
            }
            androidx.compose.ui.text.SpanStyle linkStyle = app.ui.compose.JvmCompose.copy(textStyle, fontSize, 65533);
            androidx.compose.ui.text.TextLinkStyles value = new androidx.compose.ui.text.TextLinkStyles(linkStyle, null, null, null);
            MapKeyCallback mapKeyCallback = new MapKeyCallback(map, link, onClick);
            androidx.compose.ui.text.LinkAnnotation.Url linkAnnotation = new androidx.compose.ui.text.LinkAnnotation.Url(link, value, mapKeyCallback);
            // The annotation range opens at the builder's current length, just before the key
            // text. builder.pop then gets the pushed index in a finally block, so it runs even when
            // the append throws.
            int pushIndex = builder.pushLink(linkAnnotation);

            try {
                builder.append(link);
            } finally {
                builder.pop(pushIndex);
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
            builder.append(substring2);
        }
        return builder.toAnnotatedString();
    }
}
