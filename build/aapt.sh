#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes into target/classes) and links the app's res/ with every unpacked AAR's res/ through Debian's aapt: R.java for the app
# and each AAR package, target/resources.ap_ for Robolectric, and every R.id pinned to the value
# that app.resources.ids.ViewIds gives its name.
set -euo pipefail
out=$1
for f in "$out"/aar-files/*.aar; do
  d=$out/aar/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d" "$out/classes"
  unzip -qo "$f" -d "$d"
  unzip -qo "$d/classes.jar" -d "$out/classes"
done
res=$out/res gen=$out/generated-sources/r
rm -rf "$res" "$gen"
mkdir -p "$res/values" "$gen" "$out/test-classes/com/android/tools"
cp -r src/main/res/. "$res/"

ids=$(grep -oE 'int [A-Za-z0-9_]+ = 0x7f09[0-9a-f]{4}' src/main/java/app/resources/ids/ViewIds.java | awk '{print $2, $4}')
{ echo '<resources>'; echo "$ids" | awk '{printf "<public type=\"id\" name=\"%s\" id=\"%s\"/>\n", $1, $2}'; echo '</resources>'; } > "$res/values/pinned_public.xml"
{ echo '<resources>'; echo "$ids" | awk '{printf "<item type=\"id\" name=\"%s\"/>\n", $1}'; echo '</resources>'; } > "$res/values/pinned_ids.xml"

args=() packages=()
for aar in "$out"/aar/*/; do
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S "$res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$out/resources.ap_"

base=$(pwd)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$res
android_merged_assets=$base/src/main/assets
android_resource_apk=$(cd "$out" && pwd)/resources.ap_
android_custom_package=app.insurance.mahalaxmilife
PROPS
