#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path,
# runs Debian's aapt over the app's and the AARs' resources (R sources + resource apk),
# and writes Robolectric's test_config.properties.
set -euo pipefail
base="$1"
t="$base/target"
mkdir -p "$t/aars-unpacked" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res_args=()
packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aars-unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt 1 predates the <id name=.../> tag
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} + 2>/dev/null || true
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.cardview's R is checked in with the app's sources
  if [ -n "$pkg" ] && [ "$pkg" != "androidx.cardview" ]; then packages+=("$pkg"); fi
done
extra=$(IFS=:; echo "${packages[*]}")
stub_res=()
[ -d "$base/stubs/res" ] && stub_res=(-S "$base/stubs/res")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${stub_res[@]}" "${res_args[@]}" "${assets[@]}" \
  -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
echo "android_resource_apk=$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
