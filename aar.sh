#!/bin/sh
# Build step (run by maven-antrun-plugin): puts each copied AAR's classes.jar into target/classes,
# then has aapt make R for the app and every AAR package, and the resource apk Robolectric reads.
set -e
t=$1 gen=$2 res= pkgs=
mkdir -p "$t/classes" "$gen"
for a in "$t"/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -q "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || (cd "$t/classes" && unzip -qo "$d/classes.jar")
  [ ! -d "$d/res" ] || res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
cd "$(dirname "$0")"
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$t/resources.ap_" --extra-packages "${pkgs#:}"
