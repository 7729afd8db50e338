// Stand-in for the Knit loader: its API and a start.
package xyz.melrelor.knit.loader.api

import xyz.melrelor.kilt.api.compatibility.KiltModCompatBridgeManager
import xyz.melrelor.kilt.compat.create.KiltCreateCompatKnitExtension
import xyz.melrelor.knit.loader.mod.ModEnvironment

interface KnitApi
interface KnitModScanSetupApi
interface KnitAddBuiltinModsApi

interface KnitNativeModCompatExtension {
    fun setupModScanning(api: KnitModScanSetupApi)
    fun onCreateBuiltinModDefinitions(api: KnitAddBuiltinModsApi) {}
    fun beforeFinishScanning(api: KnitApi) {}
    fun afterFinishScanning(api: KnitApi) {}
}

fun main(args: Array<String>) {
    KiltCreateCompatKnitExtension().setupModScanning(object : KnitModScanSetupApi {})
    println(KiltModCompatBridgeManager.enableBridges(args.drop(1), ModEnvironment.valueOf(args[0])))
}
