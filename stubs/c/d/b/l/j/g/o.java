// Plain stand-in for CrashlyticsController (crash reporting is not served) under its renamed name.
package c.d.b.l.j.g;

public final class o {
    // backgroundWorker
    public final k f = new k();
}
