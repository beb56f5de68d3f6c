#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources, after maven-dependency-plugin copied
# the AARs to target/aar/main (compile scope) and target/aar/test (test-only). It
#  1. unzips each AAR to target/aar/x/<name>/, and its classes.jar + libs/*.jar into
#     target/classes (main AARs) or target/test-classes (test-only AARs);
#  2. runs Debian's aapt (v1) over the app manifest + app res + every main AAR's res
#     (app first, so it wins) into target/resources.ap_, writing R.java for the app and
#     for every library package that has an R.txt into target/generated-sources/r;
#  3. writes the test_config.properties through which Robolectric finds that APK.
set -euo pipefail
cd "$(dirname "$0")/../.."
T=target
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

res_args=(-S src/main/res)
pkgs=()
explode() { # $1: folder of .aar files, $2: where their classes go
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar/x/$(basename "$aar" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    if [ "$1" = $T/aar/main ]; then
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
      if [ -s "$d/R.txt" ]; then pkgs+=("$(package_of "$d/AndroidManifest.xml")"); fi
    fi
  done
}
explode $T/aar/main $T/classes
explode $T/aar/test $T/test-classes

rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
(set -x; aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" "${res_args[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" \
  -J $T/generated-sources/r -F $T/resources.ap_)

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$(package_of src/main/AndroidManifest.xml)
PROPS
