/*
 * Receives the outcome of a click and, when the click was resolved, launches ClickResolvedCommand
 * on the controller's scope with its task dispatcher. The click tracker, if there is one, is
 * dismissed for every result, resolved or not.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.RenderingUtils;
import io.bidmachine.rendering.internal.state.StateHolder;
import io.bidmachine.rendering.model.AdModel;
import io.bidmachine.util.ClickResult;
import io.bidmachine.util.ResultCallback;

public final class ClickCallback implements ResultCallback {

  public final AdPhaseController controller;
  public final String elementId;
  public final AdModel model;

  public ClickCallback(AdPhaseController controller, String elementId, AdModel model) {
    this.controller = controller;
    this.elementId = elementId;
    this.model = model;
  }

  @Override
  public final void onError(Throwable error) {
    // Errors are only logged, and the click tracker is not dismissed on this path.
    RenderingUtils.logThrowable(error);
  }

  @Override
  public final void onResult(ClickResult result) {
    StateHolder state = controller.state;
    if (result.resolved) {
      kotlinx.coroutines.BuildersKt.launch(state.getScope(), state.dependencies.getTaskDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClickResolvedCommand(this.controller, elementId, null, result, model));
    }
    ClickTracker clickTracker = controller.clickTracker;
    if (clickTracker != null) {
      clickTracker.dismiss();
    }
  }

}
