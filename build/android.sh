#!/usr/bin/env bash
# Android steps of the Maven build (generate-sources), run from the project's root with the
# build directory as argument: unpacks the AARs that maven-dependency-plugin copied, puts their
# classes on the class paths, merges the app's and the AARs' resources with Debian's aapt into
# R.java and a resources apk, tells Robolectric where they are, and builds the empty
# NativeImageProcessor library that SampleApplication loads.
set -euo pipefail
target=$1
apk=$target/aapt/resources.ap_
framework=/usr/share/android-framework-res/framework-res.apk

# Up to date: nothing to do while the resources apk is newer than everything it is made from.
if [ -f "$apk" ] && [ -z "$(find pom.xml build src/main/AndroidManifest.xml src/main/res src/main/assets stubs/native \
        -newer "$apk" -print -quit 2>/dev/null)" ]; then
  exit 0
fi

rm -rf "$target/aar" && mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/aapt" \
  "$target/generated-sources/aapt" "$target/native"

# Each AAR into its own folder; its jars into the main or test classes.
for kind in main test; do
  classes=$target/classes; [ $kind = test ] && classes=$target/test-classes
  for aar in "$target/aar-files/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar/$kind/$(basename "$aar" .aar)
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
    done
  done
done

# Three constructs of these AARs that aapt v1 rejects.
find "$target/aar/main" -path '*/res/*' -name '*.xml' -print0 | xargs -0 sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#"@id/#"@+id/#g'

res=() packages=()
for dir in "$target"/aar/main/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$target/generated-sources/aapt"/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" "${assets[@]}" -J "$target/generated-sources/aapt" -F "$apk" \
  --extra-packages "$extra"

# Robolectric finds the app's manifest, resources and package through this file.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$(realpath "$apk")
android_custom_package=com.valtalio.Men.Women.Suits
EOF

gcc -shared -fPIC -o "$target/native/libNativeImageProcessor.so" stubs/native/NativeImageProcessor.c
touch "$apk"
