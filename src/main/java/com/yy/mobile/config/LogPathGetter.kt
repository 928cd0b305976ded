package com.yy.mobile.config

/** The channel's log path getter: `Spdt.of(LogPathGetter::class.java)` picks one of the classes below. */
interface LogPathGetter

/**
 * These classes declare nothing, so they differ only by type.
 */
class DefaultLogPathGetter : LogPathGetter
class MPLogPathGetter : LogPathGetter
class MiLogPathGetter : LogPathGetter
class OPPOLogPathGetter : LogPathGetter
class TieLogPathGetter : LogPathGetter
class VivoLogPathGetter : LogPathGetter
