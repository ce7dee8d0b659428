#!/usr/bin/env bash
# Android resource step for the Maven build (no Android SDK, no Gradle).
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin (initialize)
# has copied every AAR file into target/aar-files/ (and test AARs into target/test-aar-files/).
# Args: <basedir> <target dir> <framework-res.apk> <java.home>; env AAPT (default: aapt).
#
# Produces:
#   target/aars/<group.artifact-version>/         each AAR unzipped (res/, classes.jar, assets/, AndroidManifest.xml)
#   target/test-aars/<group.artifact-version>/    test AARs unzipped (androidx.test:monitor, ...)
#   target/generated-sources/r/**/R.java          R for com.pelrolin + every AAR package (--extra-packages)
#   target/merged-assets/                         AAR assets + src/main/assets
#   target/merged-test-assets/                    the above + src/test/assets overlaid
#   target/resources.ap_                          compiled resources + merged-test-assets (aapt package -F);
#                                                 only Robolectric reads it (no APK is built here)
#   target/generated-test-resources/robolectric/com/android/tools/test_config.properties
#
# Robolectric 4.18.1 reads assets ONLY from android_resource_apk: its DefaultManifestFactory reads
# android_merged_manifest, android_resource_apk and android_custom_package and ignores
# android_merged_assets, so test-only assets (src/test/assets) must go into the .ap_ itself.
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:-$BASEDIR/target}
FRAMEWORK_RES=${3:-/usr/share/android-framework-res/framework-res.apk}
JAVA_HOME_ARG=${4:-${JAVA_HOME:-}}
JAR=jar
[ -n "$JAVA_HOME_ARG" ] && [ -x "$JAVA_HOME_ARG/bin/jar" ] && JAR=$JAVA_HOME_ARG/bin/jar
AAPT=${AAPT:-aapt}
APP_PACKAGE=${APP_PACKAGE:-com.pelrolin}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
AARS=$TARGET/aars
GEN_R=$TARGET/generated-sources/r
AP=$TARGET/resources.ap_
ASSETS=$TARGET/merged-assets
TEST_ASSETS=$TARGET/merged-test-assets
CFG_DIR=$TARGET/generated-test-resources/robolectric/com/android/tools

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$GEN_R" "$ASSETS" "$TEST_ASSETS" "$AP" "$AARS" "$TARGET/test-aars"
mkdir -p "$GEN_R" "$ASSETS" "$TEST_ASSETS" "$CFG_DIR" "$AARS" "$TARGET/test-aars"

# unzip each AAR into its own directory (maven-dependency-plugin has no 'aar' unarchiver)
unpack() { # $1 = dir of .aar files, $2 = dest root
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    mkdir -p "$d"
    (cd "$d" && "$JAR" xf "$f")
  done
}
unpack "$TARGET/aar-files" "$AARS"
unpack "$TARGET/test-aar-files" "$TARGET/test-aars"

res_args=(-S "$BASEDIR/src/main/res")     # app first: first -S wins
pkgs=()
for aar in "$AARS"/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [[ " ${pkgs[*]:-} " != *" $pkg "* ]]; then
    pkgs+=("$pkg")
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
  if [ -d "$aar/assets" ]; then
    cp -r "$aar/assets/." "$ASSETS/"
  fi
done
# stand-in for the phone's ffmpeg binary overrides the library's own (see README)
if [ -d "$BASEDIR/stubs/assets" ]; then cp -r "$BASEDIR/stubs/assets/." "$ASSETS/"; fi
if [ -d "$BASEDIR/src/main/assets" ]; then cp -r "$BASEDIR/src/main/assets/." "$ASSETS/"; fi
cp -r "$ASSETS/." "$TEST_ASSETS/"
if [ -d "$BASEDIR/src/test/assets" ]; then cp -r "$BASEDIR/src/test/assets/." "$TEST_ASSETS/"; fi

extra=$(IFS=:; echo "${pkgs[*]}")
echo "aapt: ${#pkgs[@]} library packages: $extra"

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  -A "$TEST_ASSETS" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN_R" \
  --extra-packages "$extra" \
  -F "$AP"

cat > "$CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$AP
android_merged_assets=$TEST_ASSETS
android_custom_package=$APP_PACKAGE
EOF
echo "aapt: wrote $AP and $CFG_DIR/test_config.properties"
