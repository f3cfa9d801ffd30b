/*
 * On invoke, it passes its stored state, callbacks and modifier unchanged to
 * ChatComposablesKt.ResultDialog. The incoming change flags are only cast, and a value computed
 * from the constant 9 is passed in their place.
 */
package aid.resultchat;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DesignBriefSheetWrapper implements Function2 {
	public final AidDesignBriefState state;

	public final Function1 onSubmit;

	public final Function0 onAction;

	public final Function0 onBack;

	public final Function0 onCancel;

	public final androidx.compose.ui.d_2 modifier;

	public DesignBriefSheetWrapper(
			AidDesignBriefState aidDesignBriefState,
			Function1 function1,
			Function0 function0,
			Function0 function02,
			Function0 function03,
			androidx.compose.ui.d_2 modifier, int i) {
		// The last int constructor argument is not stored. The three Function0 arguments map, in
		// order, to onAction, onBack and onCancel.
		this.state = aidDesignBriefState;
		this.onSubmit = function1;
		this.onAction = function0;
		this.onBack = function02;
		this.onCancel = function03;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		c2.j_2 composer = (c2.j_2) composerArg;
		((Integer) changedArg).getClass();
		int changed = c2.u2_2.d(9);
		// onSubmit is passed in the second position and modifier in the sixth, matching the order
		// of the constructor fields.
		ChatComposablesKt.ResultDialog(state, onSubmit, this.onAction, onBack, onCancel, modifier, composer, changed);
		return Unit.INSTANCE;
	}
}
