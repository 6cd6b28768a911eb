// Stand-in for the Tencent GDT union ad SDK (not served): the type of the app's "confirm before an ad
// downloads an app" hook. The stand-in shows no ad, so it never asks; the type has no callback.
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
