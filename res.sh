#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies put every AAR in target/aar/.
# - unzips each AAR; its classes.jar (+ libs/*.jar) goes into target/classes (= on compile AND test class path)
# - aapt: app res first (wins), then every AAR's res; R.java for the app and every AAR package; resources.ap_
# - writes com/android/tools/test_config.properties (read by Robolectric from the test class path)
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target AP=$PWD/target/resources.ap_
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
# binary-resources mode needs only the apk (Robolectric parses its binary manifest: package, theme, activities)
echo "android_resource_apk=$AP" > "$T/test-classes/com/android/tools/test_config.properties"
if [ -f "$AP" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml res.sh "$T/aar" -newer "$AP" | head -1)" ]; then
  echo "res.sh: resources.ap_ up to date"; exit 0
fi
RES=(-S src/main/res); PKGS=()
for f in "$T"/aar/*.aar; do
  d=${f%.aar}; rm -rf "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d"/res ] && RES+=(-S "$d"/res)
  PKGS+=("$(grep -o 'package="[^"]*"' "$d"/AndroidManifest.xml | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J "$T/generated-sources/r" -F "$AP"
