/*
 * Forwards each passage set to the manager's change subject. Kind 0 forwards only while passages
 * are not blocked, and any other kind always forwards.
 */
package app.common.callbacks

import app.galmelor.GalmelorValue

class PassageSetEmitter(val owner: PassageManager, val kind: Int) : Function1<Any?, Any?> {
	override fun invoke(obj: Any?): Any? {
		val passageManager = this.owner
        val passageSet = obj as Set<GalmelorValue>

        return when (this.kind) {
			0 -> {
				// Only forwarded while passages are not blocked
				if (!passageManager.isPassageBlocked) {
					passageManager.passageChangeSubject.onNext(passageSet)
				}
				Unit
			}
			else -> {
				passageManager.passageChangeSubject.onNext(passageSet)
				Unit
			}
		}
	}
}
