/*
 * Builds KsScene objects from position ids, and ordered parameter maps from flat argument lists.
 */
package app.ads

import com.kwad.sdk.api.KsScene

/**
 * Kuaishou ad scenes for a position id, and the parameter maps of the task analytics.
 */
object AdSceneFactory {

    @JvmStatic
    fun createScene(posId: Long): KsScene = KsScene.Builder(posId).build()

    @JvmStatic
    fun create(posId: Long): KsScene = createScene(posId)

    /**
     * A mutable map of the given key/value pairs, in order.
     */
    @JvmStatic
    fun paramsOf(vararg pairs: Any?): MutableMap<String, Any?> {
        val params = LinkedHashMap<String, Any?>()
        var i = 0
        // Arguments are read two at a time and a trailing odd one is dropped, so paramsOf("a", 1,
        // "b") gives {a=1}. A null key becomes "null", and a repeated key keeps its first position
        // but takes the later value.
        while (i + 1 < pairs.size) {
            params[pairs[i].toString()] = pairs[i + 1]
            i += 2
        }
        return params
    }
}
