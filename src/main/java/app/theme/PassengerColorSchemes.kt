/*
 * Builds the passenger app's light CoreColorScheme. Every slot is a parameter whose default is an
 * AppColors palette entry wrapped in a Compose Color, so a caller can replace any single slot by
 * name and keep the rest. Most parameters pass straight to the CoreColorScheme slot of the same
 * name. The two alpha slots are derived instead, and categoricalColor8 lands in a slot with a
 * different name, background4. The opacity values come from passengerAppOpacity, which
 * PassengerTheme also uses as its default opacity.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import tallano.core.theme.CoreColorScheme
import app.theme.AppOpacity.passengerAppOpacity

/**
 * Color(ULong) reads its argument as Compose's packed color value, so each AppColors entry must
 * already be in that form for toULong to yield the intended color. disabledContainerAlpha and
 * disabledContentAlpha are both copies of disabledContent with only the alpha replaced by the
 * matching passengerAppOpacity value. Overriding disabledContent therefore changes three slots at
 * once, while overriding disabledContainer or disabledSurface changes only its own slot.
 * background4 takes categoricalColor8, which has no slot of its own.
 */
fun lightPassengerColorScheme(
    background1: Color = Color(AppColors.green50.toULong()),
    background2: Color = Color(AppColors.green100.toULong()),
    background3: Color = Color(AppColors.green95.toULong()),

    interactive1: Color = Color(AppColors.green40.toULong()),
    interactive1Container: Color = Color(AppColors.green90.toULong()),
    interactive1HighlightPrimary: Color = Color(AppColors.green80.toULong()),
    interactive1HighlightSecondary: Color = Color(AppColors.green10.toULong()),

    interactive2: Color = Color(AppColors.green30.toULong()),
    interactive2Container: Color = Color(AppColors.green80.toULong()),
    interactive3: Color = Color(AppColors.blue40.toULong()),
    interactive3Container: Color = Color(AppColors.blue100.toULong()),
    interactive3Surface: Color = Color(AppColors.blue95.toULong()),
    interactive4: Color = Color(AppColors.blue30.toULong()),
    interactive4Container: Color = Color(AppColors.blue90.toULong()),
    interactive4HighlightPrimary: Color = Color(AppColors.blue80.toULong()),
    interactive4HighlightSecondary: Color = Color(AppColors.blue10.toULong()),
    interactive5: Color = Color(AppColors.blue30.toULong()),

    negative1: Color = Color(AppColors.red40.toULong()),
    negative1Container: Color = Color(AppColors.red100.toULong()),
    negative1Surface: Color = Color(AppColors.red95.toULong()),
    negative2: Color = Color(AppColors.red30.toULong()),
    negative2Container: Color = Color(AppColors.yellow60.toULong()),
    negative3: Color = Color(AppColors.yellow100.toULong()),
    negative3Container: Color = Color(AppColors.yellow95.toULong()),

    positive1: Color = Color(AppColors.yellow40.toULong()),
    positive1Container: Color = Color(AppColors.gray50.toULong()),
    positive2: Color = Color(AppColors.gray100.toULong()),
    positive2Container: Color = Color(AppColors.gray95.toULong()),
    positive3: Color = Color(AppColors.gray40.toULong()),
    positive3Container: Color = Color(AppColors.gray100.toULong()),
    disabledContent: Color = Color(AppColors.gray10.toULong()),
    disabledSurface: Color = Color(AppColors.gray98.toULong()),
    disabledContainer: Color = Color(AppColors.gray50.toULong()),

    categoricalColor1: Color = Color(AppColors.gray60.toULong()),
    categoricalColor2: Color = Color(AppColors.gray95.toULong()),
    categoricalColor2Container: Color = Color(AppColors.gray95.toULong()),
    categoricalColor3: Color = Color(AppColors.gray100.toULong()),
    categoricalColor3Container: Color = Color(AppColors.gray100.toULong()),
    categoricalColor4: Color = Color(AppColors.gray99.toULong()),
    categoricalColor4Container: Color = Color(AppColors.gray90.toULong()),
    categoricalColor5: Color = Color(AppColors.gray92.toULong()),
    categoricalColor5Container: Color = Color(AppColors.gray10.toULong()),
    categoricalColor6: Color = Color(AppColors.gray95.toULong()),
    categoricalColor6Container: Color = Color(AppColors.gray0.toULong()),
    categoricalColor7: Color = Color(AppColors.gray98.toULong()),
    categoricalColor7Container: Color = Color(AppColors.gray50.toULong()),
    categoricalColor8: Color = Color(AppColors.gray100.toULong()),

    ) = CoreColorScheme(
    background1 = background1,
    background2 = background2,
    background3 = background3,
    interactive1 = interactive1,
    interactive1Container = interactive1Container,
    interactive1HighlightPrimary = interactive1HighlightPrimary,
    interactive1HighlightSecondary = interactive1HighlightSecondary,
    interactive2 = interactive2,
    interactive2Container = interactive2Container,
    interactive3 = interactive3,
    interactive3Container = interactive3Container,
    interactive3Surface = interactive3Surface,
    interactive4 = interactive4,
    interactive4Container = interactive4Container,
    interactive4HighlightPrimary = interactive4HighlightPrimary,
    interactive4HighlightSecondary = interactive4HighlightSecondary,
    interactive5 = interactive5,
    negative1 = negative1,
    negative1Container = negative1Container,
    negative1Surface = negative1Surface,
    negative2 = negative2,
    negative2Container = negative2Container,
    negative3 = negative3,
    negative3Container = negative3Container,
    positive1 = positive1,
    positive1Container = positive1Container,
    positive2 = positive2,
    positive2Container = positive2Container,
    positive3 = positive3,
    positive3Container = positive3Container,
    disabledContent = disabledContent,
    disabledSurface = disabledSurface,
    disabledContainer = disabledContainer,
    categoricalColor1 = categoricalColor1,
    categoricalColor2 = categoricalColor2,
    categoricalColor2Container = categoricalColor2Container,
    categoricalColor3 = categoricalColor3,
    categoricalColor3Container = categoricalColor3Container,
    categoricalColor4 = categoricalColor4,
    categoricalColor4Container = categoricalColor4Container,
    categoricalColor5 = categoricalColor5,
    categoricalColor5Container = categoricalColor5Container,
    categoricalColor6 = categoricalColor6,
    categoricalColor6Container = categoricalColor6Container,
    categoricalColor7 = categoricalColor7,
    categoricalColor7Container = categoricalColor7Container,
    disabledContainerAlpha = disabledContent.copy(
        alpha = passengerAppOpacity.disabledContainerAlpha
    ),
    disabledContentAlpha = disabledContent.copy(
        alpha = passengerAppOpacity.disabledContentAlpha
    ),
    background4 = categoricalColor8
)
