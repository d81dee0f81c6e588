/*
 * Runs one of two timed actions for a ServiceConnector, picked by the mode fixed at construction.
 * Mode 0 disconnects the connector only if it is still connected. Any other mode just logs a
 * warning through the host's logger.
 */
package app.measurement.service;

public final class IdleDisconnectTask extends TaskBase {

  public final int mode;
  public final ServiceConnector owner;

  public IdleDisconnectTask(ServiceConnector connector, MeasurementHost host, int mode) {
    super(host);
    this.mode = mode;
    this.owner = connector;
  }

  @Override
  public final void execute() {
    // mode 0: drop an idle connection; otherwise warn about a stalled task queue
    switch (this.mode) {
      case 0: {
        ServiceConnector connector = this.owner;
        // checkThread runs before isConnected, so the connection state is read only after that
        // check.
        connector.checkThread();
        if (connector.isConnected()) {
          Logger2 logger = connector.host.logger;
          // Both branches pass the logger to checkInitialized before using it.
          MeasurementHost.checkInitialized(logger);
          logger.verbose.log("Inactivity, disconnecting from the service");
          connector.disconnect();
        }
        return;
      }
      default: {
        Logger2 logger = this.owner.host.logger;
        MeasurementHost.checkInitialized(logger);
        logger.warning.log("Tasks have been queued for a long time");
        return;
      }
    }
  }
}
