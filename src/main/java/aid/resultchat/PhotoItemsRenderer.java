/*
 * Draws one item of a horizontal photo strip. Each item is a 72-unit box holding a rounded
 * thumbnail, a numbered badge and a delete icon. invoke receives the item scope, the index into
 * photos, a composer and change flags. Tapping the delete icon runs a StatusActionRunner built
 * from the state, the index, onRemove, the photo and onPreview.
 */
package aid.resultchat;

import content.catalog.MediaResource;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;

import et.Unit;

import java.util.ArrayList;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import app.theme.AppColors;
import theme.AppFonts;
import theme.ThemeKt;

import tt.Function0;
import tt.Function1;
import tt.Function4;

import ut.Intrinsics;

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
		k1.e_2 itemScope = (k1.e_2) scopeArg;
		int index = (Integer) indexArg;
		c2.j_2 composer = (c2.j_2) composerArg;
		int changed = (Integer) changedArg;
		Intrinsics.checkNotNullParameter(itemScope, "$this$items");
		// When the caller gave no change bits for the index, they are worked out here: 32 if
		// composer.f reports the index as changed, and 16 if not.
		if ((changed & 0x30) == 0) {
			changed |= composer.f(index) ? 32 : 16;
		}
		boolean indexChangedFlag = true;
		if (composer.s(changed & 1, (changed & 0x91) != 144)) {
			// index must lie within photos. Otherwise get throws before anything is drawn.
			MediaResource photo = (MediaResource) photos.get(index);
			androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
			androidx.compose.ui.d_2 itemModifier = androidx.compose.foundation.layout.g_2.k(modifierCompanion, 72);
			o2.d_2 topStart = o2.b_2.a_2.a;
			l3.i0_2 itemPolicy = j1.j_2.e(topStart, false);
			int itemKeyHash = composer.J();
			c2.k2_2 itemLocals = composer.q();
			androidx.compose.ui.d_2 itemMaterialized = androidx.compose.ui.c_2.c(itemModifier, composer);
			n3.g_2.Y7.getClass();
			f0_2$a nodeConstructor = n3.g_2.a_2.b_4;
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
			g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
			c2.m4.a(composer, itemPolicy, setMeasurePolicy);
			g_2$a_2$d setLocals = n3.g_2.a_2.e_4;
			c2.m4.a(composer, itemLocals, setLocals);
			g_2$a_2$a setKeyHash = n3.g_2.a_2.g;
			if (composer.h() || !Intrinsics.areEqual(composer.A(), itemKeyHash)) {
				j1.i1_2.b(itemKeyHash, composer, itemKeyHash, setKeyHash);
			}
			g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
			c2.m4.a(composer, itemMaterialized, setModifier);
			String url = photo.getPathOrUrl();
			// The 66-unit image is aligned to the bottom start of the 72-unit box, which leaves 72
			// − 66 = 6 units at the top and end edges.
			androidx.compose.ui.d_2 imageModifier = androidx.compose.foundation.layout.g_2.k(modifierCompanion, 66);
			o2.d_2 bottomStart = o2.b_2.a_2.g;
			androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
			// The thumbnail is clipped with a corner radius of 6.
			ComposeExtKt.SubcomposeImage(url, s2.h_2.b(boxScope.d(imageModifier, bottomStart), r1.f_2.a(6)), 0L, 0L,
					null, 0, l3.h_2.a_2.a, false, false, null, null, composer, 1572864, 0, 1980);
			androidx.compose.ui.d_2 badgePadding = androidx.compose.foundation.layout.f_2
					.j(boxScope.d(modifierCompanion, topStart), 4, 10, 0.0F, 0.0F, 12);
			float badgeSize = 16;
			androidx.compose.ui.d_2 badgeModifier = androidx.compose.foundation.layout.g_2.k(badgePadding, badgeSize);
			l3.i0_2 badgePolicy = j1.j_2.e(o2.b_2.a_2.e, false);
			int badgeKeyHash = composer.J();
			c2.k2_2 badgeLocals = composer.q();
			androidx.compose.ui.d_2 badgeMaterialized = androidx.compose.ui.c_2.c(badgeModifier, composer);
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
			c2.m4.a(composer, badgePolicy, setMeasurePolicy);
			c2.m4.a(composer, badgeLocals, setLocals);
			if (composer.h() || !Intrinsics.areEqual(composer.A(), badgeKeyHash)) {
				j1.i1_2.b(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
			}
			c2.m4.a(composer, badgeMaterialized, setModifier);
			a3.c_2 badgeBackground = s3.e_2.a(R$drawable.ic_design_photo_number_background, composer, 0);
			androidx.compose.ui.d_2 badgeIconModifier = androidx.compose.foundation.layout.g_2.k(modifierCompanion,
					badgeSize);
			long iconTint = v2.c0_2.i;
			z1.b1_2.a(badgeBackground, null, badgeIconModifier, iconTint, composer, 3504, 0);
			// Badges are numbered from 1
			String number = String.valueOf(index + 1);
			long numberColor = ((AppColors) composer.d(ThemeKt.LocalAppColors)).badgeText;
			b4.z_2 numberFont = AppFonts.medium;
			z1.b6_2.b(number, null, numberColor, k4.s_2.c(10), null, numberFont, 0L, null, null, 0L, 0, false, 0, 0,
					null, null, composer, 3072, 0, 130994);
			// Closing the badge box here keeps the delete icon a child of the outer item box and
			// not of the badge.
			composer.u();
			a3.c_2 deleteIcon = s3.e_2.a(R$drawable.ic_chat_delete_photos, composer, 0);
			String deleteLabel = a1.c_2.d(R$string.delete, composer);
			androidx.compose.ui.d_2 deleteModifier = androidx.compose.foundation.layout.g_2
					.k(boxScope.d(modifierCompanion, o2.b_2.a_2.c), 24);
			AidResultChatUiState state = aidResultChatUiState;
			// The index counts as changed only when its change bits equal 32. Bits that were
			// derived as 16, or given otherwise, leave it out.
			boolean stateChanged = composer.C(state) | ((changed & 0x70) != 32 ? false : indexChangedFlag);
			Function0 remove = onRemove;
			boolean removeChanged = stateChanged | composer.N(remove) | composer.C(photo);
			Function1 preview = onPreview;
			boolean actionChanged = removeChanged | composer.N(preview);
			Object deleteAction = composer.A();
			// The runner is rebuilt when the state, index, onRemove, photo or onPreview changes,
			// so a tap never acts on an outdated index or photo.
			if (actionChanged || deleteAction == c2.j_2.a_2.a) {
				StatusActionRunner runner = new StatusActionRunner(state, index, remove, photo, preview);
				composer.t(runner);
				deleteAction = runner;
			}
			// The delete icon is clickable without a ripple, and a click runs the remembered
			// runner.
			z1.b1_2.a(deleteIcon, deleteLabel,
					ModifierExtKt.noRippleClickable(deleteModifier, false, null, (Function0) deleteAction, 7), iconTint,
					composer, 3072, 0);
			// This closes the outer 72-unit item box opened at the top of the item.
			composer.u();
		} else {
			composer.H();
		}
		return Unit.INSTANCE;
	}
}
