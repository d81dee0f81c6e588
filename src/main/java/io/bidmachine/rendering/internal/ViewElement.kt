package io.bidmachine.rendering.internal

/** An element of an ad phase that shows on screen. */
interface ViewElement
