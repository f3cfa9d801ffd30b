/*
 * Provides three Compose UI functions: a single-row text input with optional leading, label and
 * trailing content, a "current/max" counter, and a clickable accent-coloured action square. Each
 * function follows the same order. It first packs per-parameter change flags into `dirty`
 * integers. It then decides whether to run its body or skip, and replaces any parameter flagged in
 * `defaultsChanged` with its default. Next it reads or creates the objects it keeps between passes
 * and emits its layout nodes. Finally it registers a restart-scope object built from the same
 * arguments. In `textField`, two integer states that start at 0 receive the measured heights of
 * the field and of the leading content. Those heights set the field's vertical padding, and the 0
 * value decides whether the measuring modifiers are still attached.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ComposeUiNode is internal API that Compose-generated code calls

package app.ui.compose

import app.theme.AppColors
import app.theme.AppTextStyles
import app.theme.Background
import app.ui.shared.FocusManagerAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onSizeChanged

/**
 * Builds the input row. The parameters `changed` and `changed1` carry incoming flag groups for the
 * first and second block of parameters. Each bit of `defaultsChanged` marks one parameter whose
 * default must be substituted. Everything that must survive between passes is created once and
 * then reused: the focus target, the boolean flags, the two measured heights, the text/selection
 * value and the effect and callback objects.
 */
