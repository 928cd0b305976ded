package com.teldafen.mobile.spdt

/** Made for each expected type: gives the actual class of the current flavor. */
interface SpdtExpectToActualFactory<T> {
    /**
     * May give null, which Spdt.of passes on to its caller unchanged.
     */
    fun create(): T?
}
