/*
 * Checks that the bridges registered by the Create compat extension are enabled according to side.
 */
package xyz.melrelor.kilt.compat.create

import kotlin.test.Test
import kotlin.test.assertEquals
import xyz.melrelor.kilt.api.compatibility.KiltModCompatBridgeManager.enableBridges
import xyz.melrelor.knit.loader.api.KnitModScanSetupApi
import xyz.melrelor.knit.loader.mod.ModEnvironment

class KiltCreateCompatKnitExtensionTest {
    @Test
    fun enablesBridgesForSide() {
        KiltCreateCompatKnitExtension().setupModScanning(object : KnitModScanSetupApi {})
        // Only ponder is expected on SERVER, so flywheel's bridge must be registered for CLIENT
        // alone.
        assertEquals(setOf("ponder"), enableBridges(listOf("flywheel", "ponder"), ModEnvironment.SERVER))
        assertEquals(setOf("flywheel"), enableBridges(listOf("flywheel"), ModEnvironment.CLIENT))
    }
}
