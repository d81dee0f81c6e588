package io.bidmachine.rendering.ad.fullscreen

/** What drives the fullscreen ad on screen; RenderingUtils keeps the current one. */
interface FullscreenController