fun textField(
    modifier: androidx.compose.ui.Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    textStyle: androidx.compose.ui.text.TextStyle,
    contentPadding: androidx.compose.foundation.layout.PaddingValues,
    backgroundStyle: Background?,
    enabled: Boolean,
    maxLines: Int,
    minLines: Int,
    isEnterSend: Boolean,
    allowEmpty: Boolean,
    interactionSource: androidx.compose.foundation.text.KeyboardOptions?,
    placeholder: (() -> Unit)?,
    label: ((androidx.compose.runtime.Composer, Int) -> Unit)?,
    leadingContent: ((androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int) -> Unit)?,
    visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
    trailingContent: ((Any?, androidx.compose.runtime.Composer, Int) -> Unit)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    defaultsChanged: Int
) {
    var contentPadding = contentPadding
    var enabled = enabled
    var maxLines = maxLines
    var minLines = minLines
    var isEnterSend = isEnterSend
    var allowEmpty = allowEmpty
    var interactionSource = interactionSource
    var placeholder = placeholder
    var leadingContent = leadingContent
    var visualTransformation = visualTransformation
    var trailingContent = trailingContent
    // Every later slot read and write, group start/end and the final restart registration go
    // through `composerImpl`. So they must stay in the exact order shown, or values read back will
    // not line up with what was stored.
    val composerImpl = composer.startRestartGroup(-741410259)
    // Change-tracking bits for each parameter, as the runtime expects them.
    var dirty = changed
    // Each parameter owns a group of bits: 6 for the first, 0x30 for the second, then shifted left
    // by 3 per parameter. A group left at 0 by the caller is filled here with one of two values.
    // For `modifier` that is 4 or 2, depending on the call's result.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(modifier)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(value)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(onValueChange)) 256 else 128)
    }
    if ((changed and 0xC00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(textStyle)) 2048 else 1024)
    }
    // A defaulted parameter gets its whole group set (0x6000 here) without consulting the passed
    // value, because that value is about to be replaced.
    if ((defaultsChanged and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(contentPadding)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(backgroundStyle)) 131072 else 65536)
    }
    if ((defaultsChanged and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 1048576 else 524288)
    }
    if ((changed and 0xC00000) == 0) {
        // `maxLines` is only compared when it was passed explicitly. When defaulted (bit 0x80),
        // its group always gets 4194304, because its default is derived from `enabled` rather than
        // fixed.
        dirty = dirty or (if ((defaultsChanged and 0x80) == 0 && composerImpl.changed(maxLines)) 8388608 else 4194304)
    }
    if ((defaultsChanged and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(minLines)) 67108864 else 33554432)
    }
    if ((defaultsChanged and 0x200) != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(isEnterSend)) 536870912 else 268435456)
    }
    // The second flag word covers `allowEmpty` onward, restarting the group layout at bits 6,
    // 0x30, 0x180 and so on.
    var dirty2 = changed1
    if ((defaultsChanged and 0x400) != 0) {
        dirty2 = dirty2 or 0x6
    } else if ((changed1 and 0x6) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changed(allowEmpty)) 4 else 2)
    }
    if ((defaultsChanged and 0x800) != 0) {
        dirty2 = dirty2 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(interactionSource)) 32 else 16)
    }
    // The 0x180 group is always set here without reading any parameter.
    dirty2 = dirty2 or 0x180
    if ((defaultsChanged and 0x2000) != 0) {
        // 0xD80 sets both the 0x180 group and the `placeholder` group 0xC00 when the placeholder
        // is defaulted.
        dirty2 = dirty2 or 0xD80
    } else if ((changed1 and 0xC00) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changed(placeholder)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changed(label)) 16384 else 8192)
    }
    if ((defaultsChanged and 0x8000) != 0) {
        dirty2 = dirty2 or 196608
    } else if ((changed1 and 0x30000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changed(leadingContent)) 131072 else 65536)
    }
    if ((defaultsChanged and 0x10000) != 0) {
        dirty2 = dirty2 or 0x180000
    } else if ((changed1 and 0x180000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changedInstance(visualTransformation)) 1048576 else 524288)
    }
    if ((defaultsChanged and 0x20000) != 0) {
        dirty2 = dirty2 or 0xC00000
    } else if ((changed1 and 0xC00000) == 0) {
        dirty2 = dirty2 or (if (composerImpl.changed(trailingContent)) 8388608 else 4194304)
    }
    // The body runs unless every group equals the "2 in the group" pattern and bit 0 is clear. For
    // `dirty` that pattern is 0x12492492 (306783378) under mask 0x12492493, and for `dirty2` it is
    // 0x492492 under mask 0x492493. A single group holding 4 makes the body run.
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty2 and 0x492493) != 4793490, dirty and 1)
    ) {
        composerImpl.startDefaults()
        // On this path the passed values are kept as they are. Only the `maxLines` group is
        // cleared when that parameter was defaulted, so the flags never claim a comparison that
        // was not made.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaultsChanged and 0x80) != 0) {
                // 0xFE3FFFFF is the complement of 0x01C00000, so this clears just the three bits
                // of the `maxLines` group (bits 22–24).
                dirty = dirty and 0xFE3FFFFF.toInt()
            }
        } else {
            if ((defaultsChanged and 0x10) != 0) {
                contentPadding = app.ui.compose.paddingValues(0f, 0f, 0f, 0f)
            }
            if ((defaultsChanged and 0x40) != 0) {
                // The default for `enabled` must be applied before the `maxLines` default below,
                // because that default reads `enabled`.
                enabled = false
            }
            if ((defaultsChanged and 0x80) != 0) {
                // Example: with `enabled` defaulted to false, `maxLines` becomes Int.MAX_VALUE.
                // Passing `enabled = true` with `maxLines` defaulted gives 1.
                maxLines = if (enabled) 1 else Int.MAX_VALUE
                dirty = dirty and 0xFE3FFFFF.toInt()
            }
            if ((defaultsChanged and 0x100) != 0) {
                minLines = 1
            }
            if ((defaultsChanged and 0x200) != 0) {
                isEnterSend = false
            }
            if ((defaultsChanged and 0x400) != 0) {
                // `allowEmpty` defaults to true. Further down it decides whether the whole
                // container gets the focus-requesting click handler, and it is also handed to the
                // inner field call.
                allowEmpty = true
            }
            if ((defaultsChanged and 0x800) != 0) {
                interactionSource = null
            }
            if ((defaultsChanged and 0x2000) != 0) {
                placeholder = null
            }
            if ((defaultsChanged and 0x8000) != 0) {
                leadingContent = null
            }
            if ((defaultsChanged and 0x10000) != 0) {
                visualTransformation = androidx.compose.ui.text.input.VisualTransformation.None
            }
            if ((defaultsChanged and 0x20000) != 0) {
                trailingContent = null
            }
        }
        composerImpl.endDefaults()
        // These values are read once per pass. `focusManager`, `keyboardController` and `context`
        // are captured by the effect and callback objects built below.
        val focusManager = composerImpl.consume(androidx.compose.ui.platform.LocalSoftwareKeyboardController) as androidx.compose.ui.platform.SoftwareKeyboardController
        val keyboardController = KeyboardControllerProvider.current(composerImpl)
        val context = composerImpl.consume(androidx.compose.ui.platform.LocalFocusManager) as androidx.compose.ui.focus.FocusManager
        val emptySlot = androidx.compose.runtime.Composer.Empty
        // The value read back is reused. A new object is created and passed to `t` only when the
        // read returns the shared empty marker. This keeps the same focus target across passes,
        // which the focus modifier and the focus effects depend on.
        var focusRequesterSlot = composerImpl.rememberedValue()
        if (focusRequesterSlot === emptySlot) {
            focusRequesterSlot = androidx.compose.ui.focus.FocusRequester()
            composerImpl.updateRememberedValue(focusRequesterSlot)
        }
        val focusRequester = focusRequesterSlot as androidx.compose.ui.focus.FocusRequester
        val keyboardVisible = j1.r1_2.a_2.c(composerImpl).c.d.getValue() as Boolean
        // `textValue`, `selectionState` and `focusState` are independent boolean states, each
        // started at false on the first pass.
        var textValueSlot = composerImpl.rememberedValue()
        if (textValueSlot === emptySlot) {
            textValueSlot = androidx.compose.runtime.mutableStateOf(false)
            composerImpl.updateRememberedValue(textValueSlot)
        }
        val textValue = textValueSlot as androidx.compose.runtime.MutableState<Any?>
        var selectionStateSlot = composerImpl.rememberedValue()
        if (selectionStateSlot === emptySlot) {
            selectionStateSlot = androidx.compose.runtime.mutableStateOf(false)
            composerImpl.updateRememberedValue(selectionStateSlot)
        }
        val selectionState = selectionStateSlot as androidx.compose.runtime.MutableState<Any?>
        val textFieldValueStateSlot = composerImpl.rememberedValue()
        // This state and `heightLambda` start from 0 and hold, respectively, the measured height
        // of the text field and of the leading content. A value of 0 means "not measured yet" for
        // the checks further down.
        val textFieldValueState = (if (textFieldValueStateSlot === emptySlot) {
            com.itextpdf.layout.renderer.l_2.b(0, composerImpl)
        } else {
            textFieldValueStateSlot
        }) as androidx.compose.runtime.MutableIntState
        var focusStateSlot = composerImpl.rememberedValue()
        if (focusStateSlot === emptySlot) {
            focusStateSlot = androidx.compose.runtime.mutableStateOf(false)
            composerImpl.updateRememberedValue(focusStateSlot)
        }
        val focusState = focusStateSlot as androidx.compose.runtime.MutableState<Any?>
        val heightLambdaSlot = composerImpl.rememberedValue()
        val heightLambda = (if (heightLambdaSlot === emptySlot) {
            com.itextpdf.layout.renderer.l_2.b(0, composerImpl)
        } else {
            heightLambdaSlot
        }) as androidx.compose.runtime.MutableIntState
        var textFieldPseudoValueSlot = composerImpl.rememberedValue()
        if (textFieldPseudoValueSlot === emptySlot) {
            val length = value.length
            // Created only once, from the first `value` seen. Both selection positions are placed
            // at `value.length`, so the first text "abc" puts start and end at 3.
            textFieldPseudoValueSlot = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.text.input.TextFieldValue(value, androidx.compose.ui.text.TextRange(length, length)))
            composerImpl.updateRememberedValue(textFieldPseudoValueSlot)
        }
        val textFieldPseudoValue = textFieldPseudoValueSlot as androidx.compose.runtime.MutableState<Any?>
        // Captured now so the measuring branch and `TextLayoutHandler` see whether leading content
        // was supplied, independent of later reassignments.
        val hasLeading = leadingContent != null
        val density = composerImpl.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
        val fieldHeight = textFieldValueState.s()
        val leadingHeight = heightLambda.s()
        val fieldHeightChanged = composerImpl.changed(fieldHeight)
        // The padding is recomputed when either height or `density` is flagged, or on the first
        // pass. Otherwise the stored value is reused.
        val paddingChanged = composerImpl.changed(leadingHeight) or fieldHeightChanged or composerImpl.changedInstance(density)
        var verticalPaddingSlot = composerImpl.rememberedValue()
        if (paddingChanged || verticalPaddingSlot === emptySlot) {
            // Centers the field against a taller leading content.
            val round = Math.round((heightLambda.s() - textFieldValueState.s()) / 2.0f)
            // Half the height difference, rounded and clamped at 0. Example: leading 48 and field
            // 20 give round(14.0) = 14, while field 60 gives −20, which becomes 0. The result then
            // goes through `density.P0`.
            val padding = density.P0(if (round < 0) 0 else round)
            verticalPaddingSlot = androidx.compose.ui.unit.Dp(padding)
            composerImpl.updateRememberedValue(verticalPaddingSlot)
        }
        val verticalPadding = (verticalPaddingSlot as androidx.compose.ui.unit.Dp).value
        val isFocused = textFieldPseudoValue.getValue() as androidx.compose.ui.text.input.TextFieldValue
        // The stored selection is a packed Long: start in the high 32 bits, end in the low 32
        // bits.
        val selection = (textFieldPseudoValue.getValue() as androidx.compose.ui.text.input.TextFieldValue).selection
        val start = selection.start
        val startLength = value.length
        // Both ends are clamped to the current `value`. Example: a stored selection 5..5 against a
        // new `value` of length 3 becomes 3..3, so a caller shortening the text never leaves
        // positions past its end.
        val fixedStart = if (start > startLength) startLength else start
        val end = (textFieldPseudoValue.getValue() as androidx.compose.ui.text.input.TextFieldValue).selection.end
        val endLength = value.length
        val textFieldPseudoValueForUpdate = androidx.compose.ui.text.TextRange(fixedStart, if (end > endLength) endLength else end)
        val placeholderStyle = isFocused.composition
        // A fresh combined value is built every pass from the caller's `value`, the clamped
        // selection and the stored value's `c` field. The caller's text therefore always wins over
        // what is held in `textFieldPseudoValue`.
        val inputValueForParams = androidx.compose.ui.text.input.TextFieldValue(androidx.compose.ui.text.AnnotatedString(value), textFieldPseudoValueForUpdate, placeholderStyle)
        val remeasureRequestKeyboard = composerImpl.changedInstance(inputValueForParams)
        // `SyncTextFieldValue` is rebuilt whenever the combined value is flagged, then handed to
        // `p`. It receives both the new value and the stored state.
        var syncSlot = composerImpl.rememberedValue()
        if (remeasureRequestKeyboard || syncSlot === emptySlot) {
            syncSlot = SyncTextFieldValue(inputValueForParams, textFieldPseudoValue, 0)
            composerImpl.updateRememberedValue(syncSlot)
        }
        composerImpl.recordSideEffect(syncSlot as SyncTextFieldValue)
        // The focus effect is rebuilt when the `isEnterSend` group reads exactly 0x20000000 (the
        // "4" pattern in bits 28–30) or when `focusManager` is flagged. It is then keyed on
        // `isEnterSend`.
        val focusEffectChanged = ((dirty and 0x70000000) == 536870912) or composerImpl.changedInstance(focusManager)
        var focusEffectSlot = composerImpl.rememberedValue()
        if (focusEffectChanged || focusEffectSlot === emptySlot) {
            focusEffectSlot = RequestFocusEffect(isEnterSend, focusRequester, focusManager, null)
            composerImpl.updateRememberedValue(focusEffectSlot)
        }
        c2.w0_2.d(composerImpl, isEnterSend, focusEffectSlot as RequestFocusEffect)
        val focused = textValue.getValue() as Boolean
        // Rebuilt when the keyboard visibility or the controller is flagged. The effect gets both
        // boolean states so it can update them, and it is keyed on `focused` and
        // `keyboardVisible`.
        val keyboardEffectChanged = composerImpl.changed(keyboardVisible) or composerImpl.changed(keyboardController)
        var keyboardEffectSlot = composerImpl.rememberedValue()
        if (keyboardEffectChanged || keyboardEffectSlot === emptySlot) {
            keyboardEffectSlot = KeyboardVisibilityEffect(keyboardVisible, keyboardController, textValue, selectionState, null)
            composerImpl.updateRememberedValue(keyboardEffectSlot)
        }
        c2.w0_2.f(focused, keyboardVisible, keyboardEffectSlot as KeyboardVisibilityEffect, composerImpl)
        composerImpl.startReplaceGroup(469416346)
        val fillModifier = modifier.then(androidx.compose.ui.Modifier.fillMaxWidth())
        val baseModifier = androidx.compose.ui.Modifier
        // With a null `backgroundStyle` the empty base modifier is used, so no background is
        // added.
        val backgroundModifier = (if (backgroundStyle != null) ModifierExt.styledBackground(baseModifier, backgroundStyle) else null)
            ?: baseModifier
        var containerModifier = app.ui.compose.padding(fillModifier.then(backgroundModifier), contentPadding)
        // Only when `allowEmpty` is true does a tap anywhere on the padded container go to
        // `FocusRequestClick` with the shared focus target. The handler is rebuilt when
        // `focusManager` is flagged.
        if (allowEmpty) {
            val focusManagerChanged = composerImpl.changedInstance(focusManager)
            var clickSlot = composerImpl.rememberedValue()
            if (focusManagerChanged || clickSlot === emptySlot) {
                clickSlot = FocusRequestClick(0, focusRequester, focusManager)
                composerImpl.updateRememberedValue(clickSlot)
            }
            containerModifier = ModifierExt.clickable(containerModifier, false, null, clickSlot as FocusRequestClick, 7)
        }
        composerImpl.endReplaceGroup()
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        // This and the node setup below form the row holding the field and the optional leading
        // content. `constructor`, `setMeasurePolicy`, `setResolvedLocals`, `setCompositeKeyHash`
        // and `setModifier` are reused for the inner box further down.
        val rowMeasurePolicy = j1.c1_2.a(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composerImpl, 48)
        val currentCompositeKeyHash = composerImpl.compoundKeyHash
        val currentLocalMap = composerImpl.currentCompositionLocalMap
        val rowModifier = app.ui.compose.materializeModifier(composerImpl, containerModifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        // `G` runs when `R` is true and `r` runs otherwise. Either way the four `c2.m4.a` updates
        // that follow apply to the node just opened.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        app.ui.compose.set(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setResolvedLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        app.ui.compose.set(composerImpl, currentLocalMap, setResolvedLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written when `R` is true or when the value read back differs from the
        // current hash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
            c1.f_2.a(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        app.ui.compose.set(composerImpl, rowModifier, setModifier)
        val rowScope = androidx.compose.foundation.layout.RowScopeInstance
        // Weight 1.0 with the `true` flag makes the field take the row space left after the
        // leading content.
        val weightModifier = rowScope.b(baseModifier, 1.0f, true)
        val measureModifier: androidx.compose.ui.Modifier
        // The height-measuring modifier is attached only while the stored field height is still 0
        // and leading content exists. Once `MeasureFieldHeight` writes a non-zero height, later
        // passes take the else branch and stop measuring.
        if (textFieldValueState.s() == 0 && hasLeading) {
            composerImpl.startReplaceGroup(-429489371)
            var measureSlot = composerImpl.rememberedValue()
            if (measureSlot === emptySlot) {
                measureSlot = MeasureFieldHeight(focusState, textFieldValueState)
                composerImpl.updateRememberedValue(measureSlot)
            }
            measureModifier = baseModifier.onSizeChanged(measureSlot as MeasureFieldHeight)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-429485575)
            composerImpl.endReplaceGroup()
            measureModifier = baseModifier
        }
        // The field takes the computed `verticalPadding` on top and bottom, so a shorter field
        // sits centred against taller leading content.
        val alignedModifier = rowScope.a(
            app.ui.compose.padding(weightModifier.F(measureModifier), 0.0f, verticalPadding),
            androidx.compose.ui.Alignment.Top
        )
        // `FocusChangeHandler` captures `placeholder` and `textValue`. It is rebuilt when the
        // placeholder group reads 2048, the "4" pattern in bits 11–13.
        val placeholderChanged = (dirty2 and 0x1C00) == 2048
        var focusChangeSlot = composerImpl.rememberedValue()
        if (placeholderChanged || focusChangeSlot === emptySlot) {
            focusChangeSlot = FocusChangeHandler(0, placeholder, textValue)
            composerImpl.updateRememberedValue(focusChangeSlot)
        }
        val textInputModifier = alignedModifier.onFocusChanged(focusChangeSlot as FocusChangeHandler).focusRequester(focusRequester)
        val cursorBrush = androidx.compose.ui.graphics.SolidColor(AppColors.accent)
        val interactionSource2: androidx.compose.foundation.text.KeyboardOptions
        // A caller-supplied `interactionSource2` is used unchanged. Otherwise one is built with a
        // second argument chosen by `enabled`.
        if (interactionSource == null) {
            val imeAction = if (enabled) 1 else 7
            interactionSource2 = s1.x1_2(s1.x1_2.c.a, imeAction)
        } else {
            interactionSource2 = interactionSource
        }
        composerImpl.startReplaceGroup(-429452135)
        val contextChanged = composerImpl.changed(context)
        var keyboardActionSlot = composerImpl.rememberedValue()
        if (contextChanged || keyboardActionSlot === emptySlot) {
            // The keyboard action object depends only on `context`, so it is rebuilt only when
            // that is flagged.
            keyboardActionSlot = FocusManagerAction(context, 2)
            composerImpl.updateRememberedValue(keyboardActionSlot)
        }
        val keyboardActions = s1.w1_2(59, keyboardActionSlot as FocusManagerAction)
        composerImpl.endReplaceGroup()
        // The value-change callback writes through `textFieldPseudoValue` and calls
        // `onValueChange`. It is rebuilt when the `onValueChange` group reads 256, the "4" pattern
        // in bits 7–9.
        val onValueChangeChanged = (dirty and 0x380) == 256
        var valueChangeSlot = composerImpl.rememberedValue()
        if (onValueChangeChanged || valueChangeSlot === emptySlot) {
            valueChangeSlot = TextFieldValueChange(textFieldPseudoValue, onValueChange)
            composerImpl.updateRememberedValue(valueChangeSlot)
        }
        val valueChange = valueChangeSlot as TextFieldValueChange
        // `TextLayoutHandler` receives the field-height state and `focusState`, and is rebuilt
        // when `hasLeading` flips.
        val hasLeadingChanged = composerImpl.changed(hasLeading)
        var textLayoutSlot = composerImpl.rememberedValue()
        if (hasLeadingChanged || textLayoutSlot === emptySlot) {
            textLayoutSlot = TextLayoutHandler(hasLeading, textFieldValueState, focusState)
            composerImpl.updateRememberedValue(textLayoutSlot)
        }
        val textLayout = textLayoutSlot as TextLayoutHandler
        // The decoration wraps the inner field with `label` and `trailingContent`, and gets the
        // raw `value`.
        val decorationBox = androidx.compose.runtime.internal.composableLambda(composerImpl, -1801776114, true, TextFieldDecoration(value, label, trailingContent))
        // The flag groups are moved into the callee's own layout. For example, the `textStyle`
        // group 0xC00 shifted left 6 becomes 0x30000, inside mask 0x70000. `enabled` 0x180000
        // becomes 0x6000000, and `maxLines` 0xC00000 becomes 0x30000000. From `dirty2`,
        // `allowEmpty` 0x6 shifted left 9 lands in 0x1C00.
        val shiftedDirty = dirty shl 6
        // In the second flag word, `minLines` 0x6000000 shifted right 24 gives 0x6, and
        // `visualTransformation` 0x180000 shifted right 15 gives 0x30. The constant 0x30000 is
        // always ORed in.
        s1.l_2.a(
            inputValueForParams,
            valueChange,
            textInputModifier,
            allowEmpty,
            textStyle,
            interactionSource2,
            keyboardActions,
            enabled,
            maxLines,
            minLines,
            visualTransformation,
            textLayout,
            cursorBrush,
            decorationBox,
            composerImpl,
            (dirty2 shl 9 and 0x1C00) or (0x70000 and shiftedDirty) or (0xE000000 and shiftedDirty) or (shiftedDirty and 0x70000000),
            (dirty shr 24 and 0xE) or 0x30000 or (dirty2 shr 15 and 0x70)
        )
        if (leadingContent == null) {
            composerImpl.startReplaceGroup(-427781666)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-427781665)
            // Until the leading height is known, the leading content is wrapped in a box carrying
            // `MeasureLeadingHeight`, which fills `heightLambda`. After that the content is
            // emitted directly inside the row.
            if (heightLambda.s() == 0) {
                composerImpl.startReplaceGroup(-1311277650)
                var leadingMeasureSlot = composerImpl.rememberedValue()
                if (leadingMeasureSlot === emptySlot) {
                    leadingMeasureSlot = MeasureLeadingHeight(heightLambda)
                    composerImpl.updateRememberedValue(leadingMeasureSlot)
                }
                val heightPlaceable = baseModifier.onSizeChanged(leadingMeasureSlot as MeasureLeadingHeight)
                val boxMeasurePolicy = app.ui.compose.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopStart, false)
                val boxCompositeKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentCompositionLocalMap
                val boxModifier = app.ui.compose.materializeModifier(composerImpl, heightPlaceable)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                app.ui.compose.set(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                app.ui.compose.set(composerImpl, boxLocalMap, setResolvedLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxCompositeKeyHash) {
                    c1.f_2.a(boxCompositeKeyHash, composerImpl, boxCompositeKeyHash, setCompositeKeyHash)
                }
                app.ui.compose.set(composerImpl, boxModifier, setModifier)
                // The final 6 passed to the caller's `leadingContent` is the flags argument. The
                // row scope object is passed as the receiver value.
                leadingContent(rowScope, composerImpl, 6)
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1311089449)
                leadingContent(rowScope, composerImpl, 6)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Registered after the body or the skip. The object holds the values after default
    // substitution together with the original `changed`, `changed1` and `defaultsChanged`, so a
    // rerun receives the same arguments and the same default bits.
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(TextFieldRestartScope(
            modifier,
            value,
            onValueChange,
            textStyle,
            contentPadding,
            backgroundStyle,
            enabled,
            maxLines,
            minLines,
            isEnterSend,
            allowEmpty,
            interactionSource,
            placeholder,
            label,
            leadingContent,
            visualTransformation,
            trailingContent,
            changed,
            changed1,
            defaultsChanged
        ))
    }
}

