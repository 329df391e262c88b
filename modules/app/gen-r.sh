#!/bin/bash
# Makes R with Debian's aapt (packages aapt, android-framework-res):
#   R.java for the app package and for every library package whose code reads its own R, into the
#   staged sources (fields stay final: the code has `case R.id.x:`), and the binary resources
#   (target/app.ap_) that Robolectric loads through com/android/tools/test_config.properties.
# Arguments: repository root, module target folder, folder of the unpacked AARs.
set -euo pipefail
root="$1"; target="$2"; aars="$3"
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.dorreno.bwyysc

res_args=(-S "$root/src/main/res")
[ -d "$root/stubs/res" ] && res_args+=(-S "$root/stubs/res")
packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_package" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

mkdir -p "$target/staged-src" "$target/test-classes/com/android/tools" "$root/src/main/assets"
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -I "$framework" \
  -A "$root/src/main/assets" \
  "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$target/staged-src" \
  -F "$target/app.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/app.ap_
android_custom_package=$app_package
PROPS
