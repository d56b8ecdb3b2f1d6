#!/usr/bin/env bash
# Links the app's resources with the resources of the AARs (Compose UI, Material3, AppCompat, ...) with
# Debian's aapt: writes app.pelreria.R and each library's R (target/generated-sources/r), the resource
# APK Robolectric loads (target/resources.ap_), and the test_config.properties that points Robolectric at it.
set -euo pipefail
root=$PWD
fw=/usr/share/android-framework-res/framework-res.apk
lib=target/aar-res
rm -rf "$lib" target/generated-sources/r; mkdir -p "$lib" target/generated-sources/r
dirs=(); pkgs=()
for f in target/aars/*.aar; do
  n=$(basename "$f" .aar)
  [ "$(unzip -Z1 "$f" | grep -c '^res/[^/]*/.')" -gt 0 ] || continue
  unzip -qo "$f" 'res/*' AndroidManifest.xml -d "$lib/$n"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/$n/AndroidManifest.xml" | head -1)
  # attributes newer than the framework aapt links against (Android 10) are dropped
  { grep -rlE 'android:(lStar|fontVariationSettings|ttcIndex|dialogCornerRadius|windowSplashScreen[A-Za-z]*|enforce[A-Za-z]*BarContrast)' "$lib/$n/res" || true; } \
    | xargs -r sed -i -E '/android:(lStar|fontVariationSettings|ttcIndex|dialogCornerRadius|windowSplashScreen[A-Za-z]*|enforce[A-Za-z]*BarContrast)/d'
  # aapt v1 knows ids only as <item type="id">
  find "$lib/$n/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' {} +
  dirs+=(-S "$lib/$n/res"); pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${dirs[@]}" \
  --extra-packages "$extra" -I "$fw" -A src/main/assets -J target/generated-sources/r -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/target/resources.ap_
android_custom_package=app.pelreria
PROPS
