#!/usr/bin/env bash
# Run by pom.xml in generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes on the class path (target/classes), makes R and the resource apk
# with Debian's aapt, and writes the test_config.properties through which Robolectric finds them.
set -e
B=$(cd "$(dirname "$0")" && pwd); T=$B/target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
S=(); P=""
for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    S+=(-S "$d/res"); P="$P:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
done
rm -f "$T/classes/module-info.class"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -I "$FW" -S "$B/src/main/res" "${S[@]}" \
  --extra-packages "${P#:}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
# the checked-in com.elbenia.cleanShoes.Manifest stays; aapt's own is left out of the compile
rm -f "$T/generated-sources/r/com/elbenia/cleanShoes/Manifest.java"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.elbenia.cleanShoes\n' \
  "$T/resources.ap_" "$B/src/main/AndroidManifest.xml" "$B/src/main/assets" > "$T/test-classes/com/android/tools/test_config.properties"
