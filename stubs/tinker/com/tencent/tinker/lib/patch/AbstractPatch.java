// Stand-in for Tinker's patch processor type (Tinker is not served): Bugly's Tinker glue names it; no patch is ever applied.
package com.tencent.tinker.lib.patch;

public abstract class AbstractPatch {
}
