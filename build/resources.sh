#!/usr/bin/env bash
# Run by Maven: AAR classes into target/classes; resources into target/resources.ap_.
set -euo pipefail
cd target
res=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
done
rm -rf r
mkdir r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ -J r \
  --custom-package aapt.unused --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core
javac -d classes $(find r -path r/aapt -prune -o -name R.java -print)
