/*
 * Abstract base for components constructed with a MeasurementHost; its final l() casts the
 * inherited field a to MeasurementHost and delegates to l() on that host's core component after
 * checkComponent.
 */
package app.measurement.service;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.y8;

import io.bidmachine.iab.mraid.m_2;

public abstract class ServiceComponent extends m_2 {
    public ServiceComponent(MeasurementHost measurementHost) {
        super(measurementHost);
        Preconditions.checkNotNull(measurementHost);
    }

    @Override // io.bidmachine.iab.mraid.m_2
    public final void l() {
        y8 coreComponent = ((MeasurementHost) this.a).coreComponent;
        MeasurementHost.checkComponent(coreComponent);
        coreComponent.l();
    }
}
