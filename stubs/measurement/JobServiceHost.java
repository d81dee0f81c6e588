// Stands in for the measurement SDK's job service side (AppMeasurementJobService): told when a job
// is finished.
package measurement;

import android.app.job.JobParameters;

public interface JobServiceHost {
    void finishJob(JobParameters params);
}