/**
 * Shows "current/max" as text and switches to `color` once the count reaches the limit. Only
 * `modifier` (bit 4), `textStyle` (bit 8) and `color` (bit 16) have defaults selected by
 * `defaultsChanged`.
 */
fun characterCount(
    current: Int,
    max: Int,
    modifier: androidx.compose.ui.Modifier,
    textStyle: androidx.compose.ui.text.TextStyle,
    color: Long,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaultsChanged: Int
) {
    var modifier = modifier
    var textStyle = textStyle
    var color = color
    val composerImpl = composer.startRestartGroup(1481786647)
    // The `current` group is computed without checking the incoming `changed` bits. Its result is
    // ORed onto whatever the caller passed.
    var dirty = changed or (if (composerImpl.changed(current)) 4 else 2)
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(max)) 32 else 16)
    }
    val modifierDefault = (defaultsChanged and 4) != 0
    if (modifierDefault) {
        dirty = dirty or 0x180
    } else {
        dirty = dirty or (if (composerImpl.changedInstance(modifier)) 256 else 128)
    }
    dirty = dirty or (if ((defaultsChanged and 8) == 0 && composerImpl.changedInstance(textStyle)) 2048 else 1024)
    // The `color` group 0x2000 is always set, without reading `color`.
    dirty = dirty or 0x2000
    // 0x2493 masks the low bit of each of the first four groups plus bit 0. The body is skipped
    // only when the result is 0x2492 (9362).
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        composerImpl.startDefaults()
        val textDirty: Int
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            // On the keep-values path, the `textStyle` group (0x1C00) is cleared only if it was
            // defaulted. The `color` group (0xE000) is always cleared.
            textDirty = (if ((defaultsChanged and 8) != 0) dirty and 0x1C00.inv() else dirty) and 0xE000.inv()
        } else {
            if (modifierDefault) {
                modifier = androidx.compose.ui.Modifier
            }
            if ((defaultsChanged and 8) != 0) {
                textStyle = AppTextStyles.caption(0L, composerImpl, 7)
                dirty = dirty and 0x1C00.inv()
            }
            // On the default-substitution path a `color` defaulted by bit 16 becomes the error red,
            // which is then used by the limit check below.
            if ((defaultsChanged and 16) != 0) {
                color = AppColors.error
            }
            textDirty = dirty and 0xE000.inv()
        }
        composerImpl.endDefaults()
        // Example: current 7 and max 10 give the text "7/10".
        val bytesRangeSimpleString = "$current/$max"
        // 16L stands for an unspecified color.
        val refreshStyle = if (current >= max && color != 16L) {
            textStyle.copy(color = androidx.compose.ui.graphics.Color(color.toULong()))
        } else {
            textStyle
        }
        androidx.compose.material3.TextKt.b(
            bytesRangeSimpleString,
            modifier,
            0L,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            refreshStyle,
            composerImpl,
            textDirty shr 3 and 0x70,
            0,
            65532
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        // The restart scope receives `modifier`, `textStyle` and `color` after substitution, plus
        // the original flag words.
        scopeUpdate.updateScope(CharacterCountRestartScope(current, max, modifier, textStyle, color, changed, defaultsChanged))
    }
}

