/*
 * Forwards captcha view calls to injected reader and writer objects and shows the captcha dialog.
 * CaptchaManagerBuilder fills its fields by injection from the captcha component and stores a
 * default numeric setting. It then hands the same instances to the private constructor, so create
 * is the only way to get a manager. State changes go to stateUseCase. show registers the listener
 * and reads the stored setting to choose between a full-page dialog and a regular one.
 */
package captcha

import alak.config.AlakConfig
import alak.config.CaptchaListener
import alak.facade.CaptchaDataWriter
import alak.facade.CaptchaListenerWriter
import alak.facade.CaptchaStateWriter
import alak.facade.SettingReader
import alak.facade.SettingWriter
import captcha.model.DisplayedCaptcha
import alak.ui.CaptchaDialogFragment
import androidx.appcompat.app.AppCompatActivity
import cab.tallano.alak.AlakType
import javax.inject.Inject

/**
 * The constructor is private; instances come only from CaptchaManagerBuilder.create, which
 * guarantees the injected fields are set.
 */
class CaptchaManager private constructor(
    private val stateUseCase: CaptchaStateWriter,
    private val dataUseCase: CaptchaDataWriter,
    private val interactionListener: CaptchaListenerWriter,
    private val getSettingUseCase: SettingReader,
    private val setSettingUseCase: SettingWriter,
    private val activity: AppCompatActivity,
) : CaptchaView {

    override fun setInvalidCaptchaState() = stateUseCase.onInvalidCaptcha()

    override fun close() = stateUseCase.closeCaptcha()

    override fun onCaptchaVerificationSuccess() {
        stateUseCase.onValidCaptcha()
    }

    override fun onGenerateCaptchaFailure() {
        stateUseCase.onGenerateCaptchaFailed()
    }

    override fun setAlakInteractionListener(alakInteractionListener: CaptchaListener) {
        interactionListener.setListener(alakInteractionListener)
    }

    /**
     * This replaces the setting that create stored; later show calls read the new value.
     */
    override fun setAlakSetting(alakSetting: AlakConfig) {
        setSettingUseCase.setSetting(alakSetting)
    }

    /**
     * The data is written before onCaptchaReady is called. Keep this order so the ready signal
     * never comes before the data it refers to.
     */
    override fun setDisplayedCaptcha(captchaContent: DisplayedCaptcha) {
        dataUseCase.setCaptchaData(captchaContent)
        stateUseCase.onCaptchaReady()
    }

    override fun show(alakInteractionListener: CaptchaListener) {
        interactionListener.setListener(alakInteractionListener)
        // If no setting is stored, the safe call yields null and isFullPage falls back to false.
        val isFullPage: Boolean = getSettingUseCase.getSetting()?.fullPage ?: false
        // Each call creates a new fragment, tagged "CaptchaDialogFragment", in the activity's
        // support fragment manager.
        CaptchaDialogFragment.newInstance(isFullPage)
            .show(activity.supportFragmentManager, "CaptchaDialogFragment")
    }

    class CaptchaManagerBuilder(private val activity: AppCompatActivity) {

        @Inject
        internal lateinit var setAlakStateUseCase: CaptchaStateWriter

        @Inject
        internal lateinit var setAlakDataUseCase: CaptchaDataWriter

        @Inject
        internal lateinit var alakInteractionListenerInitializer: CaptchaListenerWriter

        @Inject
        internal lateinit var getAlakSettingUseCase: SettingReader

        @Inject
        internal lateinit var setAlakSettingUseCase: SettingWriter

        /**
         * Injection must run first. Reading any lateinit field before it would throw
         * UninitializedPropertyAccessException.
         */
        fun create(): CaptchaManager {
            captcha.di
                .AlakComponent
                .getCaptchaComponent()
                .injectBuilder(this)
            val alakSetting: AlakConfig = AlakConfig
                .Builder(AlakType.Numeric)
                .build()
            // Every create overwrites the stored setting with the numeric default. Callers that
            // need another config must call setAlakSetting after create.
            setAlakSettingUseCase.setSetting(alakSetting)
            return CaptchaManager(
                    setAlakStateUseCase,
                    setAlakDataUseCase,
                    alakInteractionListenerInitializer,
                    getAlakSettingUseCase,
                    setAlakSettingUseCase,
                    activity)
        }
    }
}
