/*
 * Shows an onboarding screen for one image design feature, chosen by a design function string in
 * the launching intent, then hands off to a photo picker whose result goes back to the caller.
 * renderContent resolves a GuideConfig for the guide card and an optional SceneAdapter tips page.
 * It uses MMKV flags to decide which of the two appears first, and switches between them with one
 * state flag and the back handler. Both screens lead to showPhotoDialog, which opens a bottom
 * sheet whose photo intent goes through imagePickerLauncher; a successful pick ends the activity
 * with RESULT_OK and the picked data.
 */
package com.lansalix.ai.chat.ui.image.designer.guide

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.tencent.mmkv.MMKV
import designguide.GardenTips
import designguide.GuideConfig
import designguide.OutdoorTips
import designguide.PoolTips
import designguide.SceneAdapter
import designguide.SpaceTips
import designguide.StyleMatchTips
import scroll.contentScroll
import scroll.rememberContentScrollState
import theme.ChipColor
import theme.ChipTextColor
import app.theme.ProviderTheme.LocalAppColors
import theme.PrimaryFontFamily
import theme.SecondaryFontFamily
import app.ui.compose.AutoResizeText as AutoSizeText
import widget.LottieAssetAnimation
import widget.LottieRawAnimation
import app.ui.compose.PrimaryButton
import app.ui.compose.TitleBar
import app.ui.compose.clickable as clickableWithRole
import app.ui.compose.clickableSimple as simpleClickable

/**
 * 功能描述：设计师引导页
 */
class DesignerGuideActivity : BaseComposeActivity() {

