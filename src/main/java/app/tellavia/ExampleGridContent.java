/*
 * Lays out a list of media items as rows of at most four image tiles, followed by an optional add
 * button. It is a three-argument callback that takes a box-with-constraints scope, a Composer and
 * an integer flag word. Item indices are chunked into rows, and each row emits one ImageItem per
 * index. Each tile's click handler is an IndexSelectHandler that reports the item's zero-based
 * index to $onItemClick. The add button is bound to $addAction and appears only while the list
 * holds fewer than ten entries.
 */
package app.tellavia;

import c2.Composer;
import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R;

import content.catalog.MediaResource;

import j1.c1_2;
import j1.e1_2;
import j1.i1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ExampleGridContent implements Function3 {
    /**
     * Every element is cast to MediaResource when its tile is drawn, so the list must hold only
     * MediaResource values.
     */
    public final List $items;
    public final Function0<Unit> $addAction;
    public final Function1<Integer, Unit> $onItemClick;

    public ExampleGridContent(List list, Function0 function0, Function1 function1) {
        this.$items = list;
        this.$addAction = function0;
        this.$onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j1.q_2 scope = (j1.q_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the scope bits of the incoming flag word are unset, they are filled in from
        // composer.N(scope) before the check below uses the word.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(scope) ? 4 : 2;
        }
        // The whole body runs only when composer.s returns true; otherwise only composer.H is
        // called and no layout or tiles are emitted.
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            // Tile width is chosen so that four tiles plus three gaps of the 10 spacing add back
            // up to scope.c(). For example, 430 gives (430 - 30) / 4 = 100, and 4 * 100 + 3 * 10 =
            // 430.
            float itemWidth = (scope.c() - 30) / 4;
            float spacing = 10;
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.g(spacing), o2.b_2.a_2.m, composer, 6);
            int compositeKeyHash = composer.J();
            k2_2 slot = composer.q();
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(modifierCompanion, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a setCompose = n3.g_2.a_2.b_4;
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(setCompose);
            } else {
                composer.r();
            }
            m4.a(composer, columnPolicy, n3.g_2.a_2.f);
            m4.a(composer, slot, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setCompose2 = n3.g_2.a_2.g;
            // The hash is passed to i1_2.b only on the composer.h() path or when the value from
            // composer.A() differs from compositeKeyHash, so an unchanged hash is not applied
            // again.
            if (composer.h() || !Intrinsics.areEqual(composer.A(), Integer.valueOf(compositeKeyHash))) {
                i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompose2);
            }
            m4.a(composer, materializedModifier, n3.g_2.a_2.d_4);
            composer.O(1453406343);
            List list = this.$items;
            // Group the item indices into rows of four
            Iterable indices = (Iterable) kotlin.collections.CollectionsKt.toList(kotlin.ranges.RangesKt.reversed(kotlin.collections.CollectionsKt.getIndices((Collection) list)));
            ArrayList rows;
            // On this path the index list is random access, so the rows list is sized up front.
            // For 10 items, fullRows is 2 and partialRow is 1, which gives capacity 3 and rows
            // [0..3], [4..7], [8, 9]; for 0 items the capacity is 0 and no row is built.
            if (indices instanceof RandomAccess && indices instanceof List) {
                List indexList = (List) indices;
                int count = indexList.size();
                int fullRows = count / 4;
                int partialRow = count % 4 == 0 ? 0 : 1;
                rows = new ArrayList<>(fullRows + partialRow);
                // The start >= 0 test ends the loop if start += 4 overflows past
                // Integer.MAX_VALUE.
                for (int start = 0; start >= 0 && start < count; start += 4) {
                    // The last row takes whatever remains: with count 10 and start 8, rowSize is
                    // 2.
                    int rowSize = count - start;
                    if (4 <= rowSize) {
                        rowSize = 4;
                    }
                    ArrayList row = new ArrayList<>(rowSize);
                    for (int offset = 0; offset < rowSize; offset++) {
                        row.add(indexList.get(offset + start));
                    }
                    rows.add(row);
                }
            } else {
                rows = new ArrayList<>();
                Iterator iterator = indices.iterator();
                Intrinsics.checkNotNullParameter(iterator, "iterator");
                Iterator windows;
                // An empty index source uses kotlin.collections.EmptyIterator.INSTANCE instead of building a windowing sequence
                // from the iterator, so rows stays empty and no row is emitted.
                if (!iterator.hasNext()) {
                    windows = kotlin.collections.EmptyIterator.INSTANCE;
                } else {
                    windows = kotlin.collections.SlidingWindowKt.windowedIterator(iterator, 4, 4, true, false);
                }
                while (windows.hasNext()) {
                    rows.add((List) windows.next());
                }
            }
            // Each row repeats the same layout-node setup used for the outer column, this time
            // with a horizontal arrangement and a row policy.
            int rowCount = rows.size();
            int rowPosition = 0;
            while (rowPosition < rowCount) {
                Object rowObject = rows.get(rowPosition);
                rowPosition++;
                List rowIndices = (List) rowObject;
                j1.d_2.i_2 rowArrangement = j1.d_2.g(spacing);
                e1_2 rowPolicy = c1_2.a(rowArrangement, o2.b_2.a_2.j, composer, 6);
                int compositeKeyHash2 = composer.J();
                k2_2 slot2 = composer.q();
                androidx.compose.ui.d_2 materializedModifier2 = androidx.compose.ui.c_2.c(modifierCompanion, composer);
                n3.g_2.Y7.getClass();
                n3.f0_2.a setCompose3 = n3.g_2.a_2.b_4;
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                composer.F();
                if (composer.h()) {
                    composer.G(setCompose3);
                } else {
                    composer.r();
                }
                m4.a(composer, rowPolicy, n3.g_2.a_2.f);
                m4.a(composer, slot2, n3.g_2.a_2.e_4);
                n3.g_2.a_2.a setCompose4 = n3.g_2.a_2.g;
                if (composer.h() || !Intrinsics.areEqual(composer.A(), Integer.valueOf(compositeKeyHash2))) {
                    i1_2.b(compositeKeyHash2, composer, compositeKeyHash2, setCompose4);
                }
                m4.a(composer, materializedModifier2, n3.g_2.a_2.d_4);
                composer.O(-950658150);
                for (Number number : (List<Number>) rowIndices) {
                    int index = number.intValue();
                    // Row entries are indices into $items rather than the items themselves, so the
                    // index is available for both the label and the click handler.
                    MediaResource item = (MediaResource) list.get(index);
                    // The position shown on a tile is one-based: index 0 is labelled 1.
                    int position = index + 1;
                    androidx.compose.ui.d_2 itemModifier = androidx.compose.foundation.layout.g_2.k(modifierCompanion, itemWidth);
                    Function1<Integer, Unit> function1 = this.$onItemClick;
                    // A new IndexSelectHandler is built only when $onItemClick or the index
                    // changed, or when nothing is cached yet; otherwise the handler returned by
                    // composer.A() is reused.
                    boolean changed = composer.N(function1) | composer.f(index);
                    Object onClick = composer.A();
                    if (changed || onClick == Composer.Companion.a) {
                        onClick = new IndexSelectHandler(index, function1);
                        composer.t(onClick);
                    }
                    TellaViaComposablesKt.ImageItem(item, position, itemModifier, (Function0) onClick, composer, 8, 0);
                }
                // This pair of calls follows every row, just as the matching pair after the loop
                // follows the column.
                composer.I();
                composer.u();
            }
            composer.I();
            composer.u();
            // The add button is offered only while fewer than ten items exist
            if (list.size() < 10) {
                // Each branch passes its own integer to composer.O, and both branches reach the
                // single composer.I call after the if.
                composer.O(-254080284);
                TellaViaComposablesKt.AddButton(a1.c_2.d(R.string.style_fusion_add, composer), this.$addAction, scope.d(modifierCompanion, o2.b_2.a_2.i), composer, 0, 0);
            } else {
                composer.O(-259682201);
            }
            composer.I();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
