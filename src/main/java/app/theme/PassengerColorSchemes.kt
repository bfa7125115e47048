package app.theme

import androidx.compose.ui.graphics.Color
import core.theme.CoreColorScheme

/**
 * Builds the light passenger CoreColorScheme. Every slot has a default token, and any of them can
 * be overridden by name.
 */
fun lightPassengerColorScheme(
    background1: Color = AppColors.green50,
    background2: Color = AppColors.green100,
    background3: Color = AppColors.green95,

    interactive1: Color = AppColors.green40,
    interactive1Container: Color = AppColors.green90,
    interactive1HighlightPrimary: Color = AppColors.green80,
    interactive1HighlightSecondary: Color = AppColors.green10,

    interactive2: Color = AppColors.green30,
    interactive2Container: Color = AppColors.green80,
    interactive3: Color = AppColors.blue40,
    interactive3Container: Color = AppColors.blue100,
    interactive3Surface: Color = AppColors.blue95,
    interactive4: Color = AppColors.blue30,
    interactive4Container: Color = AppColors.blue90,
    interactive4HighlightPrimary: Color = AppColors.blue80,
    interactive4HighlightSecondary: Color = AppColors.blue10,
    interactive5: Color = AppColors.blue30,

    negative1: Color = AppColors.red40,
    negative1Container: Color = AppColors.red100,
    negative1Surface: Color = AppColors.red95,
    negative2: Color = AppColors.red30,
    negative2Container: Color = AppColors.yellow60,
    negative3: Color = AppColors.yellow100,
    negative3Container: Color = AppColors.yellow95,

    positive1: Color = AppColors.yellow40,
    positive1Container: Color = AppColors.gray50,
    positive2: Color = AppColors.gray100,
    positive2Container: Color = AppColors.gray95,
    positive3: Color = AppColors.gray40,
    positive3Container: Color = AppColors.gray100,
    disabledContent: Color = AppColors.gray10,
    disabledSurface: Color = AppColors.gray98,
    disabledContainer: Color = AppColors.gray50,

    categoricalColor1: Color = AppColors.gray60,
    categoricalColor2: Color = AppColors.gray95,
    categoricalColor2Container: Color = AppColors.gray95,
    categoricalColor3: Color = AppColors.gray100,
    categoricalColor3Container: Color = AppColors.gray100,
    categoricalColor4: Color = AppColors.gray99,
    categoricalColor4Container: Color = AppColors.gray90,
    categoricalColor5: Color = AppColors.gray92,
    categoricalColor5Container: Color = AppColors.gray10,
    categoricalColor6: Color = AppColors.gray95,
    categoricalColor6Container: Color = AppColors.gray0,
    categoricalColor7: Color = AppColors.gray98,
    categoricalColor7Container: Color = AppColors.gray50,
    categoricalColor8: Color = AppColors.gray100,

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
