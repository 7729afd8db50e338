/*
 * Prints one notice to standard output when called.
 */
package xyz.melrelor.kilt.compat.create.flywheel

object FlywheelCompatBridge {
    fun init() {
        println("Flywheel is bridged to Kilt")
    }
}
