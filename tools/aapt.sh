#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the support library's AARs, puts their
# classes on the class path and generates R with Debian's aapt from the app's and the AARs' res/.
# Arguments: project dir, target dir, classes dir, test-classes dir, R output dir.
set -e
base=$1; target=$2; classes=$3; testclasses=$4; rout=$5
mkdir -p "$target/aar-unpacked" "$rout" "$classes" "$testclasses"
cd "$target/aar-unpacked"
res=(); pkgs=()
for f in "$target"/aar/*.aar; do
  d=$(basename "$f" .aar)
  mkdir -p "$d" && (cd "$d" && jar xf "$f")
  if [ -f "$d/classes.jar" ]; then
    case "$d" in androidx.test*) out=$testclasses;; *) out=$classes;; esac
    (cd "$out" && jar xf "$target/aar-unpacked/$d/classes.jar")
  fi
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$rout" -F "$target/resources.ap_"
