/*
 * Runs one of many small callbacks from a single invoke, with the branch fixed by the id given at
 * construction. Ids 0 to 28 are listed, and any other id returns true. The branches fall into a
 * few kinds: no-ops returning Unit, snackbar dismissals, stack-trace printing for network errors,
 * checks against Idle, preference reads and factories for new objects. Each branch casts input to
 * the type it needs, so pairing an id with the wrong input fails with ClassCastException.
 */
package sos

import app.drawable2.MarkerCommand
import app.sos.model.SosPreferenceKeys
import app.credential.CredentialDataProtoPreference
import app.preferences2.MigrationState
import app.snackbar.TallanoSnackbar
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import map.weldelix.MapCommand
import prefsmigration.MigrationPreferenceKeys

/**
 * Small callbacks shared by several screens; [id] selects which one this instance runs.
 */
class SosMiscFunction(private val id: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> Unit
            1 -> {
                // A missing preference value reads as true, so an unset flag counts the same as
                // one set to true. Id 16 does the same with the shared-preferences migration key.
                val preferences = input as j2.f_2
                preferences.get(SosPreferenceKeys.SOS_MIGRATION_FROM_SHARED_PREFERENCES) ?: true
            }
            2 -> {
                val entry = input as Map.Entry<*, *>
                // Key and value must both be non-null Strings or the casts fail; they are passed
                // to the helper with "=" between them.
                io.sentry.util.j_2.g(entry.key as String, "=", entry.value as String)
            }
            // True for every marker command other than Idle; id 4 does the same for map commands.
            3 -> input != MarkerCommand.Idle
            4 -> input != MapCommand.Idle
            5 -> Unit
            6 -> Unit
            7 -> {
                (input as TallanoSnackbar).dismiss()
                Unit
            }
            8 -> {
                (input as TallanoSnackbar).dismiss()
                Unit
            }
            9 -> Unit
            10 -> {
                (input as TallanoSnackbar).dismiss()
                Unit
            }
            // Ids 11 and 12, like the else branch, return true whatever the input.
            11 -> true
            12 -> true
            13 -> j2.g_2.createEmpty()
            14 -> {
                (input as TallanoSnackbar).dismiss()
                Unit
            }
            15 -> {
                (input as TallanoSnackbar).dismiss()
                Unit
            }
            16 -> {
                val preferences = input as j2.f_2
                preferences.get(MigrationPreferenceKeys.SHOULD_MIGRATE_FROM_SHARED_PREFERENCES) ?: true
            }
            17 -> Unit
            18 -> {
                (input as NetworkErrorException).printStackTrace()
                Unit
            }
            19 -> {
                (input as NetworkErrorException).printStackTrace()
                Unit
            }
            20 -> {
                (input as TallanoSnackbar).dismiss()
                Unit
            }
            21 -> Unit
            22 -> {
                (input as TallanoSnackbar).dismiss()
                Unit
            }
            23 -> CredentialDataProtoPreference()
            24 -> {
                (input as TallanoSnackbar).dismiss()
                Unit
            }
            25 -> {
                (input as TallanoSnackbar).dismiss()
                Unit
            }
            26 -> (input as MigrationState).shouldMigrateFromSharedPreferences
            27 -> {
                (input as TallanoSnackbar).dismiss()
                Unit
            }
            28 -> {
                (input as TallanoSnackbar).dismiss()
                Unit
            }
            else -> true
        }
    }
}
