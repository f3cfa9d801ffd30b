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

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;


import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;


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
		androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		int changed = (Integer) changedArg;
		Intrinsics.checkNotNullParameter(scope, "$this$BottomDialog");
		// All content is emitted only when this check passes. Otherwise the final else branch runs
		// and nothing is drawn.
		if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
			androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
			androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalSoftwareKeyboardController());
			// imeVisible drives two things below: whether the confirm button is drawn, and one of
			// the inputs that rebuild the list content.
			boolean imeVisible = (Boolean) androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getIme().isVisible();
			Object rememberedAnchors = composer.rememberedValue();
			Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
			// The map is made only when the value read back is the empty marker, and is then
			// stored again. Later passes therefore keep the same map, which the effect and the
			// list content must share.
			if (rememberedAnchors == empty) {
				rememberedAnchors = new LinkedHashMap<>();
				composer.updateRememberedValue(rememberedAnchors);
			}
			Map anchors = (Map) rememberedAnchors;
			Object rememberedOffset = composer.rememberedValue();
			if (rememberedOffset == empty) {
				// The offset state starts from a packed value of 0L. Like the anchors, it is built
				// once so the capture callback and the effect keep one shared instance.
				rememberedOffset = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(app.ui.compose.JvmCompose.boxOffset(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(rememberedOffset);
			}
			androidx.compose.runtime.MutableState offsetState = (androidx.compose.runtime.MutableState) rememberedOffset;
			// fillMaxWidth is reused below for the list and for the fallback box, so both span the
			// full width.
			androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
			// The sheet may take at most 92% of the screen height
			androidx.compose.ui.Modifier dialogHeight = app.ui.compose.JvmCompose.heightIn(fillMaxWidth, 0.0F, ((Configuration) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.92F, 1);
			// As a worked example of the height cap, an 800-unit screen height gives 800 × 0.92 =
			// 736. The capture callback built here wraps offsetState and is attached to that
			// height-limited modifier.
			Object rememberedCapture = composer.rememberedValue();
			if (rememberedCapture == empty) {
				rememberedCapture = new OffsetCapture(offsetState);
				composer.updateRememberedValue(rememberedCapture);
			}
			androidx.compose.ui.Modifier captureOffsetModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(dialogHeight,
					(Function1) rememberedCapture);
			// The effect holds anchors, focusManager, keyboardController and offsetState. It is
			// rebuilt whenever any of the first three reports a change, so it never keeps an
			// outdated reference.
			boolean effectChanged = composer.changed(anchors) | composer.changed(focusManager) | composer.changedInstance(keyboardController);
			Object rememberedEffect = composer.rememberedValue();
			Object effect;
			if (!effectChanged && rememberedEffect != empty) {
				effect = rememberedEffect;
			} else {
				effect = new DesignBriefSheetEffect(anchors, focusManager, keyboardController, offsetState, null);
				composer.updateRememberedValue(effect);
			}
			Function2 pointerBlock = (Function2) effect;
			h3.m_2 emptyPointerEvent = h3.l0_2.a;
			androidx.compose.ui.Modifier sheetModifier = captureOffsetModifier
					.then(new SuspendPointerInputElement(focusManager, keyboardController, null, pointerBlock, 4));
			androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
			androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
			androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
			int keyHash = composer.getCompoundKeyHash();
			androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sheetModifier);
			androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
			kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
			if (composer.getApplier() == null) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			// The measure policy, locals, key hash and modifier are applied to the node in this
			// fixed order. The same sequence is repeated for every nested box and column below.
			if (composer.getInserting()) {
				composer.createNode(nodeConstructor);
			} else {
				composer.useNode();
			}
			kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
			app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
			kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			app.ui.compose.JvmCompose.set(composer, localMap, setLocals);
			kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
			}
			kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
			app.ui.compose.JvmCompose.set(composer, materialized, setModifier);
			DialogTitleKt.DialogTitle(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.design_brief_title, composer, 0), composer, 0);
			AidDesignBriefState state = uiState;
			AidDesignerResourcesList resources = state.resources;
			// Both lists must be non-empty to show the list view. For example, three rooms and no
			// styles fall through to the box view, which shows the busy message and retry button
			// whenever isLoading is false.
			if (!((Collection) resources.roomList).isEmpty() && !((Collection) resources.styleList).isEmpty()) {
				// Each branch passes its own constant to composer.O and closes with matching
				// composer.I calls. A new branch needs a distinct constant and the same pairing.
				composer.startReplaceGroup(1874800098);
				if (!(1.0F > 0.0)) {
					throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
				}
				// Weight 1 lets the list take whatever height remains in the column after the
				// title and the confirm button.
				androidx.compose.ui.Modifier weighted = new LayoutWeightElement(1.0F, false).then(fillMaxWidth);
				float horizontalPadding = 16;
				// The padding is 16 on the left and right and 24 on top, with 0 at the bottom.
				androidx.compose.foundation.layout.PaddingValues contentPadding = app.ui.compose.JvmCompose.paddingValues(horizontalPadding, 24, horizontalPadding, 0.0F);
				boolean stateChanged = composer.changed(state);
				AidDesignBriefSelection selection = chatHandler;
				boolean selectionChanged = stateChanged | composer.changedInstance(selection) | composer.changed(focusManager)
						| composer.changedInstance(keyboardController);
				Function1 send = onSend;
				boolean sendChanged = selectionChanged | composer.changedInstance(send);
				String promptText = prompt;
				boolean promptChanged = sendChanged | composer.changedInstance(promptText) | composer.changed(anchors)
						| composer.changed(imeVisible);
				Function0 confirm = onConfirm;
				boolean listChanged = promptChanged | composer.changedInstance(confirm);
				Object listContent = composer.rememberedValue();
				// The list content holds nine inputs. It is rebuilt if any of them changes,
				// including imeVisible and the shared anchors map.
				if (listChanged || listContent == empty) {
					DesignBriefListContent content = new DesignBriefListContent(state, imeVisible, selection,
							focusManager, keyboardController, send, promptText, anchors, confirm);
					composer.updateRememberedValue(content);
					listContent = content;
				}
				androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(weighted, null, contentPadding, false, null, null, null, false, null, (Function1) listContent, composer, 0,
						(250) | 256);
				// The confirm button is hidden while the keyboard is shown
				if (!imeVisible) {
					composer.startReplaceGroup(1883576477);
					boolean confirmChanged = composer.changed(focusManager) | composer.changedInstance(keyboardController)
							| composer.changedInstance(confirm);
					Object confirmAction = composer.rememberedValue();
					// The confirm action is rebuilt only when focusManager, keyboardController or
					// confirm changes.
					if (confirmChanged || confirmAction == empty) {
						confirmAction = new DesignBriefConfirmAction(keyboardController, focusManager, confirm);
						composer.updateRememberedValue(confirmAction);
					}
					ChatComposablesKt.DesignBriefConfirmButton(state, (Function0) (kotlin.reflect.KFunction) confirmAction, null,
							composer, 8, 4);
				} else {
					composer.startReplaceGroup(1867398941);
				}
				// The first close ends the inner group for the button branch, and the second ends
				// the outer list-view group.
				composer.endReplaceGroup();
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1873853172);
				// The fallback box has a fixed height of 240 and spans the full width, so the
				// dialog keeps a stable size while it loads.
				androidx.compose.ui.Modifier boxModifier = app.ui.compose.JvmCompose.height(fillMaxWidth, 240);
				androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
				int boxKeyHash = composer.getCompoundKeyHash();
				androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
				androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
				if (composer.getApplier() == null) {
					androidx.compose.runtime.ComposablesKt.invalidApplier();
					throw null;
				}
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeConstructor);
				} else {
					composer.useNode();
				}
				app.ui.compose.JvmCompose.set(composer, boxPolicy, setMeasurePolicy);
				app.ui.compose.JvmCompose.set(composer, boxLocals, setLocals);
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
					composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
				}
				app.ui.compose.JvmCompose.set(composer, boxMaterialized, setModifier);
				// isLoading chooses between a spinner tinted with the theme's loadingIndicator
				// colour and the retry view.
				if (state.isLoading) {
					composer.startReplaceGroup(723317101);
					app.ui.compose.JvmCompose.CircularProgressIndicator(null, ((AppColors) composer.consume(ThemeKt.LocalAppColors)).loadingIndicator, 0.0F, 0L, 0,
							composer, 0, 29);
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(723441814);
					androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 24);
					// The retry column places 16 units between the busy text and the retry button,
					// with 24 padding around it.
					androidx.compose.ui.layout.MeasurePolicy retryPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(16), horizontalAlignment, composer, 6);
					int retryKeyHash = composer.getCompoundKeyHash();
					androidx.compose.runtime.CompositionLocalMap retryLocals = composer.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier retryMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
					if (composer.getApplier() == null) {
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeConstructor);
					} else {
						composer.useNode();
					}
					app.ui.compose.JvmCompose.set(composer, retryPolicy, setMeasurePolicy);
					app.ui.compose.JvmCompose.set(composer, retryLocals, setLocals);
					if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), retryKeyHash)) {
						composer.updateRememberedValue(retryKeyHash); composer.apply(retryKeyHash, setKeyHash);
					}
					app.ui.compose.JvmCompose.set(composer, retryMaterialized, setModifier);
					app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.ai_image_service_busy, composer, 0), null,
							((AppColors) composer.consume(ThemeKt.LocalAppColors)).bodyText, 0L, null,
							null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
					ComposeExtKt.LoadingButton(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.design_brief_retry, composer, 0), null, false, false, 0L,
							0L, null, null, 0L, 0.0F, this.onRetry, composer, 0, 0, 1022);
					// composer.u is called once per node opened above, and the nesting must match:
					// the retry column, then the box, then the outer column.
					composer.endNode();
					composer.endReplaceGroup();
				}
				composer.endNode();
				composer.endReplaceGroup();
			}
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
