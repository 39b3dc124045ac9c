#!/usr/bin/env bash
# Packages the manifest and src/main/res under the ids of R.java into target/resources.ap_,
# and points Robolectric at it. Run by the pom: package-resources.sh ANDROID_ALL_JAR MONITOR_AAR
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/res" && cp -r src/main/res "$t/res"
awk 'BEGIN { print "<resources>" } / class [a-z]+ \{/ { type = $5 }
  / int / { name = $4; if (type == "style") gsub("_", ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\" />\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/alroro/app/R.java > "$t/res/values/public.xml"
aapt package -f -M src/main/AndroidManifest.xml -S "$t/res" -I "$1" -F "$t/resources.ap_"
(cd "$t" && jar xf "$2" classes.jar)
mkdir -p "$t/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
