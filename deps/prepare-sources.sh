#!/usr/bin/env bash
# Copies src/main/java to target/src-built, less the files that README.md lists as left out of the
# build (the lines `- \`path\`: why` between its left-out markers). With "true" it copies every file.
set -euo pipefail
all=${1:-false}
out=target/src-built
rm -rf "$out"; mkdir -p "$out"
cp -r src/main/java/. "$out"/
if [ "$all" != true ]; then
  sed -n '/<!-- left-out:begin -->/,/<!-- left-out:end -->/p' README.md \
    | sed -n 's/^- `\([^`]*\)`.*/\1/p' > target/left-out.txt
  while IFS= read -r f; do rm -f "$out/$f"; done < target/left-out.txt
  echo "left out of the build: $(wc -l < target/left-out.txt) files"
fi
