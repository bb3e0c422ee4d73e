#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied, puts their
# classes on the class paths, and compiles the app's and the libraries' resources with Debian's
# aapt into the libraries' R classes and the resource APK that Robolectric reads. Fails when aapt
# gives any resource another id than the committed R.java.
set -e
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

unpack() { # folder of AARs, class folder
    mkdir -p "$2"
    for aar in "$T/$1"/*.aar; do
        [ -f "$aar" ] || continue
        d=$T/aar/$(basename "$aar" .aar)
        rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$jar" ]; then (cd "$2" && jar xf "$jar"); fi
        done
    done
}
rm -rf "$T/aar"
unpack test-aars "$T/test-classes"
rm -rf "$T/aar"
unpack aars "$T/classes"

res="" packages=""
for d in "$T"/aar/*; do
    if [ -d "$d/res" ]; then
        # aapt v1 reads neither <id name="x"/> nor a format on an android: attribute.
        find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        res="$res -S $d/res"
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        packages="$packages${packages:+:}$package"
    fi
done

rm -rf "$T/r" "$T/generated-sources/r" && mkdir -p "$T/r"
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
    -S src/main/res $res -I "$FRAMEWORK" --extra-packages "$packages" -J "$T/r" -F "$T/resources.apk"

# Every resource the app defines must keep its committed id.
app=com/melvera/parentsFree/R.java
ids() { awk '/class [a-z_]+ *\{/ { type = $0; sub(/.*class /, "", type); sub(/ .*/, "", type) }
    /static int [A-Za-z0-9_]+ *= *[0-9x]/ && type != "styleable" {
        line = $0; sub(/.*static int /, "", line); sub(/;.*/, "", line); gsub(/ /, "", line)
        split(line, p, "="); v = p[2]
        if (v !~ /^0x/) v = sprintf("0x%08x", v)
        print type "." p[1], v }' "$1" | sort; }
ids "src/main/java/$app" > "$T/r-committed.txt"
ids "$T/r/$app" > "$T/r-aapt.txt"
join "$T/r-committed.txt" "$T/r-aapt.txt" | awk '$2 != $3 { print "R id differs from R.java: " $0; bad = 1 } END { exit bad }'
rm "$T/r/$app"
mkdir -p "$T/generated-sources" && mv "$T/r" "$T/generated-sources/r"
