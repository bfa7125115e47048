/*
 * Keeps one set of captcha holders for settings, state, data and listener, and hands out readers
 * and writers over them. The manager's builder gets writers for state, data and listener, plus
 * both a reader and a writer for settings. The dialog fragment gets readers for state, data and
 * listener, plus a state writer. Sharing the holders is what lets the manager's writes reach the
 * fragment, so both must take the component from getCaptchaComponent.
 */
package captcha.di

import alak.facade.CaptchaDataReader
import alak.facade.CaptchaDataWriter
import alak.facade.CaptchaListenerReader
import alak.facade.CaptchaListenerWriter
import alak.facade.CaptchaStateReader
import alak.facade.CaptchaStateWriter
import alak.facade.SettingReader
import alak.facade.SettingWriter
import alak.ui.CaptchaDialogFragment
import app.auth.state.CaptchaDataHolder
import app.auth.state.CaptchaStateHolder
import app.auth.state.ListenerHolder
import app.auth.state.SettingHolder
import captcha.CaptchaManager

/**
 * The captcha's component: one set of holders for the process, shared by the manager that the
 * screens drive and the dialog that shows it.
 */
class AlakComponent private constructor() {
    private val settingHolder = SettingHolder()
    private val stateHolder = CaptchaStateHolder()
    private val dataHolder = CaptchaDataHolder()
    private val listenerHolder = ListenerHolder()

    fun injectBuilder(builder: CaptchaManager.CaptchaManagerBuilder) {
        builder.setAlakStateUseCase = CaptchaStateWriter(stateHolder)
        builder.setAlakDataUseCase = CaptchaDataWriter(dataHolder)
        builder.alakInteractionListenerInitializer = CaptchaListenerWriter(listenerHolder)
        builder.getAlakSettingUseCase = SettingReader(settingHolder)
        builder.setAlakSettingUseCase = SettingWriter(settingHolder)
    }

    fun inject(fragment: CaptchaDialogFragment) {
        fragment.stateReader = CaptchaStateReader(stateHolder)
        fragment.stateWriter = CaptchaStateWriter(stateHolder)
        fragment.dataReader = CaptchaDataReader(dataHolder)
        fragment.listenerReader = CaptchaListenerReader(listenerHolder)
    }

    companion object {
        /**
         * Built on first use by lazy, which synchronizes by default, so every call returns the
         * same component and holders.
         */
        private val component by lazy { AlakComponent() }

        fun getCaptchaComponent(): AlakComponent = component
    }
}
