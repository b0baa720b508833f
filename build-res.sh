#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied, puts their
# classes on the class paths, builds R and the resource APK with Debian's aapt, and writes the
# file through which Robolectric finds the manifest and the resources.
# Usage: build-res.sh <aar dir> <target dir> <framework-res.apk>
set -euo pipefail
aars=$1 target=$2 framework=$3
cd "$(dirname "$0")"

unpack() { # <aar> <classes dir>
  local out=$target/unpacked/$(basename "$1" .aar)
  rm -rf "$out" && mkdir -p "$out" "$2"
  unzip -q -o "$1" -d "$out"
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$2"
  done
  return 0
}

res_args=() packages=()
for aar in "$aars"/main/*.aar; do
  unpack "$aar" "$target/classes"
  out=$target/unpacked/$(basename "$aar" .aar)
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then res_args+=(-S "$out/res"); fi
  if [ -s "$out/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$aars"/test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$target/test-classes"
done

mkdir -p "$target/generated-sources/r" "$target/r-all"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res \
  "${res_args[@]}" -A src/main/assets -I "$framework" -J "$target/r-all" \
  --extra-packages "$extra" -F "$target/app-res.apk"
# Keep only the R classes: the project writes its own Manifest.java.
(cd "$target/r-all" && find . -name R.java | while read -r f; do
  mkdir -p "$target/generated-sources/r/$(dirname "$f")" && cp "$f" "$target/generated-sources/r/$f"
done)

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/app-res.apk
android_custom_package=com.galtevel.money_account
EOF
