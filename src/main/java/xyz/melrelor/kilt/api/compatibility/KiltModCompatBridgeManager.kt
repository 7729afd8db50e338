/*
 * Keeps a shared map of compatibility bridges keyed by mod id. register fills the map, and
 * enableBridges later filters it by the loaded mods and the side, running each matching bridge's
 * callback.
 */
package xyz.melrelor.kilt.api.compatibility

import xyz.melrelor.knit.loader.mod.ModEnvironment

object KiltModCompatBridgeManager {
    private val bridges = mutableMapOf<String, Bridge>()

    class Bridge(val mixinsToDisable: List<String>, val strategy: ModBridgeStrategy, val environment: ModEnvironment, val callback: () -> Unit)

    fun register(
        modId: String,
        mixinsToDisable: List<String> = listOf(),
        strategy: ModBridgeStrategy,
        environment: ModEnvironment = ModEnvironment.BOTH,
        callback: () -> Unit
    ) {
        // A second registration for the same mod id replaces the first.
        bridges[modId] = Bridge(mixinsToDisable, strategy, environment, callback)
    }

    /**
     * With side SERVER, bridges marked SERVER or BOTH match. Callbacks run in insertion order, and
     * the set of matching mod ids is returned.
     */
    fun enableBridges(mods: List<String>, side: ModEnvironment) = bridges
        .filter { (modId, bridge) -> modId in mods && bridge.environment in listOf(side, ModEnvironment.BOTH) }
        .onEach { it.value.callback() }.keys
}

sealed class ModBridgeStrategy {
    class PreferFabric(val message: String) : ModBridgeStrategy()
    class RequireBoth(val message: String) : ModBridgeStrategy()
    object PreferEither : ModBridgeStrategy()
}
