#!/usr/bin/env bash
# Unpacks classes.jar (and libs/*.jar) of every AAR in target/aars into target/classes, which Maven puts
# on the compile and test class paths. Done again only when the set of AARs changes
# (target/classes/.aar-classes.done lists the AARs unpacked).
set -euo pipefail
out=$PWD/target/classes
cd target/aars
[ "$(ls *.aar)" = "$(cat "$out/.aar-classes.done" 2>/dev/null)" ] && exit 0
mkdir -p "$out"
for f in *.aar; do
  d=../aar-jars/$(basename "$f" .aar); mkdir -p "$d"
  unzip -qqo "$f" classes.jar 'libs/*.jar' -d "$d" 2>/dev/null || [ $? = 11 ]
  for j in $(find "$d" -name '*.jar'); do unzip -qqo "$j" -x 'META-INF/MANIFEST.MF' -d "$out" 2>/dev/null || [ $? = 11 ]; done
done
ls *.aar > "$out/.aar-classes.done"
