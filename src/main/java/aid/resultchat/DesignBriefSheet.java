/*
 * Builds the body of a bottom dialog for the design brief: a column capped in height, a title, and
 * then one of two views. When both the room list and the style list have entries, it shows a
 * weighted list of choices and, while the keyboard is hidden, a confirm button. Otherwise it shows
 * a fixed-height box with either a loading indicator or a busy message and a retry button. The
 * caller passes the dialog scope, a composer and change flags to invoke, and the instance supplies
 * the state, selection handler and callbacks. The anchors map and the offset state are created
 * once and handed to both the pointer-input effect and the list content, so both work on the same
 * objects.
 */
package aid.resultchat;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c2.j_2$a_2$a;

import com.lansalix.ai.chat.assistant.robot.R$string;

import kotlin.Unit;

import j1.d_2$k;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import app.jaltaren.AidDesignerResourcesList;

import app.theme.AppColors;
import theme.ThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.compose.ComposeExtKt;
import widgets.DialogTitleKt;

public final class DesignBriefSheet implements Function3 {
	public final AidDesignBriefState uiState;

	public final AidDesignBriefSelection chatHandler;

	public final Function1 onSend;

	public final String prompt;

	public final Function0 onConfirm;

	public final Function0 onRetry;

	public DesignBriefSheet(AidDesignBriefState aidDesignBriefState, AidDesignBriefSelection aidDesignBriefSelection,
			Function1 function1, String str, Function0 function0, Function0 function02) {
		this.uiState = aidDesignBriefState;
		this.chatHandler = aidDesignBriefSelection;
		this.onSend = function1;
		this.prompt = str;
		this.onConfirm = function0;
		this.onRetry = function02;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		j1.v_2 scope = (j1.v_2) scopeArg;
		c2.j_2 composer = (c2.j_2) composerArg;
		int changed = (Integer) changedArg;
		Intrinsics.checkNotNullParameter(scope, "$this$BottomDialog");
		// All content is emitted only when this check passes. Otherwise the final else branch runs
		// and nothing is drawn.
		if (composer.s(changed & 1, (changed & 0x11) != 16)) {
			t2.l_2 focusManager = (t2.l_2) composer.d(o3.p1_2.g_4);
			o3.h3_2 keyboardController = (o3.h3_2) composer.d(o3.p1_2.n_3);
			WeakHashMap<View, j1.r1_2> insetsHolders = j1.r1_2.v;
			// imeVisible drives two things below: whether the confirm button is drawn, and one of
			// the inputs that rebuild the list content.
			boolean imeVisible = (Boolean) j1.r1_2.a_2.c(composer).c.d.getValue();
			Object rememberedAnchors = composer.A();
			j_2$a_2$a empty = c2.j_2.a_2.a;
			// The map is made only when the value read back is the empty marker, and is then
			// stored again. Later passes therefore keep the same map, which the effect and the
			// list content must share.
			if (rememberedAnchors == empty) {
				rememberedAnchors = new LinkedHashMap<>();
				composer.t(rememberedAnchors);
			}
			Map anchors = (Map) rememberedAnchors;
			Object rememberedOffset = composer.A();
			if (rememberedOffset == empty) {
				// The offset state starts from a packed value of 0L. Like the anchors, it is built
				// once so the capture callback and the effect keep one shared instance.
				rememberedOffset = a3.b_2.g(new u2.d_2(0L));
				composer.t(rememberedOffset);
			}
			c2.v1_2 offsetState = (c2.v1_2) rememberedOffset;
			// fillMaxWidth is reused below for the list and for the fallback box, so both span the
			// full width.
			FillElement fillMaxWidth = androidx.compose.foundation.layout.g_2.a;
			// The sheet may take at most 92% of the screen height
			androidx.compose.ui.d_2 dialogHeight = androidx.compose.foundation.layout.g_2.f(fillMaxWidth, 0.0F,
					((Configuration) composer.d(AndroidCompositionLocals_androidKt.a_5)).screenHeightDp * 0.92F, 1);
			// As a worked example of the height cap, an 800-unit screen height gives 800 × 0.92 =
			// 736. The capture callback built here wraps offsetState and is attached to that
			// height-limited modifier.
			Object rememberedCapture = composer.A();
			if (rememberedCapture == empty) {
				rememberedCapture = new OffsetCapture(offsetState);
				composer.t(rememberedCapture);
			}
			androidx.compose.ui.d_2 captureOffsetModifier = androidx.compose.ui.layout.c_2.a(dialogHeight,
					(Function1) rememberedCapture);
			// The effect holds anchors, focusManager, keyboardController and offsetState. It is
			// rebuilt whenever any of the first three reports a change, so it never keeps an
			// outdated reference.
			boolean effectChanged = composer.C(anchors) | composer.C(focusManager) | composer.N(keyboardController);
			Object rememberedEffect = composer.A();
			Object effect;
			if (!effectChanged && rememberedEffect != empty) {
				effect = rememberedEffect;
			} else {
				effect = new DesignBriefSheetEffect(anchors, focusManager, keyboardController, offsetState, null);
				composer.t(effect);
			}
			Function2 pointerBlock = (Function2) effect;
			h3.m_2 emptyPointerEvent = h3.l0_2.a;
			androidx.compose.ui.d_2 sheetModifier = captureOffsetModifier
					.F(new SuspendPointerInputElement(focusManager, keyboardController, null, pointerBlock, 4));
			d_2$k verticalArrangement = j1.d_2.b;
			o2.d_2.a_2 horizontalAlignment = o2.b_2.a_2.m;
			j1.t_2 columnPolicy = j1.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
			int keyHash = composer.J();
			c2.k2_2 localMap = composer.q();
			androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(sheetModifier, composer);
			n3.g_2.Y7.getClass();
			f0_2$a nodeConstructor = n3.g_2.a_2.b_4;
			if (composer.l() == null) {
				c2.g_2.f();
				throw null;
			}
			composer.F();
			// The measure policy, locals, key hash and modifier are applied to the node in this
			// fixed order. The same sequence is repeated for every nested box and column below.
			if (composer.h()) {
				composer.G(nodeConstructor);
			} else {
				composer.r();
			}
			g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
			c2.m4.a(composer, columnPolicy, setMeasurePolicy);
			g_2$a_2$d setLocals = n3.g_2.a_2.e_4;
			c2.m4.a(composer, localMap, setLocals);
			g_2$a_2$a setKeyHash = n3.g_2.a_2.g;
			if (composer.h() || !Intrinsics.areEqual(composer.A(), keyHash)) {
				j1.i1_2.b(keyHash, composer, keyHash, setKeyHash);
			}
			g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
			c2.m4.a(composer, materialized, setModifier);
			DialogTitleKt.DialogTitle(a1.c_2.d(R$string.design_brief_title, composer), composer, 0);
			AidDesignBriefState state = uiState;
			AidDesignerResourcesList resources = state.resources;
			// Both lists must be non-empty to show the list view. For example, three rooms and no
			// styles fall through to the box view, which shows the busy message and retry button
			// whenever isLoading is false.
			if (!((Collection) resources.roomList).isEmpty() && !((Collection) resources.styleList).isEmpty()) {
				// Each branch passes its own constant to composer.O and closes with matching
				// composer.I calls. A new branch needs a distinct constant and the same pairing.
				composer.O(1874800098);
				if (!(1.0F > 0.0)) {
					throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
				}
				// Weight 1 lets the list take whatever height remains in the column after the
				// title and the confirm button.
				androidx.compose.ui.d_2 weighted = new LayoutWeightElement(1.0F, false).F(fillMaxWidth);
				float horizontalPadding = 16;
				// The padding is 16 on the left and right and 24 on top, with 0 at the bottom.
				j1.u0_2 contentPadding = androidx.compose.foundation.layout.f_2.b(horizontalPadding, 24,
						horizontalPadding, 0.0F, 8);
				boolean stateChanged = composer.C(state);
				AidDesignBriefSelection selection = chatHandler;
				boolean selectionChanged = stateChanged | composer.N(selection) | composer.C(focusManager)
						| composer.N(keyboardController);
				Function1 send = onSend;
				boolean sendChanged = selectionChanged | composer.N(send);
				String promptText = prompt;
				boolean promptChanged = sendChanged | composer.N(promptText) | composer.C(anchors)
						| composer.c(imeVisible);
				Function0 confirm = onConfirm;
				boolean listChanged = promptChanged | composer.N(confirm);
				Object listContent = composer.A();
				// The list content holds nine inputs. It is rebuilt if any of them changes,
				// including imeVisible and the shared anchors map.
				if (listChanged || listContent == empty) {
					DesignBriefListContent content = new DesignBriefListContent(state, imeVisible, selection,
							focusManager, keyboardController, send, promptText, anchors, confirm);
					composer.t(content);
					listContent = content;
				}
				k1.d_2.a(weighted, null, contentPadding, null, null, null, false, (Function1) listContent, composer, 0,
						250);
				// The confirm button is hidden while the keyboard is shown
				if (!imeVisible) {
					composer.O(1883576477);
					boolean confirmChanged = composer.C(focusManager) | composer.N(keyboardController)
							| composer.N(confirm);
					Object confirmAction = composer.A();
					// The confirm action is rebuilt only when focusManager, keyboardController or
					// confirm changes.
					if (confirmChanged || confirmAction == empty) {
						confirmAction = new DesignBriefConfirmAction(keyboardController, focusManager, confirm);
						composer.t(confirmAction);
					}
					ChatComposablesKt.DesignBriefConfirmButton(state, (Function0) (kotlin.reflect.KFunction) confirmAction, null,
							composer, 8, 4);
				} else {
					composer.O(1867398941);
				}
				// The first close ends the inner group for the button branch, and the second ends
				// the outer list-view group.
				composer.I();
				composer.I();
			} else {
				composer.O(1873853172);
				// The fallback box has a fixed height of 240 and spans the full width, so the
				// dialog keeps a stable size while it loads.
				androidx.compose.ui.d_2 boxModifier = androidx.compose.foundation.layout.g_2.d(fillMaxWidth, 240);
				l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.e, false);
				int boxKeyHash = composer.J();
				c2.k2_2 boxLocals = composer.q();
				androidx.compose.ui.d_2 boxMaterialized = androidx.compose.ui.c_2.c(boxModifier, composer);
				if (composer.l() == null) {
					c2.g_2.f();
					throw null;
				}
				composer.F();
				if (composer.h()) {
					composer.G(nodeConstructor);
				} else {
					composer.r();
				}
				c2.m4.a(composer, boxPolicy, setMeasurePolicy);
				c2.m4.a(composer, boxLocals, setLocals);
				if (composer.h() || !Intrinsics.areEqual(composer.A(), boxKeyHash)) {
					j1.i1_2.b(boxKeyHash, composer, boxKeyHash, setKeyHash);
				}
				c2.m4.a(composer, boxMaterialized, setModifier);
				// isLoading chooses between a spinner tinted with the theme's loadingIndicator
				// colour and the retry view.
				if (state.isLoading) {
					composer.O(723317101);
					z1.e3_2.a(null, ((AppColors) composer.d(ThemeKt.LocalAppColors)).loadingIndicator, 0.0F, 0L, 0,
							composer, 0, 29);
					composer.I();
				} else {
					composer.O(723441814);
					androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2
							.f(androidx.compose.ui.d_2.a_2.a, 24);
					// The retry column places 16 units between the busy text and the retry button,
					// with 24 padding around it.
					j1.t_2 retryPolicy = j1.r_2.a(j1.d_2.g(16), horizontalAlignment, composer, 6);
					int retryKeyHash = composer.J();
					c2.k2_2 retryLocals = composer.q();
					androidx.compose.ui.d_2 retryMaterialized = androidx.compose.ui.c_2.c(paddedModifier, composer);
					if (composer.l() == null) {
						c2.g_2.f();
						throw null;
					}
					composer.F();
					if (composer.h()) {
						composer.G(nodeConstructor);
					} else {
						composer.r();
					}
					c2.m4.a(composer, retryPolicy, setMeasurePolicy);
					c2.m4.a(composer, retryLocals, setLocals);
					if (composer.h() || !Intrinsics.areEqual(composer.A(), retryKeyHash)) {
						j1.i1_2.b(retryKeyHash, composer, retryKeyHash, setKeyHash);
					}
					c2.m4.a(composer, retryMaterialized, setModifier);
					z1.b6_2.b(a1.c_2.d(R$string.ai_image_service_busy, composer), null,
							((AppColors) composer.d(ThemeKt.LocalAppColors)).bodyText, 0L, null,
							null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
					ComposeExtKt.LoadingButton(a1.c_2.d(R$string.design_brief_retry, composer), null, false, false, 0L,
							0L, null, null, 0L, 0.0F, this.onRetry, composer, 0, 0, 1022);
					// composer.u is called once per node opened above, and the nesting must match:
					// the retry column, then the box, then the outer column.
					composer.u();
					composer.I();
				}
				composer.u();
				composer.I();
			}
			composer.u();
		} else {
			composer.H();
		}
		return Unit.INSTANCE;
	}
}
