/*
 * A no-argument factory where every invoke creates a new HandlerTaskManager.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

object TaskHandlerFactory : Function0<Any> {

    override fun invoke() = io.bidmachine.util.taskmanager.handler.HandlerTaskManager()
}
