// Stand-in for the JD Kepler SDK (not served): its listener types.
package com.kepler.jd;

public final class Listener {

    private Listener() {
    }

    /** Told the steps of opening a JD page in the JD app (the app's own code reads 4 as "JD not installed"). */
    public interface OpenAppAction {
        void onStatus(int status);
    }
}
