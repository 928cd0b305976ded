package com.teldafen.mobile.spdt.annotation

import kotlin.reflect.KClass

/** Marks a generated factory with the name of the type it makes. */
@Target(AnnotationTarget.CLASS)
annotation class SpdtIndex(val clsName: String)

/** Marks the actual class that a flavor uses for an expected type. */
@Target(AnnotationTarget.CLASS)
annotation class SpdtActual(val value: KClass<*>)

/** The flavors, named as the channels are; [DEFAULT] is any other channel's. */
class ANCHOROPPO
class ANCHORVIVO
class LAOTIE
class MEIPAI
class OPPO
class VIVO
class XIAOMI
/**
 * DEFAULT is not in Spdt's flavor map, so no channel selects it by name; it is only the fallback.
 */
class DEFAULT
