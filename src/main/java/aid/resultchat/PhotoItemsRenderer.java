/*
 * Draws one item of a horizontal photo strip. Each item is a 72-unit box holding a rounded
 * thumbnail, a numbered badge and a delete icon. invoke receives the item scope, the index into
 * photos, a composer and change flags. Tapping the delete icon runs a StatusActionRunner built
 * from the state, the index, onRemove, the photo and onPreview.
 */
package aid.resultchat;

import content.catalog.MediaResource;

import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;

import java.util.ArrayList;


import app.theme.AppColors;
import app.theme.AppFonts;
import app.theme.AppColorsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierExtKt;

public final class PhotoItemsRenderer implements Function4 {
	public final ArrayList photos;

	public final AidResultChatUiState aidResultChatUiState;

	public final Function0 onRemove;

	public final Function1 onPreview;

	public PhotoItemsRenderer(
			ArrayList arrayList,
			AidResultChatUiState aidResultChatUiState,
			Function0 function0,
			Function1 function1) {
		this.photos = arrayList;
		this.aidResultChatUiState = aidResultChatUiState;
		this.onRemove = function0;
		this.onPreview = function1;
	}

	@Override
	public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
		androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
		int index = (Integer) indexArg;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		int changed = (Integer) changedArg;
		Intrinsics.checkNotNullParameter(itemScope, "$this$items");
		// When the caller gave no change bits for the index, they are worked out here: 32 if
		// composer.changed reports the index as changed, and 16 if not.
		if ((changed & 0x30) == 0) {
			changed |= composer.changed(index) ? 32 : 16;
		}
		boolean indexChangedFlag = true;
		if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
			// index must lie within photos. Otherwise get throws before anything is drawn.
			MediaResource photo = (MediaResource) photos.get(index);
			androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
			androidx.compose.ui.Modifier itemModifier = app.ui.compose.JvmCompose.size(modifierCompanion, 72);
			androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
			androidx.compose.ui.layout.MeasurePolicy itemPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
			int itemKeyHash = composer.getCompoundKeyHash();
			androidx.compose.runtime.CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier itemMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
			androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
			kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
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
			kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
			app.ui.compose.JvmCompose.set(composer, itemPolicy, setMeasurePolicy);
			kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			app.ui.compose.JvmCompose.set(composer, itemLocals, setLocals);
			kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), itemKeyHash)) {
				composer.updateRememberedValue(itemKeyHash); composer.apply(itemKeyHash, setKeyHash);
			}
			kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
			app.ui.compose.JvmCompose.set(composer, itemMaterialized, setModifier);
			String url = photo.getPathOrUrl();
			// The 66-unit image is aligned to the bottom start of the 72-unit box, which leaves 72
			// − 66 = 6 units at the top and end edges.
			androidx.compose.ui.Modifier imageModifier = app.ui.compose.JvmCompose.size(modifierCompanion, 66);
			androidx.compose.ui.Alignment bottomStart = androidx.compose.ui.Alignment.Companion.getBottomStart();
			androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
			// The thumbnail is clipped with a corner radius of 6.
			ComposeExtKt.SubcomposeImage(url, androidx.compose.ui.draw.ClipKt.clip(boxScope.align(imageModifier, bottomStart), app.ui.compose.JvmCompose.RoundedCornerShape(6)), 0L, 0L,
					null, 0, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), false, false, null, null, composer, 1572864, 0, 1980);
			androidx.compose.ui.Modifier badgePadding = app.ui.compose.JvmCompose.padding(boxScope.align(modifierCompanion, topStart), 4, 10, 0.0F, 0.0F);
			float badgeSize = 16;
			androidx.compose.ui.Modifier badgeModifier = app.ui.compose.JvmCompose.size(badgePadding, badgeSize);
			androidx.compose.ui.layout.MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
			int badgeKeyHash = composer.getCompoundKeyHash();
			androidx.compose.runtime.CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
			androidx.compose.ui.Modifier badgeMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, badgeModifier);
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
			app.ui.compose.JvmCompose.set(composer, badgePolicy, setMeasurePolicy);
			app.ui.compose.JvmCompose.set(composer, badgeLocals, setLocals);
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
				composer.updateRememberedValue(badgeKeyHash); composer.apply(badgeKeyHash, setKeyHash);
			}
			app.ui.compose.JvmCompose.set(composer, badgeMaterialized, setModifier);
			androidx.compose.ui.graphics.painter.Painter badgeBackground = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_design_photo_number_background, composer, 0);
			androidx.compose.ui.Modifier badgeIconModifier = app.ui.compose.JvmCompose.size(modifierCompanion, badgeSize);
			long iconTint = app.ui.compose.JvmCompose.unspecified();
			app.ui.compose.JvmCompose.Icon(badgeBackground, null, badgeIconModifier, iconTint, composer, 3504, 0);
			// Badges are numbered from 1
			String number = String.valueOf(index + 1);
			long numberColor = composer.consume(AppColorsKt.LocalAppColors).badgeText;
			androidx.compose.ui.text.font.FontFamily numberFont = AppFonts.medium;
			app.ui.compose.JvmCompose.Text(number, null, numberColor, androidx.compose.ui.unit.TextUnitKt.getSp(10), null, null, numberFont, 0L, null, null, 0L, 0, false, 0, 0,
					null, null, composer, 3072, 0, 130994);
			// Closing the badge box here keeps the delete icon a child of the outer item box and
			// not of the badge.
			composer.endNode();
			androidx.compose.ui.graphics.painter.Painter deleteIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_chat_delete_photos, composer, 0);
			String deleteLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.delete, composer, 0);
			androidx.compose.ui.Modifier deleteModifier = app.ui.compose.JvmCompose.size(boxScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getTopEnd()), 24);
			AidResultChatUiState state = aidResultChatUiState;
			// The index counts as changed only when its change bits equal 32. Bits that were
			// derived as 16, or given otherwise, leave it out.
			boolean stateChanged = composer.changed(state) | ((changed & 0x70) != 32 ? false : indexChangedFlag);
			Function0 remove = onRemove;
			boolean removeChanged = stateChanged | composer.changedInstance(remove) | composer.changed(photo);
			Function1 preview = onPreview;
			boolean actionChanged = removeChanged | composer.changedInstance(preview);
			Object deleteAction = composer.rememberedValue();
			// The runner is rebuilt when the state, index, onRemove, photo or onPreview changes,
			// so a tap never acts on an outdated index or photo.
			if (actionChanged || deleteAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
				StatusActionRunner runner = new StatusActionRunner(state, index, remove, photo, preview);
				composer.updateRememberedValue(runner);
				deleteAction = runner;
			}
			// The delete icon is clickable without a ripple, and a click runs the remembered
			// runner.
			app.ui.compose.JvmCompose.Icon(deleteIcon, deleteLabel,
					ModifierExtKt.noRippleClickable(deleteModifier, false, null, (Function0) deleteAction, 7), iconTint,
					composer, 3072, 0);
			// This closes the outer 72-unit item box opened at the top of the item.
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
