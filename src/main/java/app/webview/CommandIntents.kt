/*
 * Encodes web view commands as Intents whose action names the command and whose extras carry the
 * payload, and decodes those extras back. CommandReceiver.createCommand calls the getters here to
 * build typed commands. A collection intent nests other command intents in a parcelable list, so
 * several commands travel in one broadcast. The extra keys are private, so each create method and
 * its matching getter must keep using the same key.
 */
package app.webview

import android.content.Intent
import app.webbridge.BridgeParams
import app.webbridge.JsBridgeOptions
import app.webbridge.JsFunctionData
import app.webbridge.JsFunctionOptions
import js.getParcelableArrayListExtraSupport
import js.getSerializableExtraSupport

/**
 * helpers to convert commands to values passable by intents. see [CommandReceiver]
 */
object CommandIntents {

    const val COMMAND_RUN_JS_FUNC = "command_run_js_func"
    const val COMMAND_COLLECTION = "command_collection"
    const val COMMAND_SET_DEFERRED_JS_FUNC = "command_set_deferred_js_func"
    const val COMMAND_SET_DEFERRED_JS_BRIDGE = "command_set_deferred_js_bridge"
    const val COMMAND_ADD_DEFERRED_QUERY_PARAMS = "command_add_deferred_query_params"
    const val COMMAND_LOAD_URL_AND_FINISH = "command_load_url_and_finish"
    const val COMMAND_FINISH_RECEIVER = "finish_receiver"
    const val COMMAND_LOAD_INITIAL_URL = "load_initial_url"

    fun createFinishReceiver() =  Intent().apply { action = COMMAND_FINISH_RECEIVER }
    fun createLoadInitialUrl() =  Intent().apply { action = COMMAND_LOAD_INITIAL_URL }

    fun createLoadUrlAndFinish() = Intent().apply {
        action = COMMAND_LOAD_URL_AND_FINISH
    }

    /**
     * The three createDeferredOption overloads are chosen by argument type. Each one writes a
     * different key and sets a different action.
     */
    fun createDeferredOption(jsFunction: JsFunctionOptions) = Intent().apply {
        putExtra(KEY_JS_FUNCTIONS, jsFunction)
        action = COMMAND_SET_DEFERRED_JS_FUNC
    }
    fun createDeferredOption(options: JsBridgeOptions) = Intent().apply {
        putExtra(KEY_JS_BRIDGE_OPTIONS, options)
        action = COMMAND_SET_DEFERRED_JS_BRIDGE
    }
    fun createDeferredOption(options: BridgeParams) = Intent().apply {
        putExtra(KEY_QUERY_PARAMS, options)
        action = COMMAND_ADD_DEFERRED_QUERY_PARAMS
    }

    fun createRunJsFunc(jsFunc: JsFunctionData) = Intent().apply {
        putExtra(KEY_JS_FUNC, jsFunc)
        action = COMMAND_RUN_JS_FUNC
    }

    /**
     * The list is copied into an ArrayList because putParcelableArrayListExtra takes that type.
     * Intent is Parcelable, so nested intents, including other collections, can be carried.
     */
    fun  createCollectionCommand(list: List<Intent>)
            = Intent().apply {
        putParcelableArrayListExtra(KEY_LIST_COMMAND,ArrayList(list))
        action = COMMAND_COLLECTION
    }

    /**
     * This is a getter, so a new list is built on each access. COMMAND_RUN_JS_FUNC is not in it. A
     * run-js intent is still decoded by createCommand when it arrives nested inside a collection.
     */
    val supportedCommands get() = listOf(
            COMMAND_SET_DEFERRED_JS_FUNC,
            COMMAND_SET_DEFERRED_JS_BRIDGE,
            COMMAND_ADD_DEFERRED_QUERY_PARAMS,
            COMMAND_LOAD_URL_AND_FINISH,
            COMMAND_LOAD_INITIAL_URL,
            COMMAND_FINISH_RECEIVER,
            COMMAND_COLLECTION)

    /**
     * Each getter reads the key its matching create method wrote. If the lookup returns null, for
     * example on an intent built with a different action, the !! throws NullPointerException.
     */
    fun getJsFunctionOptions(intent: Intent): JsFunctionOptions {
        return  intent.getSerializableExtraSupport(KEY_JS_FUNCTIONS, JsFunctionOptions::class.java)!!
    }
    fun getJsBridgeOptions(intent: Intent): JsBridgeOptions {
       return  intent.getSerializableExtraSupport(KEY_JS_BRIDGE_OPTIONS, JsBridgeOptions::class.java)!!
    }
    fun getQueryParamOptions(intent: Intent): BridgeParams {
       return  intent.getSerializableExtraSupport(KEY_QUERY_PARAMS, BridgeParams::class.java)!!
    }
    fun getJsFuncData(intent: Intent): JsFunctionData {
        return intent.getSerializableExtraSupport(KEY_JS_FUNC, JsFunctionData::class.java)!!
    }
    /**
     * Each nested intent goes through CommandReceiver.createCommand, and a nested collection
     * recurses. Intents with unknown actions are dropped: three nested intents with one unknown
     * action yield two commands. The call throws if the list extra is absent.
     */
    internal fun getCollection(intent: Intent): MutableList<CommandReceiver.Command> {
        val commands = intent.getParcelableArrayListExtraSupport<Intent>(KEY_LIST_COMMAND, Intent::class.java)

        val result = mutableListOf<CommandReceiver.Command>()
        for (command in commands!!){
           CommandReceiver.createCommand(command)?.let { result.add(it) }
        }
        return result
    }

    private const val KEY_JS_FUNCTIONS = "js_functions"
    private const val KEY_JS_BRIDGE_OPTIONS = "js_bridge"
    private const val KEY_QUERY_PARAMS = "query_params"
    private const val KEY_JS_FUNC = "js_func"
    private const val KEY_LIST_COMMAND = "command_list"

}
