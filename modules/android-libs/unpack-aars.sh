#!/bin/bash
# Unpacks each AAR that maven-dependency-plugin copied to <target>/aar-files:
#   <target>/aars/<group.artifact>/{classes.jar,libs/,res/,R.txt,AndroidManifest.xml}
# and puts the classes of every classes.jar and libs/*.jar into <target>/classes (jetified: Jetify.java).
set -euo pipefail
target="$1"
rm -rf "$target/aars"
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  name=${name%-*}   # drop the version
  dir="$target/aars/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  # aapt 1 knows no <id name="x"/> tag of newer AARs' values: write it as the item form
  if [ -d "$dir/res" ]; then
    grep -rlZ '<id ' "$dir"/res/values* 2>/dev/null | xargs -0 -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' || true
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*' 2>/dev/null || true
  done
done
# Some AARs name the old support library's classes: point them at AndroidX as AGP's jetifier would
java -cp "$target/jetifier/*" "$(dirname "$0")/Jetify.java" "$target/classes"
exit 0
