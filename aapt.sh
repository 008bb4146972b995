#!/usr/bin/env bash
# Run by Maven: unpacks the AARs into target/classes, links resources to target/app.apk and R.
set -e
t=$PWD/target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/classes $t/generated-sources/r
res=() packages=()
for aar in $(grep -v '^#' $t/aars.properties | cut -d= -f2-); do
  d=$t/aar/$(basename "$aar" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  if [ -f "$d/classes.jar" ]; then (cd $t/classes && jar xf "$d/classes.jar"); fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/app.apk --auto-add-overlay "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -A src/main/assets
