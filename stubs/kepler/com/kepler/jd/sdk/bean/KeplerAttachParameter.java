// Stand-in for the JD Kepler SDK (not served): extra parameters of a JD page open (none are set by the app).
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
