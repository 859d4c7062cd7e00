#!/usr/bin/env bash
# Makes R.java for the app and every AAR, and the resource apk Robolectric loads, with Debian's aapt.
# Run by Maven (generate-sources) after the AARs are copied into target/aar-files.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/r
res_args=() packages=()
for file in $T/aar-files/*.aar; do
  name=$(basename "$file" .aar) aar=$T/aars/$name
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  # androidx.test:monitor is for the tests only
  if [ "$name" = monitor ]; then out=$T/test-classes; else out=$T/classes; fi
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d $out
  if [ -d "$aar/res" ]; then
    # three textual fixes that Debian's aapt needs to read these libraries' res
    find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$aar/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$aar/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -d "$aar/res" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.tordarex.prayer.athan.time
PROPS
