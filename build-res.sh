#!/usr/bin/env bash
# Called by the build: unpacks the AARs' classes, makes com.fango.mvt.R and the libraries' R
# with Debian's aapt, and tells Robolectric where the resource apk and the manifest are.
set -e
root=$PWD
cd target
res=() pkgs=
for aar in aar/*.aar; do
  d=${aar%.aar} out=classes
  case $d in aar/androidx.test.*) out=test-classes ;; esac
  rm -rf "$d" && unzip -qo "$aar" -d "$d" && mkdir -p $out
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $out; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -J generated-sources/r -F app.apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/app.apk" "$root/src/main/AndroidManifest.xml" \
  > test-classes/com/android/tools/test_config.properties
