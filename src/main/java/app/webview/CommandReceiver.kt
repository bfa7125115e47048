/*
 * Receives command broadcasts, turns each Intent into a typed Command and hands it to the optional
 * callback. intentFilter registers the actions listed in CommandIntents.supportedCommands.
 * createCommand maps each action to its command and reads payloads through the CommandIntents
 * getters. An intent with an unknown or null action becomes null and is ignored.
 */
package app.webview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.webbridge.BridgeParams
import app.webbridge.JsBridgeOptions
import app.webbridge.JsFunctionData
import app.webbridge.JsFunctionOptions

class CommandReceiver(
        private val callback: ((command: Command)->Unit)? = null
) : BroadcastReceiver(){

    /**
     * commands to control the web view.
     */
    sealed class Command {
        object LoadInitialUrlCommand : Command()
        object LoadUrlAndFinishCommand : Command()
        object FinishReceiverCommand : Command()
        class RunJsFunctionCommand(val jsFunc: JsFunctionData) : Command()
        class CollectionCommand(val list : List<Command>) : Command()

        /**
         * Keeps the three option-carrying commands under one sealed parent, so a single when
         * branch on DeferredOptionCommand covers them together.
         */
        sealed class DeferredOptionCommand : Command() {
            class SetDeferredJsBridgeCommand(val jsBridgeOptions: JsBridgeOptions) :
                    DeferredOptionCommand()
            class AddDeferredQueryParamsCommand(val queryParams: BridgeParams) :
                    DeferredOptionCommand()
            @Deprecated(message = "Deprecated in favor of JsBridge")
            class SetDeferredJsFunctionCommand(val jsFunction: JsFunctionOptions) :
                    DeferredOptionCommand()
        }
    }

    /**
     * Even with no callback the command is still built. A missing payload therefore throws here
     * although nothing consumes the result.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val commands =  createCommand(intent)
        commands?.let { callback?.invoke(it) }
    }

    companion object {

        fun intentFilter(): IntentFilter = IntentFilter().apply {
                CommandIntents.supportedCommands.forEach { addAction(it)}
        }

        /**
         * Payload getters throw if their extra is missing. COMMAND_COLLECTION recurses through
         * getCollection, which calls back into this method for each nested intent.
         */
        internal fun createCommand(commandIntent: Intent): Command? {
            return when (commandIntent.action) {
                CommandIntents.COMMAND_SET_DEFERRED_JS_BRIDGE -> Command.DeferredOptionCommand.SetDeferredJsBridgeCommand(CommandIntents.getJsBridgeOptions(commandIntent))
                CommandIntents.COMMAND_SET_DEFERRED_JS_FUNC -> Command.DeferredOptionCommand.SetDeferredJsFunctionCommand(CommandIntents.getJsFunctionOptions(commandIntent))
                CommandIntents.COMMAND_ADD_DEFERRED_QUERY_PARAMS -> Command.DeferredOptionCommand.AddDeferredQueryParamsCommand(CommandIntents.getQueryParamOptions(commandIntent))
                CommandIntents.COMMAND_RUN_JS_FUNC -> Command.RunJsFunctionCommand(CommandIntents.getJsFuncData(commandIntent))
                CommandIntents.COMMAND_LOAD_URL_AND_FINISH -> Command.LoadUrlAndFinishCommand
                CommandIntents.COMMAND_LOAD_INITIAL_URL -> Command.LoadInitialUrlCommand
                CommandIntents.COMMAND_FINISH_RECEIVER -> Command.FinishReceiverCommand
                CommandIntents.COMMAND_COLLECTION -> Command.CollectionCommand(CommandIntents.getCollection(commandIntent))
                else -> null
            }
        }
    }

}
