/*
 * Writes the captured battery level and charging flag into a signal Bundle under the nested path
 * device, then battery.
 */
package app.ads;

import android.os.Bundle;

public final class BatterySignalWriter implements SignalWriter {
    public final double batteryLevel;
    public final boolean charging;

    public BatterySignalWriter(double batteryLevel, boolean charging) {
        this.batteryLevel = batteryLevel;
        this.charging = charging;
    }

    @Override
    public final void write(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle device = FormatUtils.childBundle("device", bundle);
        // Putting each child back attaches it to its parent even when childBundle returned a new
        // bundle.
        bundle.putBundle("device", device);
        Bundle battery = FormatUtils.childBundle("battery", device);
        device.putBundle("battery", battery);
        battery.putBoolean("is_charging", this.charging);
        battery.putDouble("battery_level", this.batteryLevel);
    }
}
