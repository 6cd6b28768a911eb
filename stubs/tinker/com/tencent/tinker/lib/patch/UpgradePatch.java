// Stand-in for Tinker's upgrade patch processor (Tinker is not served); no patch is ever applied.
package com.tencent.tinker.lib.patch;

public class UpgradePatch extends AbstractPatch {
}
