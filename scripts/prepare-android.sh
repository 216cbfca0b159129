#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes on the class paths
# (main ones in target/classes, test ones in target/test-classes) and makes R with aapt:
# the app's R from src/main/res and one R for each AAR package that has resources.
set -eu
cd "$(dirname "$0")/.."
top=$(pwd)
rm -rf target/aar
mkdir -p target/aar target/classes target/test-classes target/generated-sources/r
res=(-S src/main/res)
pkgs=()
for kind in main test; do
  out=$top/target/classes
  [ "$kind" = test ] && out=$top/target/test-classes
  for aar in target/aars/$kind/*.aar; do
    [ -f "$aar" ] || continue
    dir=target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$top/$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$out" && jar xf "$top/$jar")
    done
    if [ "$kind" = main ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
      res+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      case " ${pkgs[*]-} " in *" $pkg "*) ;; *) pkgs+=("$pkg") ;; esac
    fi
  done
  rm -rf "$out/META-INF"
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -J target/generated-sources/r -F target/resources.ap_ --extra-packages "$extra"
