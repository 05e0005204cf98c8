#!/usr/bin/env bash
# Run by Maven: unpacks the AARs' classes for javac and the tests, makes R with aapt from the app's
# and the AARs' resources, and tells Robolectric where the app's manifest and resources are.
set -euo pipefail
t=target
rm -rf "$t/aar-x"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=() packages=()
for aar in "$t"/aar/main/*.aar "$t"/aar/test/*.aar; do
  dir="$t/aar-x/$(basename "$aar" .aar)"
  [ -d "$dir" ] && continue  # the test folder repeats the main one
  out="$t/classes"
  [[ $aar == */test/* ]] && out="$t/test-classes"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item name="\1" type="id"/>|g' {} +
    res+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.card.yang\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/resources.ap_" >"$t/test-classes/com/android/tools/test_config.properties"
