// Stand-in for the Knit loader's sides.
package xyz.melrelor.knit.loader.mod

enum class ModEnvironment { CLIENT, SERVER, BOTH }
