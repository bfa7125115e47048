package com.valdetia.passenger

import com.valdetia.passenger.bottomsheet.helper.EnvironmentStoreProvider
import com.valdetia.passenger.data.response.Config
import com.valdetia.passenger.data.response.InsuranceConfig
import com.valdetia.passenger.data.response.StaticConfig
import com.valdetia.passenger.data.response.TerminalsItem
import com.valdetia.passenger.data.response.TitleLongValueModel
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.util.EnvironmentStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KoinBootstrapTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun theModuleKoinGivesOneStoreThatTerminalsTakeTheirInsuranceDefaultsFrom() {
        // the module's Koin is one for the process: an earlier test's, with its application's store, gives way first
        startModuleKoin()
        val scope = KoinHolder.koinApplication.koin.scopeRegistry.rootScope
        val store = EnvironmentStoreProvider(scope, null, null).invoke() as EnvironmentStore
        assertTrue(store is AppPreferences)
        assertSame(store, EnvironmentStoreProvider(scope, null, null).invoke())

        // no config yet: a terminal keeps what it was given
        assertNull(TerminalsItem().packageType)

        val types = arrayListOf(TitleLongValueModel("document", 1), TitleLongValueModel("parcel", 2))
        val values = arrayListOf(TitleLongValueModel("up to 1M", 1_000_000))
        store.config = Config(null, null, null, "", null, null, null, null, null, null,
            StaticConfig(InsuranceConfig(types, values, 1, 5)), null)

        // the config went through the preferences as JSON and comes back as a value
        val terminal = TerminalsItem()
        assertEquals(TitleLongValueModel("parcel", 2), terminal.packageType)
        // an index outside the list leaves the field empty
        assertNull(terminal.packageValue)
    }
}
