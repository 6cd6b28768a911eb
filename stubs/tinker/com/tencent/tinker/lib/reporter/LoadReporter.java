// Stand-in for a Tinker type (Tinker, the hot-fix library under Bugly's upgrade SDK, is not served); no patch is ever loaded.
package com.tencent.tinker.lib.reporter;

public interface LoadReporter {
}
