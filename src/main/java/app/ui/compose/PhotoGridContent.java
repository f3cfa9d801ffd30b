/*
 * Builds the photo preview screen inside the padding it is given. A column holds a top bar, with a
 * close button wired to onAction, followed by a full-width box. The box holds a pager of photos
 * and, when there are two or more photos, a bottom-aligned thumbnail list. pagerState is shared by
 * the pager and the thumbnail row content, and selection is read to set the pager's last argument.
 * The column and the box are each opened with the same create-or-reuse node sequence and closed in
 * reverse order at the end.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

public final class PhotoGridContent implements tt.q_2 {
    public final tt.a_2 onAction;
    /**
     * Given to both the pager and ThumbnailRowContent, so the two work from the same pager state.
     */
    public final o1.b_2 pagerState;
    public final List photos;
    public final k1.g0_2 listState;
    public final fu.k0_2 scope;
    public final c2.v1_2 selection;

    public PhotoGridContent(tt.a_2 onAction, o1.b_2 pagerState, List photos, k1.g0_2 listState, fu.k0_2 scope, c2.v1_2 selection) {
        this.onAction = onAction;
        this.pagerState = pagerState;
        this.photos = photos;
        this.listState = listState;
        this.scope = scope;
        this.selection = selection;
    }

    @Override
    public final Object j(Object object, Object object2, Object object3) {
        j1.s0_2 padding = (j1.s0_2) object;
        c2.j_2 composer = (c2.j_2) object2;
        int changed = (Integer) object3;
        ut.n_2.e(padding, "padding");
        // A zero value under mask 6 means the caller left padding's change state unset. It is then
        // derived: 4 if composer.N(padding) returns true, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.N(padding) ? 4 : 2;
        }
        // The body runs unless composer.s says to skip. composer.s gets the low bit and whether
        // changed & 0x13 differs from 18. For example, padding state 2 plus bit 16 gives 18, which
        // passes false.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            // The column modifier applies g_2.c with 1.0F first and only then the caller's
            // padding.
            androidx.compose.ui.d_2 columnModifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.g_2.c(companion,
                    1.0F), padding);
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int columnHash = composer.J();
            c2.k2_2 columnLocals = composer.q();
            androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.c(columnModifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            // The node sequence has a fixed order: check composer.l, start the node with F, then
            // create it through nodeFactory when composer.h() is true or reuse it with r. After
            // that come the measure policy, locals, hash and materialized modifier. The box below
            // reuses the same setters.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
            c2.m4.a(composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$d setLocals = n3.g_2.a_2.e_4;
            c2.m4.a(composer, columnLocals, setLocals);
            g_2$a_2$a setHash = n3.g_2.a_2.g;
            // The hash setter runs on creation, or when the value stored in the composer differs
            // from columnHash.
            if (composer.h() || !ut.n_2.a(composer.A(), columnHash)) {
                j1.i1_2.b(columnHash, composer, columnHash, setHash);
            }
            g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
            c2.m4.a(composer, columnMaterialized, setModifier);
            tt.a_2 onAction = this.onAction;
            // The close button is PhotoPreviewCloseButton, bound to the same onAction the field
            // holds, and is keyed by -1735231434 in k2.g_2.c.
            k2.f_2 closeButton = k2.g_2.c(-1735231434, new PhotoPreviewCloseButton(onAction), composer);
            k2.f_2 actions = PreviewComposables.slideContentLambda;
            ComposeFunctions.PreviewTopBar(PreviewComposables.previewContentLambda, closeButton, actions, composer, 438);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.g_2.a;
            androidx.compose.ui.d_2 boxModifier = j1.u_2.a(fillMaxWidth, 1.0F);
            l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int boxHash = composer.J();
            c2.k2_2 boxLocals = composer.q();
            androidx.compose.ui.d_2 boxMaterialized = androidx.compose.ui.c_2.c(boxModifier, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, boxPolicy, setMeasurePolicy);
            c2.m4.a(composer, boxLocals, setLocals);
            if (composer.h() || !ut.n_2.a(composer.A(), boxHash)) {
                j1.i1_2.b(boxHash, composer, boxHash, setHash);
            }
            c2.m4.a(composer, boxMaterialized, setModifier);
            c2.v1_2 selection = this.selection;
            // noSelection is true exactly when selection holds null. It is passed as the pager
            // call's last argument.
            boolean noSelection = (Integer) selection.getValue() == null;
            androidx.compose.ui.d_2 pagerModifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.c(companion,
                    1.0F), 0.0F, 10, 0.0F, 106, 5);
            List photos = this.photos;
            // Each page is a PagerPage built from photos, onAction and selection, so pages share
            // the selection state read just above.
            k2.f_2 page = k2.g_2.c(205254977, new PagerPage(photos, onAction, selection), composer);
            o1.b_2 pagerState = this.pagerState;
            o1.b0_2.a(0.0F, 48, 7932, pagerModifier, composer, null, null, null, null, page, null, pagerState, null, null, noSelection);
            // The thumbnail row is only shown when there is more than one photo
            if (photos.size() > 1) {
                // Each branch opens a group with its own key through composer.O. The single
                // composer.I after the if/else closes whichever group was opened.
                composer.O(-877910072);
                o2.d_2 bottomAlignment = o2.b_2.a_2.h;
                androidx.compose.ui.d_2 alignedModifier = androidx.compose.foundation.layout.b_2.a.d(companion, bottomAlignment).F(fillMaxWidth);
                // The same spacing value, 16, goes into both f_2.j and f_2.a, so changing it moves
                // both together.
                float spacing = 16;
                androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.f_2.j(alignedModifier, 0.0F, 0.0F, 0.0F, spacing, 7);
                j1.u0_2 contentPadding = androidx.compose.foundation.layout.f_2.a(spacing, 2);
                j1.d_2.i_2 arrangement = j1.d_2.h(6);
                // The non-short-circuit | makes all three composer.C/N checks run on every pass.
                // rowContent is rebuilt only when photos, pagerState or scope report a change, or
                // when nothing is stored yet (the c2.j_2.a_2.a marker). Otherwise the cached
                // ThumbnailRowContent is reused.
                boolean invalid = composer.C(photos) | composer.N(pagerState);
                fu.k0_2 scope = this.scope;
                boolean invalidAll = invalid | composer.C(scope);
                Object rowContent = composer.A();
                if (invalidAll || rowContent == c2.j_2.a_2.a) {
                    rowContent = new ThumbnailRowContent(photos, pagerState, scope);
                    composer.t(rowContent);
                }
                tt.l_2 content = (tt.l_2) rowContent;
                // The thumbnail list scrolls with listState, while ThumbnailRowContent gets
                // pagerState and scope.
                k1.d_2.b(rowModifier, listState, contentPadding, arrangement, null, null, false, content, composer, 24960, 232);
            } else {
                composer.O(-882775553);
            }
            composer.I();
            // The first composer.u closes the box and the second closes the column, the reverse of
            // the order they were opened in.
            composer.u();
            composer.u();
        } else {
            // Skip path: nothing is emitted and the previous output stays.
            composer.H();
        }
        return et.i0_2.a;
    }
}
