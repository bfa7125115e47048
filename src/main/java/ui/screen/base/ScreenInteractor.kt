package ui.screen.base

import app.banning.contract.BaseInteractor2
import app.banning.contract.BaseNavRouter

/**
 * The interactor of a screen that a ScreenHost shows in a bottom sheet.
 */
abstract class ScreenInteractor<CI : ScreenInteractor<CI, CR>, CR : BaseNavRouter<CR, CI>> : BaseInteractor2<CI, CR>()
