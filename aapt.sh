#!/bin/bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unzip every .aar copied by maven-dependency-plugin (target/aar/{main,test}/*.aar)
#  2. put each aar's classes.jar (+ libs/*.jar) on the classpath by extracting it into
#     target/classes (main) or target/test-classes (test)
#  3. aapt: compile app + library resources together -> R.java for the app package and for every
#     library package (--extra-packages), and the resource apk Robolectric loads.
# usage: aapt.sh BASEDIR BUILD_DIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1 out=$2 fw=$3
command -v aapt >/dev/null && [ -f "$fw" ] || {
  echo "aapt.sh: needs Debian's aapt and $fw (apt-get install aapt android-framework-res)" >&2; exit 1; }
gen=$out/generated-sources/aapt
rm -rf "$gen" "$out/aar/x"
mkdir -p "$gen" "$out/aar/x" "$out/classes" "$out/test-classes"

pkgs=() res=()
for scope in main test; do
  dest=$out/classes; [ $scope = test ] && dest=$out/test-classes
  for aar in "$out/aar/$scope"/*.aar; do
    d=$out/aar/x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
    done
    # aapt2-only syntax in values: <id name="x"/>  ->  <item type="id" name="x"/>
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
      res+=(-S "$d/res")
      [ -n "$pkg" ] && pkgs+=("$pkg")
    fi
  done
done

rm -f "$out/classes/META-INF/MANIFEST.MF" "$out/test-classes/META-INF/MANIFEST.MF"

# API-31+ framework attributes used by androidx (android:lStar in core's ColorStateListItem) are
# unknown to the API-29 framework-res.apk: add them from a tiny extra "android" package built with
# aapt -x and the real public ids (android.R.attr.lStar = 0x01010647).
ext=$out/aapt-fw-ext
mkdir -p "$ext/res/values"
cat > "$ext/AndroidManifest.xml" <<'X'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android" />
X
cat > "$ext/res/values/attrs.xml" <<'X'
<resources>
    <attr name="lStar" format="float" />
    <public type="attr" name="lStar" id="0x01010647" />
</resources>
X
aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext/framework-ext.apk"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" \
  -A "$base/src/main/assets" \
  -I "$fw" -I "$ext/framework-ext.apk" \
  -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$out/app-resources.apk" 2> "$out/aapt.log" || { cat "$out/aapt.log" >&2; exit 1; }
# drop the expected noise caused by the sparse extra framework package
grep -v -E 'ResourceType W .*(0x01010647|entry count inconsistent)|Package not found for resource #01010647' "$out/aapt.log" >&2 || true
echo "aapt: R.java for com.dravoto.app + ${#pkgs[@]} library packages, $out/app-resources.apk"
