/*
 * Adds no routes; QuickChatInteractor uses only the base router's navigation controller and
 * navigateUp.
 */
package quickchat

import cab.tallano.arch.protocol.BaseRouter

class QuickChatRouter : BaseRouter<QuickChatInteractor>()
