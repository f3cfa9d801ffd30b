/*
 * Draws the padded content area for a generation in progress, as a three-argument function of
 * padding, composer and change flags. When the status is REQUEST and the mode is SUPPORT_PREPARE,
 * it draws only a dimmed row with a progress indicator and the generating label, ignores the
 * padding, and returns early. Otherwise it draws a toolbar with a delete icon, then a row that
 * holds ResultBottomBar beside a column with a Lottie animation, a percentage label and a status
 * line. The percentage comes from a ProgressHolder kept across passes, which a ProgressStateJob
 * built from progress, requestType and onCompleted drives.
 */
package app.avg;

import c2.k2_2;
import c2.m4;
import c2.v1_2;
import c2.w0_2;

import com.lansalix.ai.chat.assistant.robot.R$color;
import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.TextComposablesKt;
import app.ui.compose.TextUnitProgression;

import j1.d_2$k;
import j1.s0_2;

import l3.i0_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import result.ResultBottomBar;

import v2.c0_2;
import v2.h1_2;

import w3.g0_2;

import z1.b1_2;
import z1.b6_2;
import z1.e3_2;

public final class GeneratingPanel implements kotlin.jvm.functions.Function3 {

    /**
     * Compared with GenerationStatus.REQUEST to choose the overlay path, the drawWithEffect flag
     * on the delete icon and the status string. Its ordinal is also one of the inputs checked
     * before the progress job is rebuilt, so it must be non-null by then.
     */
    public final GenerationStatus requestType;
    /**
     * getClass() is called on it in the REQUEST branch and again while the status string is chosen
     * for other statuses, so it must be non-null on every drawing pass.
     */
    public final RequestMode mode;
    public final kotlin.jvm.functions.Function0 onDelete;
    /**
     * Nullable. It goes into ProgressStateJob and into the w0_2.f call, and composer.C checks it
     * as one of the four values that decide whether a new job is built.
     */
    public final Integer progress;
    /**
     * Checked for null, wrapped with a3.b_2.h, and handed to ProgressStateJob as its completion
     * target.
     */
    public final kotlin.jvm.functions.Function0 onCompleted;
    /**
     * A negative value selects the plain status string, 0 or 1 selects the singular minute string,
     * and any value above 1 selects the plural string formatted with that number.
     */
    public final int averageMinutes;

    /**
     * Stores the six values unchanged and checks none of them, so a null mode or onCompleted fails
     * only while drawing.
     */
    public GeneratingPanel(
        GenerationStatus requestType,
        RequestMode mode,
        kotlin.jvm.functions.Function0 onDelete,
        Integer progress,
        kotlin.jvm.functions.Function0 onCompleted,
        int averageMinutes
    ) {
        this.requestType = requestType;
        this.mode = mode;
        this.onDelete = onDelete;
        this.progress = progress;
        this.onCompleted = onCompleted;
        this.averageMinutes = averageMinutes;
    }

