#!/usr/bin/env bash
# Android resource step for a plain-Maven build (run by exec-maven-plugin in generate-sources).
# In:  target/android/aar-main.txt, aar-test.txt, asm.txt (written by dependency:build-classpath)
# Out: target/classes + target/test-classes   <- classes.jar (+ libs/*.jar) of every AAR
#      target/generated-sources/aapt          <- R.java for the app and every library package
#      target/android/resources.ap_           <- binary resources apk that Robolectric loads
#      target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
APP_PKG=${1:?usage: android-res.sh <app package>}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target/android
command -v aapt >/dev/null && [ -f "$FW" ] || {
  echo "android-res.sh: needs aapt and $FW: apt-get install -y aapt android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" target/generated-sources/aapt
mkdir -p "$T/aar" target/generated-sources/aapt target/classes target/test-classes/com/android/tools

IFS=: read -ra MAIN < "$T/aar-main.txt" || true
IFS=: read -ra ALL < "$T/aar-test.txt" || true
RES=() ASSETS=() PKGS=() N=0

unpack() { # <aar>; sets $D
  N=$((N+1)); D=$T/aar/$N-$(basename "$1" .aar)   # numbered: two AARs are both library-2.4.aar
  unzip -qo "$1" -d "$D"
  # aapt1 does not know the <id name=".."/> shorthand that newer AARs use
  find "$D/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name=\("[^"]*"\)\s*/>#<item type="id" name=\1/>#g' {} + 2>/dev/null || true
}
MAIN_JARS=() TEST_JARS=()
for aar in "${MAIN[@]}"; do
  unpack "$aar"
  MAIN_JARS+=("$D"/classes.jar "$D"/libs/*.jar)   # every AAR has a classes.jar
  [ -d "$D/res" ] && RES+=(-S "$D/res")
  [ -d "$D/assets" ] && ASSETS+=(-A "$D/assets")
  [ -s "$D/R.txt" ] && PKGS+=("$(grep -o 'package="[^"]*"' "$D/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
for aar in "${ALL[@]}"; do                     # test-only AARs (androidx.test:monitor, ...)
  [[ " ${MAIN[*]} " == *" $aar "* ]] || { unpack "$aar"; TEST_JARS+=("$D"/classes.jar "$D"/libs/*.jar); }
done

# pre-androidx libraries (ratingdialog 1.0.8) -> androidx, then classes onto Maven's class paths
java -cp "$(cat "$T/asm.txt")" tools/Jetify.java "${MAIN_JARS[@]}"
for j in "${MAIN_JARS[@]}"; do unzip -qo "$j" -d target/classes; done
for j in "${TEST_JARS[@]}"; do unzip -qo "$j" -d target/test-classes; done

[ -d src/main/assets ] && ASSETS=(-A src/main/assets "${ASSETS[@]}")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" \
  -J target/generated-sources/aapt \
  --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
