// Stand-in for the measurement SDK's service: only the members app/tasks calls; does nothing.
package com.google.android.gms.measurement.internal;

import app.tasks.MeasurementHolder;

public class AppMeasurementDynamiteService {
    public MeasurementHolder w;
}