    /**
     * The padding must be non-null. The result is always Unit; all output is drawing done through
     * the composer.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        s0_2 paddingValues = (s0_2) paddingArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        int intValue = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Read before any group is opened, and handed to composer.n only on the early-return
        // overlay path.
        int hash = composer.b();
        int effectivePadding = intValue;
        // When the bits with values 2 and 4 are both clear, one of them is filled in from
        // composer.N(paddingValues): 4 when it returns true, 2 otherwise. For example, flags 0
        // become 2 or 4, while flags 6 stay as they are.
        if ((intValue & 6) == 0) {
            effectivePadding |= composer.N(paddingValues) ? 4 : 2;
        }
        // The body runs only if composer.s returns true. Its second argument is false exactly when
        // the masked flags equal 18: flags 18 give 18 & 19 = 18 and therefore false, while flags 2
        // give 2 and therefore true.
        if (composer.s(effectivePadding & 1, (effectivePadding & 19) != 18)) {
            androidx.compose.ui.d_2 modifier;
            // The padding is applied through f_2.e in every case except REQUEST with
            // SUPPORT_PREPARE, where the base modifier d_2.a_2.a is used as it is.
            if (requestType == GenerationStatus.REQUEST) {
                mode.getClass();
                modifier =
                    mode != RequestMode.SUPPORT_PREPARE
                    ? androidx.compose.foundation.layout.f_2.e(
                        androidx.compose.ui.d_2.a_2.a,
                        paddingValues
                    )
                    : androidx.compose.ui.d_2.a_2.a;
            } else {
                modifier = androidx.compose.foundation.layout.f_2.e(
                    androidx.compose.ui.d_2.a_2.a,
                    paddingValues
                );
            }

                // The root box gets g_2.c with 1.0f over the chosen modifier, and its policy comes
                // from j1.j_2.e with alignCenter and false.
                androidx.compose.ui.d_2 rootModifier =
                    androidx.compose.foundation.layout.g_2.c(
                        modifier,
                        1.0f
                    );
            o2.d_2 alignCenter =
                o2.b_2.a_2.a;
            i0_2 rootPolicy =
                j1.j_2.e(alignCenter, false);
            // The key from J() and the slot from q() are read before the node starts, because both
            // are written into the node just after it is created or reused.
            int hash2 = composer.J();
                k2_2 slot = composer.q();
                    androidx.compose.ui.d_2 rootContent =
                    androidx.compose.ui.c_2.c(rootModifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a factory = n3.g_2.a_2.b_4;
            // Every node here follows the same sequence. It requires composer.l() to be non-null
            // and calls F(). It then calls G(factory) when h() is true, or r() otherwise. Finally
            // it sets the policy, slot, key and modifier through m4.a. The key is written only
            // when h() is true or the value read from A() differs from it.
            if (composer.l() != null) {
                composer.F();
                if (composer.h()) {
                    composer.G(factory);
                } else {
                    composer.r();
                }
                // The four setters fetched here are reused for every nested node below.
                g_2$a_2$b measureSetter =
                        n3.g_2.a_2.f;
                m4.a(composer, rootPolicy, measureSetter);
                g_2$a_2$d slotSetter =
                        n3.g_2.a_2.e_4;
                m4.a(composer, slot, slotSetter);
                g_2$a_2$a hashSetter =
                        n3.g_2.a_2.g;
                if (composer.h()
                    || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), hash2)
                ) {
                    j1.i1_2.b(
                        hash2,
                        composer,
                        hash2,
                        hashSetter
                    );
                }
                g_2$a_2$c modifierSetter =
                        n3.g_2.a_2.d_4;
                m4.a(composer, rootContent, modifierSetter);
                // Only the normal path later calls I() for the group opened with this key. The
                // overlay path instead ends with u() and n(hash) and returns.
                composer.O(-261638011);
                // alignBottom goes to the overlay row and to the inner column. alignVerticalCenter
                // goes through boxModifier.d to the overlay and to the delete icon.
                o2.d_2.a_2 alignBottom =
                    o2.b_2.a_2.n;
                o2.d_2 alignVerticalCenter =
                    o2.b_2.a_2.e;
                androidx.compose.foundation.layout.b_2 boxModifier =
                    androidx.compose.foundation.layout.b_2.a;
                // REQUEST with SUPPORT_PREPARE is the only case that returns inside this block.
                // Every other status or mode falls through to the toolbar and progress layout.
                if (requestType == GenerationStatus.REQUEST) {
                    mode.getClass();
                    if (mode == RequestMode.SUPPORT_PREPARE) {
                        // Dimmed overlay with a spinner while the request is prepared.
                        composer.O(-261658503);
                        androidx.compose.ui.d_2 loaderModifier =
                            boxModifier.d(
                                androidx.compose.foundation.layout.g_2.c(
                                    androidx.compose.ui.d_2.a_2.a,
                                    1.0f
                                ),
                                alignVerticalCenter
                            );
                        // The background is c0_2.b passed through c0_2.b with 0.6f and filled in
                        // the shape h1_2.a.
                        androidx.compose.ui.d_2 bgMod =
                            androidx.compose.foundation.a_2.b(
                                loaderModifier,
                                c0_2.b(
                                    c0_2.b,
                                    0.6f
                                ),
                                h1_2.a
                            );
                        d_2$k arrangement = j1.d_2.d;
                        // The row policy is computed from j1.d_2.d, alignBottom and the flag value
                        // 54 before the row node starts, just as the root's policy was.
                        j1.t_2 rowPolicy =
                            j1.r_2.a(
                                arrangement,
                                alignBottom,
                                composer,
                                54
                            );
                        int rowHash = composer.J();
                        k2_2 rowSlot = composer.q();
                        androidx.compose.ui.d_2 rowContent =
                            androidx.compose.ui.c_2.c(bgMod, composer);
                        // The overlay row repeats the root's node sequence, with its own key
                        // rowHash and its own slot.
                        if (composer.l() != null) {
                            composer.F();
                            if (composer.h()) {
                                composer.G(factory);
                            } else {
                                composer.r();
                            }
                            m4.a(composer, rowPolicy, measureSetter);
                            m4.a(composer, rowSlot, slotSetter);
                            if (composer.h()
                                || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), rowHash)
                            ) {
                                j1.i1_2.b(
                                    rowHash,
                                    composer,
                                    rowHash,
                                    hashSetter
                                );
                            }
                            m4.a(composer, rowContent, modifierSetter);
                            androidx.compose.ui.d_2 progressModifier =
                                    androidx.compose.foundation.layout.g_2.k(
                                androidx.compose.foundation.layout.f_2.j(
                                        androidx.compose.ui.d_2.a_2.a,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        8, 7
                                    ),
                                32
                            );
                            // The same tint c0_2.e colors both the indicator drawn by e3_2.a and
                            // the label text.
                            long tint = c0_2.e;
                            e3_2.a(
                                progressModifier,
                                tint,
                                3,
                                0L,
                                0,
                                composer,
                                438,
                                24
                            );
                            // The label text is read from R$string.generating through a1.c_2.d and
                            // drawn in poppinsSemibold at k4.s_2.c(14).
                            int loadingLabel = R$string.generating;
                            String loadingLabelResult = a1.c_2.d(
                                loadingLabel,
                                composer
                            );
                            b6_2.b(
                                loadingLabelResult,
                                null, 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0,
                                null, new g0_2(
                                    tint,
                                    k4.s_2.c(14),
                                    null,
                                    app.theme.Typography.poppinsSemibold,
                                    0L, null,
                                    0, 0L, null,
                                16777180
                            ),
                                composer,
                                0, 0, 65534
                            );
                            // Closes the row with u(), passes the starting hash to n, and returns,
                            // so none of the closing calls at the end of the normal path run.
                            composer.u();
                            composer.n(hash);
                            return kotlin.Unit.INSTANCE;
                        } else {
                            // Reached when composer.l() is null. c2.g_2.f() is called, and throw
                            // null follows it; if f returns, Java raises a NullPointerException
                            // there, so drawing never continues past this point.
                            c2.g_2.f();
                            throw null;
                        }
                    }
                }

                // Group -267056564 is opened and closed with nothing between the two calls.
                composer.O(-267056564);
                composer.I();
                // The toolbar box is placed with o2.b_2.a_2.c through boxModifier.d and sized with
                // g_2.d at 44. It is then padded by 16, 8, 16 and 0, with 8 as the last argument.
                androidx.compose.ui.d_2 toolbarModifier =
                        androidx.compose.foundation.layout.g_2.d(
                    boxModifier.d(
                        androidx.compose.ui.d_2.a_2.a,
                        o2.b_2.a_2.c
                    ),
                    44
                );
                androidx.compose.ui.d_2 toolbarContent =
                    androidx.compose.foundation.layout.f_2.j(
                        toolbarModifier,
                        16.0f, 8.0f, 16.0f, 0.0f,
                        8
                    );
                i0_2 deleteRowPolicy =
                    j1.j_2.e(
                        alignCenter,
                        false
                    );
                int deleteHash = composer.J();
                k2_2 deleteSlot = composer.q();
                androidx.compose.ui.d_2 deleteContent =
                        androidx.compose.ui.c_2.c(
                    toolbarContent,
                    composer
                );
                if (composer.l() != null) {
                    composer.F();
                    if (composer.h()) {
                        composer.G(factory);
                    } else {
                        composer.r();
                    }
                    m4.a(
                        composer,
                        deleteRowPolicy,
                        measureSetter
                    );
                    m4.a(composer, deleteSlot, slotSetter);
                    if (composer.h()
                        || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), deleteHash)
                    ) {
                        j1.i1_2.b(
                            deleteHash,
                            composer,
                            deleteHash,
                            hashSetter
                        );
                    }
                    m4.a(composer, deleteContent, modifierSetter);
                    // The icon from R$drawable.ic_chat_delete is tinted with R$color.svg_solid and
                    // made clickable with onDelete. drawWithEffect receives true only when the
                    // status is REQUEST.
                    int deleteIconRes = R$drawable.ic_chat_delete;
                    b1_2.a(
                        s3.e_2.a(deleteIconRes, composer, 0),
                        null,
                        ModifierExtKt.clickableSimple(
                                ModifierExtKt
                                    .drawWithEffect(
                                        androidx.compose.foundation.layout.g_2.k(
                                            boxModifier.d(
                                                androidx.compose.ui.d_2.a_2.a,
                                                alignVerticalCenter
                                            ),
                                            26
                                        ),
                                    requestType == GenerationStatus.REQUEST
                                ),
                            onDelete
                        ),
                        s3.b_2.a(
                            R$color.svg_solid,
                            composer
                        ),
                        composer, 48, 0
                    );
                    // Closes the toolbar box before the row starts, so the row becomes a sibling
                    // of the toolbar inside the root box.
                    composer.u();
                    // The row applies g_2.c with 1.0f and then f_2.h with 16 and 0, and it holds
                    // ResultBottomBar and the column side by side.
                    androidx.compose.ui.d_2 compactRow =
                        androidx.compose.foundation.layout.f_2.h(
                        androidx.compose.foundation.layout.g_2.c(
                            androidx.compose.ui.d_2.a_2.a,
                            1.0f
                        ),
                        16.0f,
                        0.0f,
                        2
                    );
                    j1.t_2 rowLayout =
                        j1.r_2.a(
                            j1.d_2.b,
                            o2.b_2.a_2.m,
                            composer, 0
                        );
                        int rowLayoutHash = composer.J();
                    k2_2 rowLayoutSlot = composer.q();
                        androidx.compose.ui.d_2 rowLayoutContent =
                            androidx.compose.ui.c_2.c(compactRow, composer);
                    if (composer.l() != null) {
                        composer.F();
                        if (composer.h()) {
                            composer.G(factory);
                        } else {
                            composer.r();
                        }
                        m4.a(
                            composer, rowLayout, measureSetter
                        );
                        m4.a(
                            composer, rowLayoutSlot, slotSetter
                        );
                        if (composer.h()
                            || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), rowLayoutHash)
                        ) {
                            j1.i1_2.b(
                                rowLayoutHash,
                                composer,
                                rowLayoutHash,
                                hashSetter
                            );
                        }
                        m4.a(
                            composer, rowLayoutContent, modifierSetter
                        );
                        // ResultBottomBar gets u_2.a with 0.27f, and the column below gets u_2.a
                        // with 0.73f. The two fractions add up to 1.0 across the row's two
                        // children.
                        ResultBottomBar.render(
                            j1.u_2.a(
                                androidx.compose.ui.d_2.a_2.a,
                                0.27f
                            ),
                            composer
                        );
                        androidx.compose.ui.d_2 columnModifier =
                            j1.u_2.a(
                                    androidx.compose.ui.d_2.a_2.a,
                                0.73f
                            ).F(
                                androidx.compose.foundation.layout.g_2.a
                            );
                        j1.t_2 columnLayout =
                            j1.r_2.a(
                                j1.d_2.b,
                                alignBottom,
                                composer,
                                48
                            );
                        int columnLayoutHash = composer.J();
                        k2_2 columnLayoutSlot = composer.q();
                            androidx.compose.ui.d_2 columnLayoutContent =
                                androidx.compose.ui.c_2.c(
                                columnModifier,
                                composer
                        );
                        if (composer.l() != null) {
                            composer.F();
                            if (composer.h()) {
                                composer.G(factory);
                            } else {
                                composer.r();
                            }
                            m4.a(
                                composer,
                                columnLayout,
                                measureSetter
                            );
                            m4.a(
                                composer,
                                columnLayoutSlot,
                                slotSetter
                            );
                            if (composer.h()
                                || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), columnLayoutHash)
                            ) {
                                j1.i1_2.b(
                                    columnLayoutHash,
                                    composer,
                                    columnLayoutHash,
                                    hashSetter
                                );
                            }
                            m4.a(
                                composer,
                                columnLayoutContent,
                                modifierSetter
                            );
                            // The Lottie asset lottie/generating_loading.json is drawn first in
                            // the column, at g_2.k size 140.
                            ComposeExtKt.lottieAnimation(
                                "lottie/generating_loading.json",
                                androidx.compose.foundation.layout.g_2.k(
                                    androidx.compose.ui.d_2.a_2.a,
                                    140
                                ),
                                false,
                                0L,
                                0L,
                                0,
                                composer,
                                54
                            );
                            // onCompleted is copied to a local and null-checked before it is
                            // wrapped for the job.
                            kotlin.jvm.functions.Function0 onCompleted = this.onCompleted;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");
                            // The holder is read back from the composer. A new ProgressHolder
                            // starting at 0.0f is made and written with t only when that read
                            // returns the c2.j_2.a_2.a sentinel, so a pass that reads back a
                            // stored holder keeps its value.
                            Object progressHolder =
                                composer.A();
                            Object emptyValue =
                                c2.j_2.a_2.a;
                            if (progressHolder == emptyValue) {
                                progressHolder =
                                    new ProgressHolder(
                                        d1.d_2.a(0.0f)
                                    );
                                composer.t(progressHolder);
                            }
                            ProgressHolder progressHolderRef =
                                (ProgressHolder) progressHolder;
                            // The job receives requestType and onCompleted in these forms, each
                            // wrapped by a3.b_2.h, in place of the raw values.
                            v1_2 gate =
                                a3.b_2.h(
                                requestType,
                                composer
                            );
                            v1_2 progressTarget =
                                    a3.b_2.h(onCompleted, composer);
                            // The single | makes all four checks run on every pass. With || the
                            // later calls would be skipped as soon as an earlier one returned
                            // true.
                            boolean ready =
                                composer.C(progress)
                                | composer.f(requestType.ordinal())
                                | composer.N(gate)
                                | composer.N(progressTarget);
                            Object runner =
                                composer.A();
                            // A new ProgressStateJob is built when any check reports true or when
                            // the read returns the sentinel; otherwise the stored job is reused.
                            // Its last constructor argument is null.
                            if (ready
                                || runner == emptyValue
                            ) {
                                Integer p = progress;
                                GenerationStatus request =
                                    requestType;
                               v1_2 handler =
                                    gate;
                               v1_2 onDone =
                                    progressTarget;
                                runner =
                                    new ProgressStateJob(
                                        p, request, progressHolderRef,
                                        handler, onDone, null
                                );
                                composer.t(runner);
                            }
                                // The cast succeeds only because ProgressStateJob is a Function2.
                                // w0_2.f receives it after progress and requestType.
                                w0_2.f(
                                progress,
                                requestType,
                                (kotlin.jvm.functions.Function2) runner,
                                composer
                            );
                            // True for every status except REQUEST; it is used only to choose the
                            // status string.
                            boolean active =
                                requestType != GenerationStatus.REQUEST;
                            final RequestMode currentMode = mode;
                            // With a holder value of 0.456f, the product 45.6 is cast to int and
                            // gives 45. The percentage is truncated rather than rounded, and a
                            // value of 1.0f shows 100.
                            int promptRes = R$string.generating_percent;
                            String promptText =
                                a1.c_2.e(
                                    promptRes,
                                    // The holder's value runs from 0 to 1; the label shows it as a
                                    // whole percent.
                                    new Object[]{
                                        (int) (((Number) progressHolderRef.getValue()).floatValue() * 100)
                                    },
                                    composer
                                );
                            // The percentage label gets f_2.j with zeros and then 10 and 7, and
                            // its style comes from boldTextStyle with 0L and k4.s_2.c(18).
                            androidx.compose.ui.d_2 labelMarginMod =
                                    androidx.compose.foundation.layout.f_2.j(
                                androidx.compose.ui.d_2.a_2.a,
                                    0.0f, 0.0f, 0.0f,
                                10, 7
                            );
                            long labelColor =
                                0L;
                            long subSize =
                                k4.s_2.c(18);
                            g0_2 labelStyle =
                                app.theme.Typography.boldTextStyle(
                                labelColor, subSize,
                                composer, 1
                            );
                            b6_2.b(
                                promptText,
                                labelMarginMod,
                                0L, 0L, null, null, 0L,
                                null, null, 0L, 0,
                                false, 0, 0,
                                null, labelStyle,
                                composer, 48, 0, 65532
                            );
                            // A non-REQUEST status with mode SUPPORT_PREPARE picks
                            // image_task_generating. The same status with ONLY_REQUESTING, or any
                            // REQUEST status, picks loading_quite_tips.
                            int statusRes;
                            if (active) {
                                currentMode.getClass();
                                if (currentMode != RequestMode.ONLY_REQUESTING) {
                                    statusRes = R$string.image_task_generating;
                                } else {
                                    statusRes = R$string.loading_quite_tips;
                                }
                            } else {
                                statusRes = R$string.loading_quite_tips;
                            }
                            int averageTime = averageMinutes;
                            String statusText;
                            // For example, -1 shows statusRes, 0 or 1 shows avg_generating_minute
                            // with no format arguments, and 5 shows avg_generating_minutes
                            // formatted with 5. Each branch sits in its own O/I pair with a
                            // distinct key.
                            if (averageTime < 0) {
                                composer.O(413808585);
                                statusText = a1.c_2.d(
                                    statusRes, composer
                                );
                                composer.I();
                            } else {
                                if (averageTime > 1) {
                                    composer.O(413811129);
                                    int pluralRes =
                                        R$string.avg_generating_minutes;
                                    statusText =
                                            a1.c_2.e(
                                                pluralRes,
                                                new Object[]{averageTime},
                                                composer
                                            );
                                    composer.I();
                                } else {
                                    composer.O(413816710);
                                    int pluralRes =
                                        R$string.avg_generating_minute;
                                    statusText =
                                            a1.c_2.e(
                                                pluralRes,
                                                new Object[]{},
                                                composer
                                            );
                                    composer.I();
                                }
                            }

                            // autoSizeText receives a TextUnitProgression built from k4.s_2.c of
                            // 1, 14 and 1, together with a line cap of Integer.MAX_VALUE.
                            TextUnitProgression timerRange =
                                new TextUnitProgression(
                                k4.s_2.c(1),
                                k4.s_2.c(14),
                                k4.s_2.c(1)
                            );
                                // The status text color is secondaryText from the AppColors read
                                // through LocalAppColors, and the font is poppinsRegular.
                                g0_2 style =
                                new g0_2(
                                    ((app.theme.AppColors)
                                        composer.d(
                                            app.theme.ProviderTheme.LocalAppColors
                                        )
                                    ).secondaryText,
                                    0L, null,
                                    app.theme.Typography.poppinsRegular,
                                    0L, null,
                                    3, 0L,
                                    null, 16744414
                            );
                            int maxLines =
                                Integer.MAX_VALUE;
                            TextComposablesKt.autoSizeText(
                                statusText,
                                null,
                                timerRange,
                                style,
                                maxLines, 0,
                                composer, 24576, 482
                            );
                            // These calls mirror the openings in reverse order: u() for the column
                            // and for the row, I() for group -261638011, and u() for the root box.
                            composer.u();
                            composer.u();
                            composer.I();
                            composer.u();
                        } else {
                            // Handles a null composer.l() for the column. The throws below handle
                            // the same case for the row, the toolbar and the root box in turn.
                            c2.g_2.f();
                            throw null;
                        }
                    } else {
                        c2.g_2.f();
                        throw null;
                    }
                } else {
                    c2.g_2.f();
                    throw null;
                }
            } else {
                c2.g_2.f();
                throw null;
            }
        } else {
            // Reached only when composer.s returned false. Nothing is drawn and H() is called
            // instead.
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
