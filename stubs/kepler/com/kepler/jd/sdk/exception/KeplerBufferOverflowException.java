// Stand-in for the JD Kepler SDK (not served): the exception the app declares its JD calls may throw.
package com.kepler.jd.sdk.exception;

public class KeplerBufferOverflowException extends Exception {
}
