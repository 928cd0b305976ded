package com.teldafen.mobile.spdt

import com.teldafen.mobile.spdt.annotation.ANCHOROPPO
import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.DEFAULT
import com.teldafen.mobile.spdt.annotation.LAOTIE
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.OPPO
import com.teldafen.mobile.spdt.annotation.VIVO
import com.teldafen.mobile.spdt.annotation.XIAOMI
import kotlin.math.abs

/**
 * Picks, for the app's channel (flavor), the actual class of an expected type through the
 * factories generated in [FACTORY_PACKAGE].
 */
object Spdt {
    private const val FACTORY_PACKAGE = "com.teldafen.mobile.spdt.factory"

    /**
     * Keyed by each flavor class's simple name, so a channel string must match that name exactly,
     * case included, such as "ANCHOROPPO".
     */
    private val flavors = listOf(ANCHOROPPO(), ANCHORVIVO(), LAOTIE(), MEIPAI(), OPPO(), VIVO(), XIAOMI())
        .associateBy { it.javaClass.simpleName }

    /**
     * Volatile so that a channel set by init() on one thread is seen by of() on any other thread.
     */
    @Volatile
    private var flavor: Any = DEFAULT()

    /** Tells Spdt the app's channel, such as `BuildConfig.UNION_CHANNEL`; a channel that names no flavor gives [DEFAULT]. */
    @JvmStatic
    fun init(channel: String) {
        // Any channel that is not a key, such as "HUAWEI", gets DEFAULT rather than an error.
        flavor = flavors[channel] ?: DEFAULT()
    }

    @JvmStatic
    fun currentFlavor(): Any = flavor

    /** The current flavor's actual [T], made by the factory generated for [expected]. */
    @JvmStatic
    fun <T> of(expected: Class<T>): T? {
        // The factory class is found by the hash of the expected type's full name. If no factory
        // has that name, Class.forName throws, so null only ever comes from create().
        val name = "$FACTORY_PACKAGE.Framework${abs(expected.name.hashCode())}SpdtFactory"
        @Suppress("UNCHECKED_CAST")
        return (Class.forName(name).getDeclaredConstructor().newInstance() as SpdtExpectToActualFactory<T>).create()
    }
}
