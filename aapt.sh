#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to BUILD/aar-files (BUILD is the first argument, by default
# target): their classes into BUILD/classes, their res and manifest into BUILD/aars/NAME. Then runs
# Debian's aapt once over the app's and every AAR's res: R with constant ids for the app and each
# AAR package, and the resource package that Robolectric loads (BUILD/app-res.apk).
set -e
cd "$(dirname "$0")"
b=$(realpath -m "${1:-target}")
mkdir -p "$b/classes" "$b/generated-sources/r"
res="-S src/main/res"
pkgs=""
for f in "$b"/aar-files/*.aar; do
    d=$b/aars/$(basename "$f" .aar)
    if [ ! -d "$d" ]; then
        mkdir -p "$d"
        (cd "$d" && jar xf "$f")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then (cd "$b/classes" && jar xf "$j" && rm -rf META-INF); fi
        done
    fi
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ]; then pkgs="$pkgs${pkgs:+:}$p"; fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -M src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk -J "$b/generated-sources/r" -F "$b/app-res.apk"