    /**
     * Feature selector read from the intent extra on first composition; it decides both the guide
     * config and the tips page.
     */
    @JvmField var designFunction = "func_space_designer"
    /**
     * Initial checked state of the not-show-again checkbox. It is kept on the activity so the last
     * choice survives when the guide card leaves composition and is shown again after the tips
     * page.
     */
    @JvmField var agreeByDefault = true
    /**
     * When true, the guide card is skipped in favour of the tips page, and the tips page hides its
     * action button.
     */
    private var onlyShowTips = false

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the activity result API requires.
     */
    val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only a successful pick is forwarded to the caller; a cancelled picker leaves the
                // user on the current screen.
                setResult(RESULT_OK, result.data)
                finish()
            }
        }

    @Composable
    override fun renderContent() {
        // Runs once on first composition and copies the intent extras into the fields. It must
        // stay above the remembered blocks below, which read designFunction. A missing function
        // extra falls back to the space designer.
        remember {
            designFunction = intent.getStringExtra("key_design_function")
                ?: "func_space_designer"
            onlyShowTips = intent.getBooleanExtra("key_design_only_show_tips", false)
        }

        // Each branch fills one media source (rawRes, lottie or imageRes), and DrawStepCard checks
        // them in that order. The else branch serves the space designer and every function without
        // its own case, such as the decor and restyle variants.
        val guideConfig = remember {
            when (designFunction) {
                "func_garden_designer" -> {
                    GuideConfig(
                        key = "key_not_show_again_garden_design",
                        titleRes = R.string.garden_designer,
                        descRes = R.string.garden_designer_desc,
                        uploadRes = R.string.upload_garden_image,
                        rawRes = R.raw.garden_decorating_guide_normal
                    )
                }

                "func_pool_designer" -> {
                    GuideConfig(
                        key = "key_not_show_again_pool_design",
                        titleRes = R.string.pool_designer,
                        descRes = R.string.pool_designer_desc,
                        uploadRes = R.string.upload_pool_image,
                        rawRes = R.raw.garden_decorating_guide_normal
                    )
                }

                "func_outdoor_designer" -> {
                    GuideConfig(
                        key = "key_not_show_again_outdoor_design",
                        titleRes = R.string.outdoor_designer,
                        descRes = R.string.outdoor_designer_desc,
                        uploadRes = R.string.upload_outdoor_image,
                        imageRes = R.drawable.img_guide_outdoor
                    )
                }

                "func_floor_swap" -> {
                    GuideConfig(
                        key = "key_not_show_again_floor_swap",
                        titleRes = R.string.floor_swap,
                        descRes = R.string.floor_swap_desc,
                        uploadRes = R.string.upload_your_image,
                        imageRes = R.drawable.img_guide_floor
                    )
                }

                "func_wall_swap" -> {
                    GuideConfig(
                        key = "key_not_show_again_wall_swap",
                        titleRes = R.string.wall_swap,
                        descRes = R.string.wall_swap_desc,
                        uploadRes = R.string.upload_your_image,
                        imageRes = R.drawable.img_guide_wall
                    )
                }

                "func_furniture_replace" -> {
                    GuideConfig(
                        key = "key_not_show_again_furniture_replace",
                        titleRes = R.string.aid_replace_add_title,
                        descRes = R.string.furniture_replace_desc,
                        uploadRes = R.string.upload_your_image,
                        lottie = "lottie/aid/guide_replace.json"
                    )
                }

                "func_furniture_erase" -> {
                    GuideConfig(
                        key = "key_not_show_again_furniture_erase",
                        titleRes = R.string.aid_furniture_remover_title,
                        descRes = R.string.furniture_erase_desc,
                        uploadRes = R.string.upload_your_image,
                        lottie = "lottie/aid/guide_erase.json"
                    )
                }

                "func_style_match" -> {
                    GuideConfig(
                        key = "key_not_show_again_style_match",
                        titleRes = R.string.style_match,
                        descRes = R.string.style_match_desc,
                        uploadRes = R.string.upload_your_image,
                        imageRes = R.drawable.img_guide_style_match
                    )
                }

                else -> {
                    GuideConfig(
                        key = "key_not_show_again_home_design",
                        titleRes = R.string.space_designer,
                        descRes = R.string.space_designer_desc,
                        uploadRes = R.string.upload_room_image,
                        rawRes = R.raw.decorating_guide_normal
                    )
                }
            }
        }

        // Null means the feature has no tips page, so only the guide card is ever shown and its
        // tips chip is hidden. Floor swap, wall swap, furniture replace and furniture erase all
        // land in the null branch.
        val tipsPage: SceneAdapter? = remember {
            when (designFunction) {
                "func_outdoor_designer" -> {
                    OutdoorTips()
                }

                "func_garden_designer" -> {
                    GardenTips()
                }

                "func_pool_designer" -> {
                    PoolTips()
                }

                "func_space_designer",
                "func_furniture_layout",
                "func_christmas_decor",
                "func_birthday_decor",
                "func_romantic_decor",
                "func_kids_room_decor",
                "func_halloween_decor",
                "func_furnish_empty_room",
                "func_room_restyle" -> {
                    SpaceTips()
                }

                "func_style_match" -> {
                    StyleMatchTips()
                }

                else -> null
            }
        }

        // Whether the guide card is shown instead of the tips page
        val showGuide = if (!onlyShowTips) {
            // Evaluated once, so the choice stays fixed for this visit even though the flags are
            // written just below. Example: on a first visit both flags are unset, so the guide
            // shows. On the next visit the guide flag is true and the tips flag false, so the tips
            // page shows.
            remember {
                val mmkv = MMKV.defaultMMKV()
                // Because && binds tighter than ||, a set tips flag is a second, independent way
                // to show the guide; it is not a condition on the first test.
                !mmkv.decodeBool(guideConfig.key, false) ||
                    tipsPage != null && mmkv.decodeBool(tipsPage.key(), false)
            }
        } else {
            false
        }

        remember {
            // Marks the screen shown first as seen: the tips key when the tips page opens first,
            // otherwise the guide key. Writing the guide key as true matches the checkbox, which
            // starts checked.
            val key = if (!showGuide && tipsPage != null) tipsPage.key() else guideConfig.key
            MMKV.defaultMMKV().encode(key, true)
        }

        // showGuide is the fixed initial choice, while this state is the screen actually on
        // display; the tips chip and the back actions flip it.
        val showGuideState = remember { mutableStateOf(showGuide) }
        BackHandler {
            // Back from the tips page returns to the guide only when the guide was the first
            // screen; in every other case, back closes the activity.
            if (showGuide && !showGuideState.value) {
                showGuideState.value = true
            } else {
                finish()
            }
        }
        Scaffold(containerColor = LocalAppColors.current.background) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // A null tipsPage forces the guide card even when showGuideState is false. One
                // example is onlyShowTips set for a feature that has no tips page.
                if (showGuideState.value || tipsPage == null) {
                    DrawStepCard(guideConfig, tipsPage != null, {
                        finish()
                    }, {
                        showGuideState.value = false
                    }, {
                        showPhotoDialog()
                    })
                } else {
                    // The title bar back action follows the same rule as the system back handler
                    // above.
                    DrawTipsPage(tipsPage, {
                        if (showGuide) {
                            showGuideState.value = true
                        } else {
                            finish()
                        }
                    }, {
                        showPhotoDialog()
                    })
                }
            }
        }
    }

    /**
     * Guide card made of a title bar, a media area filling the remaining height, a description, an
     * upload button and the not-show-again row. The tips chip appears only when showTips is true,
     * and tapping it calls onTips to switch to the tips page.
     */
    @Composable
    fun DrawStepCard(
        config: GuideConfig,
        showTips: Boolean,
        onBack: () -> Unit,
        onTips: () -> Unit,
        onUpload: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .background(LocalAppColors.current.background)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleBar(stringResource(config.titleRes), onBack)
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .weight(1f)
            ) {
                // rawRes takes precedence over lottie, which takes precedence over imageRes, so a
                // config sets only one of them. The image fallback is cropped to the card width.
                if (config.rawRes != 0) {
                    LottieRawAnimation(config.rawRes)
                } else if (config.lottie.isNotEmpty()) {
                    LottieAssetAnimation(config.lottie, modifier = Modifier.fillMaxWidth())
                } else {
                    Image(
                        painterResource(config.imageRes),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )
                }
                // The chip is overlaid on the bottom-end corner of the media area rather than
                // placed in the column flow.
                if (showTips) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(end = 10.dp, bottom = 10.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .height(28.dp)
                            .background(ChipColor)
                            .padding(start = 7.dp, end = 2.dp)
                            .simpleClickable(onTips),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.tips),
                            color = ChipTextColor,
                            fontSize = 12.sp,
                            fontFamily = PrimaryFontFamily
                        )
                        Icon(
                            painterResource(R.drawable.ic_photo_tips),
                            contentDescription = "",
                            tint = Color.Unspecified
                        )
                    }
                }
            }
            Text(
                text = stringResource(config.descRes),
                modifier = Modifier
                    .padding(vertical = 24.dp),
                color = colorResource(R.color.text_primary),
                fontSize = 16.sp,
                fontFamily = PrimaryFontFamily,
                textAlign = TextAlign.Center
            )
            PrimaryButton(
                stringResource(config.uploadRes),
                modifier = Modifier.padding(bottom = 10.dp),
                onClick = onUpload
            )
            // Each toggle writes the checked value straight to the feature's guide key, so
            // unchecking makes the guide show again on the next visit.
            DrawNotShowAgain { checked ->
                MMKV.defaultMMKV().encode(config.key, checked)
            }
        }
    }

    @Composable
    fun DrawNotShowAgain(onClick: (Boolean) -> Unit) {
        // Seeded from agreeByDefault rather than from MMKV, so it starts checked unless the user
        // unchecked it earlier in this activity.
        val checkedState = remember { mutableStateOf(agreeByDefault) }
        Row(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(if (checkedState.value) R.drawable.ic_agree else R.drawable.ic_disagree),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(17.dp)
                    .clickableWithRole(role = Role.Checkbox) {
                        val checked = !checkedState.value
                        checkedState.value = checked
                        // Stored on the activity so the checkbox keeps this value when the card is
                        // recreated after a visit to the tips page.
                        agreeByDefault = checked
                        onClick(checked)
                    }
            )
            Text(
                text = stringResource(R.string.not_show_again),
                color = colorResource(R.color.image_enhancer_guide_not_again_text),
                fontSize = 12.sp
            )
        }
    }

    /**
     * Tip block with a 24dp icon and title row, an 8dp gap, then the caller's content underneath.
     */
    @Composable
    fun DrawTipPhoto(iconRes: Int, title: String, content: @Composable () -> Unit) {
        Column {
            Row {
                Icon(
                    painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 8.dp),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 16.sp,
                    fontFamily = SecondaryFontFamily
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            content()
        }
    }

    /**
     * With an aspect ratio, the box takes that ratio and the image crops to fill it; with null,
     * the box wraps the image, which is drawn with Fit. A non-null label adds a bottom strip at
     * least 28dp tall. Its text starts at 14sp, or 12sp without a ratio, and shrinks down to 10sp
     * to fit.
     */
    @Composable
    @JvmName("drawLabel")
    fun DrawLabel(modifier: Modifier, imageRes: Int, label: String?, labelColor: Color, aspectRatio: Float?) {
        Box(
            modifier = (if (aspectRatio != null) modifier.aspectRatio(aspectRatio) else modifier)
                .clip(RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(
                painterResource(imageRes),
                contentDescription = null,
                modifier = if (aspectRatio != null) Modifier.matchParentSize() else Modifier,
                contentScale = if (aspectRatio != null) ContentScale.Crop else ContentScale.Fit
            )
            if (label != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 28.dp)
                        .background(labelColor),
                    contentAlignment = Alignment.Center
                ) {
                    AutoSizeText(
                        label,
                        fontSize = if (aspectRatio != null) 14.sp else 12.sp,
                        minFontSize = 10.sp,
                        color = ChipColor,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    /**
     * Tips page with a scrolling column holding the description and the note joined by a blank
     * line, followed by a bad and a good sample photo. An action button sits below the scroll
     * area.
     */
    @Composable
    fun DrawTipsPage(tipsPage: SceneAdapter, onBack: () -> Unit, onNext: () -> Unit) {
        val scrollState = rememberContentScrollState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            TitleBar(stringResource(tipsPage.titleRes()), onBack)
            val colors = LocalAppColors.current
            // weight(1f) gives the scroll area all the height left after the title bar and button,
            // which keeps the button pinned at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(colors.background)
                    .contentScroll(scrollState)
            ) {
                // Both strings come from the same SceneAdapter, so description and note always
                // belong to the same feature.
                Text(
                    text = stringResource(tipsPage.descRes()) + "\n\n" + stringResource(tipsPage.noteRes()),
                    modifier = Modifier
                        .padding(top = 14.dp)
                        .fillMaxWidth()
                        .background(colors.tipsBackground, RoundedCornerShape(12.dp))
                        .padding(16.dp),
                    color = colors.tipsText,
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.height(40.dp))
                val sampleModifier = Modifier.fillMaxWidth()
                DrawTipPhoto(R.drawable.ic_photo_tips_bad, stringResource(tipsPage.badTitleRes())) {
                    // The samples pass no label and no aspect ratio, so they render with
                    // ContentScale.Fit at their own proportions.
                    DrawLabel(sampleModifier, tipsPage.badImageRes(), null, Color.Unspecified, null)
                }
                Spacer(modifier = Modifier.height(40.dp))
                DrawTipPhoto(R.drawable.ic_photo_tips_good, stringResource(tipsPage.goodTitleRes())) {
                    DrawLabel(sampleModifier, tipsPage.goodImageRes(), null, Color.Unspecified, null)
                }
            }
            // Hidden in tips-only mode, where the page is informational and only back leaves it.
            if (!onlyShowTips) {
                PrimaryButton(
                    stringResource(tipsPage.buttonRes()),
                    modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
                    onClick = onNext
                )
            }
        }
    }

    /**
     * Upload action shared by the guide card and the tips page.
     */
    fun showPhotoDialog() {
        val fragmentManager = supportFragmentManager
        val onPhotoIntent: (Intent) -> Unit = { photoIntent ->
            imagePickerLauncher.launch(photoIntent)
        }
        // Showing the sheet after the state is saved would make the fragment transaction throw.
        // The tag check stops a double tap from opening a second sheet.
        if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag("SelectPhotoBottomDialog") == null) {
            val dialog = SelectPhotoBottomDialog()
            // The sheet runs the camera or gallery itself and hands back the picked file; the
            // guide then ends with it under "key_data", as a pick through imagePickerLauncher does.
            dialog.listener = object : SelectPhotoBottomDialog.OnPhotoSelectedListener {
                override fun onPhotoSelected(filePath: String, source: String) {
                    dialog.dismiss()
                    setResult(RESULT_OK, Intent().putExtra("key_data", filePath))
                    finish()
                }
            }
            dialog.show(fragmentManager, "SelectPhotoBottomDialog")
        }
    }

    companion object {
        /** Read by the decompiled callbacks before they act (a class-load marker, always 0). */
        const val DEFAULT_VALUE = 0
    }
}
