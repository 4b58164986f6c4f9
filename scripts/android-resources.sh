#!/usr/bin/env bash
# Puts the AARs' classes on class folders and compiles the app's resources with the AARs' ones
# through Debian's aapt: R classes to target/generated-sources/r, the resource APK that
# Robolectric reads to target/resources.ap_.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
for scope in compile test; do
  out=$target/aar-classes/$scope
  rm -rf "$out" && mkdir -p "$out"
  for aar in "$target"/aar/$scope/*.aar; do
    tmp=$(mktemp -d)
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out"
    done
    rm -rf "$tmp"
  done
  rm -rf "$out/META-INF"
done
res=$target/aar-res
rm -rf "$res" && mkdir -p "$res"
args=() packages=com.renvetia.sdk
for aar in "$target"/aar/compile/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$res/$name" 2>/dev/null || true
  [ -d "$res/$name/res" ] && args+=(-S "$res/$name/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$res/$name/AndroidManifest.xml" | head -1)
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$packages" \
  -F "$target/resources.ap_"