/**
 * Draws a single accent-coloured square, size 32 with `RoundedCornerShape(9.dp)`, holding a smaller
 * `AppColors.onAccent` square of size 14. The outer square is clickable with an `ActionBarClick`
 * built from `onCancel` and `onSend`.
 */
fun actionBar(
    onCancel: () -> Unit,
    onSend: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-1629109897)
    var dirty = changed
    if ((changed and 6) == 0) {
        // The first two groups are filled from the constants false and true rather than from
        // parameters. They still take part in the skip check and the rebuild test.
        dirty = (if (composerImpl.changed(false)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(true)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(onCancel)) 256 else 128)
    }
    if ((changed and 0xC00) == 0) {
        dirty = dirty or (if (composerImpl.changed(onSend)) 2048 else 1024)
    }
    // The body is skipped only when the four groups and bit 0 under mask 0x493 equal 0x492 (1170).
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val baseModifier = androidx.compose.ui.Modifier
        val it = app.ui.compose.size(baseModifier, 32).alpha(1.0f).background(
            AppColors.accent,
            androidx.compose.foundation.shape.RoundedCornerShape(9.dp)
        )
        // The click object is rebuilt when any of the four groups reads its "4" pattern (4, 32,
        // 256 or 2048), or on the first pass. So a new `onCancel` or `onSend` always replaces the
        // captured pair.
        val effectiveClickable = ((dirty and 0x1C00) == 2048) or
            (((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or ((dirty and 0xE) == 4))
        var fileIconLoader = composerImpl.rememberedValue()
        if (effectiveClickable || fileIconLoader === androidx.compose.runtime.Composer.Empty) {
            fileIconLoader = ActionBarClick(onCancel, onSend)
            composerImpl.updateRememberedValue(fileIconLoader)
        }
        // The click modifier is applied after the size and background, so the whole 32 square
        // responds.
        val actionBarFilterTags = ModifierExt.clickable(it, false, null, fileIconLoader as ActionBarClick, 7)
        // A box policy with `androidx.compose.ui.Alignment.Center` alignment places the inner square inside the outer one.
        val ioExecutor = app.ui.compose.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Center, false)
        val actionBarTypeChanged = composerImpl.compoundKeyHash
        val consoleSender = composerImpl.currentCompositionLocalMap
        val actionBar = app.ui.compose.materializeModifier(composerImpl, actionBarFilterTags)
        val toggleMuteUnreadItem = androidx.compose.ui.node.ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(toggleMuteUnreadItem)
        } else {
            composerImpl.useNode()
        }
        app.ui.compose.set(composerImpl, ioExecutor, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        app.ui.compose.set(composerImpl, consoleSender, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != actionBarTypeChanged) {
            c1.f_2.a(actionBarTypeChanged, composerImpl, actionBarTypeChanged, setCompositeKeyHash)
        }
        app.ui.compose.set(composerImpl, actionBar, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        composerImpl.startReplaceGroup(788352476)
        // The inner square is emitted between `O(788352476)` and `W(false)`. The following
        // `W(true)` closes the outer node opened by `F`.
        j1.j_2.a(
            app.ui.compose.size(baseModifier, 14).background(
                AppColors.onAccent,
                androidx.compose.foundation.shape.RoundedCornerShape(4.dp)
            ),
            composerImpl,
            0
        )
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate = composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        // Only the two callbacks and the original `changed` word are kept, since the other two
        // groups come from constants.
        scopeUpdate.updateScope(ActionBarRestartScope(onCancel, onSend, changed))
    }
}
