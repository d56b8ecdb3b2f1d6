#!/usr/bin/env bash
# Unpacks classes.jar (and libs/*.jar) of every AAR in target/aars into target/classes, which Maven puts
# on the compile and test class paths. Done once; target/classes/.aar-classes.done marks it.
set -euo pipefail
out=$PWD/target/classes
[ -f "$out/.aar-classes.done" ] && exit 0
mkdir -p "$out"
cd target/aars
for f in *.aar; do
  d=../aar-jars/$(basename "$f" .aar); mkdir -p "$d"
  unzip -qqo "$f" classes.jar 'libs/*.jar' -d "$d" 2>/dev/null || [ $? = 11 ]
  for j in $(find "$d" -name '*.jar'); do unzip -qqo "$j" -x 'META-INF/MANIFEST.MF' -d "$out" 2>/dev/null || [ $? = 11 ]; done
done
touch "$out/.aar-classes.done"
