#!/usr/bin/env bash
# Unpacks every AAR that copy-dependencies left in $1/aars: classes into $1/classes, res and
# manifest into $1/aar/<name>/ for aapt (androidx.test's monitor goes to $1/test-libs, for tests); $1/aar-packages lists their R packages for aapt.
set -e
t=$1
sig=$( (ls -l "$t/aars"; cat "$0" "$(dirname "$0")/Jetify.java") | md5sum)
[ -f "$t/aar/.done" ] && [ "$(cat "$t/aar/.done")" = "$sig" ] && exit 0
rm -rf "$t/classes" "$t/test-libs"
rm -rf "$t/aar" && mkdir -p "$t/aar" "$t/classes"
: > "$t/aar-packages"
for f in "$t"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$t/aar/$n"
  mkdir -p "$d" && (cd "$d" && jar xf "$f")
  out="$t/classes"; case $n in monitor-*) out="$t/test-libs";; esac
  mkdir -p "$out"
  case $n in arouter-api-*|refresh-layout-kernel-*) # published for Jetifier: rewrite their support names first
    mkdir -p "$d/jetified" && (cd "$d/jetified" && jar xf "$d/classes.jar")
    java -cp "$t/tools/*" "$(dirname "$0")/Jetify.java" "$d/jetified"
    cp -r "$d/jetified/." "$out/";;
  *) for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$out" && jar xf "$j")
    done;;
  esac
  rm -rf "$t/classes/META-INF/"*.SF "$t/classes/META-INF/"*.RSA "$t/classes/META-INF/"*.DSA
  if [ -d "$d/res" ]; then
    # aapt v1 does not know two newer forms in values files
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    # and wants each id that a layout names with @id/ declared before it
    mkdir -p "$d/res/values"
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d/res" | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#' \
      | { echo '<resources>'; cat; echo '</resources>'; } > "$d/res/values/zz-ids.xml"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && echo "$p" >> "$t/aar-packages"
done
# Umeng's and WeChat's classes are Java 7 class files without stack map frames (d8 never needed them):
# marked as Java 6 files, the JVM verifies them by type inference, as it does for any class file of that version.
python3 - "$t/classes/com/umeng" "$t/classes/com/tencent/mm" <<'PY'
import os, sys
for dp, dn, fn in (w for a in sys.argv[1:] for w in os.walk(a)):
    for f in fn:
        p = os.path.join(dp, f); b = bytearray(open(p, "rb").read())
        if f.endswith(".class") and b[6:8] == b"\x00\x33" and b"StackMapTable" not in b:
            b[6:8] = b"\x00\x32"; open(p, "wb").write(b)
PY
echo "$sig" > "$t/aar/.done"
