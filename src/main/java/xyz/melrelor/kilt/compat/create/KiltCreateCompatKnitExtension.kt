/*
 * Registers compatibility bridges for three mods with the bridge manager while mod scanning is
 * being set up. Each entry gives a strategy and a callback, and may also give an environment or
 * mixin configs to disable. Only the flywheel entry's callback does work, calling
 * FlywheelCompatBridge.init(); the other three hooks only call the interface's defaults.
 */
package xyz.melrelor.kilt.compat.create

import xyz.melrelor.kilt.api.compatibility.KiltModCompatBridgeManager
import xyz.melrelor.kilt.api.compatibility.ModBridgeStrategy
import xyz.melrelor.kilt.compat.create.flywheel.FlywheelCompatBridge
import xyz.melrelor.knit.loader.api.KnitAddBuiltinModsApi
import xyz.melrelor.knit.loader.api.KnitApi
import xyz.melrelor.knit.loader.api.KnitModScanSetupApi
import xyz.melrelor.knit.loader.api.KnitNativeModCompatExtension
import xyz.melrelor.knit.loader.mod.ModEnvironment

class KiltCreateCompatKnitExtension : KnitNativeModCompatExtension {
    override fun setupModScanning(api: KnitModScanSetupApi) {
        // Flywheel is limited to the client environment, and its strategy's message covers the
        // case where the NeoForge build is detected.
        KiltModCompatBridgeManager.register(
            "flywheel",
            strategy = ModBridgeStrategy.PreferFabric(
                "Detected Flywheel NeoForge, please install the Vanillin mod to use Flywheel Fabric, " +
                "or install the latest Flywheel Fabric available from https://maven.createmod.net/dev/engine-room/flywheel"
            ),
            environment = ModEnvironment.CLIENT,
            callback = { FlywheelCompatBridge.init() }
        )

        // Colorwheel's NeoForge mixin config is listed for disabling, its strategy's message asks
        // for both builds, and its callback is empty.
        KiltModCompatBridgeManager.register(
            "colorwheel",
            mixinsToDisable = listOf("colorwheel.neoforge.mixins.json"),
            strategy = ModBridgeStrategy.RequireBoth("Both Colorwheel Fabric and NeoForge need to be installed to work correctly with Kilt!"),
            environment = ModEnvironment.CLIENT,
            callback = {}
        )

        // Unlike the other two entries, ponder gives no environment, and its callback is empty.
        KiltModCompatBridgeManager.register(
            "ponder",
            strategy = ModBridgeStrategy.PreferEither,
            callback = {}
        )
    }

    /**
     * This and the next two overrides only delegate to the interface's default implementations.
     */
    override fun onCreateBuiltinModDefinitions(api: KnitAddBuiltinModsApi) {
        super.onCreateBuiltinModDefinitions(api)
    }

    override fun beforeFinishScanning(api: KnitApi) {
        super.beforeFinishScanning(api)
    }

    override fun afterFinishScanning(api: KnitApi) {
        super.afterFinishScanning(api)
    }
}
