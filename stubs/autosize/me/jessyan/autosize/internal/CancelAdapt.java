// Stand-in for AndroidAutoSize: CancelAdapt, marks an activity that keeps the system density (no screen adaptation).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
