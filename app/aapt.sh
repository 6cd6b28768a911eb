#!/usr/bin/env bash
# Builds the resource APK and R.java with Debian's aapt: the app's res first, then each AAR's.
# Every R package the code imports gets the same ids; R2 (ButterKnife) is a copy of R.
# Also writes the file through which Robolectric finds the manifest and the resource APK.
set -e
main=$1 libs=$2 out=$3 framework=$4
gen="$out/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen" "$out/test-classes/com/android/tools"
args=(-S "$main/res")
for r in "$libs"/aar/*/res; do [ -d "$r" ] && args+=(-S "$r"); done
pkgs="com.bribevex.tomato:com.frame.core:com.frame.common:com.app.mall:com.app.mine:com.app.group:com.app.module_kittehcoin:com.app.find"
# and the R classes of stand-ins whose ids the code names
pkgs="$pkgs:com.shuyu.gsyvideoplayer:com.bigkoo.pickerview"
pkgs="$pkgs:$(tr '\n' ':' < "$libs/aar-packages")"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" "${args[@]}" \
  -A "$main/assets" -I "$framework" -J "$gen" -F "$out/resources.ap_" --extra-packages "${pkgs%:}"
for p in com/frame/common com/frame/core com/app/mine; do
  sed -e 's/\bclass R\b/class R2/' -e 's/\bR()/R2()/' "$gen/$p/R.java" > "$gen/$p/R2.java"
done
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.jmx.taishengcop
EOT
