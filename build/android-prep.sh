#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) from the project base dir.
# Input : target/aar-files/{main,test}/*.aar   (copied there by maven-dependency-plugin)
# Output: target/aars/<scope>/<artifact>/      (each AAR unpacked)
#         target/classes, target/test-classes  (classes.jar + libs/*.jar of every AAR, unpacked)
#         target/generated-sources/r           (R.java for the app and every library package)
#         target/app.ap_                       (resource apk for Robolectric's binary resources mode)
set -euo pipefail
T=${1:-target}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
ROOT=$(pwd)

unz() { # zip dest
  if command -v unzip >/dev/null; then mkdir -p "$2" && unzip -qo "$1" -d "$2"; else mkdir -p "$2" && (cd "$2" && jar xf "$1"); fi
}

rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"

res_args=()
pkgs=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aars/$scope/$(basename "$aar" .aar)
    unz "$ROOT/$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unz "$ROOT/$j" "$out"
    done
    [ $scope = main ] || continue
    # libraries with resources are merged into the app's resource table
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    # any library whose R.txt is non-empty has code that may reference its own R class
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

set -x
aapt package -f --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK_RES" \
  -S src/main/res "${res_args[@]}" \
  "${assets[@]}" \
  -m -J "$T/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$T/app.ap_"
