package io.bidmachine.rendering

/** What native ad assets are loaded through (the rendering media loader). */
interface AdRenderContext
